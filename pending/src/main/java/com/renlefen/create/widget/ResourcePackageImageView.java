/*
 * Stacks up to four images from the package image array at the center of this view, each sized by
 * imageWidth and imageHeight read from XML attributes. Setting the array raises layoutPending and
 * requests layout. The next onMeasure consumes the flag, removes old children, creates fresh
 * ImageViews, starts their loads and positions them right there, since onLayout does nothing. A
 * single image is drawn flat, while several are fanned out with small rotations.
 */
package com.renlefen.create.widget;

import com.renlefen.create.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.common.AppUiKt;
import app.common.ImageLoader;

import com.renlefen.create.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ResourcePackageImageView extends ViewGroup {
    public String[] packageImages;
    public ArrayList<Float> rotationValues = new ArrayList<>();
    /**
     * Set by setPackageImages and cleared by the next onMeasure, so children are rebuilt once per
     * new array rather than on every measure pass.
     */
    public boolean layoutPending;
    /**
     * Pixel size given to every child ImageView; 0 when the attribute is absent.
     */
    public int imageWidth;
    public int imageHeight;

    public ResourcePackageImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ResourcePackageImageView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr…ageView, defaultStyle, 0)");
        // Styleable index 1 supplies the width and index 0 the height, both defaulting to 0;
        // recycle releases the TypedArray, so it must come after both reads.
        this.imageWidth = array.getDimensionPixelSize(1, 0);
        this.imageHeight = array.getDimensionPixelSize(0, 0);
        array.recycle();
    }

    public final ImageView createImageView() {
        ImageView imageView = new ImageView(this.getContext());
        // Children are never measured by this parent; their bounds come only from the layout()
        // calls in onMeasure.
        imageView.setLayoutParams(new LayoutParams(this.imageWidth, this.imageHeight));
        return imageView;
    }

    public final String[] getPackageImages() {
        return this.packageImages;
    }

    public final void setPackageImages(String[] value) {
        this.packageImages = value;
        this.rotationValues.clear();
        this.layoutPending = true;
        // The resulting measure pass is where children are actually rebuilt.
        this.requestLayout();
    }

    /**
     * Left empty because children are placed during onMeasure; a layout pass alone never moves
     * them.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets the measured size first, and the centering math below reads it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.layoutPending) {
            this.layoutPending = false;
            String[] images = this.packageImages;
            if (images != null && images.length != 0) {
                this.removeAllViews();
                if (images.length == 1) {
                    ImageView imageView = this.createImageView();
                    this.addView(imageView);
                    String[] current = this.packageImages;
                    Intrinsics.checkNotNull(current);
                    ImageLoader.load(imageView, current[0], 8, 0, ImageView.ScaleType.CENTER_CROP, 0, 0,
                            AppUiKt.getColor(R.color.black_1c1c1e), null, 4020);

                    // Centers the image: with measured width 300 and imageWidth 100, left = 150 -
                    // 50 = 100 and right = 150 + 50 = 200; odd sizes round down in each half.
                    int left = this.getMeasuredWidth() / 2 - this.imageWidth / 2;
                    int top = this.getMeasuredHeight() / 2 - this.imageHeight / 2;
                    int right = this.getMeasuredWidth() / 2 + this.imageWidth / 2;
                    int bottom = this.getMeasuredHeight() / 2 + this.imageHeight / 2;
                    imageView.layout(left, top, right, bottom);
                } else {
                    this.rotationValues.clear();
                    // At most four images are stacked in the center
                    int[] counts = new int[2];
                    String[] current = this.packageImages;
                    counts[0] = current == null ? 0 : current.length;
                    counts[1] = 4;
                    int count = AppUiKt.minOf(counts);

                    // Walks backward so index 0 is added last and, as the last child, draws on
                    // top; with six images and the cap of four, indices 3, 2, 1, 0 are added in
                    // that order.
                    for (int index = count - 1; index >= 0; --index) {
                        String[] source = this.packageImages;
                        Intrinsics.checkNotNull(source);
                        String image = source[index];
                        ImageView imageView = this.createImageView();
                        this.addView(imageView);
                        ImageLoader.load(imageView, image, 8, 0, ImageView.ScaleType.CENTER_CROP, 0, 0,
                                AppUiKt.getColor(R.color.black_1c1c1e), null, 4020);
                        int left = this.getMeasuredWidth() / 2 - this.imageWidth / 2;
                        int top = this.getMeasuredHeight() / 2 - this.imageHeight / 2;
                        int right = this.getMeasuredWidth() / 2 + this.imageWidth / 2;
                        int bottom = this.getMeasuredHeight() / 2 + this.imageHeight / 2;
                        imageView.layout(left, top, right, bottom);
                        float rotation;
                        switch (index) {
                            case 0:
                                rotation = 0.0F;
                                break;
                            case 1:
                                rotation = 10.0F;
                                break;
                            // Index 1 tilts 10 degrees one way and indices 2 and 3 tilt 10 degrees
                            // the other way, while the top image stays straight.
                            default:
                                rotation = -10.0F;
                        }

                        imageView.setRotation(rotation);
                    }
                }
            } else {
                // A null or empty array just clears the old images.
                this.removeAllViews();
            }
        }
    }
}
