/*
 * Wraps a single LinearLayoutCompat as a view binding with no child references; getRoot hands back
 * exactly the view given to the constructor.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ActivityCategoryIndexBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public ActivityCategoryIndexBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    public static ActivityCategoryIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCategoryIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_category_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCategoryIndexBinding bind(View rootView) {
        return new ActivityCategoryIndexBinding((LinearLayoutCompat) rootView);
    }
}
