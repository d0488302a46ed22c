/*
 * Inflates the search-index layout and wraps its top-level FrameLayout. There are no child
 * lookups, so only the root itself is checked.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.renlefen.create.R;

public final class ActivitySearchIndexBinding implements ViewBinding {
    public final FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivitySearchIndexBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_search_index, null, false);
        // A null root throws NullPointerException with the message rootView; a root that is not a
        // FrameLayout fails on the cast instead.
        if (root != null) {
            return new ActivitySearchIndexBinding((FrameLayout) root);
        }
        throw new NullPointerException("rootView");
    }

    public ActivitySearchIndexBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }
}
