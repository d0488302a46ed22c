/*
 * View binding of the change_bind_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds the root ConstraintLayout with two TextViews and two children typed only as View.
 */
public final class ChangeBindSlideViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView cancel;
    /**
     * Typed as a plain View, so bind accepts a view of any class with this id. Callers see only
     * View methods.
     */
    public final View changeBind;
    public final TextView title;
    public final View unbind;

    /**
     * Stores the given views without checks.
     */
    public ChangeBindSlideViewBinding(ConstraintLayout rootView, TextView cancel, View changeBind, TextView title, View unbind) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.changeBind = changeBind;
        this.title = title;
        this.unbind = unbind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach.
     */
    public static ChangeBindSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangeBindSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only to build layout params, and the inflater does not add the view.
        View root = inflater.inflate(R.layout.change_bind_slide_view, parent, false);
        // attachToParent true needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up cancel, change_bind, title and unbind in order, and throws for the first one
     * missing.
     */
    public static ChangeBindSlideViewBinding bind(View rootView) {
        int id;
        // A break carries id, still set to the failed lookup, to the throw.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.change_bind;
            View changeBind = ViewBindings.findChildViewById(rootView, id);
            if (changeBind == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.unbind;
            View unbind = ViewBindings.findChildViewById(rootView, id);
            if (unbind == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout.
            return new ChangeBindSlideViewBinding((ConstraintLayout) rootView, cancel, changeBind, title, unbind);
        }
        // Example: if all but unbind are found, id is R.id.unbind and the message names unbind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
