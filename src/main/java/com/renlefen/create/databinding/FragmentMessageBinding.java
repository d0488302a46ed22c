/*
 * View binding of the fragment_message layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

/**
 * Wraps an inflated fragment_message tree so callers get its recycler, multi-state container and
 * refresh layout as typed fields instead of repeated lookups. Both inflate methods end in bind,
 * and callers that already hold the tree can call bind directly. bind resolves each required child
 * by id and throws as soon as one is absent. The constructor only stores references, so the fields
 * are non-null for certain only when the instance comes from bind.
 */
public final class FragmentMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView mainContentRecycler;
    public final MultipleStateLayout multiply;
    public final PofiSmartRefreshLayout refresh;

    public FragmentMessageBinding(ConstraintLayout rootView, RecyclerView mainContentRecycler, MultipleStateLayout multiply, PofiSmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.mainContentRecycler = mainContentRecycler;
        this.multiply = multiply;
        this.refresh = refresh;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        // A null parent means no parent layout params are applied to the root while it is
        // inflated, and the root is left unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached, so a non-null parent only supplies layout
        // params. Attaching is done as a separate step, and bind runs either way. When
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMessageBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the id it tried, so the exception
        // names the first missing view in lookup order. For example, if the recycler is found but
        // multiply is not, id equals R.id.multiply when the block exits.
        missingId: {
            id = R.id.main_content_recycler;
            RecyclerView mainContentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mainContentRecycler == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            // The cast throws a ClassCastException if the root passed in is not a
            // ConstraintLayout.
            return new FragmentMessageBinding((ConstraintLayout) rootView, mainContentRecycler, multiply, refresh);
        }
        // getResourceName gives the full package:id/entry name, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
