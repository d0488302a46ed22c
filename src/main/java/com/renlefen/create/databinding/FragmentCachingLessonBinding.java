/*
 * View binding of the fragment_caching_lesson layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import androidx.recyclerview.widget.RecyclerView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Binds the views of one fragment_caching_lesson tree in two tiers. bind requires four views,
 * while the constructor itself looks up six more that may be null.
 */
public final class FragmentCachingLessonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivAllSelect;
    public final MultipleStateLayout multiply;
    public final TextView tvDelete;
    public final TextView tvSelectInfo;
    public final ToolbarView toolbar;
    public final TextView tvFinish;
    public final ConstraintLayout clBot;
    public final ImageView ivSelect;
    public final TextView tvAllSelect;
    /**
     * Like toolbar, tvFinish, clBot, ivSelect and tvAllSelect, this field is null whenever the
     * layout has no view with its id, so callers must check before use.
     */
    public final RecyclerView rcyLesson;

    /**
     * Unlike the other bindings, this constructor performs lookups. View.findViewById searches the
     * root and its descendants and returns null when nothing matches, so these six fields are
     * never validated.
     */
    public FragmentCachingLessonBinding(ConstraintLayout rootView, ImageView ivAllSelect, MultipleStateLayout multiply, TextView tvDelete, TextView tvSelectInfo) {
        this.rootView = rootView;
        this.ivAllSelect = ivAllSelect;
        this.multiply = multiply;
        this.tvDelete = tvDelete;
        this.tvSelectInfo = tvSelectInfo;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.tvFinish = rootView.findViewById(R.id.tv_finish);
        // findViewById is generic, so a view with id cl_bot that is not a ConstraintLayout throws
        // a ClassCastException inside the constructor.
        this.clBot = rootView.findViewById(R.id.cl_bot);
        this.ivSelect = rootView.findViewById(R.id.iv_select);
        this.tvAllSelect = rootView.findViewById(R.id.tv_all_select);
        this.rcyLesson = rootView.findViewById(R.id.rcy_lesson);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCachingLessonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCachingLessonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_caching_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires only ivAllSelect, multiply, tvDelete and tvSelectInfo, checked in that order, with
     * the first missing one reported.
     */
    public static FragmentCachingLessonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivAllSelect;
            ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAllSelect == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tvSelectInfo;
            TextView tvSelectInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectInfo == null) {
                break missingId;
            }
            // The four required views are non-null at this point; the constructor then runs the
            // six optional lookups against the same root.
            return new FragmentCachingLessonBinding((ConstraintLayout) rootView, ivAllSelect, multiply, tvDelete, tvSelectInfo);
        }
        // For example, if tvDelete is absent, id is R.id.tvDelete at the break, and the message
        // ends with ":id/tvDelete" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
