/*
 * View binding of the index_banner_child_item layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds five required views and adds two extra names, icon and label, that refer to the same image
 * and text views as contentImg and contentText rather than to separate views.
 */
public final class IndexBannerChildItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView contentImg;
    public final TextView contentText;
    public final TextView groupRepo;
    public final TextView groupSeries;
    public final TextView groupTitle;
    /**
     * Same object as contentImg; both constructors copy it from the contentImg argument, so a
     * change made through either name reaches one view.
     */
    public final ImageView icon;
    /**
     * Same object as contentText, assigned alongside icon in both constructors.
     */
    public final TextView label;

    /**
     * Used by bind, which has already confirmed that all five views exist, so no field is null on
     * that path.
     */
    public IndexBannerChildItemBinding(ConstraintLayout rootView, AppCompatImageView contentImg, TextView contentText, TextView groupRepo, TextView groupSeries, TextView groupTitle) {
        this.rootView = rootView;
        this.contentImg = contentImg;
        this.contentText = contentText;
        this.groupRepo = groupRepo;
        this.groupSeries = groupSeries;
        this.groupTitle = groupTitle;
        this.icon = contentImg;
        this.label = contentText;
    }

    /**
     * Takes only the image and text views and resolves the three group text views itself with
     * findViewById on the root; unlike bind, it does not throw when one of those ids is absent and
     * leaves that field null instead.
     */
    public IndexBannerChildItemBinding(ConstraintLayout rootView, AppCompatImageView contentImg, TextView contentText) {
        this.rootView = rootView;
        this.contentImg = contentImg;
        this.contentText = contentText;
        this.groupRepo = rootView.findViewById(R.id.group_repo);
        this.groupSeries = rootView.findViewById(R.id.group_series);
        this.groupTitle = rootView.findViewById(R.id.group_title);
        this.icon = contentImg;
        this.label = contentText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IndexBannerChildItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent can supply layout params; when attachToParent is true,
     * parent must not be null because addView is called on it.
     */
    public static IndexBannerChildItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.index_banner_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IndexBannerChildItemBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so a null result breaks out of this block with the
        // first missing id kept for the message below. For example, if content_img and
        // content_text are found but group_repo is not, the exception names group_repo and
        // group_series and group_title are never searched.
        missingId: {
            id = R.id.content_img;
            AppCompatImageView contentImg = ViewBindings.findChildViewById(rootView, id);
            if (contentImg == null) {
                break missingId;
            }
            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.group_repo;
            TextView groupRepo = ViewBindings.findChildViewById(rootView, id);
            if (groupRepo == null) {
                break missingId;
            }
            id = R.id.group_series;
            TextView groupSeries = ViewBindings.findChildViewById(rootView, id);
            if (groupSeries == null) {
                break missingId;
            }
            id = R.id.group_title;
            TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
            if (groupTitle == null) {
                break missingId;
            }
            // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
            return new IndexBannerChildItemBinding((ConstraintLayout) rootView, contentImg, contentText, groupRepo, groupSeries, groupTitle);
        }
        // Resolves the stored id to its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
