/*
 * Invokes the stored block once with its receiver and itself as continuation; a second t call
 * returns the delivered result unchanged.
 */
package ch

import c3.x_2
import dh.g_2
import kotlin.coroutines.Continuation

internal class b_2(
    completion: Continuation<Any?>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : g_2(completion) {
    private var state = 0 // 0 -> created, 1 -> started, 2 -> finished

    override fun t(result: Any?): Any? {
        // State is advanced before any other step, so a third call always reaches the throwing
        // branch.
        when (state) {
            0 -> {
                state = 1
                x_2.l(result)
                return block(receiver, this)
            }
            1 -> {
                state = 2
                x_2.l(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
