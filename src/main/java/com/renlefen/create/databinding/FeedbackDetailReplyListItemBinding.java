/*
 * View binding of the feedback_detail_reply_list_item layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;

/**
 * Holds six required child views; an instance from bind has all of them non-null, and its root is
 * the layout's ConstraintLayout.
 */
public final class FeedbackDetailReplyListItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed as RoundImageView from a separate UI library, so the layout must use that class or a
     * subclass of it under this id.
     */
    public final RoundImageView avatar;
    public final LinearLayoutCompat fileLayout;
    public final LinearLayoutCompat imgFileLayout;
    public final TextView replyContent;
    public final TextView time;
    public final TextView title;

    /**
     * Plain assignment with no validation, so callers constructing this directly take on the
     * non-null guarantee themselves.
     */
    public FeedbackDetailReplyListItemBinding(ConstraintLayout rootView, RoundImageView avatar, LinearLayoutCompat fileLayout, LinearLayoutCompat imgFileLayout, TextView replyContent, TextView time, TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.fileLayout = fileLayout;
        this.imgFileLayout = imgFileLayout;
        this.replyContent = replyContent;
        this.time = time;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    public static FeedbackDetailReplyListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false in every case; the parent, if given, only shapes the root's
     * LayoutParams, and it must be non-null when attachToParent is true.
     */
    public static FeedbackDetailReplyListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feedback_detail_reply_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a failure leaves the root already attached.
        return bind(root);
    }

    /**
     * Returns only when all six ids resolve under rootView; the first absent id, in the order
     * avatar, file_layout, img_file_layout, reply_content, time, title, ends the search.
     */
    public static FeedbackDetailReplyListItemBinding bind(View rootView) {
        int id;
        // A break from any check jumps past the return to the error path after the block.
        missingId: {
            // Updating id ahead of each lookup lets the error path report the view just missed,
            // e.g. R.id.time when the first four are found.
            id = R.id.avatar;
            RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.file_layout;
            LinearLayoutCompat fileLayout = ViewBindings.findChildViewById(rootView, id);
            if (fileLayout == null) {
                break missingId;
            }
            id = R.id.img_file_layout;
            LinearLayoutCompat imgFileLayout = ViewBindings.findChildViewById(rootView, id);
            if (imgFileLayout == null) {
                break missingId;
            }
            id = R.id.reply_content;
            TextView replyContent = ViewBindings.findChildViewById(rootView, id);
            if (replyContent == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Casts rootView to ConstraintLayout only after every lookup succeeds.
            return new FeedbackDetailReplyListItemBinding((ConstraintLayout) rootView, avatar, fileLayout, imgFileLayout, replyContent, time, title);
        }
        // Resolves the numeric id to its resource name text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
