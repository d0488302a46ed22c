/*
 * View binding of the activity_gift_add_users layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

public final class ActivityGiftAddUsersBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout drawLayout;
    public final TextView edtSearch;
    public final LinearLayout llContainer;
    public final MultipleStateLayout multiply;
    public final PofiSmartRefreshLayout refresh;
    public final ConstraintLayout searchLayout;
    public final TextView tvSelectedNum;

    public ActivityGiftAddUsersBinding(ConstraintLayout rootView, ConstraintLayout drawLayout, TextView edtSearch, LinearLayout llContainer, MultipleStateLayout multiply, PofiSmartRefreshLayout refresh, ConstraintLayout searchLayout, TextView tvSelectedNum) {
        this.rootView = rootView;
        this.drawLayout = drawLayout;
        this.edtSearch = edtSearch;
        this.llContainer = llContainer;
        this.multiply = multiply;
        this.refresh = refresh;
        this.searchLayout = searchLayout;
        this.tvSelectedNum = tvSelectedNum;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityGiftAddUsersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGiftAddUsersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gift_add_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGiftAddUsersBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.draw_layout;
            ConstraintLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawLayout == null) {
                break missingId;
            }
            id = R.id.edt_search;
            TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.search_layout;
            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.tvSelectedNum;
            TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedNum == null) {
                break missingId;
            }
            return new ActivityGiftAddUsersBinding((ConstraintLayout) rootView, drawLayout, edtSearch, llContainer, multiply, refresh, searchLayout, tvSelectedNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
