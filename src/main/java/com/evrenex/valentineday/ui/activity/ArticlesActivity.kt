package com.evrenex.valentineday.ui.activity

import android.os.Bundle
import android.view.MenuItem
import app.ui.BaseActivity
import com.evrenex.valentineday.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * The love articles screen: the app's toolbar with its title and Up.
 */
class ArticlesActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_articles)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.topAppBar))
        supportActionBar?.setTitle(R.string.articles)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overrideTransitionBack(this)
    }
}
