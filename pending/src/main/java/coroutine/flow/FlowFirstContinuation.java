/*
 * Continuation object for a suspending first call: it keeps the resume result, a label, and slots
 * for a p_2 function, a t_2 collector and a vh.e_2 reference.
 */
package coroutine.flow;

import jh.p_2;

import kh.t_2;

@dh.e_2(
        c = "kotlinx.coroutines.flow.FlowKt__ReduceKt",
        f = "Reduce.kt", l = {183},
        m = "first")
public final class FlowFirstContinuation<T> extends dh.c_2 {
    public Object result;
    // Or-ing in Integer.MIN_VALUE sets only the sign bit, so the low bits of label survive
    // resumption.
    public int label;

    public p_2 flow;

    public t_2 collector;

    public vh.e_2 resultRef;

    public FlowFirstContinuation(bh.d_2<? super FlowFirstContinuation> continuation) {
        super((bh.d_2) continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Calls ai.l_2.k with null for its first two arguments and this object, which now holds
        // result and the flagged label.
        return ai.l_2.k(null, null, this);
    }
}
