/*
 * View binding of the loading_dialog layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.LoadingView;

/**
 * Holds the views of one inflated loading_dialog layout: a LoadingView, a ProgressBar, a cancel
 * text and a message text, plus two ConstraintLayout containers.
 */
public final class LoadingDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * frameLayout and linear are both typed ConstraintLayout. If the view under either id has
     * another type, the assignment in bind throws ClassCastException.
     */
    public final ConstraintLayout frameLayout;
    public final ConstraintLayout linear;
    public final LoadingView loadingView;
    public final ProgressBar progress;
    public final TextView tvCancel;
    public final TextView tvText;

    public LoadingDialogBinding(ConstraintLayout rootView, ConstraintLayout frameLayout, ConstraintLayout linear, LoadingView loadingView, ProgressBar progress, TextView tvCancel, TextView tvText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.linear = linear;
        this.loadingView = loadingView;
        this.progress = progress;
        this.tvCancel = tvCancel;
        this.tvText = tvText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root's layout_ attributes then have no
     * container to build LayoutParams from.
     */
    public static LoadingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches the view. When attachToParent is true, the root is added
     * afterwards with addView, so parent must not be null in that case.
     */
    public static LoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks frame_layout, linear, loadingView, progress, tvCancel and tv_text in that order. It
     * returns a binding only when every one is present.
     */
    public static LoadingDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.frame_layout;
            ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.linear;
            ConstraintLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            // This id is snake case, while tvCancel and loadingView are camel case. Each constant
            // must match the android:id in the layout exactly, whatever the field is called.
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            return new LoadingDialogBinding((ConstraintLayout) rootView, frameLayout, linear, loadingView, progress, tvCancel, tvText);
        }
        // Turns the last id tried into its full resource name for the exception message. A missing
        // tvCancel, for example, is reported by its own name and not by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
