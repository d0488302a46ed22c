/*
 * An image view that takes its height from its drawable's aspect ratio at the width it is given,
 * and ignores any scale type change.
 */
package com.renlefen.create.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class WidthFixImageView extends LoadingImageView {
    public WidthFixImageView(Context context) {
        super(context, null, 0);
    }

    public WidthFixImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = this.getDrawable();
        if (drawable != null) {
            int customWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            // Height follows the drawable's aspect ratio at the given width
            int customHeight = (int)Math.ceil((float)customWidth * (float)drawable.getIntrinsicHeight() / (float)drawable.getIntrinsicWidth());
            this.setMeasuredDimension(customWidth, customHeight);
        } else {
            // Without a drawable, the superclass measures as usual.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        // The requested scale type is dropped without calling super, so the view keeps whatever
        // type it already has.
        Log.w("WidthFixImageView", "WARN: Width fix is default scale type, you can replace view to system default ImageView!");
    }
}
