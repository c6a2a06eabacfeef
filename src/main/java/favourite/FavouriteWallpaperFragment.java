package favourite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.fragment.app.n_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.WallpaperAdapter;
import callbacks.PreviewResultCallback;
import databinding.WallpaperBinding;
import factory.ViewModelFactory;
import listener.WallpaperActionListener;
import app.repository.ValentineDao;
import app.core.ApiResult;
import viewmodel.FavouriteViewModel;
import viewmodel.LoadFavouriteWallpapersCoroutine;
import app.viewmodel.tasks.RemoveWallpaperFromFavouriteCoroutine;

import ba.g_2;
import ba.m_2;

import com.evrenex.valentineday.R;
import com.evrenex.valentineday.database.AppDatabase;
import com.evrenex.valentineday.model.Wallpaper;
import com.evrenex.valentineday.ui.activity.WallpaperPreviewActivity;

import j5.e00;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wallpaper tab of the favourites screen: it shows saved wallpapers in a grid and opens a preview
 * screen for one of them.
 */
public final class FavouriteWallpaperFragment extends Fragment implements WallpaperActionListener {

    public static final int DEFAULT_VALUE = 0;

    public final ViewModelLazy viewModel;
    public ValentineDao dao;
    public WallpaperAdapter adapter;
    public n_2 previewLauncher;
    public int position;
    public WallpaperBinding binding;

    {
        final class FactoryProducer extends g_2 implements aa.a_2 {
            @Override
            public Object a() {
                // dao is read when the view model is first created, not here at construction, so
                // it must be set by then.
                return new ViewModelFactory(dao);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        // One owner supplier is shared by the store and factory providers, so both resolve the
        // same fragment.
        r9.d_2 ownerLazy = j0.d_2.e(
                new FavouriteWallpaperFragment$OwnerStoreProvider(
                        new FavouriteWallpaperFragment$OwnerProvider(this)
                )
        );
        viewModel = (ViewModelLazy) androidx.fragment.app.y0_2.g(
                this,
                m_2.a(FavouriteViewModel.class),
                new FavouriteWallpaperFragment$ViewModelStoreProvider(ownerLazy),
                new FavouriteWallpaperFragment$ViewModelFactoryProvider(ownerLazy),
                new FactoryProducer()
        );

        // Registers the launcher for the wallpaper preview screen
        c.c_2 contract = new c.c_2();
        PreviewResultCallback callback = new PreviewResultCallback(this);
        p_2 caller = new p_2(this);
        int minState = 0;
        int maxState = minState + 1;
        if (v > maxState) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        } else {
            AtomicReference ref = new AtomicReference();
            q_2 registry = new q_2(this, caller, ref, contract, callback);
            // At 0 or above the registration runs now. Below 0 it is queued in n0_3.
            if (v >= minState) {
                registry.a();
            } else {
                n0_3.add(registry);
            }

            // The launcher is built around the same reference that was handed to the registry
            // above.
            previewLauncher = new n_2(ref);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e00.i(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_favourite_wallpaper, container, false);
        int id = R.id.rcvFavourites;
        RecyclerView rcvFavourites = (RecyclerView) g7.a_2.a(view, id);
        if (rcvFavourites != null) {
            id = R.id.tvDataNotFound;
            TextView tvDataNotFound = (TextView) g7.a_2.a(view, id);
            if (tvDataNotFound != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new WallpaperBinding(root, rcvFavourites, tvDataNotFound);
                e00.h(root, "binding.root");
                return root;
            }
        }

        // id holds whichever lookup failed last, so the message names the view that is actually
        // missing.
        String name = view.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(name));
        throw exception;
    }

    @Override
    public void T(View view) {
        e00.i(view, "view");

        // This comes before getViewModel(), because the view model's factory needs dao on first
        // creation.
        dao = AppDatabase.Companion.getInstance(X()).valentineDao();

        FavouriteViewModel favouriteViewModel = getViewModel();
        // The Loading result is handed over before the load coroutine starts.
        favouriteViewModel.wallpapers.i(ApiResult.Loading.INSTANCE);

        j0.d_2.d(a3.g_2.b(favouriteViewModel),
                u9.f_2.b_2.a_2.c(favouriteViewModel.context, ja.g0_2.b),
                new LoadFavouriteWallpapersCoroutine(favouriteViewModel, null));

        WallpaperBinding b = binding;
        if (b == null) {
            e00.o("binding");
        }

        RecyclerView recyclerView = b.rcvFavourites;

        GridLayoutManager layoutManager = new GridLayoutManager(k());
        recyclerView.setLayoutManager(layoutManager);

        LiveData wallpapersLiveData = getViewModel().wallpapers;

        // Observing with the view's lifecycle owner stops updates once the view is destroyed. This
        // throws if there is no view.
        FragmentViewLifecycleOwner owner = this.i0;
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }

        wallpapersLiveData.observe(
                owner,
                new WallpaperStateObserver(this)
        );
    }

    @Override
    public void removeFavourite(Wallpaper wallpaper) {

        FavouriteViewModel favouriteViewModel = getViewModel();
        String id = String.valueOf(wallpaper.getId());

        j0.d_2.d(a3.g_2.b(favouriteViewModel),
                u9.f_2.b_2.a_2.c(favouriteViewModel.context, ja.g0_2.b),
                new RemoveWallpaperFromFavouriteCoroutine(favouriteViewModel, id, null));

        // The item being removed is still counted, so with one item left this gives 0 and the "no
        // data" text becomes visible.
        if (adapter.getItemCount() - 1 <= 0) {
            WallpaperBinding b = binding;

            if (b == null) {
                e00.o("binding");
                return;
            }

            b.tvDataNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openPreview(Wallpaper wallpaper, String dayName, int position) {

        e00.i(dayName, "dayName");

        // The position is stored before launching, so it is still set when the preview returns.
        this.position = position;

        Context context = k();

        Intent intent = new Intent(context, WallpaperPreviewActivity.class);
        // The extra keys are plain strings, and the preview screen must read exactly these names.
        intent.putExtra("wallpaperId", wallpaper.getId());
        intent.putExtra("wallpaperImage", wallpaper.getWallpaper());
        intent.putExtra("isFavourite", wallpaper.isFavourites());
        intent.putExtra("dayName", dayName);

        previewLauncher.a(intent);
    }


    public FavouriteViewModel getViewModel() {
        return (FavouriteViewModel) viewModel.getValue();
    }
}
