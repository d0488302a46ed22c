/*
 * Orders sizes by pixel area, computed as long so that large sizes cannot overflow int.
 */
package app.camera;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator<Size> {
    public static final SizeAreaComparator INSTANCE = new SizeAreaComparator();

    @Override
    public final int compare(Size size, Size size2) {
        Size size3 = size;
        Size size4 = size2;
        // 1920x1080 (2073600) against 1280x720 (921600) gives 1; equal areas, such as 100x200 and
        // 200x100, give 0.
        return Long.signum(((long) size3.getWidth() * size3.getHeight()) - ((long) size4.getWidth() * size4.getHeight()));
    }
}
