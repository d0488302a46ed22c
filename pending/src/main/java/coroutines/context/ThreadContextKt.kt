/*
 * Swaps per-thread state for each SessionHolder in a coroutine context and puts it back later.
 * updateThreadContext returns a token (a marker, a ThreadState, or one holder's old value) that
 * restoreThreadContext must receive, with the same context, to undo the change.
 */
package coroutines.context

import eventloop.SessionHolder
import kotlin.coroutines.CoroutineContext

val NO_THREAD_ELEMENTS_MARKER = Symbol("NO_THREAD_ELEMENTS")

fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // With no oldState the holders are counted: 0 means none, a SessionHolder means exactly one,
    // and an Int n means n of two or more.
    val state = oldState ?: fold(0, ThreadStateCounter)!!
    return when {
        state === 0 -> NO_THREAD_ELEMENTS_MARKER
        state is Int -> fold(ThreadState(this, state), ThreadStateUpdater)
        else -> (state as SessionHolder<Any?>).update(this)
    }
}

fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS_MARKER) return

    if (oldState is ThreadState) {
        // Elements are restored in the reverse order of their update
        for (i in oldState.elements.indices.reversed()) {
            val restoreThreadElement = oldState.elements[i]!!
            restoreThreadElement.restore(oldState.values[i])
        }
    } else {
        val restoreThreadElement = fold(null, ThreadStateFinder) as SessionHolder<Any?>
        restoreThreadElement.restore(oldState)
    }
}
