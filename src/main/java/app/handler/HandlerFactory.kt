/*
 * Creates Handler instances bound to a given Looper, preferring the platform's asynchronous
 * Handler form and stepping down to a plain Handler when that form is unavailable. createHandler
 * picks the route by SDK level. From API 28 it calls createAsync through reflection. Below 28 it
 * uses the hidden async constructor, and the ordinary constructor is the last resort.
 */
package app.handler

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {

    init {
        // Main-thread dispatcher; stays null when the main looper cannot be wrapped
        val mainDispatcher: HandlerDispatcher? = runCatching {
            createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    @SuppressLint("DiscouragedPrivateApi")
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // Only a missing constructor leads to the plain-Handler fallback; any other reflection
        // exception propagates to the caller.
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
            return constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // hidden async constructor unavailable: fall back to a plain handler
        }

        return Handler(looper)
    }

    @Volatile
    private var choreographer: Choreographer? = null

}
