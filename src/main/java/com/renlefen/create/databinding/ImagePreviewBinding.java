/*
 * View binding of the image_preview layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ImagePreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ToolbarView toolbar;
    public final ViewPager2 viewpager;
    public final View currentStep;
    public final ScrollingPagerIndicator dotIndicator;
    public final View finish;
    public final View goNext;
    public final TextView goToVerifyAccount;
    public final ImageView ivDelete;
    public final View showStep;
    public final RecyclerView viewPager;

    public ImagePreviewBinding(ConstraintLayout rootView, ToolbarView toolbar, ViewPager2 viewpager, View currentStep, ScrollingPagerIndicator dotIndicator, View finish, View goNext, TextView goToVerifyAccount, ImageView ivDelete, View showStep, RecyclerView viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
        this.currentStep = currentStep;
        this.dotIndicator = dotIndicator;
        this.finish = finish;
        this.goNext = goNext;
        this.goToVerifyAccount = goToVerifyAccount;
        this.ivDelete = ivDelete;
        this.showStep = showStep;
        this.viewPager = viewPager;
    }

    public ImagePreviewBinding(ConstraintLayout rootView, ToolbarView toolbar, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
        this.currentStep = rootView.findViewById(R.id.current_step);
        this.dotIndicator = rootView.findViewById(R.id.dot_indicator);
        this.finish = rootView.findViewById(R.id.finish);
        this.goNext = rootView.findViewById(R.id.go_next);
        this.goToVerifyAccount = rootView.findViewById(R.id.go_to_verify_account);
        this.ivDelete = rootView.findViewById(R.id.iv_delete);
        this.showStep = rootView.findViewById(R.id.show_step);
        this.viewPager = rootView.findViewById(R.id.view_pager);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImagePreviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            id = R.id.current_step;
            View currentStep = ViewBindings.findChildViewById(rootView, id);
            if (currentStep == null) {
                break missingId;
            }
            id = R.id.dot_indicator;
            ScrollingPagerIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }
            id = R.id.finish;
            View finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }
            id = R.id.go_next;
            View goNext = ViewBindings.findChildViewById(rootView, id);
            if (goNext == null) {
                break missingId;
            }
            id = R.id.go_to_verify_account;
            TextView goToVerifyAccount = ViewBindings.findChildViewById(rootView, id);
            if (goToVerifyAccount == null) {
                break missingId;
            }
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.show_step;
            View showStep = ViewBindings.findChildViewById(rootView, id);
            if (showStep == null) {
                break missingId;
            }
            id = R.id.view_pager;
            RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new ImagePreviewBinding((ConstraintLayout) rootView, toolbar, viewpager, currentStep, dotIndicator, finish, goNext, goToVerifyAccount, ivDelete, showStep, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
