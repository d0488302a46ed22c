/*
 * Binds a RelativeLayout item holding one TextView, groupName. The constructor assigns both fields
 * with no lookups or checks, and getRoot returns the RelativeLayout.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CountryCodeGroupItemBinding implements ViewBinding {
    public final TextView groupName;
    public final RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public CountryCodeGroupItemBinding(RelativeLayout rootView, TextView groupName) {
        this.rootView = rootView;
        this.groupName = groupName;
    }
}
