/*
 * Combines a listener event and a Bundleable creator under one kind code. As an event, kinds 0, 1
 * and 2 call Y, F and h0, and any other kind calls x. As a creator, kind 1 rebuilds a
 * DefaultTrackSelector.SelectionOverride and every other kind a TrackSelectionOverride from a
 * Bundle.
 */
package analytics;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.primitives.Ints;

public final class TrackOverrideCreator implements ListenerSet.Event, Bundleable.Creator {

    public final int kind;

    public TrackOverrideCreator(int kind) {
        this.kind = kind;
    }

    /**
     * @param eventTime would not be used.
     * @param rendererName would not be used.
     */
    public TrackOverrideCreator(AnalyticsListener.EventTime eventTime, Exception rendererName, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                ((AnalyticsListener) obj).Y();
                break;
            case 1:
                ((AnalyticsListener) obj).F();
                break;
            case 2:
                ((AnalyticsListener) obj).h0();
                break;
            default:
                ((AnalyticsListener) obj).x();
                break;
        }
    }

    @Override
    public final Bundleable d(Bundle bundle) {
        switch (kind) {
            case 1:
                int groupIndex = bundle.getInt(DefaultTrackSelector.SelectionOverride.b(0), -1);
                int[] intArray = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.b(1));
                int mediaType = bundle.getInt(DefaultTrackSelector.SelectionOverride.b(2), -1);
                // Both ints default to -1 when their key is missing, so the condition handed to
                // Assertions.a is false unless both keys hold non-negative values.
                Assertions.a(groupIndex >= 0 && mediaType >= 0);
                // getClass throws NullPointerException when the array key is absent, before any
                // override is built.
                intArray.getClass();
                return new DefaultTrackSelector.SelectionOverride(groupIndex, intArray, mediaType);
            default:
                // Integer.toString(0, 36) and Integer.toString(1, 36) give the keys "0" and "1";
                // the nested bundle under "0" must exist or getClass throws NullPointerException.
                Bundle bundle2 = bundle.getBundle(Integer.toString(0, 36));
                bundle2.getClass();
                TrackGroup trackGroup = (TrackGroup) TrackGroup.f.d(bundle2);
                int[] intArray2 = bundle.getIntArray(Integer.toString(1, 36));
                intArray2.getClass();
                return new TrackSelectionOverride(trackGroup, Ints.a(intArray2));
        }
    }
}
