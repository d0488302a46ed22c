/*
 * Fold step counting SessionHolder elements from 0. The first holder replaces 0 with itself, the
 * second turns that into 2, and each later one adds one.
 */
package coroutines.context

import eventloop.SessionHolder
import kotlin.coroutines.CoroutineContext.Element

object ThreadStateCounter : (Any?, Element) -> Any? {


    override fun invoke(state: Any?, element: Element): Any? {
        return when {
            element is SessionHolder<*> -> {
                val count = state as? Int ?: 1	// an element found earlier counts as one
                if (count == 0) element else count + 1
            }
            else -> state
        }
    }
}
