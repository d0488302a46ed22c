/*
 * View binding of the fragment_category_pager layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

public final class FragmentCategoryPagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final View search;
    public final TextView tvNoMore;

    public FragmentCategoryPagerBinding(ConstraintLayout rootView, MultipleStateLayout multiply, View search, TextView tvNoMore) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.search = search;
        this.tvNoMore = tvNoMore;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCategoryPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCategoryPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCategoryPagerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.search;
            View search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.tvNoMore;
            TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
            if (tvNoMore == null) {
                break missingId;
            }
            return new FragmentCategoryPagerBinding((ConstraintLayout) rootView, multiply, search, tvNoMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
