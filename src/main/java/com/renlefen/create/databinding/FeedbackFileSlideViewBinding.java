/*
 * View binding of the feedback_file_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binding whose root is a LinearLayout holding five required TextViews; bind returns one only when
 * all five are found.
 */
public final class FeedbackFileSlideViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView cancel;
    public final TextView capturePhoto;
    public final TextView explorerFile;
    public final TextView photoAlbum;
    public final TextView title;

    /**
     * Assigns the given views as they are, without null checks.
     */
    public FeedbackFileSlideViewBinding(LinearLayout rootView, TextView cancel, TextView capturePhoto, TextView explorerFile, TextView photoAlbum, TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.capturePhoto = capturePhoto;
        this.explorerFile = explorerFile;
        this.photoAlbum = photoAlbum;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not applied as LayoutParams.
     */
    public static FeedbackFileSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView below rather than by the inflater, so the method returns the
     * layout's root; a null parent with attachToParent true fails at addView.
     */
    public static FeedbackFileSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feedback_file_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks cancel, capture_photo, explorer_file, photo_album and title in that order and stops at
     * the first one that is absent.
     */
    public static FeedbackFileSlideViewBinding bind(View rootView) {
        int id;
        missingId: {
            // id tracks the lookup under way so the error path below can name it.
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.capture_photo;
            TextView capturePhoto = ViewBindings.findChildViewById(rootView, id);
            if (capturePhoto == null) {
                break missingId;
            }
            id = R.id.explorer_file;
            TextView explorerFile = ViewBindings.findChildViewById(rootView, id);
            if (explorerFile == null) {
                break missingId;
            }
            id = R.id.photo_album;
            TextView photoAlbum = ViewBindings.findChildViewById(rootView, id);
            if (photoAlbum == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here.
            return new FeedbackFileSlideViewBinding((LinearLayout) rootView, cancel, capturePhoto, explorerFile, photoAlbum, title);
        }
        // Builds the message from the resource name of the id left by the failed check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
