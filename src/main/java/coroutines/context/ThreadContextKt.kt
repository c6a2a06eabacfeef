package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Marks a context that holds no ThreadContextElement
@JvmField
val noThreadElementsMarker = Symbol("NO_THREAD_ELEMENTS", 4)

/**
 * Updates the current thread from the ThreadContextElement elements of this context.
 * Returns the state to pass to [restoreThreadContext] later.
 */
fun CoroutineContext.prepareThreadContext(oldState: Any?): Any? {
    // A null oldState means the elements have not been counted yet, so they are counted here.
    val state = oldState ?: initialThreadState()

    return when(state) {
        is Int -> {
            // 0 means no elements; a larger count needs a ThreadState to hold every element
            if (state == 0) noThreadElementsMarker else fold(ThreadState(this, state)) { threadState, element ->
                if (element is ThreadContextElement<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val threadElement = element as ThreadContextElement<Any?>
                    // Each element's previous value is stored at the same index as the element, so
                    // restoring can pair them up.
                    threadState.values[threadState.index] = threadElement.updateThreadContext(threadState.context)
                    threadState.elements[threadState.index++] = threadElement
                }
                threadState
            }
        }
        else ->
            @Suppress("UNCHECKED_CAST")
            (state as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}

/**
 * Restores the current thread from the state returned by [prepareThreadContext].
 */
fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    // Nothing was updated, so there is nothing to put back.
    if (oldState === noThreadElementsMarker) return
    // Any other state is the value saved by the single element, which is found again as the first
    // ThreadContextElement in the context.
    when (oldState) {
        is ThreadState ->
            // restore in reverse order of updating
            for (i in (oldState.elements.size - 1) downTo 0) {
                oldState.elements[i]!!.restoreThreadContext(this, oldState.values[i])
            }
        else ->
            @Suppress("UNCHECKED_CAST")
            (fold<ThreadContextElement<*>?>(null) { found, element ->
                found ?: element as? ThreadContextElement<*>
            } as ThreadContextElement<Any?>).restoreThreadContext(this, oldState)
    }
}

/**
 * Yields 0 when the context has no ThreadContextElement, the element itself when it has exactly
 * one, and otherwise their count. Example: three elements give 3.
 */
fun CoroutineContext.initialThreadState(): Any? =
    fold<Any?>(0) { state, element ->
        if (element is ThreadContextElement<*>) {
            // a single element stands for itself; from the second one on, the count is kept
            ((state as? Int) ?: 1).let {
                if (it == 0) element else it + 1
            }
        } else {
            state
        }
    }!!
