/*
 * View binding of the activity_recharge_center layout: its root and the views callers reach by id.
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

/**
 * Binds R.layout.activity_recharge_center. Some views are exposed under two field names, and
 * others under a name that differs from their id.
 */
public final class ActivityRechargeCenterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView adImg;
    public final TextView balance;
    public final TextView currMonthlyEventSubtitle;
    public final TextView currMonthlyEventTime;
    public final TextView currMonthlyEventTitle;
    public final AppCompatImageView eventImg;
    public final ConstraintLayout eventLayout;
    public final TextView help;
    public final MultipleStateLayout multiply;
    public final RecyclerView recyclerView;
    public final AppCompatImageView rod;
    /**
     * actionButton and actionView both hold the same confirm_button TextView; no field is named
     * confirmButton, so either of these two reaches it.
     */
    public final TextView actionButton;
    public final TextView actionView;
    /**
     * stateLayout is the same MultipleStateLayout object as multiply; a change made through one is
     * seen through the other.
     */
    public final MultipleStateLayout stateLayout;
    /**
     * Holds the view bound from id p_coin_exchange_tips.
     */
    public final TextView tipsView;

    /**
     * Takes thirteen views after the root, in bind's lookup order; confirmButton and
     * pCoinExchangeTips are stored only under the alias fields set below.
     */
    public ActivityRechargeCenterBinding(ConstraintLayout rootView, AppCompatImageView adImg, TextView balance, TextView confirmButton, TextView currMonthlyEventSubtitle, TextView currMonthlyEventTime, TextView currMonthlyEventTitle, AppCompatImageView eventImg, ConstraintLayout eventLayout, TextView help, MultipleStateLayout multiply, TextView pCoinExchangeTips, RecyclerView recyclerView, AppCompatImageView rod) {
        this.rootView = rootView;
        this.adImg = adImg;
        this.balance = balance;
        this.currMonthlyEventSubtitle = currMonthlyEventSubtitle;
        this.currMonthlyEventTime = currMonthlyEventTime;
        this.currMonthlyEventTitle = currMonthlyEventTitle;
        this.eventImg = eventImg;
        this.eventLayout = eventLayout;
        this.help = help;
        this.multiply = multiply;
        this.recyclerView = recyclerView;
        this.rod = rod;
        this.actionButton = confirmButton;
        this.actionView = confirmButton;
        this.stateLayout = multiply;
        this.tipsView = pCoinExchangeTips;
    }

    /**
     * Returns View although rootView is a ConstraintLayout; callers that need the ConstraintLayout
     * type can read rootView directly.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityRechargeCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root by hand, so bind always receives the
     * layout's root. With attachToParent true, parent must not be null.
     */
    public static ActivityRechargeCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recharge_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Thirteen required lookups run in order; the first null stops them, and the id it left in id
     * is turned into the exception message.
     */
    public static ActivityRechargeCenterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ad_img;
            AppCompatImageView adImg = ViewBindings.findChildViewById(rootView, id);
            if (adImg == null) {
                break missingId;
            }
            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }
            // Found under confirm_button but stored only as actionButton and actionView.
            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.curr_monthly_event_subtitle;
            TextView currMonthlyEventSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (currMonthlyEventSubtitle == null) {
                break missingId;
            }
            id = R.id.curr_monthly_event_time;
            TextView currMonthlyEventTime = ViewBindings.findChildViewById(rootView, id);
            if (currMonthlyEventTime == null) {
                break missingId;
            }
            id = R.id.curr_monthly_event_title;
            TextView currMonthlyEventTitle = ViewBindings.findChildViewById(rootView, id);
            if (currMonthlyEventTitle == null) {
                break missingId;
            }
            id = R.id.event_img;
            AppCompatImageView eventImg = ViewBindings.findChildViewById(rootView, id);
            if (eventImg == null) {
                break missingId;
            }
            id = R.id.event_layout;
            ConstraintLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventLayout == null) {
                break missingId;
            }
            id = R.id.help;
            TextView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            // Found under p_coin_exchange_tips and stored as tipsView.
            id = R.id.p_coin_exchange_tips;
            TextView pCoinExchangeTips = ViewBindings.findChildViewById(rootView, id);
            if (pCoinExchangeTips == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rod;
            AppCompatImageView rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            // Reached only when every lookup found its view; the cast of rootView assumes the
            // layout root is a ConstraintLayout.
            return new ActivityRechargeCenterBinding((ConstraintLayout) rootView, adImg, balance, confirmButton, currMonthlyEventSubtitle, currMonthlyEventTime, currMonthlyEventTitle, eventImg, eventLayout, help, multiply, pCoinExchangeTips, recyclerView, rod);
        }
        // Turns the numeric id into its resource name, for example com.renlefen.create:id/rod if
        // rod were missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
