package app.adapter;

/**
 * A view holder that keeps running work (a banner timer, a player) which must stop before its
 * adapter drops the holder, for example when the adapter's whole list is replaced.
 */
public interface ReleasableHolder {

    /**
     * Stops the holder's running work; the holder is not bound again afterwards.
     */
    void release();
}
