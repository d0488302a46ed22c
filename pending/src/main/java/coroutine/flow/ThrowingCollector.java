/*
 * Supplies a collector whose emit never returns, because throw null raises a NullPointerException.
 */
package coroutine.flow;

public final class ThrowingCollector implements FlowCollector<Object> {
    @Override
    public final Object emit(Object value, bh.d_2<? super yg.j_2> continuation) {
        throw null;
    }
}
