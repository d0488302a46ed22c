/*
 * Declares emit, which passes one value with a continuation and returns an Object.
 */
package coroutine.flow;

public interface FlowCollector<T> {

    Object emit(T value, bh.d_2<? super yg.j_2> continuation);
}
