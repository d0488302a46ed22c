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

/**
 * Binds the root ConstraintLayout and seven children: an image, a scroll container and five
 * TextViews.
 */
public final class CountersignSlideViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView rod;
    public final NestedScrollView scrollView;
    public final TextView subtitle;
    public final TextView tvConfirm;
    public final TextView tvUse;
    public final TextView tvUseRule;
    public final TextView tvUseTips;

    /**
     * Stores all seven children without lookup or null checks.
     */
    public CountersignSlideViewBinding(ConstraintLayout rootView, AppCompatImageView rod, NestedScrollView scrollView, TextView subtitle, TextView tvConfirm, TextView tvUse, TextView tvUseRule, TextView tvUseTips) {
        this.rootView = rootView;
        this.rod = rod;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.tvConfirm = tvConfirm;
        this.tvUse = tvUse;
        this.tvUseRule = tvUseRule;
        this.tvUseTips = tvUseTips;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach.
     */
    public static CountersignSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountersignSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params, so the view is not added here.
        View root = inflater.inflate(R.layout.countersign_slide_view, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The view is then in parent even if bind throws afterwards.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up rod, scrollView, subtitle, tvConfirm, tvUse, tvUseRule and tvUseTips in that order,
     * and the first missing view aborts the bind.
     */
    public static CountersignSlideViewBinding bind(View rootView) {
        int id;
        // Each null lookup breaks out of this block, so the return runs only when all seven are
        // present.
        missingId: {
            id = R.id.rod;
            AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            id = R.id.scrollView;
            // The lookup is cast to NestedScrollView at assignment, so a view of another class
            // with this id throws ClassCastException rather than the missing-id error.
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
            // The cast requires the root to be a ConstraintLayout.
            return new CountersignSlideViewBinding((ConstraintLayout) rootView, rod, scrollView, subtitle, tvConfirm, tvUse, tvUseRule, tvUseTips);
        }
        // id holds the first failed lookup. For example, if rod through tvUse are found but
        // tvUseRule is not, the message ends in id/tvUseRule.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
