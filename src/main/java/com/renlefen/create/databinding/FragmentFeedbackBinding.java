/*
 * View binding of the fragment_feedback layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

/**
 * Gives typed references to the views of the fragment_feedback layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind checks thirteen ids in a fixed order and
 * passes the found views to the constructor; the first absent id ends binding with an exception
 * that names it. Every field is final and set once, so a caller holding the binding sees the same
 * views for its whole lifetime.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Held as a plain View, so callers that need a narrower type must cast it themselves.
     */
    public final View addFile;
    public final View bottomView;
    public final ConstraintLayout clipRadiusLayout;
    public final TextView contactEmailTips;
    public final EditText feedbackContactEmail;
    public final EditText feedbackContent;
    public final LinearLayoutCompat fileLayout;
    public final TextView fileText;
    public final LinearLayoutCompat imgFileLayout;
    public final TextView innerTitle;
    public final ImageView ivClear;
    public final TextView submit;
    public final ToolbarView toolbar;

    /**
     * Assigns each parameter unchanged and does not check for null; bind has already done that.
     */
    public FragmentFeedbackBinding(ConstraintLayout rootView, View addFile, View bottomView, ConstraintLayout clipRadiusLayout, TextView contactEmailTips, EditText feedbackContactEmail, EditText feedbackContent, LinearLayoutCompat fileLayout, TextView fileText, LinearLayoutCompat imgFileLayout, TextView innerTitle, ImageView ivClear, TextView submit, ToolbarView toolbar) {
        this.rootView = rootView;
        this.addFile = addFile;
        this.bottomView = bottomView;
        this.clipRadiusLayout = clipRadiusLayout;
        this.contactEmailTips = contactEmailTips;
        this.feedbackContactEmail = feedbackContactEmail;
        this.feedbackContent = feedbackContent;
        this.fileLayout = fileLayout;
        this.fileText = fileText;
        this.imgFileLayout = imgFileLayout;
        this.innerTitle = innerTitle;
        this.ivClear = ivClear;
        this.submit = submit;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout parameters have no parent to be applied
     * against.
     */
    public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater but never lets the inflater attach. The root is added by hand
     * only when attachToParent is true, which then requires a non-null parent.
     */
    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root, since the return casts it. id is set
     * before each lookup, so a break carries the first missing id to the throw. For example, with
     * add_file and bottom_view present but clipRadiusLayout absent, the message names
     * clipRadiusLayout.
     */
    public static FragmentFeedbackBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.add_file;
            View addFile = ViewBindings.findChildViewById(rootView, id);
            if (addFile == null) {
                break missingId;
            }
            id = R.id.bottom_view;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.clipRadiusLayout;
            ConstraintLayout clipRadiusLayout = ViewBindings.findChildViewById(rootView, id);
            if (clipRadiusLayout == null) {
                break missingId;
            }
            id = R.id.contact_email_tips;
            TextView contactEmailTips = ViewBindings.findChildViewById(rootView, id);
            if (contactEmailTips == null) {
                break missingId;
            }
            id = R.id.feedback_contact_email;
            EditText feedbackContactEmail = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContactEmail == null) {
                break missingId;
            }
            id = R.id.feedback_content;
            EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContent == null) {
                break missingId;
            }
            id = R.id.file_layout;
            LinearLayoutCompat fileLayout = ViewBindings.findChildViewById(rootView, id);
            if (fileLayout == null) {
                break missingId;
            }
            id = R.id.file_text;
            TextView fileText = ViewBindings.findChildViewById(rootView, id);
            if (fileText == null) {
                break missingId;
            }
            id = R.id.img_file_layout;
            LinearLayoutCompat imgFileLayout = ViewBindings.findChildViewById(rootView, id);
            if (imgFileLayout == null) {
                break missingId;
            }
            id = R.id.inner_title;
            TextView innerTitle = ViewBindings.findChildViewById(rootView, id);
            if (innerTitle == null) {
                break missingId;
            }
            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups returned views.
            return new FragmentFeedbackBinding((ConstraintLayout) rootView, addFile, bottomView, clipRadiusLayout, contactEmailTips, feedbackContactEmail, feedbackContent, fileLayout, fileText, imgFileLayout, innerTitle, ivClear, submit, toolbar);
        }
        // Reached only by a break. The message ends with the resource name of the missing id, and
        // the exception is a NullPointerException whichever view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
