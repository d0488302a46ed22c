/*
 * View binding of the activity_login_index layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds the root ConstraintLayout of activity_login_index and fifteen child views, each of which
 * bind requires.
 */
public final class ActivityLoginIndexBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayoutCompat agreementCheckLayout;
    public final AppCompatTextView agreementCheckTips;
    public final AppCompatImageView back;
    public final RelativeLayout checkIconLayout;
    public final AppCompatImageView close;
    public final FrameLayout contentLayout;
    public final LinearLayoutCompat emailLogin;
    public final AppCompatImageView isCheckAgreement;
    public final FrameLayout loginBackgroundVideoPlayer;
    /**
     * A plain View, the only child field here without a concrete widget type.
     */
    public final View maskView;
    public final LinearLayoutCompat mobileLogin;
    public final AppCompatImageView thirdAppleLogin;
    public final AppCompatImageView thirdFacebookLogin;
    public final AppCompatImageView thirdGoogleLogin;
    public final RelativeLayout thirdLoginLayout;

    /**
     * Stores the sixteen references as passed. bind is the path that first verifies each one is
     * non-null.
     */
    public ActivityLoginIndexBinding(ConstraintLayout rootView, LinearLayoutCompat agreementCheckLayout, AppCompatTextView agreementCheckTips, AppCompatImageView back, RelativeLayout checkIconLayout, AppCompatImageView close, FrameLayout contentLayout, LinearLayoutCompat emailLogin, AppCompatImageView isCheckAgreement, FrameLayout loginBackgroundVideoPlayer, View maskView, LinearLayoutCompat mobileLogin, AppCompatImageView thirdAppleLogin, AppCompatImageView thirdFacebookLogin, AppCompatImageView thirdGoogleLogin, RelativeLayout thirdLoginLayout) {
        this.rootView = rootView;
        this.agreementCheckLayout = agreementCheckLayout;
        this.agreementCheckTips = agreementCheckTips;
        this.back = back;
        this.checkIconLayout = checkIconLayout;
        this.close = close;
        this.contentLayout = contentLayout;
        this.emailLogin = emailLogin;
        this.isCheckAgreement = isCheckAgreement;
        this.loginBackgroundVideoPlayer = loginBackgroundVideoPlayer;
        this.maskView = maskView;
        this.mobileLogin = mobileLogin;
        this.thirdAppleLogin = thirdAppleLogin;
        this.thirdFacebookLogin = thirdFacebookLogin;
        this.thirdGoogleLogin = thirdGoogleLogin;
        this.thirdLoginLayout = thirdLoginLayout;
    }

    /**
     * Returns the ConstraintLayout root widened to View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root gets no parent for layout params and
     * is left unattached.
     */
    public static ActivityLoginIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so addView below is the only point where the root joins parent,
     * and only when attachToParent is true. Passing true with a null parent fails at addView.
     */
    public static ActivityLoginIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws while the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Walks fifteen ids in a fixed order, from agreement_check_layout to third_login_layout, each
     * searched among the root's descendants. The first absent id ends the walk.
     */
    public static ActivityLoginIndexBinding bind(View rootView) {
        // Tracks the id of the current lookup so the failure path can name it.
        int id;
        // Each break leaves this block and skips the constructor call. A full pass returns from
        // inside the block.
        missingId: {
            id = R.id.agreement_check_layout;
            LinearLayoutCompat agreementCheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckLayout == null) {
                break missingId;
            }
            id = R.id.agreement_check_tips;
            AppCompatTextView agreementCheckTips = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckTips == null) {
                break missingId;
            }
            id = R.id.back;
            // Assigned to AppCompatImageView, so a view of another type under this id throws
            // ClassCastException instead of being reported as missing. The same applies to every
            // typed lookup here.
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.check_icon_layout;
            RelativeLayout checkIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkIconLayout == null) {
                break missingId;
            }
            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.email_login;
            LinearLayoutCompat emailLogin = ViewBindings.findChildViewById(rootView, id);
            if (emailLogin == null) {
                break missingId;
            }
            id = R.id.is_check_agreement;
            AppCompatImageView isCheckAgreement = ViewBindings.findChildViewById(rootView, id);
            if (isCheckAgreement == null) {
                break missingId;
            }
            id = R.id.login_background_video_player;
            FrameLayout loginBackgroundVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (loginBackgroundVideoPlayer == null) {
                break missingId;
            }
            id = R.id.mask_view;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }
            id = R.id.mobile_login;
            LinearLayoutCompat mobileLogin = ViewBindings.findChildViewById(rootView, id);
            if (mobileLogin == null) {
                break missingId;
            }
            id = R.id.third_apple_login;
            AppCompatImageView thirdAppleLogin = ViewBindings.findChildViewById(rootView, id);
            if (thirdAppleLogin == null) {
                break missingId;
            }
            id = R.id.third_facebook_login;
            AppCompatImageView thirdFacebookLogin = ViewBindings.findChildViewById(rootView, id);
            if (thirdFacebookLogin == null) {
                break missingId;
            }
            id = R.id.third_google_login;
            AppCompatImageView thirdGoogleLogin = ViewBindings.findChildViewById(rootView, id);
            if (thirdGoogleLogin == null) {
                break missingId;
            }
            id = R.id.third_login_layout;
            RelativeLayout thirdLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLoginLayout == null) {
                break missingId;
            }
            // Reached only when all fifteen views are non-null. The ConstraintLayout cast of the
            // root is the last check that can fail.
            return new ActivityLoginIndexBinding((ConstraintLayout) rootView, agreementCheckLayout, agreementCheckTips, back, checkIconLayout, close, contentLayout, emailLogin, isCheckAgreement, loginBackgroundVideoPlayer, maskView, mobileLogin, thirdAppleLogin, thirdFacebookLogin, thirdGoogleLogin, thirdLoginLayout);
        }
        // Resolves the failed id to its full name. For example, a layout lacking both close and
        // email_login reports com.renlefen.create:id/close, because close is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException propagates out of bind and inflate, so callers get either a
        // complete binding or none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
