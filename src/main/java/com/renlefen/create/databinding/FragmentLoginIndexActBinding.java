/*
 * View binding of the fragment_login_index_act layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Gives callers typed, ready-made references to the views of the fragment_login_index_act layout.
 * Both inflate overloads end in bind, and a root that is already inflated can go straight to bind.
 * bind looks up seventeen child ids in a fixed order and stops at the first one that is absent,
 * throwing with its resource name. Otherwise it builds an instance whose final fields never
 * change, and getRoot hands back the same ConstraintLayout that bind was given.
 */
public final class FragmentLoginIndexActBinding implements ViewBinding {
    /**
     * The root passed to bind, also returned by getRoot; adding this one view to a parent brings
     * every child field below along with it.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout agreementCheckLayout;
    public final TextView agreementCheckTips;
    public final ImageView back;
    public final ConstraintLayout checkIconLayout;
    public final ImageView close;
    public final FrameLayout contentLayout;
    /**
     * Several fields from here on are typed only as View, so any subtype method on them needs a
     * cast by the caller.
     */
    public final View emailLogin;
    public final FrameLayout fragmentContainer;
    public final View isCheckAgreement;
    public final View maskView;
    public final View mobileLogin;
    public final View rod;
    public final View thirdAppleLogin;
    public final View thirdFacebookLogin;
    public final View thirdGoogleLogin;
    public final ConstraintLayout thirdLoginLayout;
    /**
     * Player view from the ExoPlayer UI library; the binding only holds the reference and neither
     * creates nor releases a player.
     */
    public final PlayerView videoPlayer;

    /**
     * Stores each reference without checks; only bind guarantees that none of them is null.
     */
    public FragmentLoginIndexActBinding(ConstraintLayout rootView, ConstraintLayout agreementCheckLayout, TextView agreementCheckTips, ImageView back, ConstraintLayout checkIconLayout, ImageView close, FrameLayout contentLayout, View emailLogin, FrameLayout fragmentContainer, View isCheckAgreement, View maskView, View mobileLogin, View rod, View thirdAppleLogin, View thirdFacebookLogin, View thirdGoogleLogin, ConstraintLayout thirdLoginLayout, PlayerView videoPlayer) {
        this.rootView = rootView;
        this.agreementCheckLayout = agreementCheckLayout;
        this.agreementCheckTips = agreementCheckTips;
        this.back = back;
        this.checkIconLayout = checkIconLayout;
        this.close = close;
        this.contentLayout = contentLayout;
        this.emailLogin = emailLogin;
        this.fragmentContainer = fragmentContainer;
        this.isCheckAgreement = isCheckAgreement;
        this.maskView = maskView;
        this.mobileLogin = mobileLogin;
        this.rod = rod;
        this.thirdAppleLogin = thirdAppleLogin;
        this.thirdFacebookLogin = thirdFacebookLogin;
        this.thirdGoogleLogin = thirdGoogleLogin;
        this.thirdLoginLayout = thirdLoginLayout;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public View getRoot() {
        // Returns the stored field rather than doing a new lookup, so repeated calls yield the
        // same object.
        return rootView;
    }

    public static FragmentLoginIndexActBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater ignores the layout params declared on the root until the
        // view is added to some parent later.
        return inflate(inflater, null, false);
    }

    public static FragmentLoginIndexActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root; the
        // literal false stops it from attaching, which the next step does by hand. A true
        // attachToParent with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_login_index_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the exception is thrown while the
        // root is already inside the parent.
        return bind(root);
    }

    /**
     * Resolves each required child in a fixed order and builds the binding only when every one is
     * present.
     */
    public static FragmentLoginIndexActBinding bind(View rootView) {
        int id;
        // Breaking out of this labelled block is the only failure path; id is set just before each
        // lookup, so after a break it holds the id that was not found.
        missingId: {
            // Example: with agreement_check_layout present but agreement_check_tips absent, the
            // second check breaks with id equal to R.id.agreement_check_tips, and the fifteen
            // later lookups never run.
            id = R.id.agreement_check_layout;
            // The result is assigned to the declared type, so a view with this id but of another
            // class throws ClassCastException before the null check is reached.
            ConstraintLayout agreementCheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckLayout == null) {
                break missingId;
            }
            id = R.id.agreement_check_tips;
            TextView agreementCheckTips = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckTips == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.check_icon_layout;
            ConstraintLayout checkIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkIconLayout == null) {
                break missingId;
            }
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.email_login;
            View emailLogin = ViewBindings.findChildViewById(rootView, id);
            if (emailLogin == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.is_check_agreement;
            View isCheckAgreement = ViewBindings.findChildViewById(rootView, id);
            if (isCheckAgreement == null) {
                break missingId;
            }
            id = R.id.mask_view;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }
            id = R.id.mobile_login;
            View mobileLogin = ViewBindings.findChildViewById(rootView, id);
            if (mobileLogin == null) {
                break missingId;
            }
            id = R.id.rod;
            View rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            id = R.id.third_apple_login;
            View thirdAppleLogin = ViewBindings.findChildViewById(rootView, id);
            if (thirdAppleLogin == null) {
                break missingId;
            }
            id = R.id.third_facebook_login;
            View thirdFacebookLogin = ViewBindings.findChildViewById(rootView, id);
            if (thirdFacebookLogin == null) {
                break missingId;
            }
            id = R.id.third_google_login;
            View thirdGoogleLogin = ViewBindings.findChildViewById(rootView, id);
            if (thirdGoogleLogin == null) {
                break missingId;
            }
            id = R.id.third_login_layout;
            ConstraintLayout thirdLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLoginLayout == null) {
                break missingId;
            }
            id = R.id.video_player;
            PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }
            // The cast requires the root itself to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all lookups have succeeded.
            return new FragmentLoginIndexActBinding((ConstraintLayout) rootView, agreementCheckLayout, agreementCheckTips, back, checkIconLayout, close, contentLayout, emailLogin, fragmentContainer, isCheckAgreement, maskView, mobileLogin, rod, thirdAppleLogin, thirdFacebookLogin, thirdGoogleLogin, thirdLoginLayout, videoPlayer);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
