/*
 * Lets ViewModelProvider build the five screen view models. Every one except DayListViewModel gets
 * the DAO this factory was built with.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.ValentineDao
import com.evrenex.valentineday.ui.viewModel.DayListViewModel
import com.evrenex.valentineday.ui.viewModel.FavouriteViewModel
import com.evrenex.valentineday.ui.viewModel.MessagesViewModel
import com.evrenex.valentineday.ui.viewModel.WallpaperPreviewViewModel
import com.evrenex.valentineday.ui.viewModel.WallpapersViewModel

/**
 * Builds the app's view models over the favourites DAO.
 */
class ViewModelFactory(private val dao: ValentineDao) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // Each branch builds an instance of exactly the class it matched, which is why the
        // unchecked cast to T below holds.
        MessagesViewModel::class.java -> MessagesViewModel(dao)
        WallpapersViewModel::class.java -> WallpapersViewModel(dao)
        WallpaperPreviewViewModel::class.java -> WallpaperPreviewViewModel(dao)
        FavouriteViewModel::class.java -> FavouriteViewModel(dao)
        // This is the only view model built without the DAO.
        DayListViewModel::class.java -> DayListViewModel()
        else -> throw IllegalArgumentException("Unknown view model $modelClass")
    } as T
}
