/*
 * Fold step that updates each SessionHolder with the state's context, storing the returned old
 * value and the holder at the same index before advancing it.
 */
package coroutines.context

import eventloop.SessionHolder
import kotlin.coroutines.CoroutineContext.Element

object ThreadStateUpdater : (Any?, Element) -> Any? {

    override fun invoke(acc: Any?, element: Element): Any? {
        val state = acc as ThreadState
        if (element is SessionHolder<*>) {
            element as SessionHolder<Any?>
            val oldValue = element.update(state.context)
            state.values[state.index] = oldValue
            state.elements[state.index++] = element
        }
        return state
    }
}
