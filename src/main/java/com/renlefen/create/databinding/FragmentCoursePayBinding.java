/*
 * View binding of the fragment_course_pay layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.renlefen.create.R;

/**
 * Binds the course payment layout, but none of its twelve views are required: each is found with
 * findViewById in the constructor and stored as returned, so any field may be null.
 */
public final class FragmentCoursePayBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final ImageView ivCover;
    public final ImageView ivP;
    public final TextView tvBuy;
    public final TextView tvBuyTips;
    public final TextView tvDiscountBounds;
    public final TextView tvNum;
    public final TextView tvOriginalPrice;
    public final TextView tvRealPrice;
    public final TextView tvSubtotal;
    public final TextView tvTitle;
    public final TextView tvTotalPrice;

    /**
     * Only the root is passed in; all child fields are filled here from it, so creating an
     * instance never throws for a view that is absent.
     */
    public FragmentCoursePayBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when no view has this id, and nothing checks the result, so
        // callers must test these fields before use.
        this.ivClose = rootView.findViewById(R.id.iv_close);
        this.ivCover = rootView.findViewById(R.id.iv_cover);
        this.ivP = rootView.findViewById(R.id.iv_p);
        this.tvBuy = rootView.findViewById(R.id.tv_buy);
        this.tvBuyTips = rootView.findViewById(R.id.tv_buy_tips);
        this.tvDiscountBounds = rootView.findViewById(R.id.tv_discount_bounds);
        this.tvNum = rootView.findViewById(R.id.tv_num);
        this.tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
        this.tvRealPrice = rootView.findViewById(R.id.tv_real_price);
        this.tvSubtotal = rootView.findViewById(R.id.tv_subtotal);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCoursePayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root gets layout params from parent but stays detached unless attachToParent is true; in
     * that case addView needs a non-null parent.
     */
    public static FragmentCoursePayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_course_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCoursePayBinding bind(View rootView) {
        // Has no missing-view check: the only failure here is a ClassCastException when the root
        // is not a ConstraintLayout.
        return new FragmentCoursePayBinding((ConstraintLayout) rootView);
    }
}
