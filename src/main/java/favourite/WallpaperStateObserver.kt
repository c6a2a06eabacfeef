/*
 * Reacts to favourite-wallpaper state changes by toggling the no-data view. On success it builds a
 * fresh WallpaperAdapter, fills it with the stored wallpapers interleaved with default placeholder
 * entries, and attaches it to the recycler view.
 */
package favourite

import android.view.View
import androidx.lifecycle.Observer
import app.core.ApiResult
import app.core.DefaultModels
import app.gallery.WallpaperAdapter
import com.evrenex.valentineday.database.entity.WallpaperET

class WallpaperStateObserver(private val fragment: FavouriteWallpaperFragment): Observer<ApiResult<Any>?> {
    override fun onChanged(it: ApiResult<Any>?) {
        when(it) {
            is ApiResult.Error -> {
                fragment.binding.noDataView.visibility = View.VISIBLE
            }
            is ApiResult.Loading -> {
                fragment.binding.noDataView.visibility = View.GONE
            }
            is ApiResult.Success -> {
                fragment.binding.noDataView.visibility = View.GONE
                val wallpapers = it.response as ArrayList<WallpaperET>
                fragment.adapter = WallpaperAdapter(fragment.requireContext(),fragment)
                if (wallpapers.size > 0) {
                    if (wallpapers.size < 5)
                        // With one to four items, the placeholder goes before the last item; for
                        // example, three items become item, item, placeholder, item.
                        wallpapers.add(wallpapers.size - 1, DefaultModels.defaultWallpaperEntity)
                    else {
                        wallpapers.add(4, DefaultModels.defaultWallpaperEntity)
                        var j = 0
                        // The range is fixed once, after the first insert, and every ninth step
                        // adds another placeholder. With 20 items (21 after the first insert), i
                        // runs from 5 to 19 and one placeholder lands at index 14.
                        for (i in 5 until wallpapers.size - 1) {
                            j++
                            if (j == 9) {
                                wallpapers.add(i + 1, DefaultModels.defaultWallpaperEntity)
                                j = 0
                            }
                        }
                    }
                }

                val size = fragment.adapter.wallpapers.size
                fragment.adapter.wallpapers.addAll(wallpapers)
                fragment.adapter.notifyItemRangeInserted(size, wallpapers.size)
                fragment.binding.recyclerView.adapter = fragment.adapter
            }
            is ApiResult.Updated -> {
            }
        }
    }
}
