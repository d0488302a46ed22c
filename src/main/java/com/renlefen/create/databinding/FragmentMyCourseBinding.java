/*
 * View binding of the fragment_my_course layout: its root and the views callers reach by id.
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
 * Gives typed access to the fragment_my_course tree's multi-state container, recycler and refresh
 * layout. Both inflate methods delegate to bind, which looks up the three children in order and
 * throws on the first one missing. Only bind ensures the fields are non-null, because the
 * constructor accepts any values.
 */
public final class FragmentMyCourseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final RecyclerView rec;
    public final PofiSmartRefreshLayout refresh;

    public FragmentMyCourseBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView rec, PofiSmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.rec = rec;
        this.refresh = refresh;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentMyCourseBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root without parent layout params and unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentMyCourseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root directly. Attaching happens only through addView when
        // the flag is set, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyCourseBinding bind(View rootView) {
        int id;
        // After a failed lookup, id still names the view that was not found. If multiply exists
        // but rec does not, the message reports the rec id, and refresh is never looked up.
        missingId: {
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
            if (rec == null) {
                break missingId;
            }
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            // This runs only when every lookup succeeded. A root that is not a ConstraintLayout
            // throws a ClassCastException here.
            return new FragmentMyCourseBinding((ConstraintLayout) rootView, multiply, rec, refresh);
        }
        // The exception message carries the package:id/entry name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
