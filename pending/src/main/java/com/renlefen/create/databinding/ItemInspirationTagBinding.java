/*
 * View binding of the item_inspiration_tag layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;

public final class ItemInspirationTagBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 bannerVp;
    public final RecyclerView rcy;
    public final RecyclerView recyclerView;
    public final TextView tvMain;

    public ItemInspirationTagBinding(ConstraintLayout rootView, ViewPager2 bannerVp, RecyclerView rcy, RecyclerView recyclerView, TextView tvMain) {
        this.rootView = rootView;
        this.bannerVp = bannerVp;
        this.rcy = rcy;
        this.recyclerView = recyclerView;
        this.tvMain = tvMain;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemInspirationTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInspirationTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_inspiration_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInspirationTagBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.banner_vp;
            ViewPager2 bannerVp = ViewBindings.findChildViewById(rootView, id);
            if (bannerVp == null) {
                break missingId;
            }
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_main;
            TextView tvMain = ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }
            return new ItemInspirationTagBinding((ConstraintLayout) rootView, bannerVp, rcy, recyclerView, tvMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
