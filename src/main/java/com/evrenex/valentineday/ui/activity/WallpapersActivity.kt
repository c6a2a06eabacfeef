/*
 * The grid is fed by the view model's result LiveData. onCreate observes it, sets Loading and
 * starts fetchWallpapers. Success builds a new adapter with the first page, and Updated replaces
 * the loading row with the next page. isLoading gates the endless scroll listener: it turns true
 * when a page is requested and false when one arrives. Favourite changes are written through the
 * view model's tasks, and the preview's result code updates the opened tile's heart. Every task
 * runs on the IO dispatcher under viewModel.job in viewModelScope.
 */
package com.evrenex.valentineday.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.core.ApiResult
import app.core.EndlessScrollListener
import app.core.ShareUtils
import app.gallery.WallpaperAdapter2
import app.ui.UpNavigationActivity
import app.viewmodel.tasks.addWallpaperFavourite
import app.viewmodel.tasks.fetchWallpapers
import app.viewmodel.tasks.nextPageWallpapers
import app.viewmodel.tasks.removeWallpaperFavourite
import com.evrenex.valentineday.R
import com.evrenex.valentineday.database.AppDatabase
import com.evrenex.valentineday.database.entity.WallpaperET
import com.evrenex.valentineday.model.Wallpaper
import com.evrenex.valentineday.model.WallpaperModel
import com.evrenex.valentineday.ui.viewModel.WallpapersViewModel
import com.google.android.material.snackbar.Snackbar
import factory.ViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layouts.ToolbarBinding
import listeners.WallpaperActionListener
import viewbinding.ActivityMessagesBinding

/**
 * A day's wallpapers as a grid, page by page, with a heart on each; a tap opens the preview.
 * Started with the day's "id" and "day" as MessagesActivity is, on the same screen layout.
 */
class WallpapersActivity : UpNavigationActivity(), WallpaperActionListener {
    lateinit var binding: ActivityMessagesBinding
    var adapter: WallpaperAdapter2? = null
    var isLoading = false
    private var dayId = ""
    private var day = ""
    /**
     * Position of the tile last opened in the preview. It is -1 until a tile is clicked, and
     * getOrNull turns that into no change.
     */
    private var openedPosition = -1
    private val viewModel: WallpapersViewModel by viewModels {
        ViewModelFactory(AppDatabase.getInstance(applicationContext).valentineDao())
    }

    // RESULT_OK: the preview removed the favourite; RESULT_CANCELED: it added it; 101: unchanged.
    private val previewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // getOrNull returns null for -1 or for an index past the end, so a result that arrives
        // after the list has changed does nothing.
        val wallpaper = adapter?.wallpapers?.getOrNull(openedPosition) ?: return@registerForActivityResult
        when (it.resultCode) {
            Activity.RESULT_OK -> wallpaper.isFavourites = false
            Activity.RESULT_CANCELED -> wallpaper.isFavourites = true
            else -> return@registerForActivityResult
        }
        // Only the opened tile is redrawn, and only when its heart changed, because the else
        // branch returns before this line.
        adapter?.notifyItemChanged(openedPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The messages layout is reused: its rcvMessages recycler and prgLoading indicator serve
        // the wallpaper grid.
        val view = layoutInflater.inflate(R.layout.activity_messages, null, false) as ConstraintLayout
        binding = ActivityMessagesBinding(view, view.findViewById(R.id.prgLoading), view.findViewById(R.id.rcvMessages),
            ToolbarBinding(view.findViewById(R.id.topAppBar)))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        dayId = intent.getStringExtra("id") ?: ""
        day = intent.getStringExtra("day") ?: ""
        supportActionBar?.title = day
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val layoutManager = GridLayoutManager(this, 2)
        // Wallpaper tiles take one of the two columns, and any other view type spans both. While
        // adapter is null both sides are null and therefore equal, so every position gets span 1.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                if (adapter?.getItemViewType(position) == adapter?.wallpaperViewType) 1 else 2
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            // With pageNumber 3 of totalPages 3 this is true and the listener stops asking for
            // pages. A missing model or data counts as not the last page.
            override fun isLastPage() = viewModel.model?.data?.let { it.pageNumber == it.totalPages } ?: false
            override fun isLoading(): Boolean = this@WallpapersActivity.isLoading
            override fun loadMore() = loadMoreWallpapers()
        })
        viewModel.result.observe(this, Observer { onResult(it) })
        viewModel.result.value = ApiResult.Loading.INSTANCE
        // The observer is registered before the assignment above, so the Loading value is
        // delivered and shows the progress indicator.
        launch { fetchWallpapers(viewModel, dayId) }
    }

    private fun launch(task: suspend () -> Unit) {
        // Adding viewModel.job to the context makes it the parent of each task, so cancelling that
        // job cancels all of them.
        viewModel.viewModelScope.launch(viewModel.job + Dispatchers.IO) { task() }
    }

    private fun onResult(result: ApiResult<Any?>?) {
        when (result) {
            is ApiResult.Loading -> {
                binding.progressIndicator.visibility = View.VISIBLE
                isLoading = true
            }
            is ApiResult.Success -> {
                binding.progressIndicator.visibility = View.GONE
                isLoading = false
                // Each Success builds a fresh adapter, replacing any earlier list. A null data
                // leaves the new adapter empty but still attached to the recycler.
                adapter = WallpaperAdapter2(this, this, day)
                (result.response as WallpaperModel).data?.let { adapter!!.addWallpapers(it.wallpapers) }
                binding.recyclerView.adapter = adapter
            }
            is ApiResult.Updated -> {
                adapter?.let {
                    it.loading = false
                    // Removes the last item, the placeholder that loadMoreWallpapers appended
                    // before the request. After removeAt the size equals the removed index: with
                    // 21 items and the placeholder at 20, removeAt(20) leaves size 20 and
                    // notifyItemRemoved(20).
                    it.wallpapers.removeAt(it.wallpapers.size - 1)
                    it.notifyItemRemoved(it.wallpapers.size)
                    (result.response as WallpaperModel).data?.let { data -> it.addWallpapers(data.wallpapers) }
                }
                isLoading = false
            }
            is ApiResult.Error -> {
                binding.progressIndicator.visibility = View.GONE
                // After an error isLoading stays true, so neither the scroll listener nor
                // loadMoreWallpapers asks for another page.
                isLoading = true
            }
            else -> Unit
        }
    }

    fun loadMoreWallpapers() {
        // Returns at once while a page is in flight, so repeated scroll events start at most one
        // request.
        if (isLoading) return
        if (!ShareUtils.isNetworkConnected(this)) {
            // Retry calls this method again, which checks the connection anew. The snackbar stays
            // until it is dismissed or its action is tapped.
            Snackbar.make(binding.recyclerView, "Please Check Your Internet", Snackbar.LENGTH_INDEFINITE)
                .setAction("Retry") { loadMoreWallpapers() }.show()
            return
        }
        // isLoading is set before the placeholder and the launch, so a scroll event arriving in
        // between sees a request in progress.
        isLoading = true
        adapter?.let {
            it.loading = true
            // An empty Wallpaper serves as the loading row, and the Updated branch removes it when
            // the next page arrives.
            it.wallpapers.add(Wallpaper())
            it.notifyItemInserted(it.wallpapers.size - 1)
        }
        launch { nextPageWallpapers(viewModel, dayId) }
    }

    override fun onWallpaperClick(wallpaper: Wallpaper, dayName: String, position: Int) {
        openedPosition = position
        // The heart state is sent as a plain Boolean, with a null isFavourites counting as false.
        previewLauncher.launch(
            Intent(this, WallpaperPreviewActivity::class.java)
                .putExtra("wallpaperImage", wallpaper.wallpaper)
                .putExtra("dayName", dayName)
                .putExtra("dayId", dayId)
                .putExtra("wallpaperId", wallpaper.id)
                .putExtra("isFavourite", wallpaper.isFavourites == true)
        )
        overrideTransitionForward(this)
    }

    override fun onFavouriteClick(wallpaper: Wallpaper) {
        // A wallpaper without an id is ignored, since the favourite row is keyed by that id.
        val id = wallpaper.id ?: return
        // true inserts a row holding the current day name and day id; false or null deletes the
        // row by id.
        if (wallpaper.isFavourites == true) {
            launch { addWallpaperFavourite(viewModel, WallpaperET(id, wallpaper.wallpaper, day, dayId)) }
        } else {
            launch { removeWallpaperFavourite(viewModel, id) }
        }
    }
}
