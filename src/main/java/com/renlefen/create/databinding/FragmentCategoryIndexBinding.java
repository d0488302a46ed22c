/*
 * View binding of the fragment_category_index layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;
import com.renlefen.create.widget.RepoTabView;

/**
 * Binding for the fragment_category_index layout: a ConstraintLayout root with two image views, a
 * RepoTabView and a ViewPager2, all required at bind time.
 */
public final class FragmentCategoryIndexBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView close;
    /**
     * Found under ivClose, an id separate from close, so both image views must exist in the
     * layout.
     */
    public final ImageView ivClose;
    public final RepoTabView tabView;
    public final ViewPager2 vp;

    public FragmentCategoryIndexBinding(ConstraintLayout rootView, ImageView close, ImageView ivClose, RepoTabView tabView, ViewPager2 vp) {
        this.rootView = rootView;
        this.close = close;
        this.ivClose = ivClose;
        this.tabView = tabView;
        this.vp = vp;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCategoryIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws at addView. Inflating with attach false
     * keeps the return value the new root rather than the parent.
     */
    public static FragmentCategoryIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_category_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks close, ivClose, tabView and vp in that order. Only the first absent id is reported,
     * even if later ones are also absent.
     */
    public static FragmentCategoryIndexBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block, so the constructor below runs only when all
        // four views are non-null.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tabView;
            RepoTabView tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }
            // The cast to ConstraintLayout assumes the layout's root element is one. No check
            // guards it.
            return new FragmentCategoryIndexBinding((ConstraintLayout) rootView, close, ivClose, tabView, vp);
        }
        // id still holds the last id assigned, which is the one whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
