/*
 * View binding of the fragment_recharge_center layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Holds typed references to the recharge center screen: balance and confirm button, the event
 * banner group, a list, a state-switching container and several clickable views. inflate feeds the
 * new root to bind, which requires eleven ids in a fixed order and passes the found views to the
 * constructor; a missing one ends in an exception naming it. The constructor then sets four more
 * text fields itself with findViewById on the root. bind never checks those four, so they may be
 * null. The constructor also makes stateLayout a second name for multiply.
 */
public final class FragmentRechargeCenterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView adImg;
    public final TextView balance;
    public final TextView confirmButton;
    public final ImageView eventImg;
    public final ConstraintLayout eventLayout;
    /**
     * The same object as stateLayout.
     */
    public final MultipleStateLayout multiply;
    public final ConstraintLayout pLl;
    public final RecyclerView recyclerView;
    public final View btnClose;
    public final View payButton;
    public final View pCoinExchangeTips;
    /**
     * Alias of multiply set in the constructor, not looked up separately.
     */
    public final MultipleStateLayout stateLayout;
    /**
     * This and the next three fields come from findViewById in the constructor and are null when
     * the layout has no view with that id.
     */
    public final TextView currMonthlyEventSubtitle;
    public final TextView currMonthlyEventTime;
    public final TextView currMonthlyEventTitle;
    public final TextView help;

    /**
     * Takes the eleven views bind verified and derives the remaining fields here. Building the
     * binding directly with a different root therefore still fills them from that root.
     */
    public FragmentRechargeCenterBinding(ConstraintLayout rootView, ImageView adImg, TextView balance, TextView confirmButton, ImageView eventImg, ConstraintLayout eventLayout, MultipleStateLayout multiply, ConstraintLayout pLl, RecyclerView recyclerView, View btnClose, View payButton, View pCoinExchangeTips) {
        this.rootView = rootView;
        this.adImg = adImg;
        this.balance = balance;
        this.confirmButton = confirmButton;
        this.eventImg = eventImg;
        this.eventLayout = eventLayout;
        this.multiply = multiply;
        this.pLl = pLl;
        this.recyclerView = recyclerView;
        this.btnClose = btnClose;
        this.payButton = payButton;
        this.pCoinExchangeTips = pCoinExchangeTips;
        // Points at the same instance as multiply, so state changes made through either field act
        // on one view.
        this.stateLayout = this.multiply;
        // findViewById searches the whole tree under rootView and returns the first match or null.
        this.currMonthlyEventSubtitle = rootView.findViewById(R.id.curr_monthly_event_subtitle);
        this.currMonthlyEventTime = rootView.findViewById(R.id.curr_monthly_event_time);
        this.currMonthlyEventTitle = rootView.findViewById(R.id.curr_monthly_event_title);
        this.help = rootView.findViewById(R.id.help);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent layout params.
     */
    public static FragmentRechargeCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens after inflation through addView, which needs a non-null parent when
     * attachToParent is true.
     */
    public static FragmentRechargeCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recharge_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRechargeCenterBinding bind(View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves it on the failed id; later ids are
        // then not checked.
        missingId: {
            id = R.id.ad_img;
            ImageView adImg = ViewBindings.findChildViewById(rootView, id);
            if (adImg == null) {
                break missingId;
            }
            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.event_img;
            ImageView eventImg = ViewBindings.findChildViewById(rootView, id);
            if (eventImg == null) {
                break missingId;
            }
            id = R.id.event_layout;
            ConstraintLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventLayout == null) {
                break missingId;
            }
            // This is the only state layout looked up; the stateLayout field will reference this
            // same view.
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.p_ll;
            ConstraintLayout pLl = ViewBindings.findChildViewById(rootView, id);
            if (pLl == null) {
                break missingId;
            }
            // From recyclerView on, the ids are camel case while the earlier ones are snake case;
            // each has to match the layout exactly.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.btnClose;
            View btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.payButton;
            View payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }
            id = R.id.pCoinExchangeTips;
            View pCoinExchangeTips = ViewBindings.findChildViewById(rootView, id);
            if (pCoinExchangeTips == null) {
                break missingId;
            }
            // Reached only when all eleven lookups returned views; the cast fails if the root is
            // not a ConstraintLayout.
            return new FragmentRechargeCenterBinding((ConstraintLayout) rootView, adImg, balance, confirmButton, eventImg, eventLayout, multiply, pLl, recyclerView, btnClose, payButton, pCoinExchangeTips);
        }
        // Example: with btnClose missing, the eight lookups before it pass and id is left on
        // btnClose, so its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
