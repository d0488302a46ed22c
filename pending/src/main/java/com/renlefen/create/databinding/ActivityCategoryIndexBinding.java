/*
 * Wraps a single LinearLayoutCompat as a view binding with no child references; getRoot hands back
 * exactly the view given to the constructor.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivityCategoryIndexBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public ActivityCategoryIndexBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }
}
