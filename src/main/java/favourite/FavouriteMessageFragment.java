/*
 * Lists the user's favourite messages and handles the copy, share and unfavourite actions from the
 * list. The constructor prepares a lazily created FavouriteViewModel, and onCreateView inflates
 * the layout and builds the binding. onViewCreated then opens the database dao, marks the messages
 * LiveData as Loading, starts the load coroutine and observes the LiveData for the lifetime of the
 * view. Unfavouriting starts a removal coroutine and shows the empty-state text when the last item
 * goes.
 */
package favourite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.MessageAdapter;
import app.messages.ReportObserver;
import factory.ViewModelFactory;
import listeners.MessageActionListener;
import app.repository.ValentineDao;
import app.core.ApiResult;
import app.core.ShareUtils;
import com.evrenex.valentineday.ui.viewModel.FavouriteViewModel;
import viewmodel.LoadFavouriteMessagesCoroutine;
import app.viewmodel.tasks.RemoveMessageFromFavouriteCoroutine;

import kotlin.jvm.internal.Reflection;

import com.evrenex.valentineday.R;
import com.evrenex.valentineday.database.AppDatabase;
import com.evrenex.valentineday.model.Messages;

import kotlin.jvm.internal.Intrinsics;
import databinding.FavouriteMessageBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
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

public final class FavouriteMessageFragment extends Fragment
        implements MessageActionListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds only the lazy; the view model is built on the first getValue(), which is reached
     * through getViewModel().
     */
    public final ViewModelLazy viewModel;
    /**
     * Assigned in onViewCreated; the factory producer reads this field when the view model is
     * first created, not when the lazy is built.
     */
    public ValentineDao dao;
    public FavouriteMessageBinding binding;
    public MessageAdapter adapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(
                R.layout.fragment_favourite_message,
                container,
                false
        );

        int id = R.id.rcvFavourites;
        // Each required child is looked up in turn; a missing one goes to missingId, which throws
        // instead of returning a partial binding.
        RecyclerView rcvFavourites = ViewBindings.findChildViewById(view, id);
        if (rcvFavourites == null) {
            return missingId(view, id);
        }
        id = R.id.tvDataNotFound;
        TextView tvDataNotFound = ViewBindings.findChildViewById(view, id);
        if (tvDataNotFound != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new FavouriteMessageBinding(
                    root,
                    rcvFavourites,
                    tvDataNotFound,
                    2
            );
            Intrinsics.checkNotNullExpressionValue(
                    root,
                    "binding.root"
            );
            return root;
        } else {
            return missingId(view, id);
        }
    }

    /**
     * Typed to return View so callers can write return missingId(...), but it never returns
     * normally; the message carries the resource name of the absent ID.
     */
    private static View missingId(View view, int id) {
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Must run before getViewModel() below, because that first call runs the factory producer,
        // which passes dao to ViewModelFactory.
        dao = AppDatabase.Companion.getInstance(
                requireContext()
        ).valentineDao();

        FavouriteViewModel viewModel = getViewModel();
        // Set on the main thread before the load starts, so the LiveData holds Loading until the
        // coroutine replaces it.
        viewModel.messages.setValue(
                ApiResult.Loading.INSTANCE
        );
        // Runs in viewModelScope, so it is cancelled when the view model is cleared, not when the
        // view goes; IO is added last and wins over any dispatcher in viewModel.context.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(
                        viewModel
                ),
                CoroutineContext.Element.DefaultImpls.plus(
                        viewModel.context,
                        Dispatchers.getIO()
                ),
                CoroutineStart.DEFAULT,
                new LoadFavouriteMessagesCoroutine(
                        viewModel,
                        null
                )
        );

        RecyclerView recyclerView = binding.recyclerView;

        getContext();
        recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext())
        );

        LiveData messagesLiveData = getViewModel().messages;

        LifecycleOwner owner = getViewLifecycleOwner();
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }

        // Tying the observer to the view lifecycle removes it at onDestroyView, so a recreated
        // view does not add a second live observer.
        messagesLiveData.observe(
                owner,
                new ReportObserver(this)
        );
    }

    /**
     * Builds the lazy now but creates no view model yet; dao is still null at this point, so the
     * factory is wrapped in a producer that reads the field when it is invoked.
     */
    public FavouriteMessageFragment() {
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ViewModelFactory(dao);
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        Lazy<ViewModelStoreOwner> ownerLazy = LazyKt.lazy(
                new FavouriteMessageFragment$OwnerStoreProvider(new FavouriteMessageFragment$OwnerProvider(this))
        );
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FavouriteViewModel.class),

                new FavouriteMessageFragment$ViewModelStoreProvider(ownerLazy),

                new FavouriteMessageFragment$ViewModelFactoryProvider(ownerLazy),

                factoryProducer);
    }

    @Override
    public void copyMessage(String message) {
        ShareUtils.copyToClipboard(requireContext(), message);
    }

    public FavouriteViewModel getViewModel() {
        // The first call creates the view model in this fragment's store or reuses one already
        // there; later calls return the cached instance.
        return (FavouriteViewModel) viewModel.getValue();
    }

    @Override
    public void updateFavourite(Messages messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");

        FavouriteViewModel viewModel = getViewModel();
        String id = String.valueOf(messages.getId());

        // Launched without waiting, so the check below uses the adapter's count from before the
        // removal lands.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                CoroutineContext.Element.DefaultImpls.plus(viewModel.context, Dispatchers.getIO()),
                CoroutineStart.DEFAULT,
                new RemoveMessageFromFavouriteCoroutine(viewModel, id, null)
        );

        // Subtracting one predicts the count after this removal: with one item left, 1 - 1 = 0 and
        // the empty text shows; with three, 3 - 1 = 2 and nothing changes.
        if (adapter.getItemCount() - 1 <= 0) {
            FavouriteMessageBinding b = binding;

            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                TextView tv = b.errorText;
                tv.setVisibility(0);
            }
        }
    }

    @Override
    public void shareMessage(String message) {
        // Appends a fixed footer with a store link after a blank line before passing the text to
        // ShareUtils.shareText.
        ShareUtils.shareText(requireContext(),
                message + "\n\n" +
                        "Share via Valentine Day App.\n" +
                        "Download App From : https://play.google.com/store/apps/details?id=com.example.valentineday"
        );
    }
}
