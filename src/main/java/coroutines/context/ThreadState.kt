/*
 * Bookkeeping for installing thread context elements. The two arrays are parallel and have
 * capacity n, and index counts how many pairs are filled.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The thread context elements of one context, with the values each replaced, in the order they
 * were installed.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any?>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)

    /**
     * This is the next free slot in both arrays. Slot i of values belongs to slot i of elements.
     */
    @JvmField
    var index = 0
}
