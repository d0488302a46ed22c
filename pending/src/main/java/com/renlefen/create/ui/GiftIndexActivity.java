/*
 * Shows one gift or registration activity, chosen by the idStr intent extra. initActivity reads
 * the id, sets up the status bar, the pull scaling and the retry action, registers with EventBus
 * and calls loadGift. loadGift posts the id to /api/gift/getGift. On success it picks the error,
 * no-permission, login or complete state, then fills the title, rules, background, jump icons, the
 * first prize and the tvDone button. A LoginEvent reloads the page, and onDestroy unregisters what
 * initActivity registered. getViewBinding inflates the layout and fails on the first absent view
 * id.
 */
package com.renlefen.create.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import app.listeners.BaseBindingActivity;
import app.listeners.DismissOnClick;
import app.listeners.GiftAddUsersClickAction;
import app.listeners.GiftApplyClickAction;
import app.listeners.GiftJumpClickAction;
import app.listeners.GiftLoginRedirectAction;
import app.listeners.GiftPrizeClickAction;
import app.listeners.GiftPrizeDialogAction;
import app.listeners.OpenLoginAction;
import app.listeners.RegistrationFailedAction;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GiftIndexBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.LoadingImageView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ToolbarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.common.AppUiKt;
import app.common.ImageLoader;
import app.common.LoadingDialog;
import app.common.ViewPagerUtils;
import databinding.GiftIndexBinding;
import com.renlefen.create.databinding.InviteDrawDialogBinding;
import app.ui.dialog.InviteDrawDialog;
import app.event.LoginEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import res.ResourceUtils;
import statusbar.StatusBarUtils;
import util.LoginChecker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class GiftIndexActivity extends BaseBindingActivity {

    /**
     * Sent as idStr to the gift endpoint. initActivity sets it from the intent and falls back to
     * an empty string when the extra is absent, so loadGift never sends null.
     */
    public String giftId = "";

    /**
     * Built in the constructor; getDialog casts the value read from it to LoadingDialog.
     */
    public final yg.g_2 dialogLazy;

    public GiftIndexActivity() {
        // The supplier builds a LoadingDialog bound to this activity.
        dialogLazy = (yg.g_2) kh.w_2.h(() -> new LoadingDialog(this, null, 6));
    }
    /**
     * The request is asynchronous, so results only reach the screen through the callback writing
     * into the binding. initActivity and loginSuccess set LOADING before calling it; the retry
     * action calls it directly.
     */
    public final void loadGift() {
        PofiApi.Companion.getInstance().request("/api/gift/getGift", RequestParams.Companion.of("idStr", giftId), new ApiCallback(GiftIndexBean.class) {

            @Override
            public void onError(String msg) {
                ((GiftIndexBinding)getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
            }
            @Override
            public void onSuccess(GlobalBean bean) {
                GiftIndexBean result = (GiftIndexBean) bean;
                // A response without data is treated like a failed request.
                if (result.getData() == null) {
                    ((GiftIndexBinding)getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
                    return;
                }
                GiftIndexBean.GiftIndexData data = result.getData();
                int defaultFlag = DEFAULT_FLAG;
                MultipleStateLayout.LayoutState layoutState = MultipleStateLayout.LayoutState.COMPLETE;
                GiftIndexBinding binding = (GiftIndexBinding) getBinding();
                GiftIndexBean.ActGift giftData = data.getActGift();
                // An empty prize list replaces the page with the no-permission view, and none of
                // the filling below runs. The later get(0) relies on this check.
                if (data.getPrizes().size() == 0) {
                    showNoPermission();
                }
                else {
                    ViewAnimator.fadeIn$default(binding.toolbar, 0L, 0.0f, 15);
                    // A visitState of 1 marks a login-only activity; any other value shows the
                    // content at once. For a logged-in user, show must also be 1, otherwise the
                    // no-permission view is shown.
                    if (giftData.getVisitState() != 1) {
                        ((GiftIndexBinding) getBinding()).multiply.setCurrentState(layoutState);
                    }
                    //需要登陆的活动
                    else if (LoginChecker.isLoggedIn(GiftIndexActivity.this)) {
                        if (giftData.getShow() != 1) {
                            showNoPermission();
                        }
                        else {
                            ((GiftIndexBinding) getBinding()).multiply.setCurrentState(layoutState);
                        }
                    }
                    else {
                        // A logged-out visitor gets the LOGIN state. The views below are still
                        // filled, and a later LoginEvent reloads and re-evaluates this branch.
                        ToolbarView toolbar = ((GiftIndexBinding) getBinding()).toolbar;
                        ViewAnimator.fadeOutToGone$default(toolbar, 0L, 7);
                        MultipleStateLayout multiply = ((GiftIndexBinding) getBinding()).multiply;
                        String subtitle = getString(R.string.need_login_notice_subtitle);
                        String title = getString(R.string.need_login_notice_title);
                        String buttonText = getString(R.string.need_login_notice_button);
                        multiply.setLoginContent(subtitle, title, buttonText, new GiftLoginRedirectAction(GiftIndexActivity.this));
                        ((GiftIndexBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOGIN);
                    }
                    // Alias passed to the click actions so they can reach this activity.
                    GiftIndexActivity context = GiftIndexActivity.this;

                    binding.toolbar.getTvTitle().setText(giftData.getName());
                    TextView tvRule = binding.tvRule;
                    ResourceUtils.setRichText$default(tvRule, giftData.getRule(), 0, false, 14);
                    String cover = giftData.getCover();

                    // A null, empty or whitespace-only cover counts as blank. In that case the
                    // name and title are drawn as text instead of an image; for example, a cover
                    // of "  " puts the name into tvBgTitle.
                    boolean coverBlank = !(cover != null && !StringsKt.isBlank(cover)) ;

                    if (!coverBlank) {
                        LoadingImageView ivBg = binding.ivBg;
                        ImageLoader.loadImage$default(ivBg, giftData.getCover(), 0, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, 0, null, 4086);
                    }
                    else {
                        binding.tvBgTitle.setText(giftData.getName());
                        binding.tvBgSubTitle.setText(giftData.getTitle());
                    }
                    // getPm gates the tvFunction button. It is shown only while now lies within
                    // [applyBeginTime, applyEndTime], with both ends included. For example, with
                    // begin 1000 and end 2000, now 2000 shows it and now 2001 hides it. Both times
                    // are compared with currentTimeMillis.
                    if (giftData.getPm()) {
                        boolean inApplyTime;
                        long start = data.getActGift().getApplyBeginTime();
                        long end = data.getActGift().getApplyEndTime();
                        long now = System.currentTimeMillis();

                        if (start <= now && now <= end) {
                            inApplyTime = true;
                        }
                        else {
                            inApplyTime = false;
                        }
                        if (inApplyTime) {
                            TextView tvFunctionShow = binding.tvFunction;
                            ViewAnimator.fadeIn$default(tvFunctionShow, 0L, 0.0f, 15);
                            // Type 0 labels the button as adding users and any other type as
                            // registration statistics. Both labels get the same
                            // GiftAddUsersClickAction.
                            binding.tvFunction.setText(ResourceUtils.getString(giftData.getType() == 0 ? R.string.add_users : R.string.registration_statistic));
                            TextView tvFunctionClick = binding.tvFunction;
                            ViewPagerUtils.setClickAction(tvFunctionClick, new GiftAddUsersClickAction(giftData, context, binding));
                        }
                        else {
                            TextView tvFunctionGone = binding.tvFunction;
                            ViewAnimator.fadeOutToGone$default(tvFunctionGone, 0L, 7);
                        }
                    }
                    else {
                        TextView tvFunctionGone = binding.tvFunction;
                        ViewAnimator.fadeOutToGone$default(tvFunctionGone, 0L, 7);
                    }

                    // Clearing first stops each reload, from retry or login, from stacking a
                    // second set of jump icons.
                    binding.iconContainer.removeAllViews();

                    for (GiftIndexBean.Jump jump : data.getJumpList()) {
                        ViewGroup iconContainer = binding.iconContainer;
                        ImageView jumpView = new ImageView(context);
                        // A width of -1 is MATCH_PARENT. A height of 48dp with 12dp padding on
                        // each side leaves a 24dp image area.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, (int) AppUiKt.dpToPx(48.0f));
                        int padding = (int) AppUiKt.dpToPx(12.0f);
                        jumpView.setPadding(padding, padding, padding, padding);
                        jumpView.setLayoutParams(params);
                        jumpView.setBackgroundResource(R.drawable.black_70percent_24dp);
                        ImageLoader.loadImage$default(jumpView, jump.getCover(), 0, 0, null, 0, 0, 0, null, 4094);
                        ViewPagerUtils.setClickAction(jumpView, new GiftJumpClickAction(jump, context));
                        iconContainer.addView(jumpView);
                    }

                    // Only the first prize drives the prize card and the button. The size check
                    // above guarantees that it exists.
                    GiftIndexBean.Prize firstPrize = data.getPrizes().get(0);

                    binding.tvTitle.setText(firstPrize.getName());

                    String cover2 = firstPrize.getCover();

                    // Uses the same blank rule as the background cover. A blank prize cover hides
                    // ivGiftCover. ivDefault is faded in either way.
                    boolean prizeCoverBlank = !(cover2 != null && !StringsKt.isBlank(cover2)) ;

                    ImageView ivGiftCoverGone = binding.ivGiftCover;
                    if (prizeCoverBlank) {
                        ViewAnimator.fadeOutToGone$default(ivGiftCoverGone, 0L, 7);
                    }
                    ImageView ivDefault = binding.ivDefault;
                    ViewAnimator.fadeIn$default(ivDefault, 0L, 0.0f, 15);
                    if (!prizeCoverBlank) {
                        ImageView ivGiftCover = binding.ivGiftCover;
                        ViewAnimator.fadeIn$default(ivGiftCover, 0L, 0.0f, 15);
                        ImageLoader.loadImage$default(ivGiftCover, firstPrize.getCover(), 22, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, 0, null, 4084);
                    }

                    // The button starts with no action. Every branch that makes it usable sets
                    // prizeClickAction and changedUi. Branches that leave changedUi false get the
                    // dimmed background further down.
                    TextView tvDone = binding.tvDone;
                    Function1<View, Unit> prizeClickAction = null;

                    boolean changedUi = false;

                    // Once applyEndTime has passed, the button only shows the timeout text, keeps
                    // a null action and is dimmed.
                    if (System.currentTimeMillis() > data.getActGift().getApplyEndTime()) {
                        binding.tvDone.setText(ResourceUtils.getString(R.string.gift_receive_timeout));
                    }
                    else {

                        // When draw is 1, prizeType 14 gets the exchange-code label with
                        // GiftPrizeDialogAction, and 15 gets the open label with
                        // GiftPrizeClickAction. Other types only show a had-reward or prize-sent
                        // text, chosen by activity type, and stay dimmed without an action.
                        if (firstPrize.getDraw() == 1) {
                            switch (firstPrize.getPrizeType()) {
                                case 14:
                                    binding.tvDone.setText(ResourceUtils.getString(R.string.exchange_code_name));
                                    binding.tvDone.setBackgroundResource(R.drawable.bg_major_r14);
                                    tvDone = binding.tvDone;
                                    prizeClickAction = new GiftPrizeDialogAction(context, firstPrize);
                                    changedUi = true;
                                    break;
                                case 15:
                                    binding.tvDone.setText(ResourceUtils.getString(R.string.immediately_open));
                                    binding.tvDone.setBackgroundResource(R.drawable.bg_major_r14);
                                    tvDone = binding.tvDone;
                                    prizeClickAction = new GiftPrizeClickAction(firstPrize, context);
                                    changedUi = true;
                                    break;
                                default:
                                    binding.tvDone.setText(ResourceUtils.getString(data.getActGift().getType() == 0 ? R.string.had_reward : R.string.prize_had_send));
                                    break;
                            }
                        }
                        else if (data.getActGift().getType() == 1 && data.getActGift().getApply() == 1) {
                            // A type 1 activity with apply equal to 1 shows the success text and
                            // the registration notice, then returns early. prizeClickAction is
                            // still null here, so the button has no action, and the final hiding
                            // of tvRegistrationNotice is skipped.
                            binding.tvDone.setText(ResourceUtils.getString(R.string.registration_success));
                            binding.tvDone.setBackgroundResource(R.drawable.white_30percent_transparent_14dp);
                            TextView tvRegister = binding.tvDone;
                            ViewPagerUtils.setClickAction(tvRegister, prizeClickAction);
                            TextView tvRegistrationNoticeShow = binding.tvRegistrationNotice;
                            ViewAnimator.fadeIn$default(tvRegistrationNoticeShow, 0L, 0.0f, 15);
                            return;
                        }
                        else {
                            // The button is active only when all of these hold: show is 1; stock
                            // remains, meaning prizeNum minus exRealNum is above 0 (10 and 10 give
                            // 0, so inactive); the apply window has begun; and for type 1,
                            // appliedNum is below applyNum. An applyNum of -1 skips that cap
                            // check.
                            if (data.getActGift().getShow() == 1 && firstPrize.getPrizeNum() - firstPrize.getExRealNum() > 0 && System.currentTimeMillis() > data.getActGift().getApplyBeginTime() && !(data.getActGift().getType() == 1 && data.getActGift().getApplyNum() != -1 && data.getActGift().getAppliedNum() >= data.getActGift().getApplyNum()) ) {
                                binding.tvDone.setText(data.getActGift().getType() == 0 ? ResourceUtils.getString(R.string.receive_immediately) : ResourceUtils.getString(R.string.want_to_registration));
                                binding.tvDone.setBackgroundResource(R.drawable.bg_major_r14);
                                tvDone = binding.tvDone;
                                prizeClickAction = new GiftApplyClickAction(data, firstPrize, context);
                                changedUi = true;
                            }
                            else {
                                // When those conditions fail, a logged-out user still gets an
                                // active button that opens login. A logged-in type 0 user sees the
                                // cannot-receive text. Other logged-in users get an active button
                                // whose action is RegistrationFailedAction.
                                if (!LoginChecker.isLoggedIn(GiftIndexActivity.this)) {
                                    binding.tvDone.setText(data.getActGift().getType() == 0 ? ResourceUtils.getString(R.string.receive_immediately) : ResourceUtils.getString(R.string.want_to_registration));
                                    binding.tvDone.setBackgroundResource(R.drawable.bg_major_r14);
                                    tvDone = binding.tvDone;
                                    prizeClickAction = new OpenLoginAction(context);
                                    changedUi = true;
                                } else if (data.getActGift().getType() == 0) {
                                    binding.tvDone.setText(ResourceUtils.getString(R.string.cant_receive));
                                }
                                else {
                                    binding.tvDone.setText(ResourceUtils.getString(R.string.want_to_registration));
                                    binding.tvDone.setBackgroundResource(R.drawable.bg_major_r14);
                                    tvDone = binding.tvDone;
                                    prizeClickAction = new RegistrationFailedAction(context);
                                    changedUi = true;
                                }
                            }
                        }
                    }
                    // Every branch that did not pick an active look ends up dimmed here.
                    if (!changedUi) {
                        binding.tvDone.setBackgroundResource(R.drawable.white_30percent_transparent_14dp);
                    }

                    // The action, or null for the inactive branches, is set once on the button
                    // held in tvDone.
                    ViewPagerUtils.setClickAction(tvDone, prizeClickAction);

                    TextView tvRegistration = binding.tvRegistrationNotice;
                    // Every path except the early return hides the notice, so a reload clears a
                    // notice that was shown earlier.
                    ViewAnimator.fadeOutToGone$default(tvRegistration, 0L, 7);
                }
            }

        });
    }

    /**
     * Order matters here. giftId must be set before the first loadGift, and EventBus registration
     * comes first so that a LoginEvent arriving during that load is received.
     */
    @Override
    public final void initActivity() {

        StatusBarUtils.applyTransparentStatus(this);
        StatusBarUtils.applyStatusBarColor(this, Color.TRANSPARENT);
        setBackgroundHold(true);
        String string = getIntent().getStringExtra("idStr");
        // A missing extra becomes an empty id instead of null.
        giftId = string == null ? "" : string;
        GiftIndexBinding binding = ((GiftIndexBinding) getBinding());
        SmartRefreshLayout smartRefreshLayout = binding.refresh;
        smartRefreshLayout.V = false;
        smartRefreshLayout.z(false);
        // PullScale keeps this binding so that it can scale ivBg while the header is pulled.
        binding.refresh.x0 = new PullScale(binding);

        MultipleStateLayout multiply = binding.multiply;
        // The retry lambda ignores its argument and reloads without setting LOADING first.
        MultipleStateLayout.setRetryAction$default(multiply, null, (retry) -> {
            loadGift();
            return Unit.INSTANCE;
        }, 3);

        EventBus.getDefault().register(this);
        ((GiftIndexBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        loadGift();
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * Builds a one-button notice. The left button reads the acknowledge text and dismisses the
     * dialog, and the right button is faded out to gone.
     */
    public static final void showNotice(GiftIndexActivity activity, String title, String text) {
        InviteDrawDialog dialog = new InviteDrawDialog(activity);
        InviteDrawDialogBinding inviteDialogBinding = dialog.binding; // Access the field directly
        TextView tvLeft = inviteDialogBinding.tvLeft;
        ViewPagerUtils.setClickAction(tvLeft, new DismissOnClick(dialog));
        inviteDialogBinding.tvLeft.setText(ResourceUtils.getString(R.string.i_see));
        inviteDialogBinding.tvTitle.setText(title);
        inviteDialogBinding.tvContent.setText(text);
        TextView tvRight = inviteDialogBinding.tvRight;
        ViewAnimator.fadeOutToGone$default(tvRight, 0L, 7);
        dialog.show();
    }

    /**
     * Runs on the main thread, so it can change views directly. Any login event reloads the gift,
     * which re-evaluates the login and permission branches in loadGift.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccess(LoginEvent e) {
        ((GiftIndexBinding)getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        loadGift();
    }

    public final LoadingDialog getDialog() {
        return (LoadingDialog) this.dialogLazy.a();
    }

    /**
     * Reuses the LOGIN state with no-permission texts; its button closes the activity instead of
     * opening login. The toolbar is faded out so that only this view shows.
     */
    public final void showNoPermission() {
        ToolbarView toolbar = ((GiftIndexBinding) getBinding()).toolbar;
        ViewAnimator.fadeOutToGone$default(toolbar, 0L, 7);
        MultipleStateLayout multiply = ((GiftIndexBinding) getBinding()).multiply;
        String subtitle = getString(R.string.no_permission_notice_subtitle);
        String title = getString(R.string.no_permission_notice_title);
        String buttonText = getString(R.string.no_permission_notice_button);
        multiply.setLoginContent(subtitle, title, buttonText, () -> {
            finish();
            return Unit.INSTANCE;
        });
        ((GiftIndexBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOGIN);
    }

    @Override
    public final void onDestroy() {
        // Unregistering pairs with the registration in initActivity, and it is done before the
        // superclass tears the activity down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Checks ids in a fixed order, and missingId always holds the id being checked, so break
     * lookup carries it to the exception. cl, scroll, tv1 and view must be present but are not
     * passed to the binding.
     */
    @Override
    public final ViewBinding getViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_gift_index, null, false);
        // Bind the layout's views; the first missing id is reported
        int missingId;
        lookup: {
            missingId = R.id.cl;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break lookup;
            }
            missingId = R.id.iconContainer;
            LinearLayoutCompat iconContainer = ViewBindings.findChildViewById(root, missingId);
            if (iconContainer == null) {
                break lookup;
            }
            missingId = R.id.ivBg;
            LoadingImageView ivBg = ViewBindings.findChildViewById(root, missingId);
            if (ivBg == null) {
                break lookup;
            }
            missingId = R.id.ivDefault;
            ImageView ivDefault = ViewBindings.findChildViewById(root, missingId);
            if (ivDefault == null) {
                break lookup;
            }
            missingId = R.id.ivGiftCover;
            ImageView ivGiftCover = ViewBindings.findChildViewById(root, missingId);
            if (ivGiftCover == null) {
                break lookup;
            }
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(root, missingId);
            if (multiply == null) {
                break lookup;
            }
            missingId = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(root, missingId);
            if (refresh == null) {
                break lookup;
            }
            missingId = R.id.scroll;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break lookup;
            }
            missingId = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(root, missingId);
            if (toolbar == null) {
                break lookup;
            }
            missingId = R.id.tv1;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break lookup;
            }
            missingId = R.id.tvBgSubTitle;
            TextView tvBgSubTitle = ViewBindings.findChildViewById(root, missingId);
            if (tvBgSubTitle == null) {
                break lookup;
            }
            missingId = R.id.tvBgTitle;
            TextView tvBgTitle = ViewBindings.findChildViewById(root, missingId);
            if (tvBgTitle == null) {
                break lookup;
            }
            missingId = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(root, missingId);
            if (tvDone == null) {
                break lookup;
            }
            missingId = R.id.tvFunction;
            TextView tvFunction = ViewBindings.findChildViewById(root, missingId);
            if (tvFunction == null) {
                break lookup;
            }
            missingId = R.id.tvRegistrationNotice;
            TextView tvRegistrationNotice = ViewBindings.findChildViewById(root, missingId);
            if (tvRegistrationNotice == null) {
                break lookup;
            }
            missingId = R.id.tvRule;
            TextView tvRule = ViewBindings.findChildViewById(root, missingId);
            if (tvRule == null) {
                break lookup;
            }
            missingId = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, missingId);
            if (tvTitle == null) {
                break lookup;
            }
            missingId = R.id.view;
            if (ViewBindings.findChildViewById(root, missingId) == null) {
                break lookup;
            }
            return new GiftIndexBinding(rootLayout, iconContainer, ivBg, ivDefault, ivGiftCover, multiply, refresh,
                    toolbar, tvBgSubTitle, tvBgTitle, tvDone, tvFunction, tvRegistrationNotice, tvRule, tvTitle);
        }
        // The id is turned into its resource name in package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
