/*
 * View binding of the item_invite_prize_list layout: its root and the views callers reach by id.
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
 * Has two constructors that differ in where the last four views come from. Both make root an alias
 * of rootView.
 */
public final class ItemInvitePrizeListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Both constructors set this to the same object as rootView, so root and rootView always refer
     * to one ConstraintLayout. It is the top of the layout, not a child found by id.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView ivCover;
    public final AppCompatImageView ivIcon;
    public final TextView tvExchange;
    public final TextView tvInviteTitle;
    public final TextView tvState;
    public final TextView tvTime;
    public final TextView tvTitle;
    /**
     * This and the next three fields are filled from arguments by the twelve-argument constructor,
     * or from findViewById by the eight-argument one.
     */
    public final ImageView ivCopy;
    public final TextView tvLeft;
    public final TextView tvRight;
    public final TextView tvSubTitle;

    /**
     * This is the constructor bind uses after all twelve lookups succeed, so on that path every
     * field is non-null. root is assigned last because it reads this.rootView, and Java rejects
     * reading a blank final field before it has been assigned.
     */
    public ItemInvitePrizeListBinding(ConstraintLayout rootView, AppCompatImageView ivCover, AppCompatImageView ivIcon, TextView tvExchange, TextView tvInviteTitle, TextView tvState, TextView tvTime, TextView tvTitle, ImageView ivCopy, TextView tvLeft, TextView tvRight, TextView tvSubTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivIcon = ivIcon;
        this.tvExchange = tvExchange;
        this.tvInviteTitle = tvInviteTitle;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.ivCopy = ivCopy;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvSubTitle = tvSubTitle;
        this.root = this.rootView;
    }

    /**
     * Takes the first eight views and finds ivCopy, tvLeft, tvRight and tvSubTitle itself with
     * View.findViewById. That search also tests rootView's own id and returns null when nothing
     * matches. Its results are stored unchecked, so on this path those four fields can hold null.
     */
    public ItemInvitePrizeListBinding(ConstraintLayout rootView, AppCompatImageView ivCover, AppCompatImageView ivIcon, TextView tvExchange, TextView tvInviteTitle, TextView tvState, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivIcon = ivIcon;
        this.tvExchange = tvExchange;
        this.tvInviteTitle = tvInviteTitle;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.ivCopy = rootView.findViewById(R.id.ivCopy);
        this.tvLeft = rootView.findViewById(R.id.tvLeft);
        this.tvRight = rootView.findViewById(R.id.tvRight);
        this.tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
        // Must stay after the assignment to rootView for the same definite-assignment reason as in
        // the other constructor.
        this.root = this.rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemInvitePrizeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached to parent only when attachToParent is true, and then by addView; that
     * call throws when parent is null.
     */
    public static ItemInvitePrizeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_invite_prize_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires all twelve children, searched in field order. For example, if tvInviteTitle is
     * absent, three lookups succeed, the fourth breaks, and tvInviteTitle is reported even when
     * tvLeft or others are also missing. Unlike the eight-argument constructor, this path never
     * yields null views.
     */
    public static ItemInvitePrizeListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivCover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvExchange;
            TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }
            id = R.id.tvInviteTitle;
            TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteTitle == null) {
                break missingId;
            }
            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }
            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }
            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            // Calls the twelve-argument constructor with every view already checked, then casts
            // the root, which throws if it is not a ConstraintLayout.
            return new ItemInvitePrizeListBinding((ConstraintLayout) rootView, ivCover, ivIcon, tvExchange, tvInviteTitle, tvState, tvTime, tvTitle, ivCopy, tvLeft, tvRight, tvSubTitle);
        }
        // id is the first id whose lookup returned null, because each lookup is preceded by its
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
