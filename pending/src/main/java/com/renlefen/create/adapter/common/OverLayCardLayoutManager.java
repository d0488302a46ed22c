package com.renlefen.create.adapter.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUiKt;
import com.renlefen.create.R;
import kh.DefaultConstructorMarker;
import kh.Intrinsics;
import logging.Logger2;

public final class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Set in onMeasure from G(firstChild) of the first child; it stays 0 until a measure pass with
     * a non-zero state.b().
     */
    public int itemHeight;

    /**
     * How many cards show at once and how far each lies below the one behind it.
     */
    public final OverLayConfig config;

    public OverLayCardLayoutManager(OverLayConfig config) {
        this.config = config;
    }

    /**
     * Equality and hashing both use showCount and marginTop, so equal configs always hash alike.
     */
    public static final class OverLayConfig {

        public final int showCount;

        public final float marginTop;

        @Override
        public final String toString() {
            return "OverLayConfig(showCount=" + this.showCount + ", marginTop=" + this.marginTop + ')';
        }

        public OverLayConfig() {
            // Both constructors end with showCount 4 and marginTop of dpToPx(20f).
            this(0, 0.0f, 3, (DefaultConstructorMarker) null);
        }

        // The arguments are ignored; the defaults are always applied
        public OverLayConfig(int showCount, float marginTop, int mask, DefaultConstructorMarker marker) {
            float defaultMarginTop = AppUiKt.dpToPx(20f);
            this.showCount = 4;
            this.marginTop = defaultMarginTop;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof OverLayConfig)) {
                return false;
            }

            OverLayConfig other = (OverLayConfig) obj;
            if (this.showCount != other.showCount) {
                return false;
            }

            if (!Intrinsics.a(marginTop, other.marginTop)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // With showCount 4 this is 124 plus the raw int bits of marginTop; int overflow wraps.
            return (showCount * 31) + Float.floatToIntBits(marginTop);
        }
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.e(recycler, "recycler");Intrinsics.e(state, "state");

        state.toString();
        s(recycler);
        // At most showCount cards, from the last down to position 0, so the first is added last and
        // lies on top; position p is centred and sits (end - p) * marginTop from the top, and every
        // card behind the first gets a half-transparent cover.
        int end = Math.min(config.showCount, getItemCount()) - 1;
        for (int position = end; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int offsetX = (getWidth() - getDecoratedMeasuredWidth(view)) / 2;
            int offsetY = (int) ((end - position) * config.marginTop);
            layoutDecoratedWithMargins(view, offsetX, offsetY, offsetX + getDecoratedMeasuredWidth(view), offsetY + getDecoratedMeasuredHeight(view));
            View cover = view.findViewById(R.id.viewCover);
            if (cover != null) {
                cover.setAlpha(position == 0 ? 0f : 0.5f);
            }
        }
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: children take the full width and size their
        // own height.
        return new RecyclerView.LayoutParams(-1, -2);
    }

    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        Intrinsics.e(recycler, "recycler");
        Intrinsics.e(state, "state");

        // When state.b() is 0 the superclass measures and no child is fetched.
        if (state.b() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        } else if (!state.g) {
            // Position 0 is measured with the incoming specs, and only it is sampled for
            // itemHeight.
            View firstChild = recycler.getViewForPosition(0);
            Intrinsics.d(firstChild, "recycler.getViewForPosition(0)");
            c(firstChild);
            firstChild.measure(widthSpec, heightSpec);
            H(firstChild);
            this.itemHeight = G(firstChild);
            Logger2.log("mItemHeight " + this.itemHeight + ' ' + AppUiKt.dpToPx(20f));
            detachAndScrapView(firstChild, recycler);
            // As tall as the first card plus the offsets of the cards shown behind it.
            setMeasuredDimension(getDecoratedMeasuredWidth(firstChild), (int) (this.itemHeight + config.marginTop * (Math.min(getItemCount(), config.showCount) - 1)));
        }
    }

}
