/*
 * Lists favourite wallpapers in a grid, removes one from favourites on request, and opens a tapped
 * wallpaper in a preview activity. Construction prepares the lazily created FavouriteViewModel and
 * the preview launcher, and onCreateView builds the binding. onViewCreated then opens the dao,
 * marks the wallpapers LiveData as Loading, starts the load coroutine and hands the LiveData to
 * WallpaperStateObserver for the view's lifetime. PreviewResultCallback, built with this fragment,
 * receives the preview's result.
 */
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
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.WallpaperAdapter;
import callbacks.PreviewResultCallback;
import databinding.WallpaperBinding;
import factory.ViewModelFactory;
import listeners.WallpaperActionListener;
import app.repository.ValentineDao;
import app.core.ApiResult;
import com.evrenex.valentineday.ui.viewModel.FavouriteViewModel;
import viewmodel.LoadFavouriteWallpapersCoroutine;
import app.viewmodel.tasks.RemoveWallpaperFromFavouriteCoroutine;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.evrenex.valentineday.R;
import com.evrenex.valentineday.database.AppDatabase;
import com.evrenex.valentineday.model.Wallpaper;
import com.evrenex.valentineday.ui.activity.WallpaperPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FavouriteWallpaperFragment extends Fragment implements WallpaperActionListener {

    public static final int DEFAULT_VALUE = 0;

    public final ViewModelLazy viewModel;
    /**
     * Assigned in onViewCreated; the factory producer reads it when the view model is first
     * created.
     */
    public ValentineDao dao;
    public WallpaperAdapter adapter;
    /**
     * Registered in the initializer because fragments may register result launchers only before
     * they are created; onWallpaperClick launches it.
     */
    public ActivityResultLauncher<Intent> previewLauncher;
    /**
     * Adapter position of the last tapped wallpaper, stored before the preview opens; it is
     * public, so the result callback built with this fragment can read it.
     */
    public int position;
    public WallpaperBinding binding;

    {
        // Reads dao from the enclosing fragment when invoked, so it sees the value onViewCreated
        // assigned, not the null present during construction.
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewModelFactory(dao);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        Lazy<ViewModelStoreOwner> ownerLazy = LazyKt.lazy(
                new FavouriteWallpaperFragment$OwnerStoreProvider(
                        new FavouriteWallpaperFragment$OwnerProvider(this)
                )
        );
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FavouriteViewModel.class),
                new FavouriteWallpaperFragment$ViewModelStoreProvider(ownerLazy),
                new FavouriteWallpaperFragment$ViewModelFactoryProvider(ownerLazy),
                new FactoryProducer()
        );

        // Registers the launcher for the wallpaper preview screen
        previewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PreviewResultCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_favourite_wallpaper, container, false);
        // id keeps the last ID tried, so the exception below names whichever view was missing: if
        // the list is found but the text view is absent, it reports tvDataNotFound.
        int id = R.id.rcvFavourites;
        RecyclerView rcvFavourites = ViewBindings.findChildViewById(view, id);
        if (rcvFavourites != null) {
            id = R.id.tvDataNotFound;
            TextView tvDataNotFound = ViewBindings.findChildViewById(view, id);
            if (tvDataNotFound != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new WallpaperBinding(root, rcvFavourites, tvDataNotFound);
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }

        String name = view.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(name));
        throw exception;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Must come before getViewModel(), whose first call runs the factory producer with dao.
        dao = AppDatabase.Companion.getInstance(requireContext()).valentineDao();

        FavouriteViewModel favouriteViewModel = getViewModel();
        // Set on the main thread before the load starts, so the LiveData holds Loading until the
        // coroutine replaces it.
        favouriteViewModel.wallpapers.setValue(ApiResult.Loading.INSTANCE);

        // Scoped to the view model, so the load is cancelled when the view model is cleared rather
        // than with the view; IO is added last and wins over any dispatcher in its context.
        BuildersKt.launch(ViewModelKt.getViewModelScope(favouriteViewModel),
                CoroutineContext.Element.DefaultImpls.plus(favouriteViewModel.context, Dispatchers.getIO()),
                CoroutineStart.DEFAULT,
                new LoadFavouriteWallpapersCoroutine(favouriteViewModel, null));

        WallpaperBinding b = binding;
        if (b == null) {
            // This call always throws, so b is non-null past this check.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView recyclerView = b.rcvFavourites;

        // Span count 2 lays the wallpapers out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        LiveData wallpapersLiveData = getViewModel().wallpapers;

        LifecycleOwner owner = getViewLifecycleOwner();
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }

        // Because it is bound to the view lifecycle, the observer is dropped at onDestroyView, so
        // recreated views do not stack observers.
        wallpapersLiveData.observe(
                owner,
                new WallpaperStateObserver(this)
        );
    }

    @Override
    public void onFavouriteClick(Wallpaper wallpaper) {

        FavouriteViewModel favouriteViewModel = getViewModel();
        String id = String.valueOf(wallpaper.getId());

        // Launched without waiting, so the count check below uses the adapter's size from before
        // the removal.
        BuildersKt.launch(ViewModelKt.getViewModelScope(favouriteViewModel),
                CoroutineContext.Element.DefaultImpls.plus(favouriteViewModel.context, Dispatchers.getIO()),
                CoroutineStart.DEFAULT,
                new RemoveWallpaperFromFavouriteCoroutine(favouriteViewModel, id, null));

        // Subtracting one predicts the count after removal: with one wallpaper left, 1 - 1 = 0 and
        // the empty text shows; with three, 3 - 1 = 2 and nothing changes.
        if (adapter.getItemCount() - 1 <= 0) {
            WallpaperBinding b = binding;

            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return;
            }

            b.tvDataNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWallpaperClick(Wallpaper wallpaper, String dayName, int position) {

        Intrinsics.checkNotNullParameter(dayName, "dayName");

        this.position = position;

        Context context = getContext();

        Intent intent = new Intent(context, WallpaperPreviewActivity.class);
        intent.putExtra("wallpaperId", wallpaper.getId());
        intent.putExtra("wallpaperImage", wallpaper.getWallpaper());
        intent.putExtra("isFavourite", wallpaper.isFavourites());
        intent.putExtra("dayName", dayName);

        // The result goes to the PreviewResultCallback registered in the initializer.
        previewLauncher.launch(intent);
    }


    public FavouriteViewModel getViewModel() {
        // The first call creates the view model in this fragment's store or reuses an existing
        // one; later calls return the cached instance.
        return (FavouriteViewModel) viewModel.getValue();
    }
}
