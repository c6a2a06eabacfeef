/*
 * Routes the toolbar's home item to onBackPressed, so Up and Back follow one path. After the
 * default back handling, overrideTransitionBack applies the exit animation.
 */
package app.ui

import android.view.MenuItem

/**
 * A screen whose toolbar Up and Back both leave it with the app's back transition.
 */
abstract class UpNavigationActivity : BaseActivity() {
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the home item as handled; every other item goes to the superclass.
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
