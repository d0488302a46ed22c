/*
 * View binding of the invite_draw_dialog layout: its root and the views callers reach by id.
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
 * Holds the root of the invite_draw_dialog layout with a copy icon and several text views.
 * tvContent and tvMessage point at one shared view.
 */
public final class InviteDrawDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivCopy;
    public final TextView tvLeft;
    public final TextView tvRight;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    public final TextView tvContent;
    /**
     * Filled from the view with id prize_name.
     */
    public final TextView tvPrize;
    /**
     * Always the same object as tvContent, so text set through one shows through the other.
     */
    public final TextView tvMessage;

    /**
     * prizeName comes before tvContent in the arguments, matching the order bind passes them.
     * Swapping the two would put the content view into tvPrize.
     */
    public InviteDrawDialogBinding(ConstraintLayout rootView, ImageView ivCopy, TextView tvLeft, TextView tvRight, TextView tvSubTitle, TextView tvTitle, TextView prizeName, TextView tvContent) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvPrize = prizeName;
        // Aliases tvMessage to the content view rather than to a separate child.
        this.tvMessage = tvContent;
    }

    /**
     * Builds the binding from six resolved views. The content and prize views are fetched with
     * findViewById on the root and are null if those ids are absent. Unlike bind, nothing is
     * checked here.
     */
    public InviteDrawDialogBinding(ConstraintLayout rootView, ImageView ivCopy, TextView tvLeft, TextView tvRight, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.ivCopy = ivCopy;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvContent = rootView.findViewById(R.id.tvContent);
        this.tvPrize = rootView.findViewById(R.id.prize_name);
        // Set after tvContent so that the alias copies the value just looked up.
        this.tvMessage = this.tvContent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InviteDrawDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only contributes layout params during inflation. Attachment is done by addView
     * and needs a non-null parent.
     */
    public static InviteDrawDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invite_draw_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves seven children in order: ivCopy, tvLeft, tvRight, tvSubTitle, tvTitle, prize_name,
     * tvContent. The first null breaks out with id naming it. For example, if prize_name is
     * missing, the error names prize_name and tvContent is never looked up.
     */
    public static InviteDrawDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }
            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }
            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.prize_name;
            TextView prizeName = ViewBindings.findChildViewById(rootView, id);
            if (prizeName == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new InviteDrawDialogBinding((ConstraintLayout) rootView, ivCopy, tvLeft, tvRight, tvSubTitle, tvTitle, prizeName, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
