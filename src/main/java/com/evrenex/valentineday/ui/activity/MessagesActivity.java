/*
 * Shows a paged list of messages for the request id and day passed in the launching intent.
 * onCreate checks the views, opens the DAO, wires the toolbar, a RecyclerView with an endless
 * scroll listener, and a MessagesObserver on the view model's state, then fetches the first page
 * when an id is present. Later pages come from the scroll listener calling loadMore, which needs
 * no request in flight and a network, then loadMessages, which sets isLoading and launches the
 * next-page coroutine. Copy, share and favourite changes arrive through the MessageActionListener
 * methods.
 */
package com.evrenex.valentineday.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;

import kotlinx.coroutines.BuildersKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.snackbar.Snackbar;
import com.evrenex.valentineday.R;
import com.evrenex.valentineday.database.AppDatabase;
import com.evrenex.valentineday.database.entity.MessageET;
import com.evrenex.valentineday.model.Messages;
import com.evrenex.valentineday.model.MessageData;
import com.evrenex.valentineday.model.MessageModel;
import com.evrenex.valentineday.model.RequestByID;

import kotlin.coroutines.CoroutineContext;

import app.core.ApiResult;
import app.core.EndlessScrollListener;
import app.core.ShareUtils;

import kotlinx.coroutines.Dispatchers;

import factory.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import app.gallery.MessageAdapter2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import layouts.ToolbarBinding;

import listeners.MessageActionListener;

import app.messages.MessagesObserver;

import app.repository.ValentineDao;

import runnables.ActivityRunnable;

import androidx.lifecycle.ViewModelKt;

import app.ui.BaseActivity;
import app.ui.MessagesClickListener;

import viewbinding.ActivityMessagesBinding;

import app.viewmodel.tasks.AddMessageToFavouriteCoroutine;
import app.viewmodel.tasks.FetchMessagesCoroutine;
import app.viewmodel.tasks.MessagesNextPageContinuation;
import app.viewmodel.tasks.MessagesRemoveFavouriteContinuation;
import com.evrenex.valentineday.ui.viewModel.MessagesViewModel;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;

public final class MessagesActivity extends BaseActivity implements MessageActionListener  {

    public final static int DEFAULT_VALUE = 0;
    public ActivityMessagesBinding binding;
    public MessageAdapter2 adapter;
    /**
     * Both are read from the intent extras "day" and "id" in onCreate; a null requestId means no
     * first fetch and no further pages, since loadMore checks it.
     */
    public String day, requestId;
    /**
     * Assigned in onCreate before the view model is first read, because the factory below needs
     * it.
     */
    public ValentineDao appDao;

    /**
     * Set true when loadMessages starts a page request; loadMore and the scroll listener read it
     * so a second request is not started alongside.
     */
    public boolean isLoading = false;
    /**
     * Creates MessagesViewModel on the first getValue, keeps it in this activity's ViewModelStore
     * and builds it with a ViewModelFactory around appDao; reading it before appDao is assigned
     * throws an uninitialized-property exception naming appDao.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MessagesViewModel.class), new StoreProducer(this), new Function0<ViewModelFactory>() {
        @Override
        public ViewModelFactory invoke() {
            ValentineDao valentineDao = MessagesActivity.this.appDao;
            if (valentineDao != null) {
                return new ViewModelFactory(valentineDao);
            }
            Intrinsics.throwUninitializedPropertyAccessException("appDao");
            throw null;
        }
    }, new FactoryProducer(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolve the required views; a missing one aborts with its resource name.
        View view = getLayoutInflater().inflate(R.layout.activity_messages, null, false);
        // Before each lookup missingId is set to that view's id, so any null leaves it naming the
        // view that failed.
        int missingId = R.id.prgLoading;
        CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, R.id.prgLoading);
        if (progressIndicator != null) {
            missingId = R.id.rcvMessages;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rcvMessages);
            if (recyclerView != null) {
                missingId = R.id.topAppBar;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.topAppBar);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = new ToolbarBinding((MaterialToolbar) toolbarView);
                    binding = new ActivityMessagesBinding((ConstraintLayout) view, progressIndicator, recyclerView, toolbarBinding);
                    setContentView((ConstraintLayout) getBinding().root);

                    // This must come before getViewModel is first called below, because the view
                    // model factory reads appDao.
                    appDao = AppDatabase.companion.getInstance(getApplicationContext()).valentineDao();

                    setSupportActionBar((MaterialToolbar) getBinding().toolbarBinding.toolbar);
                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        // The title is the "day" extra, or null when the intent lacks it.
                        supportActionBar.setTitle(getIntent().getStringExtra("day"));
                    }
                    ActionBar supportActionBar2 = getSupportActionBar();
                    if (supportActionBar2 != null) {
                        supportActionBar2.setDisplayHomeAsUpEnabled(true);
                    }

                    requestId = getIntent().getStringExtra("id");
                    day = getIntent().getStringExtra("day");
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    getBinding().recyclerView.setLayoutManager(linearLayoutManager);
                    // The listener keeps this activity to call loadMore and to read isLoading and
                    // the current page data.
                    getBinding().recyclerView.addOnScrollListener(new MessagesScrollListener(linearLayoutManager, this));

                    // The observer is registered, with this activity as lifecycle owner, before
                    // any fetch starts.
                    getViewModel().state.observe(this, new MessagesObserver(this));
                    if (requestId != null) {
                        MessagesViewModel viewModel = getViewModel();
                        // The request carries only the id; its other two fields are null.
                        RequestByID request = new RequestByID(requestId, null, null);
                        Objects.requireNonNull(viewModel);
                        // setValue runs on the main thread and publishes Loading before the IO
                        // coroutine starts, so the observer sees the loading state first.
                        viewModel.state.setValue(ApiResult.Loading.INSTANCE);
                        // Runs on the view model's scope with the IO dispatcher.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineContext.Element.DefaultImpls.plus(viewModel.coroutineElement, Dispatchers.getIO()), CoroutineStart.DEFAULT, new FetchMessagesCoroutine(viewModel, request, null));
                    }
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MessagesViewModel getViewModel() {
        // ViewModelLazy builds the view model once and returns the same instance afterwards.
        return (MessagesViewModel) this.viewModel$delegate.getValue();
    }

    public final ActivityMessagesBinding getBinding() {
        ActivityMessagesBinding activityMessagesBinding = this.binding;
        if (activityMessagesBinding != null) {
            return activityMessagesBinding;
        }
        // Reached when binding was never assigned, such as before onCreate has built it.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overrideTransitionBack(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // The up arrow shares the back key's path and transition; true marks the event
            // handled.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void copyMessage(String text) {
        ShareUtils.copyToClipboard(this, text);
    }

    @Override
    public void shareMessage(String text) {
        // The shared text is the message followed by a footer ending in a store link built from
        // this app's package name.
        String sb = new StringBuilder().append(text + "\n\nShare via Valentine Day App.\nDownload App From : https://play.google.com/store/apps/details?id=").append(getPackageName()).toString();
        ShareUtils.shareText(this, sb);
    }

    @Override
    public void updateFavourite(Messages messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        // Only an exact Boolean.TRUE adds a favourite; false and null both take the removal
        // branch, and a TRUE message with a null id is ignored.
        if (Intrinsics.areEqual(messages.isFavourites(), Boolean.TRUE)) {
            if (messages.getId() != null) {
                MessagesViewModel viewModel = getViewModel();
                String id = String.valueOf(messages.getId());
                String message = messages.getMessage();
                String str = requestId;
                String str2 = day;
                // The entity takes id, text, day and request id in that order; day and request id
                // come from this activity, not from the message.
                MessageET messageEntity = new MessageET(id, message, str2, str);
                Objects.requireNonNull(viewModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineContext.Element.DefaultImpls.plus(viewModel.coroutineElement, Dispatchers.getIO()), CoroutineStart.DEFAULT, new AddMessageToFavouriteCoroutine(viewModel, messageEntity, null));
            }
        } else {
            MessagesViewModel viewModel = getViewModel();
            String str3 = messages.getId();
            // A null id is passed on as an empty string instead of skipping the removal.
            String id = str3 != null ? str3 : "";
            Objects.requireNonNull(viewModel);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineContext.Element.DefaultImpls.plus(viewModel.coroutineElement, Dispatchers.getIO()), CoroutineStart.DEFAULT, new MessagesRemoveFavouriteContinuation(viewModel, id, null));
        }
    }

    public void loadMore() {
        // Nothing happens while a request is in flight or when the screen was opened without an
        // id.
        if (!isLoading && requestId != null) {
            if (ShareUtils.isNetworkConnected(this)) {
                loadMessages();
                return;
            }
            // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the notice stays until dismissed or
            // Retry is tapped; Retry is handled by MessagesClickListener.
            Snackbar snackbar = Snackbar.make((RecyclerView) getBinding().recyclerView, "Please Check Your Internet", -2);
            snackbar.setAction("Retry", new MessagesClickListener(this));
            snackbar.show();
        }
    }

    public void loadMessages() {
        ((RecyclerView) getBinding().recyclerView).post(new ActivityRunnable(this, 1));
        // isLoading is set before the coroutine launches, so scroll events arriving in the
        // meantime do not start a duplicate request.
        isLoading = true;
        MessagesViewModel viewModel = getViewModel();
        String str = requestId;
        // loadMore already rejects a null requestId, so this fallback only matters when
        // loadMessages is called directly.
        if (str == null) {
            str = "";
        }
        Objects.requireNonNull(viewModel);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineContext.Element.DefaultImpls.plus(viewModel.coroutineElement, Dispatchers.getIO()), CoroutineStart.DEFAULT, new MessagesNextPageContinuation(viewModel, str, null));
    }

    /**
     * Static nested listener that holds the activity explicitly and turns the endless-scroll hooks
     * into calls on it and reads of its state.
     */
    private static final class MessagesScrollListener extends EndlessScrollListener {
        public final MessagesActivity activity;

        public MessagesScrollListener(LinearLayoutManager linearLayoutManager, MessagesActivity messagesActivity) {
            super(linearLayoutManager);
            this.activity = messagesActivity;
        }

        @Override 
        public void loadMore() {
            MessagesActivity messagesActivity = this.activity;
            int defaultValue = DEFAULT_VALUE;
            messagesActivity.loadMore();
        }

        // The last page is reached once the current page number equals the total page count.
        @Override 
        public boolean isLastPage() {
            // Both values must be present; with no model loaded yet, or either field null, it
            // returns false so paging continues. Example: totalPages 5 with pageNumber 5 gives
            // true, pageNumber 3 gives false.
            MessagesActivity messagesActivity = this.activity;
            int defaultValue = DEFAULT_VALUE;
            MessagesViewModel viewModel = messagesActivity.getViewModel();
            MessageModel model = viewModel.messageModel;
            MessageData data;
            Integer totalPages = model != null && (data = model.getData()) != null ? data.getTotalPages() : null;
            if (totalPages != null) {
                MessageModel model1 = viewModel.messageModel;
                MessageData data1;
                Integer pageNumber = model1 != null && (data1 = model1.getData()) != null ? data1.getPageNumber() : null;
                if (pageNumber != null) {
                    MessageModel model2 = viewModel.messageModel;
                    MessageData data2;
                    Integer currentTotalPages = model2 != null && (data2 = model2.getData()) != null ? data2.getTotalPages() : null;
                    MessageModel model3 = viewModel.messageModel;
                    MessageData data3;
                    Integer currentPageNumber = model3 != null && (data3 = model3.getData()) != null ? data3.getPageNumber() : null;
                    return Intrinsics.areEqual(currentTotalPages, currentPageNumber);
                }
            }
            return false;
        }

        @Override 
        public boolean isLoading() {
            // Reads the activity's flag directly, so it follows loadMessages at once.
            return this.activity.isLoading;
        }
    }

    /**
     * Supplies the activity's own ViewModelStore to ViewModelLazy, so the view model outlives
     * configuration changes of this activity.
     */
    private static final class StoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        private final ComponentActivity activity;

        public StoreProducer(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public ViewModelStore invoke() {
            ViewModelStore store = this.activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
            return store;
        }
    }

    /**
     * Supplies the activity's default CreationExtras to ViewModelLazy when the view model is
     * created.
     */
    private static final class FactoryProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        private final ComponentActivity activity;

        public FactoryProducer(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public CreationExtras invoke() {
            return activity.getDefaultViewModelCreationExtras();
        }
    }
}
