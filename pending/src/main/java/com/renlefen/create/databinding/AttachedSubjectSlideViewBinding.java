/*
 * View binding of the attached_subject_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AttachedSubjectSlideViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultipleStateLayout multiply;
    public final RecyclerView rec;
    public final SmartRefreshLayout refresh;
    public final AppCompatImageView rod;
    public final TextView tvAddWishList;
    public final TextView tvPayNote;

    public AttachedSubjectSlideViewBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView rec, SmartRefreshLayout refresh, AppCompatImageView rod, TextView tvAddWishList, TextView tvPayNote) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.rec = rec;
        this.refresh = refresh;
        this.rod = rod;
        this.tvAddWishList = tvAddWishList;
        this.tvPayNote = tvPayNote;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AttachedSubjectSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AttachedSubjectSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.attached_subject_slide_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AttachedSubjectSlideViewBinding bind(View rootView) {
        int id;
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
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.rod;
            AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            id = R.id.tvAddWishList;
            TextView tvAddWishList = ViewBindings.findChildViewById(rootView, id);
            if (tvAddWishList == null) {
                break missingId;
            }
            id = R.id.tvPayNote;
            TextView tvPayNote = ViewBindings.findChildViewById(rootView, id);
            if (tvPayNote == null) {
                break missingId;
            }
            return new AttachedSubjectSlideViewBinding((ConstraintLayout) rootView, multiply, rec, refresh, rod, tvAddWishList, tvPayNote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
