/*
 * Binds a RelativeLayout item with a name TextView and a remove icon, both stored as final fields
 * and read directly.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class CategoryFilterAddedItemBinding implements ViewBinding {
    public final TextView nameText;
    public final AppCompatImageView removeIcon;
    public final RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The icon comes before the text in the parameter list, the reverse of the field order;
     * because their types differ, a mix-up fails to compile.
     */
    public CategoryFilterAddedItemBinding(RelativeLayout rootView, AppCompatImageView removeIcon, TextView nameText) {
        this.rootView = rootView;
        this.removeIcon = removeIcon;
        this.nameText = nameText;
    }
}
