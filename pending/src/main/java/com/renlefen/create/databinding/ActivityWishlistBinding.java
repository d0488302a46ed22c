/*
 * View binding of the activity_wishlist layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.CategoryTabView;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Holds the activity_wishlist root, the category tab view, the state layout and the wish list. A
 * binding from bind has all three children.
 */
public final class ActivityWishlistBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CategoryTabView categoryTabLayout;
    public final MultipleStateLayout multiply;
    public final RecyclerView wishList;

    public ActivityWishlistBinding(ConstraintLayout rootView, CategoryTabView categoryTabLayout, MultipleStateLayout multiply, RecyclerView wishList) {
        this.rootView = rootView;
        this.categoryTabLayout = categoryTabLayout;
        this.multiply = multiply;
        this.wishList = wishList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root gets no parent-derived LayoutParams, and nothing is
     * attached.
     */
    public static ActivityWishlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater call never attaches; addView follows only when asked. A null parent with
     * attachToParent true throws at addView.
     */
    public static ActivityWishlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wishlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up category_tab_layout, multiply and wish_list in order. A view present under one of
     * these ids but of another class throws ClassCastException on assignment instead of failing
     * the null check.
     */
    public static ActivityWishlistBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.category_tab_layout;
            CategoryTabView categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryTabLayout == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.wish_list;
            RecyclerView wishList = ViewBindings.findChildViewById(rootView, id);
            if (wishList == null) {
                break missingId;
            }
            // Reached only when all three lookups succeeded. The root is cast to ConstraintLayout,
            // which throws if it is any other type.
            return new ActivityWishlistBinding((ConstraintLayout) rootView, categoryTabLayout, multiply, wishList);
        }
        // id still holds the failed lookup's id, so a layout lacking wish_list alone produces a
        // message ending in id/wish_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
