/*
 * Fold step returning the first SessionHolder in the context, or null if there is none; later
 * elements leave a found one unchanged.
 */
package coroutines.context

import eventloop.SessionHolder
import kotlin.coroutines.CoroutineContext.Element

object ThreadStateFinder : (Any?, Element) -> Any? {

    override fun invoke(found: Any?, element: Element): Any? {
        val restoreThreadElement = found as SessionHolder<*>? ?: (element as? SessionHolder<*>)
        return restoreThreadElement
    }
}
