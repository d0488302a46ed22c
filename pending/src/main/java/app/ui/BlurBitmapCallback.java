package app.ui;

import android.graphics.Bitmap;

import app.binding.ItemCourseBinding;
import com.renlefen.create.widget.BlurView;

/**
 * Receives the loaded bitmap, passes it to the item's blur view with the given fraction and
 * arguments, and returns the unit value.
 */
public final class BlurBitmapCallback extends kh.k_2 implements jh.l_2 {
    public final ItemCourseBinding binding;

    public BlurBitmapCallback(ItemCourseBinding itemCourseBinding) {
        super(1);
        this.binding = itemCourseBinding;
    }

    @Override
    public final Object d(Object o) {
        Bitmap bitmap2 = (Bitmap) o;
        kh.j_2.e(bitmap2, "it");
        BlurView blurView = this.binding.blurView;
        kh.j_2.d(blurView, "blurView");
        BlurView.setSourceBitmap$default(blurView, bitmap2, 0.638f, 0.0f, 22);
        return yg.j_2.a;
    }
}
