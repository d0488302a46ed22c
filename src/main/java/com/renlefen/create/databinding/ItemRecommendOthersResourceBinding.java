/*
 * View binding of the item_recommend_others_resource layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;

/**
 * Inflates or wraps the item_recommend_others_resource layout and holds sixteen children in final
 * fields: a ViewPager2, a plain View, four ImageViews, three RecyclerViews and seven TextViews.
 * Both inflate overloads pass the new tree to bind, which requires every one of the sixteen. The
 * layout therefore has to contain all of them, or binding fails with a NullPointerException naming
 * the first missing id. The single constructor stores its arguments as passed and resolves nothing
 * itself.
 */
public final class ItemRecommendOthersResourceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 bannerVp;
    /**
     * Typed only as View, so bind accepts any view class under cl_img_second; a caller that needs
     * subclass methods has to cast.
     */
    public final View clImgSecond;
    public final ImageView img;
    public final ImageView imgAvatar;
    public final ImageView imgSecond;
    public final ImageView ivCover;
    public final TextView nickName;
    /**
     * rcy, rcy_tag and recycler_view are three distinct ids. Nothing here sets an adapter or
     * layout manager on any of them.
     */
    public final RecyclerView rcy;
    public final RecyclerView rcyTag;
    public final RecyclerView recyclerView;
    public final TextView tvContent;
    public final TextView tvImgCount;
    public final TextView tvMain;
    public final TextView tvSale;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    /**
     * Seventeen parameters, with long runs of the same type: four ImageViews, three RecyclerViews,
     * and the TextViews nickName and tvContent through tvTitle. Arguments in the wrong order
     * compile but bind swapped views, so the order must follow the field order.
     */
    public ItemRecommendOthersResourceBinding(ConstraintLayout rootView, ViewPager2 bannerVp, View clImgSecond, ImageView img, ImageView imgAvatar, ImageView imgSecond, ImageView ivCover, TextView nickName, RecyclerView rcy, RecyclerView rcyTag, RecyclerView recyclerView, TextView tvContent, TextView tvImgCount, TextView tvMain, TextView tvSale, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.bannerVp = bannerVp;
        this.clImgSecond = clImgSecond;
        this.img = img;
        this.imgAvatar = imgAvatar;
        this.imgSecond = imgSecond;
        this.ivCover = ivCover;
        this.nickName = nickName;
        this.rcy = rcy;
        this.rcyTag = rcyTag;
        this.recyclerView = recyclerView;
        this.tvContent = tvContent;
        this.tvImgCount = tvImgCount;
        this.tvMain = tvMain;
        this.tvSale = tvSale;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and gets no container layout params.
     */
    public static ItemRecommendOthersResourceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches through addView only when asked; passing parent still
     * supplies its layout params during inflation.
     */
    public static ItemRecommendOthersResourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommend_others_resource, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the sixteen views in field order, from banner_vp to tvTitle; the first null leaves
     * the labelled block. For example, if both img and tvSale are missing, img is reported because
     * it is checked earlier.
     */
    public static ItemRecommendOthersResourceBinding bind(View rootView) {
        int id;
        missingId: {
            // These ids mix snake_case (banner_vp, cl_img_second) and camelCase (ivCover, tvSale),
            // and each must match the layout's id as written.
            id = R.id.banner_vp;
            ViewPager2 bannerVp = ViewBindings.findChildViewById(rootView, id);
            if (bannerVp == null) {
                break missingId;
            }
            id = R.id.cl_img_second;
            View clImgSecond = ViewBindings.findChildViewById(rootView, id);
            if (clImgSecond == null) {
                break missingId;
            }
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            id = R.id.img_avatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }
            id = R.id.img_second;
            ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
            if (imgSecond == null) {
                break missingId;
            }
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }
            id = R.id.rcy;
            // Each RecyclerView lookup is cast to RecyclerView; a different view class under rcy,
            // rcy_tag or recycler_view throws ClassCastException here.
            RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
            if (rcy == null) {
                break missingId;
            }
            id = R.id.rcy_tag;
            RecyclerView rcyTag = ViewBindings.findChildViewById(rootView, id);
            if (rcyTag == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_img_count;
            TextView tvImgCount = ViewBindings.findChildViewById(rootView, id);
            if (tvImgCount == null) {
                break missingId;
            }
            id = R.id.tv_main;
            TextView tvMain = ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }
            id = R.id.tvSale;
            TextView tvSale = ViewBindings.findChildViewById(rootView, id);
            if (tvSale == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups succeeded; the root must be a ConstraintLayout
            // or the cast throws.
            return new ItemRecommendOthersResourceBinding((ConstraintLayout) rootView, bannerVp, clImgSecond, img, imgAvatar, imgSecond, ivCover, nickName, rcy, rcyTag, recyclerView, tvContent, tvImgCount, tvMain, tvSale, tvSubTitle, tvTitle);
        }
        // id holds the failed lookup, so the message names exactly one missing view even if more
        // are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
