/*
 * Declares collect, which takes a collector and a continuation and returns an Object.
 */
package coroutine.flow;

public interface Flow<T> {
    Object collect(FlowCollector<? super T> flowCollector,
                   bh.d_2<? super yg.j_2> continuation);
}
