/*
 * Sets the layout and makes topAppBar the action bar, then gives it a title and an Up arrow. The
 * title and arrow land on that toolbar only because setSupportActionBar runs first.
 */
package com.evrenex.valentineday.ui.activity

import android.os.Bundle
import app.ui.UpNavigationActivity
import com.evrenex.valentineday.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * The love articles screen: the app's toolbar with its title and Up.
 */
class ArticlesActivity : UpNavigationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_articles)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.topAppBar))
        supportActionBar?.setTitle(R.string.articles)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
