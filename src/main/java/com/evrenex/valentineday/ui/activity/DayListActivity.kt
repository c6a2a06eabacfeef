/*
 * onCreate binds the layout, takes the toolbar title from the "name" extra and loads a banner. It
 * then observes the view model's days before setting them to Loading and starting fetchDays on the
 * IO dispatcher, so the observer sees the loading state and later the result. onDayClick picks the
 * next screen from the same extra and passes on the day's Id and day.
 */
package com.evrenex.valentineday.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AdManager
import app.core.ApiResult
import app.ui.UpNavigationActivity
import app.ui.DayListAdListener
import app.viewmodel.tasks.fetchDays
import com.evrenex.valentineday.R
import com.evrenex.valentineday.model.Day
import com.evrenex.valentineday.ui.viewModel.DayListViewModel
import factory.ViewModelFactory
import com.evrenex.valentineday.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.DayActionListener
import ui.daylist.DayListStateObserver
import viewbinding.ActivityDayListBinding

/**
 * The Valentine-week days from the API; a day opens its messages or its wallpapers, as the extra
 * "name" ("Messages" or "Wallpapers", also the title) says.
 */
class DayListActivity : UpNavigationActivity(), DayActionListener {
    lateinit var binding: ActivityDayListBinding
    /**
     * by viewModels is lazy, so the factory and the shared database are first reached when
     * viewModel is first used, not when the activity is constructed.
     */
    private val viewModel: DayListViewModel by viewModels {
        ViewModelFactory(AppDatabase.getInstance(applicationContext).valentineDao())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDayListBinding.bind(layoutInflater.inflate(R.layout.activity_day_list, null, false))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.title = intent.getStringExtra("name")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        AdManager.loader.loadBanner(this, binding.llAdaptiveBannerAd, DayListAdListener(this))
        // The observer is registered before the assignment below so the Loading value reaches
        // DayListStateObserver. Setting value needs the main thread, which onCreate runs on.
        viewModel.days.observe(this, DayListStateObserver(this))
        viewModel.days.value = ApiResult.Loading.INSTANCE
        // The fetch runs in viewModelScope, so it survives a configuration change and is cancelled
        // when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.fetchDays() }
    }

    override fun onDayClick(day: Day) {
        // Any name other than exactly "Messages", null included, opens WallpapersActivity.
        val screen = if (intent.getStringExtra("name") == "Messages") MessagesActivity::class.java else WallpapersActivity::class.java
        startActivity(Intent(this, screen).putExtra("id", day.Id).putExtra("day", day.day))
        overrideTransitionForward(this)
    }
}
