/*
 * Wraps a p_2 function taking a collector and a continuation; the constructor narrows its
 * wildcard-typed argument by an unchecked cast.
 */
package coroutine.flow;

import jh.p_2;

import coroutine.flow.a_2;

public final class BlockFlow<T> extends a_2<T> {

    public final p_2<FlowCollector<? super T>, bh.d_2<? super yg.j_2>, Object> block;

    public BlockFlow(p_2<? super FlowCollector<? super T>, ? super bh.d_2<? super yg.j_2>, ? extends Object> block) {
        this.block = (p_2) block;
    }
}
