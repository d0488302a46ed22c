/*
 * View binding of the fragment_activity_center layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

/**
 * Holds direct references to the views of one inflated fragment_activity_center tree, so callers
 * reach them without repeated id lookups. Instances come from bind or from the inflate overloads,
 * and bind checks that every referenced view exists before building one.
 */
public final class FragmentActivityCenterBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a layout
     * whose root is another class fails there with a ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final Group groupTop;
    public final MultipleStateLayout multiply;
    public final RecyclerView rcy;
    public final PofiSmartRefreshLayout refresh;
    public final TextView tvCneter;
    public final TextView tvIntegral;
    public final TextView tvIntegralTitle;
    public final TextView tvNew;
    public final TextView tvSign;

    /**
     * Stores the references exactly as given and checks nothing; bind is the path that guarantees
     * all nine views are non-null.
     */
    public FragmentActivityCenterBinding(ConstraintLayout rootView, Group groupTop, MultipleStateLayout multiply, RecyclerView rcy, PofiSmartRefreshLayout refresh, TextView tvCneter, TextView tvIntegral, TextView tvIntegralTitle, TextView tvNew, TextView tvSign) {
        this.rootView = rootView;
        this.groupTop = groupTop;
        this.multiply = multiply;
        this.rcy = rcy;
        this.refresh = refresh;
        this.tvCneter = tvCneter;
        this.tvIntegral = tvIntegral;
        this.tvIntegralTitle = tvIntegralTitle;
        this.tvNew = tvNew;
        this.tvSign = tvSign;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no container to build layout params from, so the root's
     * layout_* attributes are not applied, and the root is left unattached.
     */
    public static FragmentActivityCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attachToRoot false, so the root gets layout params of the
     * parent's type, then adds it by hand. parent must be non-null when attachToParent is true, or
     * addView throws a NullPointerException.
     */
    public static FragmentActivityCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_activity_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so if a required view is missing the exception
        // is thrown while the root is already inside parent.
        return bind(root);
    }

    /**
     * Looks up each required id in a fixed order and leaves the labeled block at the first miss.
     * id always holds the id being looked up, so the error names the first missing view in this
     * order, not every missing one.
     */
    public static FragmentActivityCenterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.group_top;
            Group groupTop = ViewBindings.findChildViewById(rootView, id);
            if (groupTop == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.tv_cneter;
            TextView tvCneter = ViewBindings.findChildViewById(rootView, id);
            if (tvCneter == null) {
                break missingId;
            }
            id = R.id.tv_integral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }
            id = R.id.tv_integral_title;
            TextView tvIntegralTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralTitle == null) {
                break missingId;
            }
            id = R.id.tv_new;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }
            id = R.id.tv_sign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned non-null views.
            return new FragmentActivityCenterBinding((ConstraintLayout) rootView, groupTop, multiply, rcy, refresh, tvCneter, tvIntegral, tvIntegralTitle, tvNew, tvSign);
        }
        // getResourceName returns the full package:type/entry name. For example, if tv_new is
        // absent, the earlier lookups pass, id is R.id.tv_new at the break, and the message ends
        // with the package name followed by ":id/tv_new".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
