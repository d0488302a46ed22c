/*
 * Binds a RelativeLayout item holding one TextView, nameText. The constructor stores both
 * references unchecked, and getRoot returns the RelativeLayout, not the text view.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CategoryFilterItemBinding implements ViewBinding {
    public final TextView nameText;
    public final RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public CategoryFilterItemBinding(RelativeLayout rootView, TextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
    }
}
