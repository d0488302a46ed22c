/*
 * Wraps a single RelativeLayout with no child references; getRoot returns the instance passed to
 * the constructor, unchecked.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class DefaultMultipleLoadBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public DefaultMultipleLoadBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    public static DefaultMultipleLoadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultMultipleLoadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.default_multiple_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefaultMultipleLoadBinding bind(View rootView) {
        return new DefaultMultipleLoadBinding((RelativeLayout) rootView);
    }
}
