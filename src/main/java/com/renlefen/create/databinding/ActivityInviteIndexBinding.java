/*
 * View binding of the activity_invite_index layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;
import com.renlefen.create.widget.WidthFixImageView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Holds typed references to the views of the invite index screen, so callers reach them without
 * repeated lookups. A caller either calls inflate, which builds the activity_invite_index layout
 * and passes its root to bind, or calls bind on a root it already has. bind looks up each of the
 * 35 required child ids in turn. Only when every lookup succeeds does it pass the root and all
 * views to the constructor; otherwise the first missing id is turned into its resource name and
 * reported in a NullPointerException. Every field is final and set once, so a binding always
 * refers to the tree it was bound to.
 */
public final class ActivityInviteIndexBinding implements ViewBinding {
    /**
     * Root of the inflated tree, typed as ConstraintLayout because bind casts the passed root to
     * that type; getRoot returns this same object.
     */
    public final ConstraintLayout rootView;
    public final ScrollingPagerIndicator dotIndicator;
    /**
     * ConstraintLayout Group views: setting a Group's visibility applies to every view it
     * references, so one call on groupBot or groupExpress shows or hides a whole set of views.
     */
    public final Group groupBot;
    public final Group groupExpress;
    public final WidthFixImageView ivBg;
    public final LinearLayout ivContainer1;
    public final LinearLayout ivContainer2;
    public final ImageView ivCopy;
    public final ImageView ivExpressCheckout;
    public final ImageView ivExpressComplete;
    public final ImageView ivExpressShipment;
    public final ImageView ivExpressWait;
    public final ImageView ivNext;
    /**
     * Typed as TextView, like the tv fields, so callers get TextView methods on it directly.
     */
    public final TextView ivRewardRecord;
    /**
     * These three are kept as plain View, so any view class placed under these ids binds without a
     * type mismatch.
     */
    public final View lineExpressCheckout;
    public final View lineExpressDelivery;
    public final View lineExpressWait;
    public final MultipleStateLayout multiply;
    public final ToolbarView toolbar;
    public final TextView tvContinue;
    public final TextView tvCopy;
    public final TextView tvExpressCheckout;
    public final TextView tvExpressComplete;
    public final TextView tvExpressDelivery;
    public final TextView tvExpressShipment;
    public final TextView tvExpressWait;
    public final TextView tvHadReward;
    public final TextView tvInvite;
    public final TextView tvInviteRecord;
    public final TextView tvNext;
    public final TextView tvRule;
    public final TextView tvRuleValue;
    public final TextView tvState;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    public final ViewPager2 vp;

    /**
     * Only stores references and does no lookup or null check. Code that builds a binding directly
     * must pass views from the same tree itself; bind is the path that guarantees every argument
     * is non-null.
     */
    public ActivityInviteIndexBinding(ConstraintLayout rootView, ScrollingPagerIndicator dotIndicator, Group groupBot, Group groupExpress, WidthFixImageView ivBg, LinearLayout ivContainer1, LinearLayout ivContainer2, ImageView ivCopy, ImageView ivExpressCheckout, ImageView ivExpressComplete, ImageView ivExpressShipment, ImageView ivExpressWait, ImageView ivNext, TextView ivRewardRecord, View lineExpressCheckout, View lineExpressDelivery, View lineExpressWait, MultipleStateLayout multiply, ToolbarView toolbar, TextView tvContinue, TextView tvCopy, TextView tvExpressCheckout, TextView tvExpressComplete, TextView tvExpressDelivery, TextView tvExpressShipment, TextView tvExpressWait, TextView tvHadReward, TextView tvInvite, TextView tvInviteRecord, TextView tvNext, TextView tvRule, TextView tvRuleValue, TextView tvState, TextView tvSubTitle, TextView tvTitle, ViewPager2 vp) {
        this.rootView = rootView;
        this.dotIndicator = dotIndicator;
        this.groupBot = groupBot;
        this.groupExpress = groupExpress;
        this.ivBg = ivBg;
        this.ivContainer1 = ivContainer1;
        this.ivContainer2 = ivContainer2;
        this.ivCopy = ivCopy;
        this.ivExpressCheckout = ivExpressCheckout;
        this.ivExpressComplete = ivExpressComplete;
        this.ivExpressShipment = ivExpressShipment;
        this.ivExpressWait = ivExpressWait;
        this.ivNext = ivNext;
        this.ivRewardRecord = ivRewardRecord;
        this.lineExpressCheckout = lineExpressCheckout;
        this.lineExpressDelivery = lineExpressDelivery;
        this.lineExpressWait = lineExpressWait;
        this.multiply = multiply;
        this.toolbar = toolbar;
        this.tvContinue = tvContinue;
        this.tvCopy = tvCopy;
        this.tvExpressCheckout = tvExpressCheckout;
        this.tvExpressComplete = tvExpressComplete;
        this.tvExpressDelivery = tvExpressDelivery;
        this.tvExpressShipment = tvExpressShipment;
        this.tvExpressWait = tvExpressWait;
        this.tvHadReward = tvHadReward;
        this.tvInvite = tvInvite;
        this.tvInviteRecord = tvInviteRecord;
        this.tvNext = tvNext;
        this.tvRule = tvRule;
        this.tvRuleValue = tvRuleValue;
        this.tvState = tvState;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vp = vp;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete layout
     * type without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout attributes are not
     * resolved against a container; the caller attaches the root itself, for example with
     * setContentView(binding.getRoot()).
     */
    public static ActivityInviteIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInviteIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater create layout params suited to the parent's
        // type without adding the view. Adding happens below, and only when the caller asks for
        // it.
        View root = inflater.inflate(R.layout.activity_invite_index, parent, false);
        // A true attachToParent needs a non-null parent, because parent.addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView holds every id below among its descendants and is itself a
     * ConstraintLayout. The cast in the return throws ClassCastException otherwise, but only after
     * all 35 lookups have succeeded.
     */
    public static ActivityInviteIndexBinding bind(View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the id it just tried,
        // and the code after the block reports that id. Lookups run in field order, so the first
        // missing one wins. If both tvTitle and vp were absent, the message would name tvTitle's
        // id, because it is checked first and vp is never searched.
        missingId: {
            id = R.id.dotIndicator;
            // findChildViewById searches the root's children rather than the root itself and
            // returns null when no child carries the id. Its generic result is assigned here with
            // no explicit cast.
            ScrollingPagerIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }
            id = R.id.groupBot;
            Group groupBot = ViewBindings.findChildViewById(rootView, id);
            if (groupBot == null) {
                break missingId;
            }
            id = R.id.groupExpress;
            Group groupExpress = ViewBindings.findChildViewById(rootView, id);
            if (groupExpress == null) {
                break missingId;
            }
            id = R.id.ivBg;
            WidthFixImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.ivContainer1;
            LinearLayout ivContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (ivContainer1 == null) {
                break missingId;
            }
            id = R.id.ivContainer2;
            LinearLayout ivContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (ivContainer2 == null) {
                break missingId;
            }
            id = R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }
            id = R.id.ivExpressCheckout;
            ImageView ivExpressCheckout = ViewBindings.findChildViewById(rootView, id);
            if (ivExpressCheckout == null) {
                break missingId;
            }
            id = R.id.ivExpressComplete;
            ImageView ivExpressComplete = ViewBindings.findChildViewById(rootView, id);
            if (ivExpressComplete == null) {
                break missingId;
            }
            id = R.id.ivExpressShipment;
            ImageView ivExpressShipment = ViewBindings.findChildViewById(rootView, id);
            if (ivExpressShipment == null) {
                break missingId;
            }
            id = R.id.ivExpressWait;
            ImageView ivExpressWait = ViewBindings.findChildViewById(rootView, id);
            if (ivExpressWait == null) {
                break missingId;
            }
            id = R.id.ivNext;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }
            id = R.id.ivRewardRecord;
            // If the view under this id is not a TextView, this assignment throws
            // ClassCastException instead of taking the missing-id path.
            TextView ivRewardRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRewardRecord == null) {
                break missingId;
            }
            id = R.id.lineExpressCheckout;
            View lineExpressCheckout = ViewBindings.findChildViewById(rootView, id);
            if (lineExpressCheckout == null) {
                break missingId;
            }
            id = R.id.lineExpressDelivery;
            View lineExpressDelivery = ViewBindings.findChildViewById(rootView, id);
            if (lineExpressDelivery == null) {
                break missingId;
            }
            id = R.id.lineExpressWait;
            View lineExpressWait = ViewBindings.findChildViewById(rootView, id);
            if (lineExpressWait == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }
            id = R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }
            id = R.id.tvExpressCheckout;
            TextView tvExpressCheckout = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressCheckout == null) {
                break missingId;
            }
            id = R.id.tvExpressComplete;
            TextView tvExpressComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressComplete == null) {
                break missingId;
            }
            id = R.id.tvExpressDelivery;
            TextView tvExpressDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressDelivery == null) {
                break missingId;
            }
            id = R.id.tvExpressShipment;
            TextView tvExpressShipment = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressShipment == null) {
                break missingId;
            }
            id = R.id.tvExpressWait;
            TextView tvExpressWait = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressWait == null) {
                break missingId;
            }
            id = R.id.tvHadReward;
            TextView tvHadReward = ViewBindings.findChildViewById(rootView, id);
            if (tvHadReward == null) {
                break missingId;
            }
            id = R.id.tvInvite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }
            id = R.id.tvInviteRecord;
            TextView tvInviteRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteRecord == null) {
                break missingId;
            }
            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }
            id = R.id.tvRule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }
            id = R.id.tvRuleValue;
            TextView tvRuleValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleValue == null) {
                break missingId;
            }
            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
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
            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }
            // Reached only when none of the 35 lookups returned null, so every field of the new
            // binding is non-null.
            return new ActivityInviteIndexBinding((ConstraintLayout) rootView, dotIndicator, groupBot, groupExpress, ivBg, ivContainer1, ivContainer2, ivCopy, ivExpressCheckout, ivExpressComplete, ivExpressShipment, ivExpressWait, ivNext, ivRewardRecord, lineExpressCheckout, lineExpressDelivery, lineExpressWait, multiply, toolbar, tvContinue, tvCopy, tvExpressCheckout, tvExpressComplete, tvExpressDelivery, tvExpressShipment, tvExpressWait, tvHadReward, tvInvite, tvInviteRecord, tvNext, tvRule, tvRuleValue, tvState, tvSubTitle, tvTitle, vp);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form for a readable message, and it can itself throw
        // Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is signalled by this exception; bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
