/*
 * Pair of callbacks that mark where a scroll starts and where it ends.
 */
package widget.loop;

public interface ScrollStateListener {
    void onScrollStart();

    void onScrollEnd();
}
