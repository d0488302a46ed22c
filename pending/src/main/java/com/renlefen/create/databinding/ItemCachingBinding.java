/*
 * View binding of the item_caching layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ItemCachingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView content;
    public final ImageView ivSelect;
    public final SeekBar seekBar;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvDelete;
    public final TextView tvSubTitle;
    public final View viewLine;

    public ItemCachingBinding(ConstraintLayout rootView, TextView content, ImageView ivSelect, SeekBar seekBar, TextView tvCancel, TextView tvConfirm, TextView tvDelete, TextView tvSubTitle, View viewLine) {
        this.rootView = rootView;
        this.content = content;
        this.ivSelect = ivSelect;
        this.seekBar = seekBar;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDelete = tvDelete;
        this.tvSubTitle = tvSubTitle;
        this.viewLine = viewLine;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCachingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCachingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_caching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCachingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }
            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            return new ItemCachingBinding((ConstraintLayout) rootView, content, ivSelect, seekBar, tvCancel, tvConfirm, tvDelete, tvSubTitle, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
