/*
 * Drives a multi-step login screen with a looping background video, an agreement checkbox with two
 * tappable links, entry buttons, and a content area whose fragment is swapped as the user moves
 * between steps. The shared state is currentStep, which starts at 1: showStep fades the screen
 * chrome and places the fragment for the new step, onKeyDown reads it to decide how Back behaves,
 * and sendVerifyCode moves to step 3 once the server accepts a code request. Network work goes
 * through the PofiApi singleton, with callbacks that receive this activity. The dialog, player,
 * fragments and slides are built lazily on first use, and forgotFragment and resetFragment must be
 * assigned before steps 5 and 6 are shown.
 */
package com.renlefen.create.ui;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.ActionClickListener6;
import app.ui.MenuClickListener;
import app.anim.ViewAnimator;
import app.avatar.AvatarActivity;
import app.common.ColoredLinkSpan;
import app.common.ContentHelper;
import app.common.LoadingDialog;
import common.LoginState;
import app.common.Md5Util;
import app.common.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.databinding.ActivityLoginIndexBinding;
import app.ui2.ForgotPasswordFragment;
import app.ui2.LoginFragment;
import app.ui2.LoginPhoneFragment;
import app.ui2.ProfileSetFragment;
import app.ui2.ResetPasswordFragment;
import app.ui2.VerifyAccountFragment;
import app.listeners.ActivityClickListener;
import app.listeners.AgreementUpdateCallback;
import listeners.AvatarUploadCallback;
import app.listeners.ClickDispatcher2;
import app.listeners.LoginCredentialsCallback;
import app.listeners.LoginListener;
import app.listeners.MultiActionClickListener4;
import app.listeners.PageClickListener;
import app.listeners.SwitchClickListener2;
import listeners.UserInfoCallback;
import app.listeners.ViewClickListener;
import math.MathUtils;
import navigation.BackClickListener;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import resources.ResourceUtils;
import app.slide.ChangeAvatarSlide;
import app.slide.DefaultAvatarSlide;
import statusbar.StatusBarUtils;
import text.LoginChecker;
import app.ui.widget.EmailLayoutClickListener;

import com.facebook.login.widget.LoginButton;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.VerifyLoginBean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The casts of getBinding() to ActivityLoginIndexBinding all through this class assume it yields
 * the binding built by getViewBinding. This class overrides the getViewBinding, initActivity and
 * showAgreementUncheckedTips hooks of AvatarActivity.
 */
public final class LoginIndexActivity extends AvatarActivity {
    public static final int Companion = 0;
    /**
     * Set together with isAgreementChecked by setAgreementChecked, which initActivity calls with
     * the value restored from preferences.
     */
    public boolean agreementChecked;
    public VerifyLoginBean verifyLoginBean;
    /**
     * Must be assigned before showStep(5). If it is still null there, showStep ends in
     * UninitializedPropertyAccessException naming this field.
     */
    public ForgotPasswordFragment forgotFragment;
    /**
     * Must be assigned before showStep(6), under the same uninitialized check as forgotFragment.
     */
    public ResetPasswordFragment resetFragment;
    public int lastStep;
    /**
     * Each Lazy builds its object on the first getValue() and returns that same instance
     * afterwards, so each object lasts as long as this activity.
     */
    public final Lazy loadingDialog = LazyKt.lazy(new LoadingDialogInitializer());
    public final Lazy videoPlayer = LazyKt.lazy(new MediaPlayerInitializer());
    public final Lazy profileSetFragment = LazyKt.lazy(new ProfileSetInitializer());
    public final Lazy defaultAvatarSlide = LazyKt.lazy(new DefaultAvatarInitializer());
    public final Lazy changeAvatarSlide = LazyKt.lazy(new ChangeAvatarInitializer());
    public final Lazy loginNavigator = LazyKt.lazy(new LoginNavigatorInitializer());
    /**
     * The current page of the flow, from 1 to 8. It starts at 1 to match the LoginFragment that
     * initActivity places in the content layout, and showStep updates it.
     */
    public int currentStep = 1;

    /**
     * The global closed flag is set before finish(), so it is already in place when the activity
     * ends.
     */
    public static final void closeLogin(LoginIndexActivity activity) {
        LoginState.setClosed(true);
        activity.finish();
    }

    /**
     * Posts the account together with the MD5 of the password, never the plain text, after showing
     * the shared loading dialog. The reply goes to LoginCredentialsCallback, which also receives
     * the account.
     */
    public static final void loginWithPassword(LoginIndexActivity activity, String account, String password) {
        activity.getLoadingDialog().show();
        final var api = PofiApi.holder.getInstance();
        final var loginCallback = new LoginCredentialsCallback(activity, account);
        api.post("/api/user/login/main",
                RequestParams.Companion.of(new Object[]{"account", account, "pwd", Md5Util.Companion.encode(password)}),
                loginCallback);
    }

    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_login_index, null, false);
        // id always holds the view currently being checked. When a lookup returns null, the nested
        // ifs fall through and the exception below names that first missing view. Example: if
        // close is absent, id is R.id.close when the chain stops, so the message ends with that
        // view's resource name.
        int id = R.id.agreement_check_layout;
        LinearLayoutCompat agreementCheckLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.agreement_check_layout);
        if (agreementCheckLayout != null) {
            id = R.id.agreement_check_tips;
            AppCompatTextView agreementCheckTips = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.agreement_check_tips);
            if (agreementCheckTips != null) {
                id = R.id.back;
                AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back);
                if (back != null) {
                    id = R.id.button_facebook;
                    // button_facebook must exist but is not passed to the binding constructor.
                    // login_layout is checked the same way further down.
                    if ((LoginButton) ViewBindings.findChildViewById(view, R.id.button_facebook) != null) {
                        id = R.id.check_icon_layout;
                        RelativeLayout checkIconLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                R.id.check_icon_layout);
                        if (checkIconLayout != null) {
                            id = R.id.close;
                            AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                    R.id.close);
                            if (close != null) {
                                id = R.id.content_layout;
                                FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(view,
                                        R.id.content_layout);
                                if (contentLayout != null) {
                                    id = R.id.email_login;
                                    LinearLayoutCompat emailLogin = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                            R.id.email_login);
                                    if (emailLogin != null) {
                                        id = R.id.is_check_agreement;
                                        AppCompatImageView isCheckAgreement = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                R.id.is_check_agreement);
                                        if (isCheckAgreement != null) {
                                            id = R.id.login_background_video_player;
                                            FrameLayout loginBackgroundVideoPlayer = (FrameLayout) ViewBindings.findChildViewById(view,
                                                    R.id.login_background_video_player);
                                            if (loginBackgroundVideoPlayer != null) {
                                                id = R.id.login_layout;
                                                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                        R.id.login_layout) != null) {
                                                    id = R.id.mask_view;
                                                    View maskView = ViewBindings.findChildViewById(view, R.id.mask_view);
                                                    if (maskView != null) {
                                                        id = R.id.mobile_login;
                                                        LinearLayoutCompat mobileLogin = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                                R.id.mobile_login);
                                                        if (mobileLogin != null) {
                                                            id = R.id.third_apple_login;
                                                            AppCompatImageView thirdAppleLogin = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                    R.id.third_apple_login);
                                                            if (thirdAppleLogin != null) {
                                                                id = R.id.third_facebook_login;
                                                                AppCompatImageView thirdFacebookLogin = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                        R.id.third_facebook_login);
                                                                if (thirdFacebookLogin != null) {
                                                                    id = R.id.third_google_login;
                                                                    AppCompatImageView thirdGoogleLogin = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                            R.id.third_google_login);
                                                                    if (thirdGoogleLogin != null) {
                                                                        id = R.id.third_login_layout;
                                                                        RelativeLayout thirdLoginLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                                                R.id.third_login_layout);
                                                                        if (thirdLoginLayout != null) {
                                                                            // This is reached only when every lookup succeeded.
                                                                            // The root is cast to ConstraintLayout, so the
                                                                            // layout's root must be one.
                                                                            return new ActivityLoginIndexBinding((ConstraintLayout) view,
                                                                                    agreementCheckLayout, agreementCheckTips, back,
                                                                                    checkIconLayout, close, contentLayout, emailLogin,
                                                                                    isCheckAgreement, loginBackgroundVideoPlayer, maskView,
                                                                                    mobileLogin, thirdAppleLogin, thirdFacebookLogin,
                                                                                    thirdGoogleLogin, thirdLoginLayout);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initActivity() {
        super.initActivity();
        // Color 0 is fully transparent ARGB, applied after the status bar is made translucent.
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setColor(this, 0);
        // Logs the uv_login event each time the activity is set up.
        ContentHelper.logEvent("uv_login");
        final var api = PofiApi.holder.getInstance();
        final var agreementCallback = new AgreementUpdateCallback(this);
        // Checks the agreement status with the server as soon as the screen is set up.
        // AgreementUpdateCallback receives this activity so it can act on the reply.
        api.post("/api/support/agreement/check", RequestParams.Companion.create(false), agreementCallback);
        ((ActivityLoginIndexBinding) getBinding()).close.setOnClickListener(new ActivityClickListener(this, 3));
        // Restores the last saved checkbox state, defaulting to false when nothing is saved.
        // setAgreementChecked also fades the check mark to match.
        setAgreementChecked(PreferenceUtils.getBoolean(this, "isCheckAgreement", Boolean.FALSE).booleanValue());
        ((ActivityLoginIndexBinding) getBinding()).agreementCheckTips.setHighlightColor(0);
        final TextView agreementTips = ((ActivityLoginIndexBinding) getBinding()).agreementCheckTips;
        final var placeholderText = ResourceUtils.getString(R.string.login_agreement_tips_text);
        // The localized tips string is filled by LoginChecker.format from two values: the user
        // agreement link first, then the privacy policy link.
        final var args = new Object[2];
        final var userAgreementText = new SpannableString(ResourceUtils.getString(R.string.user_agreement));
        // Each span covers its whole link text. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
        // text inserted at either edge would not join the span. Each ColoredLinkSpan carries its
        // own rich-content URI in the major color.
        userAgreementText.setSpan(new ColoredLinkSpan(this, ViewAnimator.getColor(this, R.color.major_color),
                "poficreate://richContent?config=app-user-agreement"), 0, userAgreementText.length(), 33);
        args[0] = userAgreementText;
        final var privacyPolicyText = new SpannableString(ResourceUtils.getString(R.string.privacy_policy));
        privacyPolicyText.setSpan(new ColoredLinkSpan(this, ViewAnimator.getColor(this, R.color.major_color),
                "poficreate://richContent?config=app-privacy-policy"), 0, privacyPolicyText.length(), 33);
        args[1] = privacyPolicyText;
        // The LinkMovementMethod set just after this is what routes taps to the clickable spans;
        // without it the links would show but do nothing.
        agreementTips.setText(LoginChecker.format(placeholderText, args));
        ((ActivityLoginIndexBinding) getBinding()).agreementCheckTips.setMovementMethod(LinkMovementMethod.getInstance());
        ((ActivityLoginIndexBinding) getBinding()).mobileLogin.setOnClickListener(new MenuClickListener(this, 3));
        ((ActivityLoginIndexBinding) getBinding()).emailLogin.setOnClickListener(new MultiActionClickListener4(this, 3));
        ((ActivityLoginIndexBinding) getBinding()).back.setOnClickListener(new ClickDispatcher2(this, 1));
        ((ActivityLoginIndexBinding) getBinding()).agreementCheckTips.setOnClickListener(new PageClickListener(this, 1));
        ((ActivityLoginIndexBinding) getBinding()).isCheckAgreement.setOnClickListener(new BackClickListener(this, 6));
        ((ActivityLoginIndexBinding) getBinding()).checkIconLayout.setOnClickListener(new ViewClickListener(this, 2));
        final var loginVideo = c6.d1_2.c(MathUtils.assetUri("video/pofi_login_bg.mov"));
        getVideoPlayer().g(loginVideo);
        getVideoPlayer().A(2);
        // A TextureView that fills its container (-1 is MATCH_PARENT on both sides) is handed to
        // the player and then added to loginBackgroundVideoPlayer.
        final var activityMediaPlayerSurface = new TextureView(this);
        getVideoPlayer().P(activityMediaPlayerSurface);
        activityMediaPlayerSurface.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ((ActivityLoginIndexBinding) getBinding()).loginBackgroundVideoPlayer.addView(activityMediaPlayerSurface);
        getVideoPlayer().d();
        getVideoPlayer().h(true);
        // The LoginFragment placed in contentLayout here is the page for step 1, matching
        // currentStep's starting value. Unlike the later swaps in showStep, no anim resources are
        // passed for this first placement.
        final var transaction = new androidx.fragment.app.a_2(getSupportFragmentManager());
        transaction.d(((ActivityLoginIndexBinding) getBinding()).contentLayout.getId(), new LoginFragment());
        transaction.g();
        ((ActivityLoginIndexBinding) getBinding()).thirdGoogleLogin.setOnClickListener(new SwitchClickListener2(this, 2));
        final View thirdFacebookLogin = ((ActivityLoginIndexBinding) getBinding()).thirdFacebookLogin;
        Intrinsics.checkNotNullExpressionValue(thirdFacebookLogin, "binding.thirdFacebookLogin");
        // The same LoginListener instance is stored in facebookCallback and wrapped by the click
        // listener, so it stays reachable through that field later on.
        final LoginListener loginListener = (LoginListener) (facebookCallback = new LoginListener(this));
        thirdFacebookLogin.setOnClickListener(new ActionClickListener6(this, loginListener, 1));
        ((ActivityLoginIndexBinding) getBinding()).thirdAppleLogin.setOnClickListener(new EmailLayoutClickListener(this, 4));
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Every Back press is consumed by returning true, whatever the
        // step, while other keys go to super unchanged.
        if (keyCode == 4) {
            // Steps 7 and 8 ignore Back entirely, matching showStep, which hides both back and
            // close on those steps. Example: with currentStep 8, pressing Back does nothing and
            // returns true.
            if (currentStep != 7 && currentStep != 8) {
                // On step 2, an open view model in the LoginPhoneFragment is closed first, and
                // that press does nothing else.
                if (currentStep == 2 && getLoginNavigator().getViewModel().isOpen) {
                    getLoginNavigator().getViewModel().close();
                    return true;
                }
                // Otherwise the base activity gets the key first. Only if it declines is the
                // on-screen back button clicked, so the key runs the same handler as a tap.
                if (!super.onKeyDown(keyCode, event)) {
                    ((ActivityLoginIndexBinding) getBinding()).back.performClick();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requests a code for the account. When the server reports success, it moves to step 3 with a
     * VerifyAccountFragment whose LoginCallback completes the login. An empty areaCode means an
     * email account, the same rule LoginCallback applies when the code is entered.
     */
    public final void sendVerifyCode(final String account, final String areaCode) {
        final var areaCode2 = areaCode;
        // This dialog belongs to this request alone, separate from the shared lazy one, and is
        // dismissed in this callback's onFinish.
        final var dialog = new LoadingDialog(this, null, 6);
        dialog.show();
        final var apiCallback = new ApiCallback<GlobalBean>(GlobalBean.class) {
            @Override
            public final void onSuccess(final GlobalBean r) {
                // A reply whose state is false is a refusal: its msg is shown with showText and
                // the step stays unchanged.
                if (!r.getState()) {
                    ToastManager.holder.getInstance().showText(r.getMsg());
                }
                else {
                    // showStep(3) only changes the chrome, so the step 3 fragment is placed here,
                    // sliding in from the right. The same areaCode goes to both the fragment and
                    // LoginCallback, so the entered code is posted to the matching endpoint.
                    showStep(3);
                    final var transaction = new androidx.fragment.app.a_2(getSupportFragmentManager());
                    transaction.e(R.anim.slide_in_right, R.anim.slide_out_right);
                    transaction.d(((ActivityLoginIndexBinding) getBinding()).contentLayout.getId(),
                            new VerifyAccountFragment(account, areaCode2, false, new LoginCallback(areaCode2, LoginIndexActivity.this)));
                    transaction.g();
                }
            }

            @Override
            public final void onError(final String s) {
                // Errors are shown with showMessage, while refusals in onSuccess use showText.
                ToastManager.holder.getInstance().showMessage(s);
            }

            @Override
            public final void onFinish() {
                dialog.dismiss();
            }
        };
        // With an empty area code, null is sent for it and 2 is passed where a phone request
        // passes 1. The trailing 1 is the same in both branches.
        if (areaCode.length() == 0) {
            PofiApi.holder.getInstance().sendMixCheckCode(account, null, 2, 1, apiCallback);
        }
        else {
            PofiApi.holder.getInstance().sendMixCheckCode(account, areaCode2, 1, 1, apiCallback);
        }
    }

    /**
     * Writes the state into both this.agreementChecked and isAgreementChecked, then fades the
     * check mark in or out over 200 ms. Nothing is saved to preferences here.
     */
    public final void setAgreementChecked(final boolean agreementChecked) {
        this.agreementChecked = agreementChecked;
        isAgreementChecked = agreementChecked;
        if (agreementChecked) {
            final var isCheckAgreement = ((ActivityLoginIndexBinding) getBinding()).isCheckAgreement;
            Intrinsics.checkNotNullExpressionValue(isCheckAgreement, "binding.isCheckAgreement");
            ViewAnimator.fadeIn(isCheckAgreement, 200L, 0.0f, 14);
        }
        else {
            final var isCheckAgreement2 = ((ActivityLoginIndexBinding) getBinding()).isCheckAgreement;
            Intrinsics.checkNotNullExpressionValue(isCheckAgreement2, "binding.isCheckAgreement");
            ViewAnimator.fadeOut(isCheckAgreement2, 200L, 6);
        }
    }

    /**
     * Moves the flow to a step from 1 to 8 in three stages. It does nothing if already there, then
     * does leaving-step-1 or returning-to-step-1 work, then the entry work for the new step. Only
     * steps 1, 2, 5 and 6 place a fragment here; step 3's fragment is placed by sendVerifyCode.
     */
    public final void showStep(final int step) {
        // Showing the current step again does nothing, so repeated calls neither replay the fades
        // nor rebuild fragments.
        if (step == currentStep) {
            return;
        }
        // Leaving step 1 darkens the mask to 0.75 alpha and fades close out. Back is then shown or
        // hidden by the target step's own branch below.
        if (currentStep == 1) {
            ((ActivityLoginIndexBinding) getBinding()).maskView.animate().alpha(0.75f).setDuration(200L).start();
            final var close = ((ActivityLoginIndexBinding) getBinding()).close;
            Intrinsics.checkNotNullExpressionValue(close, "binding.close");
            ViewAnimator.fadeOut(close, 200L, 6);
        }
        else if (step == 1) {
            final var close2 = ((ActivityLoginIndexBinding) getBinding()).close;
            Intrinsics.checkNotNullExpressionValue(close2, "binding.close");
            ViewAnimator.fadeIn(close2, 200L, 0.0f, 14);
            final var back = ((ActivityLoginIndexBinding) getBinding()).back;
            Intrinsics.checkNotNullExpressionValue(back, "binding.back");
            ViewAnimator.fadeOut(back, 200L, 6);
            final var agreementCheckLayout = ((ActivityLoginIndexBinding) getBinding()).agreementCheckLayout;
            Intrinsics.checkNotNullExpressionValue(agreementCheckLayout, "binding.agreementCheckLayout");
            ViewAnimator.fadeIn(agreementCheckLayout, 200L, 0.0f, 14);
            final var mobileLogin = ((ActivityLoginIndexBinding) getBinding()).mobileLogin;
            Intrinsics.checkNotNullExpressionValue(mobileLogin, "binding.mobileLogin");
            ViewAnimator.fadeIn(mobileLogin, 200L, 0.0f, 14);
            final var emailLogin = ((ActivityLoginIndexBinding) getBinding()).emailLogin;
            Intrinsics.checkNotNullExpressionValue(emailLogin, "binding.emailLogin");
            ViewAnimator.fadeIn(emailLogin, 200L, 0.0f, 14);
            final var thirdLoginLayout = ((ActivityLoginIndexBinding) getBinding()).thirdLoginLayout;
            Intrinsics.checkNotNullExpressionValue(thirdLoginLayout, "binding.thirdLoginLayout");
            ViewAnimator.fadeIn(thirdLoginLayout, 200L, 0.0f, 14);
            ((ActivityLoginIndexBinding) getBinding()).maskView.animate().alpha(0.25f).setDuration(200L).start();
            final var transaction = new androidx.fragment.app.a_2(getSupportFragmentManager());
            transaction.e(R.anim.alpha_fade_show, R.anim.alpha_fade_hide);
            transaction.d(((ActivityLoginIndexBinding) getBinding()).contentLayout.getId(), new LoginFragment());
            transaction.g();
        }
        // The step being left is kept to choose slide directions below. currentStep is set before
        // the per-step work, so onKeyDown sees the new step at once.
        final var lastStep = currentStep;
        currentStep = step;
        // Steps start at 1; 0 is not a valid step
        if (step == 0) {
            throw null;
        }
        // Step 2 shows the lazily built LoginPhoneFragment. It fades in when coming from step 1
        // and slides in from the left from any other step. Example: going back from step 3 gives
        // lastStep 3, so slide_in_left and slide_out_left are used.
        if (step == 2) {
            final var back2 = ((ActivityLoginIndexBinding) getBinding()).back;
            Intrinsics.checkNotNullExpressionValue(back2, "binding.back");
            ViewAnimator.fadeIn(back2, 200L, 0.0f, 14);
            final var mobileLogin2 = ((ActivityLoginIndexBinding) getBinding()).mobileLogin;
            Intrinsics.checkNotNullExpressionValue(mobileLogin2, "binding.mobileLogin");
            ViewAnimator.fadeOut(mobileLogin2, 200L, 6);
            final var emailLogin2 = ((ActivityLoginIndexBinding) getBinding()).emailLogin;
            Intrinsics.checkNotNullExpressionValue(emailLogin2, "binding.emailLogin");
            ViewAnimator.fadeOut(emailLogin2, 200L, 6);
            final var agreementCheckLayout2 = ((ActivityLoginIndexBinding) getBinding()).agreementCheckLayout;
            Intrinsics.checkNotNullExpressionValue(agreementCheckLayout2, "binding.agreementCheckLayout");
            ViewAnimator.fadeOutGone(agreementCheckLayout2, 200L, 6);
            final var thirdLoginLayout2 = ((ActivityLoginIndexBinding) getBinding()).thirdLoginLayout;
            Intrinsics.checkNotNullExpressionValue(thirdLoginLayout2, "binding.thirdLoginLayout");
            ViewAnimator.fadeOutGone(thirdLoginLayout2, 200L, 6);
            final androidx.fragment.app.a_2 transaction2;
            if (lastStep != 1) {
                transaction2 = new androidx.fragment.app.a_2(getSupportFragmentManager());
                transaction2.e(R.anim.slide_in_left, R.anim.slide_out_left);
            }
            else {
                transaction2 = new androidx.fragment.app.a_2(getSupportFragmentManager());
                transaction2.e(R.anim.alpha_fade_show, R.anim.alpha_fade_hide);
            }
            transaction2.d(((ActivityLoginIndexBinding) getBinding()).contentLayout.getId(), getLoginNavigator());
            transaction2.g();
        }
        else if (step == 3 || step == 4) {
            final var back3 = ((ActivityLoginIndexBinding) getBinding()).back;
            Intrinsics.checkNotNullExpressionValue(back3, "binding.back");
            ViewAnimator.fadeIn(back3, 200L, 0.0f, 14);
            final var mobileLogin3 = ((ActivityLoginIndexBinding) getBinding()).mobileLogin;
            Intrinsics.checkNotNullExpressionValue(mobileLogin3, "binding.mobileLogin");
            ViewAnimator.fadeOut(mobileLogin3, 200L, 6);
            final var emailLogin3 = ((ActivityLoginIndexBinding) getBinding()).emailLogin;
            Intrinsics.checkNotNullExpressionValue(emailLogin3, "binding.emailLogin");
            ViewAnimator.fadeOut(emailLogin3, 200L, 6);
            final var agreementCheckLayout3 = ((ActivityLoginIndexBinding) getBinding()).agreementCheckLayout;
            Intrinsics.checkNotNullExpressionValue(agreementCheckLayout3, "binding.agreementCheckLayout");
            ViewAnimator.fadeOutGone(agreementCheckLayout3, 200L, 6);
            final var thirdLoginLayout3 = ((ActivityLoginIndexBinding) getBinding()).thirdLoginLayout;
            Intrinsics.checkNotNullExpressionValue(thirdLoginLayout3, "binding.thirdLoginLayout");
            ViewAnimator.fadeOutGone(thirdLoginLayout3, 200L, 6);
            ContentHelper.logEvent("uv_register_verifycode");
        }
        else if (step == 5) {
            final var back5 = ((ActivityLoginIndexBinding) getBinding()).back;
            Intrinsics.checkNotNullExpressionValue(back5, "binding.back");
            ViewAnimator.fadeIn(back5, 200L, 0.0f, 14);
            final var mobileLogin5 = ((ActivityLoginIndexBinding) getBinding()).mobileLogin;
            Intrinsics.checkNotNullExpressionValue(mobileLogin5, "binding.mobileLogin");
            ViewAnimator.fadeOut(mobileLogin5, 200L, 6);
            final var emailLogin5 = ((ActivityLoginIndexBinding) getBinding()).emailLogin;
            Intrinsics.checkNotNullExpressionValue(emailLogin5, "binding.emailLogin");
            ViewAnimator.fadeOut(emailLogin5, 200L, 6);
            final var agreementCheckLayout5 = ((ActivityLoginIndexBinding) getBinding()).agreementCheckLayout;
            Intrinsics.checkNotNullExpressionValue(agreementCheckLayout5, "binding.agreementCheckLayout");
            ViewAnimator.fadeOutGone(agreementCheckLayout5, 200L, 6);
            final var thirdLoginLayout5 = ((ActivityLoginIndexBinding) getBinding()).thirdLoginLayout;
            Intrinsics.checkNotNullExpressionValue(thirdLoginLayout5, "binding.thirdLoginLayout");
            ViewAnimator.fadeOutGone(thirdLoginLayout5, 200L, 6);
            final var transaction3 = new androidx.fragment.app.a_2(getSupportFragmentManager());
            if (lastStep != 4 && lastStep != 6) {
                transaction3.e(R.anim.slide_in_right, R.anim.slide_out_right);
            }
            else {
                transaction3.e(R.anim.slide_in_left, R.anim.slide_out_left);
            }
            final var contentId = ((ActivityLoginIndexBinding) getBinding()).contentLayout.getId();
            final var forgotFragment = this.forgotFragment;
            // If forgotFragment was never assigned, this ends in
            // UninitializedPropertyAccessException naming the field, before the content is
            // swapped.
            if (forgotFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("forgotFragment");
                throw null;
            }
            transaction3.d(contentId, forgotFragment);
            transaction3.g();
            ContentHelper.logEvent("uv_register_forgot_password");
        }
        else if (step == 6) {
            final var back6 = ((ActivityLoginIndexBinding) getBinding()).back;
            Intrinsics.checkNotNullExpressionValue(back6, "binding.back");
            ViewAnimator.fadeIn(back6, 200L, 0.0f, 14);
            final var mobileLogin6 = ((ActivityLoginIndexBinding) getBinding()).mobileLogin;
            Intrinsics.checkNotNullExpressionValue(mobileLogin6, "binding.mobileLogin");
            ViewAnimator.fadeOut(mobileLogin6, 200L, 6);
            final var emailLogin6 = ((ActivityLoginIndexBinding) getBinding()).emailLogin;
            Intrinsics.checkNotNullExpressionValue(emailLogin6, "binding.emailLogin");
            ViewAnimator.fadeOut(emailLogin6, 200L, 6);
            final var agreementCheckLayout6 = ((ActivityLoginIndexBinding) getBinding()).agreementCheckLayout;
            Intrinsics.checkNotNullExpressionValue(agreementCheckLayout6, "binding.agreementCheckLayout");
            ViewAnimator.fadeOutGone(agreementCheckLayout6, 200L, 6);
            final var thirdLoginLayout6 = ((ActivityLoginIndexBinding) getBinding()).thirdLoginLayout;
            Intrinsics.checkNotNullExpressionValue(thirdLoginLayout6, "binding.thirdLoginLayout");
            ViewAnimator.fadeOutGone(thirdLoginLayout6, 200L, 6);
            final var transaction4 = new androidx.fragment.app.a_2(getSupportFragmentManager());
            if (lastStep != 4) {
                transaction4.e(R.anim.slide_in_left, R.anim.slide_out_left);
            }
            else {
                transaction4.e(R.anim.slide_in_right, R.anim.slide_out_right);
            }
            final var contentId = ((ActivityLoginIndexBinding) getBinding()).contentLayout.getId();
            final var resetFragment = this.resetFragment;
            if (resetFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resetFragment");
                throw null;
            }
            transaction4.d(contentId, resetFragment);
            transaction4.g();
        }
        else if (step == 7) {
            final var back7 = ((ActivityLoginIndexBinding) getBinding()).back;
            Intrinsics.checkNotNullExpressionValue(back7, "binding.back");
            ViewAnimator.fadeOut(back7, 200L, 6);
            final var close3 = ((ActivityLoginIndexBinding) getBinding()).close;
            Intrinsics.checkNotNullExpressionValue(close3, "binding.close");
            ViewAnimator.fadeOut(close3, 200L, 6);
            final var mobileLogin7 = ((ActivityLoginIndexBinding) getBinding()).mobileLogin;
            Intrinsics.checkNotNullExpressionValue(mobileLogin7, "binding.mobileLogin");
            ViewAnimator.fadeOut(mobileLogin7, 200L, 6);
            final var emailLogin7 = ((ActivityLoginIndexBinding) getBinding()).emailLogin;
            Intrinsics.checkNotNullExpressionValue(emailLogin7, "binding.emailLogin");
            ViewAnimator.fadeOut(emailLogin7, 200L, 6);
            final var agreementCheckLayout7 = ((ActivityLoginIndexBinding) getBinding()).agreementCheckLayout;
            Intrinsics.checkNotNullExpressionValue(agreementCheckLayout7, "binding.agreementCheckLayout");
            ViewAnimator.fadeOutGone(agreementCheckLayout7, 200L, 6);
            final var thirdLoginLayout7 = ((ActivityLoginIndexBinding) getBinding()).thirdLoginLayout;
            Intrinsics.checkNotNullExpressionValue(thirdLoginLayout7, "binding.thirdLoginLayout");
            ViewAnimator.fadeOutGone(thirdLoginLayout7, 200L, 6);
            ContentHelper.logEvent("uv_register_profile_set");
        }
        else if (step == 8) {
            final var back8 = ((ActivityLoginIndexBinding) getBinding()).back;
            Intrinsics.checkNotNullExpressionValue(back8, "binding.back");
            ViewAnimator.fadeOut(back8, 200L, 6);
            final var close4 = ((ActivityLoginIndexBinding) getBinding()).close;
            Intrinsics.checkNotNullExpressionValue(close4, "binding.close");
            ViewAnimator.fadeOut(close4, 200L, 6);
            final var mobileLogin8 = ((ActivityLoginIndexBinding) getBinding()).mobileLogin;
            Intrinsics.checkNotNullExpressionValue(mobileLogin8, "binding.mobileLogin");
            ViewAnimator.fadeOut(mobileLogin8, 200L, 6);
            final var emailLogin8 = ((ActivityLoginIndexBinding) getBinding()).emailLogin;
            Intrinsics.checkNotNullExpressionValue(emailLogin8, "binding.emailLogin");
            ViewAnimator.fadeOut(emailLogin8, 200L, 6);
            final var agreementCheckLayout8 = ((ActivityLoginIndexBinding) getBinding()).agreementCheckLayout;
            Intrinsics.checkNotNullExpressionValue(agreementCheckLayout8, "binding.agreementCheckLayout");
            ViewAnimator.fadeOutGone(agreementCheckLayout8, 200L, 6);
            final var thirdLoginLayout8 = ((ActivityLoginIndexBinding) getBinding()).thirdLoginLayout;
            Intrinsics.checkNotNullExpressionValue(thirdLoginLayout8, "binding.thirdLoginLayout");
            ViewAnimator.fadeOutGone(thirdLoginLayout8, 200L, 6);
        }
    }

    public LoginIndexActivity() {
        super();
    }

    /**
     * Fetches the user info. onDone is not run here but passed along with the activity into
     * UserInfoCallback.
     */
    public static final void requestUserInfo(LoginIndexActivity activity, Function0 onDone) {
        PofiApi.holder.getInstance().fetchUserInfo(new UserInfoCallback(activity, onDone));
    }

    /**
     * These static accessors read the lazy fields: the first call creates the object and later
     * calls return the same one.
     */
    public static final ChangeAvatarSlide getChangeAvatarSlide(LoginIndexActivity activity) {
        return (ChangeAvatarSlide) activity.changeAvatarSlide.getValue();
    }

    /**
     * Asks for a png upload. The bitmap is not sent by this call but passed to
     * AvatarUploadCallback together with the activity.
     */
    public static final void uploadAvatar(LoginIndexActivity activity, Bitmap bitmap) {
        PofiApi.holder.getInstance().requestUpload("png", 1, new AvatarUploadCallback(activity, bitmap));
    }

    public static final DefaultAvatarSlide getDefaultAvatarSlide(LoginIndexActivity activity) {
        return (DefaultAvatarSlide) activity.defaultAvatarSlide.getValue();
    }

    public static final ProfileSetFragment getProfileSetFragment(LoginIndexActivity activity) {
        return (ProfileSetFragment) activity.profileSetFragment.getValue();
    }

    @Override
    public final void showAgreementUncheckedTips() {
        final var toastManager = ToastManager.holder.getInstance();
        // Fills the tips with the same two titles used as link text, user agreement first, so the
        // toast names both documents.
        final String tips = String.format(ResourceUtils.getString(R.string.privacy_agreement_not_check_tips),
                ResourceUtils.getString(R.string.user_agreement),
                ResourceUtils.getString(R.string.privacy_policy));
        Intrinsics.checkNotNullExpressionValue(tips, "format(format, *args)");
        toastManager.showText(tips);
    }

    @Override
    public final void onResume() {
        setBackgroundHold(true);
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The looping background video's player is let go with the screen.
        getVideoPlayer().a();
    }

    /**
     * The shared dialog shown by loginWithPassword and LoginCallback, separate from the one
     * sendVerifyCode creates per request.
     */
    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialog.getValue();
    }

    /**
     * Step 2 places this instance every time, so it is the same LoginPhoneFragment on each visit
     * and the one onKeyDown checks.
     */
    public final LoginPhoneFragment getLoginNavigator() {
        return (LoginPhoneFragment) loginNavigator.getValue();
    }

    /**
     * One instance serves both the setup in initActivity and the release in onDestroy.
     */
    public final c6.q_2 getVideoPlayer() {
        return (c6.q_2) videoPlayer.getValue();
    }

    /**
     * Each initializer runs once, on its Lazy's first getValue(), and reaches the activity through
     * LoginIndexActivity.this.
     */
    private final class LoadingDialogInitializer extends Lambda implements Function0 {
        public LoadingDialogInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new LoadingDialog(LoginIndexActivity.this, null, 6);
        }
    }

    private final class MediaPlayerInitializer extends Lambda implements Function0 {
        public MediaPlayerInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new c6.q_2.b_2(LoginIndexActivity.this).a();
        }
    }

    /**
     * The listener here, and those in the initializers below, are built with this activity.
     */
    private final class ProfileSetInitializer extends Lambda implements Function0 {
        public ProfileSetInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ProfileSetFragment(new ProfileSetListener(LoginIndexActivity.this));
        }
    }

    private final class DefaultAvatarInitializer extends Lambda implements Function0 {
        public DefaultAvatarInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            final var activity = LoginIndexActivity.this;
            return new DefaultAvatarSlide(activity, new DefaultAvatarListener(activity));
        }
    }

    private final class ChangeAvatarInitializer extends Lambda implements Function0 {
        public ChangeAvatarInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            final var activity = LoginIndexActivity.this;
            return new ChangeAvatarSlide(activity, new ChangeAvatarListener(activity));
        }
    }

    private final class LoginNavigatorInitializer extends Lambda implements Function0 {
        public LoginNavigatorInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new LoginPhoneFragment(new LoginPhoneListener(LoginIndexActivity.this));
        }
    }
}
