/*
 * Hands back the media source factory given at construction, the same instance on every get; the
 * kind argument is discarded.
 */
package player;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {

    public final MediaSource.Factory mediaSourceFactory;

    public MediaSourceFactorySupplier(MediaSource.Factory mediaSourceFactory, int kind) {
        this.mediaSourceFactory = mediaSourceFactory;
    }
    @Override
    public Object get() {
        return mediaSourceFactory;
    }
}
