/*
 * Combines the raw Flow and FlowCollector types and adds a typed setValue.
 */
package coroutine.flow;

public interface MutableFlow<T> extends Flow, FlowCollector {
    void setValue(T value);
}
