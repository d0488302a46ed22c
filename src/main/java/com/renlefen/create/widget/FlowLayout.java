/*
 * Lays children out left to right and wraps to a new line when the next child, margins included,
 * would pass the available width. onMeasure sizes the layout from the widest line and the summed
 * line heights. onLayout repeats the wrap rule against the measured width to place each child. The
 * layout-params overrides give children MarginLayoutParams, so margins declared on them are read.
 */
package com.renlefen.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        int maxLineWidth = 0;
        int lineWidth = 0;
        int totalHeight = 0;
        int lineHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            ViewGroup.MarginLayoutParams marginLayoutParams;
            // Children whose params carry no margins count as having zero margins.
            if (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            } else {
                marginLayoutParams = new ViewGroup.MarginLayoutParams(0, 0);
            }
            int childWidth = child.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            int newLineWidth = lineWidth + childWidth;
            // Example with widthSize 100 and children of 40×10, 40×20 and 30×15. The first two
            // share a line of width 80 and height 20. The third makes 110, so it wraps, and the
            // result is width 80, height 35.
            if (newLineWidth > widthSize) {
                // The child does not fit, so it starts a new line
                totalHeight += lineHeight;
                lineHeight = childHeight;
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                lineWidth = childWidth;
            } else {
                lineHeight = Math.max(lineHeight, childHeight);
                lineWidth = newLineWidth;
            }
            // The last line never ends in a wrap, so its height and width are added here. With no
            // children, both totals stay 0.
            if (index == childCount - 1) {
                totalHeight += lineHeight;
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
            }
        }
        // Only an EXACTLY spec is used as given. AT_MOST and UNSPECIFIED both report the content
        // size, which is not limited to the spec size here.
        setMeasuredDimension(widthMode != View.MeasureSpec.EXACTLY ? maxLineWidth : widthSize, heightMode != View.MeasureSpec.EXACTLY ? totalHeight : heightSize);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int measuredWidth = getMeasuredWidth();
        int childLeft = 0;
        int usedWidth = 0;
        int lineTop = 0;
        int lineHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            ViewGroup.MarginLayoutParams marginLayoutParams = child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) child.getLayoutParams() : new ViewGroup.MarginLayoutParams(0, 0);
            int childWidth = child.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            usedWidth += childWidth;
            // Wraps against the measured width, which for a non-exact spec is the widest measured
            // line.
            if (usedWidth > measuredWidth) {
                lineTop += lineHeight;
                usedWidth = childWidth;
                lineHeight = childHeight;
                childLeft = 0;
            } else {
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // Positions start at the layout's top-left corner. Margins offset the child within its
            // slot, and the next slot begins after the child width plus both margins.
            int x = childLeft + marginLayoutParams.leftMargin;
            int y = lineTop + marginLayoutParams.topMargin;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            childLeft += childWidth;
        }
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new ViewGroup.MarginLayoutParams(getContext(), attributeSet);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new ViewGroup.MarginLayoutParams(layoutParams);
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params get MATCH_PARENT in both directions and zero margins.
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
