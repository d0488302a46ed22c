/*
 * View binding of the countersign_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class CountersignSlideViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView rod;
    public final NestedScrollView scrollView;
    public final TextView subtitle;
    public final TextView tvConfirm;
    public final TextView tvUse;
    public final TextView tvUseRule;
    public final TextView tvUseTips;
    public final View loadingLazy;
    public final View onSuccessListener;
    public final TextView signInfo;
    public final View slideView;
    public final View topMargin;

    public CountersignSlideViewBinding(ConstraintLayout rootView, AppCompatImageView rod, NestedScrollView scrollView, TextView subtitle, TextView tvConfirm, TextView tvUse, TextView tvUseRule, TextView tvUseTips, View loadingLazy, View onSuccessListener, TextView signInfo, View slideView, View topMargin) {
        this.rootView = rootView;
        this.rod = rod;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.tvConfirm = tvConfirm;
        this.tvUse = tvUse;
        this.tvUseRule = tvUseRule;
        this.tvUseTips = tvUseTips;
        this.loadingLazy = loadingLazy;
        this.onSuccessListener = onSuccessListener;
        this.signInfo = signInfo;
        this.slideView = slideView;
        this.topMargin = topMargin;
    }

    public CountersignSlideViewBinding(ConstraintLayout rootView, AppCompatImageView rod, NestedScrollView scrollView, TextView subtitle, TextView tvConfirm, TextView tvUse, TextView tvUseRule, TextView tvUseTips) {
        this.rootView = rootView;
        this.rod = rod;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.tvConfirm = tvConfirm;
        this.tvUse = tvUse;
        this.tvUseRule = tvUseRule;
        this.tvUseTips = tvUseTips;
        this.loadingLazy = rootView.findViewById(R.id.loading_lazy);
        this.onSuccessListener = rootView.findViewById(R.id.on_success_listener);
        this.signInfo = rootView.findViewById(R.id.sign_info);
        this.slideView = rootView.findViewById(R.id.slide_view);
        this.topMargin = rootView.findViewById(R.id.top_margin);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CountersignSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountersignSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.countersign_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CountersignSlideViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rod;
            AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tvUse;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }
            id = R.id.tvUseRule;
            TextView tvUseRule = ViewBindings.findChildViewById(rootView, id);
            if (tvUseRule == null) {
                break missingId;
            }
            id = R.id.tvUseTips;
            TextView tvUseTips = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTips == null) {
                break missingId;
            }
            id = R.id.loading_lazy;
            View loadingLazy = ViewBindings.findChildViewById(rootView, id);
            if (loadingLazy == null) {
                break missingId;
            }
            id = R.id.on_success_listener;
            View onSuccessListener = ViewBindings.findChildViewById(rootView, id);
            if (onSuccessListener == null) {
                break missingId;
            }
            id = R.id.sign_info;
            TextView signInfo = ViewBindings.findChildViewById(rootView, id);
            if (signInfo == null) {
                break missingId;
            }
            id = R.id.slide_view;
            View slideView = ViewBindings.findChildViewById(rootView, id);
            if (slideView == null) {
                break missingId;
            }
            id = R.id.top_margin;
            View topMargin = ViewBindings.findChildViewById(rootView, id);
            if (topMargin == null) {
                break missingId;
            }
            return new CountersignSlideViewBinding((ConstraintLayout) rootView, rod, scrollView, subtitle, tvConfirm, tvUse, tvUseRule, tvUseTips, loadingLazy, onSuccessListener, signInfo, slideView, topMargin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
