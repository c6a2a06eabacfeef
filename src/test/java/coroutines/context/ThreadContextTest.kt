/*
 * Checks that preparing a coroutine context installs its ThreadLocal elements' values on the
 * current thread, and that restoring with the returned state brings back the earlier values. It
 * covers an empty context, one element and two.
 */
package coroutines.context

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.asContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ThreadContextTest {
    @Test
    fun installsAndRestoresThreadLocals() {
        assertSame(noThreadElementsMarker, EmptyCoroutineContext.prepareThreadContext(null))
        val local = ThreadLocal<String>()
        local.set("old")
        val context = local.asContextElement("new")
        val state = context.prepareThreadContext(null)
        assertEquals("new", local.get())
        context.restoreThreadContext(state)
        assertEquals("old", local.get())
        val other = ThreadLocal<String>()
        val both = context + other.asContextElement("second")
        // Two elements are expected to give an initial state of 2.
        assertEquals(2, both.initialThreadState())
        val twoState = both.prepareThreadContext(null)
        assertEquals("second", other.get())
        both.restoreThreadContext(twoState)
        // other was never set before, so restoring must leave it null rather than at "second".
        assertEquals(null, other.get())
        assertEquals("old", local.get())
    }
}
