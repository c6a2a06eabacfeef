/*
 * Uses one fixed tag and debug level; unlike Log2, it has no formatting and no way to change the
 * tag.
 */
package logging

/**
 * The app's plain logger: each line goes to the debug log under the app's tag.
 */
object Log {
    fun log(message: String) {
        android.util.Log.d("ValentineDay", message)
    }
}
