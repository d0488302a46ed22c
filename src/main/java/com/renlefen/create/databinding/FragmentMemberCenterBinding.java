/*
 * View binding of the fragment_member_center layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.renlefen.create.widget.DotIndicatorView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Gives callers typed references to the twenty-three required children of the
 * fragment_member_center layout. The inflate overloads load the layout and pass its root to bind.
 * bind looks up the ids in a fixed order, reports the first one missing by resource name, and
 * otherwise hands all of them to the constructor. The resulting instance is immutable, and getRoot
 * returns the ConstraintLayout that bind received.
 */
public final class FragmentMemberCenterBinding implements ViewBinding {
    /**
     * Root given to bind and returned unchanged by getRoot.
     */
    public final ConstraintLayout rootView;
    /**
     * A RecyclerView whose adapter and layout manager are not set anywhere in this binding.
     */
    public final RecyclerView benefitsList;
    public final TextView currentPrice;
    public final TextView discountLabel;
    /**
     * DotIndicatorView comes from the app's own widget package; the binding holds it next to the
     * pagers without wiring them together.
     */
    public final DotIndicatorView dotIndicator;
    public final View isSubscribe;
    public final TextView levelText1;
    public final TextView levelText2;
    /**
     * There are two ViewPager2 fields, memberCardList and viewPager, bound to different ids, so
     * each must be used with the pager it actually refers to.
     */
    public final ViewPager2 memberCardList;
    public final MultipleStateLayout multiply;
    public final View paymentIntro;
    /**
     * Declared as a ConstraintLayout despite the id progress_bar, so ProgressBar methods are not
     * available on it.
     */
    public final ConstraintLayout progressBar;
    public final TextView rawPrice;
    public final View rod;
    public final NestedScrollView scrollView;
    public final ConstraintLayout serviceTermLayout;
    /**
     * submit is a LinearLayout container rather than a text or button view.
     */
    public final LinearLayout submit;
    public final ConstraintLayout subscribeCheckLayout;
    public final View termsOfService;
    /**
     * ToolbarView is a widget from the app's own package, typed here as that subclass.
     */
    public final ToolbarView toolbar;
    public final TextView tvInviteAd;
    public final View viewBotLine;
    public final ViewPager2 viewPager;
    public final View closeView;

    /**
     * Stores twenty-three children plus the root exactly as given; bind is what guarantees none of
     * them is null.
     */
    public FragmentMemberCenterBinding(ConstraintLayout rootView, RecyclerView benefitsList, TextView currentPrice, TextView discountLabel, DotIndicatorView dotIndicator, View isSubscribe, TextView levelText1, TextView levelText2, ViewPager2 memberCardList, MultipleStateLayout multiply, View paymentIntro, ConstraintLayout progressBar, TextView rawPrice, View rod, NestedScrollView scrollView, ConstraintLayout serviceTermLayout, LinearLayout submit, ConstraintLayout subscribeCheckLayout, View termsOfService, ToolbarView toolbar, TextView tvInviteAd, View viewBotLine, ViewPager2 viewPager, View closeView) {
        this.rootView = rootView;
        this.benefitsList = benefitsList;
        this.currentPrice = currentPrice;
        this.discountLabel = discountLabel;
        this.dotIndicator = dotIndicator;
        this.isSubscribe = isSubscribe;
        this.levelText1 = levelText1;
        this.levelText2 = levelText2;
        this.memberCardList = memberCardList;
        this.multiply = multiply;
        this.paymentIntro = paymentIntro;
        this.progressBar = progressBar;
        this.rawPrice = rawPrice;
        this.rod = rod;
        this.scrollView = scrollView;
        this.serviceTermLayout = serviceTermLayout;
        this.submit = submit;
        this.subscribeCheckLayout = subscribeCheckLayout;
        this.termsOfService = termsOfService;
        this.toolbar = toolbar;
        this.tvInviteAd = tvInviteAd;
        this.viewBotLine = viewBotLine;
        this.viewPager = viewPager;
        this.closeView = closeView;
    }

    @Override
    public View getRoot() {
        // Returns the stored root rather than doing a fresh lookup.
        return rootView;
    }

    public static FragmentMemberCenterBinding inflate(LayoutInflater inflater) {
        // Inflates detached with no parent, so the root's XML layout params take effect only once
        // it is added somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentMemberCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater; the false keeps it detached
        // until the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_member_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view still leaves the root inside the parent.
        return bind(root);
    }

    /**
     * Walks the required ids in declaration order and builds the binding only if every lookup
     * succeeds.
     */
    public static FragmentMemberCenterBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so a break out of this block leaves it on the id
        // that was not found.
        missingId: {
            id = R.id.benefits_list;
            // The generic lookup casts to the declared type on assignment; a view of another class
            // with this id throws ClassCastException instead of reaching the null check.
            RecyclerView benefitsList = ViewBindings.findChildViewById(rootView, id);
            if (benefitsList == null) {
                break missingId;
            }
            id = R.id.current_price;
            TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
            if (currentPrice == null) {
                break missingId;
            }
            id = R.id.discount_label;
            TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
            if (discountLabel == null) {
                break missingId;
            }
            id = R.id.dot_indicator;
            DotIndicatorView dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }
            id = R.id.is_subscribe;
            View isSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (isSubscribe == null) {
                break missingId;
            }
            id = R.id.level_text1;
            TextView levelText1 = ViewBindings.findChildViewById(rootView, id);
            if (levelText1 == null) {
                break missingId;
            }
            id = R.id.level_text2;
            TextView levelText2 = ViewBindings.findChildViewById(rootView, id);
            if (levelText2 == null) {
                break missingId;
            }
            id = R.id.member_card_list;
            ViewPager2 memberCardList = ViewBindings.findChildViewById(rootView, id);
            if (memberCardList == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.payment_intro;
            View paymentIntro = ViewBindings.findChildViewById(rootView, id);
            if (paymentIntro == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.raw_price;
            TextView rawPrice = ViewBindings.findChildViewById(rootView, id);
            if (rawPrice == null) {
                break missingId;
            }
            id = R.id.rod;
            View rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.service_term_layout;
            ConstraintLayout serviceTermLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceTermLayout == null) {
                break missingId;
            }
            id = R.id.submit;
            LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            id = R.id.subscribe_check_layout;
            ConstraintLayout subscribeCheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscribeCheckLayout == null) {
                break missingId;
            }
            id = R.id.terms_of_service;
            View termsOfService = ViewBindings.findChildViewById(rootView, id);
            if (termsOfService == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_invite_ad;
            TextView tvInviteAd = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteAd == null) {
                break missingId;
            }
            id = R.id.view_bot_line;
            View viewBotLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBotLine == null) {
                break missingId;
            }
            // Example: a layout that has member_card_list but no view_pager passes the eighth
            // check and breaks here with id equal to R.id.view_pager, so the message names
            // view_pager and closeView is never looked up.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.closeView;
            View closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout; any other root throws
            // ClassCastException even after all twenty-three lookups have succeeded.
            return new FragmentMemberCenterBinding((ConstraintLayout) rootView, benefitsList, currentPrice, discountLabel, dotIndicator, isSubscribe, levelText1, levelText2, memberCardList, multiply, paymentIntro, progressBar, rawPrice, rod, scrollView, serviceTermLayout, submit, subscribeCheckLayout, termsOfService, toolbar, tvInviteAd, viewBotLine, viewPager, closeView);
        }
        // getResourceName gives the package:type/entry name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning, so a binding with null fields never reaches the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
