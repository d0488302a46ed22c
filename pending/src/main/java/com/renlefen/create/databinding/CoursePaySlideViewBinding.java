/*
 * Wraps a single FrameLayout with no child fields; the constructor stores it as is, and getRoot
 * returns that same instance.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class CoursePaySlideViewBinding implements ViewBinding {
    public final FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public CoursePaySlideViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }
}
