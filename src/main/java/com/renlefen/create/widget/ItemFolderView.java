/*
 * Builds a 2×2 grid of image views from a list of URLs, one cell per URL up to four, and fills the
 * other cells with black placeholders. Rebuilds depend on the list's hash code. setupFolderContent
 * replaces the list and calls layoutChildren, and onMeasure calls it again, so content set before
 * the view has a size appears once it is measured. Cell bounds come from the four bound arrays
 * indexed by cell, and imageStyles gives each cell its corner style.
 */
package com.renlefen.create.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renlefen.create.R;

import app.common.AppUiKt;
import app.common.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renlefen.create.R;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.renlefen.create.transformation.RoundedCornersWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to four images in a 2×2 grid and fills empty slots with placeholders. Children are
 * placed in layoutChildren, and onLayout places them again at the current size.
 */
public final class ItemFolderView extends ViewGroup {
    public final ArrayList<String> folderContentUrls = new ArrayList<>();
    /**
     * Corner styles for cells 0 to 3, which the bound arrays place top-left, top-right,
     * bottom-left and bottom-right.
     */
    public final int[] imageStyles = {2, 3, 4, 5};
    public int imageCornerRadius;
    /**
     * Hash of folderContentUrls at the last finished rebuild. It starts at 0 and an empty
     * ArrayList hashes to 1, so even empty content builds four placeholders on the first sized
     * pass.
     */
    public int lastContentHash;
    public int horizontalGap;
    public int verticalGap;

    public ItemFolderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ItemFolderView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026derView, defaultStyle, 0)");
        this.imageCornerRadius = typedArray.getDimensionPixelSize(0, 0);
        this.horizontalGap = typedArray.getDimensionPixelSize(1, 0);
        this.verticalGap = typedArray.getDimensionPixelSize(2, 0);
        typedArray.recycle();
    }

    public final ImageView createImageView(String url, int cornerStyle) {
        ImageView imageView = new ImageView(getContext());
        if (StringsKt.isBlank(url)) {
            // Empty slot: show a plain black placeholder
            RequestManager requestManager = Glide.with(getContext());
            ColorDrawable colorDrawable = new ColorDrawable(AppUiKt.getColor(R.color.black));
            // A style s selects CornerType.values()[s - 1], so s must be at least 1.
            requestManager.asDrawable().load(colorDrawable).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersWithBorderTransformation(this.imageCornerRadius, RoundedCornersTransformation.CornerType.values()[cornerStyle - 1])))).into(imageView);
        } else {
            if (cornerStyle == 0) {
                throw null;
            }
            int index = cornerStyle - 1;
            // Maps index 1, 2 and 3 to 2, 3 and 4 and any other index to 5. Styles 2 to 5 from
            // imageStyles therefore pass through unchanged, while style 1 becomes 5.
            int mappedStyle = index != 1 ? index != 2 ? index != 3 ? 5 : 4 : 3 : 2;
            ImageLoader.loadImage(imageView, url, this.imageCornerRadius, mappedStyle, null);
        }
        return imageView;
    }

    private final Integer[] getBottoms() {
        // Top cells end verticalGap above the middle, and bottom cells reach the full height. With
        // height 200 and gap 4, the top row spans 0..96 and the bottom row 104..200, leaving twice
        // the gap between rows.
        return new Integer[]{Integer.valueOf((getMeasuredHeight() / 2) - this.verticalGap), Integer.valueOf((getMeasuredHeight() / 2) - this.verticalGap), Integer.valueOf(getMeasuredHeight()), Integer.valueOf(getMeasuredHeight())};
    }

    private final int getContentHash() {
        return this.folderContentUrls.hashCode();
    }

    private final Integer[] getLefts() {
        // Right-column cells start horizontalGap past the middle, the same arithmetic the rows
        // use.
        return new Integer[]{0, Integer.valueOf((getMeasuredWidth() / 2) + this.horizontalGap), 0, Integer.valueOf((getMeasuredWidth() / 2) + this.horizontalGap)};
    }

    private final Integer[] getRights() {
        return new Integer[]{Integer.valueOf((getMeasuredWidth() / 2) - this.horizontalGap), Integer.valueOf(getMeasuredWidth()), Integer.valueOf((getMeasuredWidth() / 2) - this.horizontalGap), Integer.valueOf(getMeasuredWidth())};
    }

    private final Integer[] getTops() {
        return new Integer[]{0, 0, Integer.valueOf((getMeasuredHeight() / 2) + this.verticalGap), Integer.valueOf((getMeasuredHeight() / 2) + this.verticalGap)};
    }

    public final void layoutChildren() {
        // With an unchanged hash the existing children stay, and a size change alone only moves
        // them in onLayout.
        if (getContentHash() != this.lastContentHash) {
            removeAllViews();
            // Without a size the old views are still removed but the hash is not stored, so the
            // next onMeasure retries the rebuild.
            if (getMeasuredHeight() != 0 && getMeasuredWidth() != 0) {
                int index = 0;
                // URLs after the fourth are ignored.
                while (index < this.folderContentUrls.size() && index < this.imageStyles.length) {
                    String url = this.folderContentUrls.get(index);
                    Intrinsics.checkNotNullExpressionValue(url, "folderContentImageUrl[i]");
                    ImageView imageView = createImageView(url, this.imageStyles[index]);
                    // Children are positioned directly with the current measured size; onLayout
                    // moves them when a later measure gives another size.
                    imageView.layout(getLefts()[index].intValue(), getTops()[index].intValue(), getRights()[index].intValue(), getBottoms()[index].intValue());
                    addView(imageView);
                    index++;
                }
                // Fill the remaining slots of the 2x2 grid with placeholders
                while (index < 4) {
                    ImageView placeholderView = createImageView("", this.imageStyles[index]);
                    placeholderView.layout(getLefts()[index].intValue(), getTops()[index].intValue(), getRights()[index].intValue(), getBottoms()[index].intValue());
                    addView(placeholderView);
                    index++;
                }
                this.lastContentHash = getContentHash();
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int index = 0; index < getChildCount(); index++) {
            // Cell i takes index i of each bound array, recomputed from the current measured size.
            getChildAt(index).layout(getLefts()[index].intValue(), getTops()[index].intValue(), getRights()[index].intValue(), getBottoms()[index].intValue());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure, so the measured width and height are already set for the
        // size check and the cell bounds.
        layoutChildren();
    }

    public final void setupFolderContent(String... urls) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        this.folderContentUrls.clear();
        // A null entry fails the not-null check in layoutChildren once the view has a size.
        this.folderContentUrls.addAll(ArraysKt.asList(urls));
        layoutChildren();
    }

    public final void setupFolderContent(List<String> urls) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        this.folderContentUrls.clear();
        this.folderContentUrls.addAll(urls);
        layoutChildren();
    }
}
