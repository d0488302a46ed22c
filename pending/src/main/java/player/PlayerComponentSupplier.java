/*
 * Produces ExoPlayer building blocks on demand, picking which one from the kind fixed at
 * construction. Kinds 0 and 2 yield a new renderers factory, 1 and 3 a new media source factory
 * with default extractors, and 4 a new track selector, so every call makes a fresh object. Any
 * other kind returns one bandwidth meter shared process-wide through the static field t.
 */
package player;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

public final class PlayerComponentSupplier implements Supplier {
    public final Context context;
    public final int kind;

    public PlayerComponentSupplier(Context context, int kind) {
        this.kind = kind;
        this.context=context;
    }

    @Override
    public Object get() {
        DefaultExtractorsFactory extractorsFactory;
        switch (kind){
            case 0:
                return  new DefaultRenderersFactory(context);
            case 1:
                extractorsFactory = new DefaultExtractorsFactory();
                return new DefaultMediaSourceFactory(context, extractorsFactory);
            case 2:
                return  new DefaultRenderersFactory(context);
            case 3:
                extractorsFactory = new DefaultExtractorsFactory();
                return new DefaultMediaSourceFactory(context, extractorsFactory);
            case 4:
                return new DefaultTrackSelector(context);
            default:
                // Reading a static field makes sure DefaultBandwidthMeter is initialized.
                ImmutableList staticList = DefaultBandwidthMeter.n;
                DefaultBandwidthMeter bandwidthMeter;
                // Lazily creates the shared bandwidth meter.
                synchronized (DefaultBandwidthMeter.class) {
                    // The test and the assignment sit inside one lock, so racing calls build at
                    // most one meter; the context of the first caller to reach this point is the
                    // one used, and later contexts are ignored.
                    if (DefaultBandwidthMeter.t == null) {
                        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context);
                        DefaultBandwidthMeter.t = new DefaultBandwidthMeter(builder.a, builder.b, builder.c, builder.d, builder.e);
                    }
                    bandwidthMeter = DefaultBandwidthMeter.t;
                }
                return bandwidthMeter;
        }
    }
}
