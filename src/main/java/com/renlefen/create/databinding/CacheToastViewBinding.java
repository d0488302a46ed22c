/*
 * Holds a ConstraintLayout root and the AppCompatTextView inside it that carries a message; the
 * constructor only stores both.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class CacheToastViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Text goes on this field; getRoot yields the container, not the text view.
     */
    public final AppCompatTextView messageText;
    public final AppCompatTextView tvLook;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public CacheToastViewBinding(ConstraintLayout rootView, AppCompatTextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.tvLook = messageText;
    }

    public static CacheToastViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CacheToastViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cache_toast_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CacheToastViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvLook;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            return new CacheToastViewBinding((ConstraintLayout) rootView, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
