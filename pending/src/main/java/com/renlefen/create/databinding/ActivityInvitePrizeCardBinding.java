/*
 * View binding of the activity_invite_prize_card layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;

public final class ActivityInvitePrizeCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout topLayout;
    public final ViewPager2 vp;

    public ActivityInvitePrizeCardBinding(ConstraintLayout rootView, ConstraintLayout topLayout, ViewPager2 vp) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.vp = vp;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityInvitePrizeCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInvitePrizeCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invite_prize_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInvitePrizeCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.top_layout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }
            return new ActivityInvitePrizeCardBinding((ConstraintLayout) rootView, topLayout, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
