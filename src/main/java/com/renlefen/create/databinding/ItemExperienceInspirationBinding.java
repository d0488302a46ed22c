/*
 * View binding of the item_experience_inspiration layout: its root and the views callers reach by id.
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

/**
 * Binds eight views: the root and seven children. They are filled only after every child is found,
 * so a binding never holds a partial set of views.
 */
public final class ItemExperienceInspirationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed as plain View, so only View methods are available on it without a cast; bind still
     * requires it to exist.
     */
    public final View clImgSecond;
    public final ImageView img;
    public final ImageView imgAvatar;
    public final ImageView imgSecond;
    public final TextView nickName;
    public final TextView tvContent;
    public final TextView tvImgCount;

    /**
     * Does no lookups or checks of its own; the values are trusted as given, which is why callers
     * normally go through bind.
     */
    public ItemExperienceInspirationBinding(ConstraintLayout rootView, View clImgSecond, ImageView img, ImageView imgAvatar, ImageView imgSecond, TextView nickName, TextView tvContent, TextView tvImgCount) {
        this.rootView = rootView;
        this.clImgSecond = clImgSecond;
        this.img = img;
        this.imgAvatar = imgAvatar;
        this.imgSecond = imgSecond;
        this.nickName = nickName;
        this.tvContent = tvContent;
        this.tvImgCount = tvImgCount;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no parent to build the root's layout params from.
     * Attaching is also impossible here, which rules out the NullPointerException the
     * three-argument form can raise.
     */
    public static ItemExperienceInspirationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemExperienceInspirationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach argument to the inflater is always false here. Attaching is done separately
        // with addView, so the inflate call always returns the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_experience_inspiration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stops at the first miss. For example, if img_avatar is absent, cl_img_second and
     * img have already been found but are dropped, and the message names img_avatar. The cast of
     * rootView happens only after all seven lookups succeed.
     */
    public static ItemExperienceInspirationBinding bind(View rootView) {
        int id;
        missingId: {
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
            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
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
            return new ItemExperienceInspirationBinding((ConstraintLayout) rootView, clImgSecond, img, imgAvatar, imgSecond, nickName, tvContent, tvImgCount);
        }
        // id still holds the last id tried, which is the missing one, because each assignment
        // precedes its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
