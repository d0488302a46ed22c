/*
 * Invokes the stored block once with its receiver and itself as continuation, and passes
 * completion and an explicit CoroutineContext to dh.c_2; a second t call returns the delivered
 * result.
 */
package ch

import c3.x_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class c_2(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : dh.c_2(completion, context) {
    private var state = 0 // 0 -> created, 1 -> started, 2 -> finished

    override fun t(result: Any?): Any? {
        when (state) {
            0 -> {
                state = 1
                x_2.l(result)
                return block(receiver, this)
            }
            // Reached only after the block has run; the state becomes 2, so any later call throws.
            1 -> {
                state = 2
                x_2.l(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
