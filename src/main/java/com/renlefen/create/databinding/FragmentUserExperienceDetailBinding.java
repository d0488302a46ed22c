/*
 * View binding of the fragment_user_experience_detail layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.widget.TextView;
import com.renlefen.create.widget.MultipleStateLayout;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;

/**
 * Binds the fragment_user_experience_detail layout, where view_pager2 is the only required view.
 * bind throws with the resource name of view_pager2 if that pager is absent. Otherwise the
 * constructor stores the pager and fills every other field itself with findViewById on the root.
 * Those other fields hold null whenever the layout has no view with their id.
 */
public final class FragmentUserExperienceDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 viewPager2;
    /**
     * The fields from back to tvTopTag are not checked by bind. They come from findViewById in the
     * constructor and are null for any id the layout lacks.
     */
    public final ImageView back;
    public final ImageView imgAvatar;
    public final ImageView ivBack;
    public final ImageView ivCollect;
    public final ImageView ivLike;
    public final MultipleStateLayout multiply;
    public final TextView tvCollect;
    public final TextView tvLike;
    public final TextView tvNickName;
    public final TextView tvTopTag;

    /**
     * Takes only the root and the pager and looks up the rest here, so building directly from a
     * root also fills them. Each lookup runs against the root and its whole subtree.
     */
    public FragmentUserExperienceDetailBinding(ConstraintLayout rootView, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.viewPager2 = viewPager2;
        this.back = rootView.findViewById(R.id.back);
        this.imgAvatar = rootView.findViewById(R.id.img_avatar);
        this.ivBack = rootView.findViewById(R.id.iv_back);
        this.ivCollect = rootView.findViewById(R.id.iv_collect);
        this.ivLike = rootView.findViewById(R.id.iv_like);
        this.multiply = rootView.findViewById(R.id.multiply);
        this.tvCollect = rootView.findViewById(R.id.tv_collect);
        this.tvLike = rootView.findViewById(R.id.tv_like);
        this.tvNickName = rootView.findViewById(R.id.tv_nick_name);
        this.tvTopTag = rootView.findViewById(R.id.tv_top_tag);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentUserExperienceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. Inflating against parent with attach set to
     * false still gives the root layout params from it.
     */
    public static FragmentUserExperienceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_experience_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only view_pager2 decides success. A tree without it throws NullPointerException naming that
     * id, while missing optional views go unnoticed here.
     */
    public static FragmentUserExperienceDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root and throws ClassCastException for any
            // other type.
            return new FragmentUserExperienceDetailBinding((ConstraintLayout) rootView, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
