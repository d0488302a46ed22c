/*
 * Wraps a LinearLayoutCompat row and keeps only that root as a field.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import android.widget.TextView;

public final class ChangeBindItemBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ImageView typeImg;
    public final TextView content;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The text and image view arguments are accepted but not stored, so this binding exposes no
     * reference to them.
     */
    public ChangeBindItemBinding(LinearLayoutCompat rootView, AppCompatTextView textView, ImageView imageView, ImageView typeImg, TextView content) {
        this.rootView = rootView;
        this.typeImg = typeImg;
        this.content = content;
    }

    public static ChangeBindItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangeBindItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.change_bind_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChangeBindItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            return new ChangeBindItemBinding((LinearLayoutCompat) rootView, textView, imageView, ViewBindings.findChildViewById(rootView, R.id.type_img), ViewBindings.findChildViewById(rootView, R.id.content));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
