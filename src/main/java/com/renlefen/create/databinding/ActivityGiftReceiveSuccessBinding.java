/*
 * View binding of the activity_gift_receive_success layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Every field is final. Instances built by bind have all five child views present.
 */
public final class ActivityGiftReceiveSuccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivCopy;
    public final TextView tvReceiveSuccess;
    public final TextView tvReceiveSuccessSubtitle;
    public final TextView tvReceiveSuccessTitle1;
    public final TextView tvReceiveSuccessTitle2;

    public ActivityGiftReceiveSuccessBinding(ConstraintLayout rootView, ImageView ivCopy, TextView tvReceiveSuccess, TextView tvReceiveSuccessSubtitle, TextView tvReceiveSuccessTitle1, TextView tvReceiveSuccessTitle2) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.tvReceiveSuccess = tvReceiveSuccess;
        this.tvReceiveSuccessSubtitle = tvReceiveSuccessSubtitle;
        this.tvReceiveSuccessTitle1 = tvReceiveSuccessTitle1;
        this.tvReceiveSuccessTitle2 = tvReceiveSuccessTitle2;
    }

    /**
     * Declared to return View, although the object returned is the ConstraintLayout that bind cast
     * and stored.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, leaving the caller to add getRoot to a container.
     */
    public static ActivityGiftReceiveSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation. addView is called
     * separately and only when attachToParent is true, so parent must be non-null in that case.
     */
    public static ActivityGiftReceiveSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gift_receive_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is checked before the next is looked up, and id keeps the one being checked. If both
     * ivCopy and tvReceiveSuccess are missing, only ivCopy is named.
     */
    public static ActivityGiftReceiveSuccessBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }
            id = R.id.tvReceiveSuccess;
            TextView tvReceiveSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveSuccess == null) {
                break missingId;
            }
            id = R.id.tvReceiveSuccessSubtitle;
            TextView tvReceiveSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveSuccessSubtitle == null) {
                break missingId;
            }
            id = R.id.tvReceiveSuccessTitle1;
            TextView tvReceiveSuccessTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveSuccessTitle1 == null) {
                break missingId;
            }
            id = R.id.tvReceiveSuccessTitle2;
            TextView tvReceiveSuccessTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveSuccessTitle2 == null) {
                break missingId;
            }
            // The cast to ConstraintLayout happens last and throws ClassCastException for any
            // other root type.
            return new ActivityGiftReceiveSuccessBinding((ConstraintLayout) rootView, ivCopy, tvReceiveSuccess, tvReceiveSuccessSubtitle, tvReceiveSuccessTitle1, tvReceiveSuccessTitle2);
        }
        // getResourceName turns the failed id into its package:type/entry name, which is appended
        // to the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
