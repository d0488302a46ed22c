/*
 * Orders Size objects by pixel area, smallest first.
 */
package compat;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public SizeAreaComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        Size sizeA = (Size) a;
        Size sizeB = (Size) b;
        // Widening to long keeps the products from overflowing int. For example, 1920×1080 against
        // 1280×720 gives 1.
        return Long.signum((((long) sizeA.getWidth()) * sizeA.getHeight()) - (((long) sizeB.getWidth()) * sizeB.getHeight()));
    }
}
