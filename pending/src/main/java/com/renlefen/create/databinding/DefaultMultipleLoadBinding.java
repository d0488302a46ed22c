/*
 * Wraps a single RelativeLayout with no child references; getRoot returns the instance passed to
 * the constructor, unchecked.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DefaultMultipleLoadBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public DefaultMultipleLoadBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }
}
