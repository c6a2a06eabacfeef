/*
 * Provides an extension that throws an exception into the calling coroutine only after one hop
 * through the default dispatcher.
 */
package coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

object SuspendExtensions {
    // Suspends and resumes the caller with this exception from the default dispatcher
    suspend fun Exception.suspendAndThrow() {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            Dispatchers.Default.dispatch(continuation.context, Runnable {
                // intercepted() makes the resumption go back through the caller's own dispatcher.
                continuation.intercepted().resumeWithException(this@suspendAndThrow)
            })
            // Returning this marker means the coroutine suspends here, and the exception reaches
            // the caller only when the dispatched task resumes it.
            COROUTINE_SUSPENDED
        }
    }
}
