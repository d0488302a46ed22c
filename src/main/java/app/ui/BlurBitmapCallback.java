/*
 * Kotlin one-argument callback that receives a Bitmap, passes it as the source image of the
 * blurView in an ItemCourseTopicBinding, and returns Unit.
 */
package app.ui;

import android.graphics.Bitmap;

import com.renlefen.create.databinding.ItemCourseTopicBinding;
import com.renlefen.create.widget.BlurView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BlurBitmapCallback extends Lambda implements Function1 {
    public final ItemCourseTopicBinding binding;

    /**
     * super(1) records the function's arity of one.
     */
    public BlurBitmapCallback(ItemCourseTopicBinding itemCourseBinding) {
        super(1);
        this.binding = itemCourseBinding;
    }

    @Override
    public final Object invoke(Object o) {
        Bitmap bitmap2 = (Bitmap) o;
        // A null bitmap fails this check before reaching the blur view.
        Intrinsics.checkNotNullParameter(bitmap2, "it");
        BlurView blurView = this.binding.blurView;
        Intrinsics.checkNotNullExpressionValue(blurView, "blurView");
        blurView.setSourceBitmap(bitmap2, 0.638f, 0.0f, 22);
        return Unit.INSTANCE;
    }
}
