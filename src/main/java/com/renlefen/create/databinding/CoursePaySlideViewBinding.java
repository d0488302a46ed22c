/*
 * Wraps a single FrameLayout with no child fields; the constructor stores it as is, and getRoot
 * returns that same instance.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class CoursePaySlideViewBinding implements ViewBinding {
    public final FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public CoursePaySlideViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static CoursePaySlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoursePaySlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_pay_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CoursePaySlideViewBinding bind(View rootView) {
        return new CoursePaySlideViewBinding((FrameLayout) rootView);
    }
}
