/*
 * View binding of the fragment_resource_inner layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Binds the resource detail screen. A state-switching container, a rich text view inside a scroll
 * view, and a close view are required, while a back image, a title and a subtitle are optional.
 * bind verifies only the four required ids and passes them to the constructor. The constructor
 * then fills the optional fields with findViewById on the root, leaving each null when absent.
 * title is a second name for tvTitle.
 */
public final class FragmentResourceInnerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final TextView rich;
    public final NestedScrollView scrollView;
    public final View btnClose;
    public final ImageView ivBack;
    public final TextView tvTitle;
    /**
     * Same reference as tvTitle, and null when tvTitle is.
     */
    public final TextView title;
    public final TextView subtitle;

    /**
     * All four parameters are assumed non-null. The optional fields are looked up here, so their
     * values depend on the root passed in.
     */
    public FragmentResourceInnerBinding(ConstraintLayout rootView, MultipleStateLayout multiply, TextView rich, NestedScrollView scrollView, View btnClose) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.rich = rich;
        this.scrollView = scrollView;
        this.btnClose = btnClose;
        this.ivBack = rootView.findViewById(R.id.iv_back);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        // Reads tvTitle, so this line has to stay after the one that assigns it.
        this.title = tvTitle;
        this.subtitle = rootView.findViewById(R.id.subtitle);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    public static FragmentResourceInnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the addView call does, and it needs a non-null parent.
     */
    public static FragmentResourceInnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_resource_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentResourceInnerBinding bind(View rootView) {
        int id;
        // id keeps the id of the current lookup, so after a break it names the view that was
        // absent.
        missingId: {
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.rich;
            TextView rich = ViewBindings.findChildViewById(rootView, id);
            if (rich == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.btnClose;
            View btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            // Reached only when all four required views exist; the optional ones are not checked
            // here.
            return new FragmentResourceInnerBinding((ConstraintLayout) rootView, multiply, rich, scrollView, btnClose);
        }
        // Example: without scrollView, the multiply and rich lookups pass and id stays on
        // scrollView, so its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
