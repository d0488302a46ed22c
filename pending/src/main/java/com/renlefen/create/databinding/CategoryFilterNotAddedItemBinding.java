/*
 * Binds a RelativeLayout item with an add icon and a name TextView, shaped like the added-item
 * binding but with addIcon in place of removeIcon.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class CategoryFilterNotAddedItemBinding implements ViewBinding {
    public final AppCompatImageView addIcon;
    public final TextView nameText;
    public final RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The parameter order is icon then text, unlike the field declarations.
     */
    public CategoryFilterNotAddedItemBinding(RelativeLayout rootView, AppCompatImageView addIcon, TextView nameText) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.nameText = nameText;
    }
}
