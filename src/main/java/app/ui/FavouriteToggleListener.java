package app.ui;

import android.app.Activity;
import android.view.View;

import com.evrenex.valentineday.R;
import com.evrenex.valentineday.database.entity.WallpaperET;
import com.evrenex.valentineday.ui.activity.WallpaperPreviewActivity;

import app.viewmodel.tasks.WallpaperPreviewAddFavouriteContinuation;
import app.viewmodel.tasks.WallpaperPreviewRemoveFavouriteContinuation;
import com.evrenex.valentineday.ui.viewModel.WallpaperPreviewViewModel;

import kotlin.jvm.internal.Ref;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

/**
 * Favourite-toggle click listener on {@link WallpaperPreviewActivity}.
 *
 * <p>Flips the shared favourite flag on every click: when the wallpaper is a
 * favourite, shows the empty heart, launches its removal in the view model's
 * scope and sets the result to {@code Activity.RESULT_OK}; otherwise shows
 * the filled heart, launches the insert of a new {@link WallpaperET} and sets
 * the result to {@code Activity.RESULT_CANCELED}. If the flag ends up equal to
 * its initial value, the result becomes {@code 101}.
 */
public final class FavouriteToggleListener implements View.OnClickListener {

    /**
     * isFavourite is a holder shared by reference. Its v is the current state and flips on each
     * click, while initialFavourite stays fixed from construction.
     */
    public final Ref.BooleanRef isFavourite;
    public final WallpaperPreviewActivity activity;
    public final String wallpaperId;
    public final String wallpaperImage;
    public final String dayName;
    public final String dayId;
    public final boolean initialFavourite;

    public FavouriteToggleListener(
            Ref.BooleanRef isFavourite,
            WallpaperPreviewActivity activity,
            String wallpaperId,
            String wallpaperImage,
            String dayName,
            String dayId,
            boolean initialFavourite
    ) {
        this.isFavourite = isFavourite;
        this.activity = activity;
        this.wallpaperId = wallpaperId;
        this.wallpaperImage = wallpaperImage;
        this.dayName = dayName;
        this.dayId = dayId;
        this.initialFavourite = initialFavourite;
    }

    @Override
    public void onClick(View v) {
        if (isFavourite.element) {
            // Currently a favourite: remove it
            activity.binding.ivFavourite.setImageResource(R.drawable.ic_heart);
            // The removal is handed to the view model's scope on viewModel.job with dispatcher
            // Dispatchers.IO. The icon and flag change here regardless.
            WallpaperPreviewViewModel viewModel = (WallpaperPreviewViewModel) activity.viewModel.getValue();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            Job job = viewModel.job;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            BuildersKt.launch(scope, CoroutineContext.Element.DefaultImpls.plus(job, dispatcher), CoroutineStart.DEFAULT,
                    new WallpaperPreviewRemoveFavouriteContinuation(viewModel, wallpaperId, null));
            isFavourite.element = false;
            activity.setResult(Activity.RESULT_OK);
        } else {
            // Not a favourite yet: add it
            activity.binding.ivFavourite.setImageResource(R.drawable.ic_fill_heart);
            WallpaperPreviewViewModel viewModel = (WallpaperPreviewViewModel) activity.viewModel.getValue();
            // The new entity is built from the four strings captured at construction, so re-adding
            // stores the same values each time.
            WallpaperET entity = new WallpaperET(wallpaperId, wallpaperImage, dayName, dayId);
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            Job job = viewModel.job;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            BuildersKt.launch(scope, CoroutineContext.Element.DefaultImpls.plus(job, dispatcher), CoroutineStart.DEFAULT,
                    new WallpaperPreviewAddFavouriteContinuation(viewModel, entity, null));
            // The flag is set after the insert is handed off, so a later click sees the new state.
            isFavourite.element = true;
            activity.setResult(Activity.RESULT_CANCELED);
        }

        // 101 overrides OK or CANCELED whenever the state is back at its start. For example,
        // starting as a favourite, one click leaves RESULT_OK and a second click gives 101.
        if (initialFavourite == isFavourite.element) {
            activity.setResult(101);
        }
    }
}
