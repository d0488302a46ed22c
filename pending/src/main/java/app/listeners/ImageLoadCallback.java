/*
 * Palette listener for one page of the image preview. When a ColorPalette arrives, it is cached
 * under this page's position in the activity's paletteCache and then used to update the background
 * colours.
 */
package app.listeners;

import app.palette.ColorPalette;
import com.renlefen.create.ui.ImagePreviewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadCallback implements ColorPalette.Listener {
    public final ImagePreviewActivity activity;
    /**
     * Key used for the paletteCache entry.
     */
    public final int position;

    @Override
    public final void onPaletteReady(ColorPalette colorPalette) {
        ImagePreviewActivity activity = this.activity;
        int i = position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null palette is ignored, which leaves both the cache entry and the background
        // unchanged.
        if (colorPalette != null) {
            activity.paletteCache.put(i, colorPalette);
            activity.updateBackgroundColors(colorPalette);
        }
    }

    public ImageLoadCallback(ImagePreviewActivity imagePreviewActivity, int i) {
        this.activity = imagePreviewActivity;
        this.position = i;
    }
}
