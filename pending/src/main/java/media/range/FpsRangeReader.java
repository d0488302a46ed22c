/*
 * Asks the source for its v.a_2 entry and keeps that entry's field a, or null if the source has no
 * entry.
 */
package media.range;

import android.util.Range;

import pofi.ui.view.b1_2;

public final class FpsRangeReader {
    public final Range<Integer> fpsRange;

    public FpsRangeReader(b1_2 source) {
        v.a_2 characteristics = (v.a_2) source.a(v.a_2.class);
        fpsRange = characteristics == null ? null : characteristics.a;
    }
}
