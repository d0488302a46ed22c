/*
 * Shows a slide-up recharge sheet that inflates its layout, checks every required child view, and
 * fills the resulting binding. When the sheet is set up, it animates the cached coin balance,
 * prepares a two-column grid and requests the goods catalog for the current currency code. The
 * catalog's charge event decides which banner appears: an event card, an ad image, or nothing. The
 * loading dialog and the pay-intro slide view are created lazily, and hide() collapses an expanded
 * intro before the sheet itself. The touch-intercept check is installed only once the show phase
 * ends.
 */
package app.slide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ActivityRechargeCenterBinding;
import app.camera.AnimatorUtils;
import app.common.AppUiKt;
import app.common.BillingManager;
import app.common.ContentHelper;
import app.common.ImageLoader;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.listeners.ActionClickListener;
import app.listeners.ActionListener;
import app.listeners.BaseBindingActivity;
import app.listeners.ClickDispatcher;
import app.listeners.TipsClickListener;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import com.renlefen.create.utils.TextUtilKt;
import app.tasks.DispatchRunnable;
import app.ui.ContentClickListener;
import app.ui.RechargeAdapter;
import app.ui.StringFormatter;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.GoodsBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.RadiusFrameLayout;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.MultiTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Slides itself vertically: the show and hide animators drive this object's translationY property,
 * and resetPosition() puts it back at zero.
 */
public final class RechargeCenterSheet extends BaseSlideDialog<ActivityRechargeCenterBinding> {
    /**
     * Class-initialisation marker that callers read before touching the sheet; always 0.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * loadCatalogs switches the state layout to LOADING only while this is null, and this class
     * never assigns it, so every load shows the loading state here.
     */
    public RechargeAdapter pendingRequest;
    /**
     * Host activity, used to read the cached user info and as the owner of the pay-intro slide
     * view.
     */
    public final BaseBindingActivity<?> activity;
    /**
     * Extra distance the hide animator travels beyond the content height; it starts at
     * AppUiKt.asPx(40) and can be changed through setTopMargin.
     */
    public float topMargin;
    /**
     * Holds the loading dialog, built on first access by LoadingViewFactory; it is read only
     * through getLoad and the static loadViewOf.
     */
    public final Lazy loadLazy;
    /**
     * Holds the pay-intro view, built on first access by PayIntroFactory; hide() reads it on every
     * call, so the first hide creates it.
     */
    public final Lazy payIntroLazy;

    public RechargeCenterSheet(BaseBindingActivity<?> baseBindingActivity) {
        super(baseBindingActivity, -1, false, false, null, 240);
        this.activity = baseBindingActivity;
        this.topMargin = AppUiKt.asPx(40);
        // Both lazies put off building views that need a Context until they are first read,
        // instead of building them in the constructor.
        this.loadLazy = (Lazy) LazyKt.lazy(new LoadingViewFactory());
        this.payIntroLazy = (Lazy) LazyKt.lazy(new PayIntroFactory());
    }

    /**
     * Static accessor that lets other classes reach the private getLoad, and with it the lazily
     * built loading dialog.
     */
    public static final LoadingDialogUtil loadViewOf(RechargeCenterSheet rechargeCenterSheet) {
        return rechargeCenterSheet.getLoad();
    }

    @Override
    public ActivityRechargeCenterBinding getViewBinding() {
        // Inflates with a null parent and attachToRoot false, so the root view is detached until
        // the base class places it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_recharge_center, null, false);
        // Each step sets missingId before its lookup, so when a break leaves the block it still
        // holds the id of the view that was not found.
        int missingId;
        // Looks the required views up in layout order; the first missing one is reported below.
        lookup:
        {
            missingId = R.id.ad_img;
            AppCompatImageView adImg = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
            if (adImg == null) {
                break lookup;
            }
            // Views such as arrow, balance_title, cl, iv, line, title and title_layout are only
            // checked for presence and are not stored in the binding.
            missingId = R.id.arrow;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.balance;
            TextView balance = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (balance == null) {
                break lookup;
            }
            missingId = R.id.balance_title;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.cl;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.confirm_button;
            TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (confirmButton == null) {
                break lookup;
            }
            missingId = R.id.curr_monthly_event_subtitle;
            TextView eventSubtitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (eventSubtitle == null) {
                break lookup;
            }
            missingId = R.id.curr_monthly_event_time;
            TextView eventTime = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (eventTime == null) {
                break lookup;
            }
            missingId = R.id.curr_monthly_event_title;
            TextView eventTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (eventTitle == null) {
                break lookup;
            }
            missingId = R.id.event_img;
            AppCompatImageView eventImg = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
            if (eventImg == null) {
                break lookup;
            }
            missingId = R.id.event_layout;
            ConstraintLayout eventLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (eventLayout == null) {
                break lookup;
            }
            missingId = R.id.help;
            TextView help = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (help == null) {
                break lookup;
            }
            missingId = R.id.iv;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.line;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.linearLayoutCompat;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.multiply;
            MultipleStateLayout multiply = (MultipleStateLayout) ViewBindings.findChildViewById(view, missingId);
            if (multiply == null) {
                break lookup;
            }
            missingId = R.id.p_coin_exchange_tips;
            TextView coinExchangeTips = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (coinExchangeTips == null) {
                break lookup;
            }
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recyclerView == null) {
                break lookup;
            }
            missingId = R.id.recycler_view_container;
            if ((RadiusFrameLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.rod;
            AppCompatImageView rod = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
            if (rod == null) {
                break lookup;
            }
            missingId = R.id.subtitle;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.title;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.title_layout;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            // The root is cast to ConstraintLayout, so the layout's top element must be one, or a
            // ClassCastException follows.
            return new ActivityRechargeCenterBinding((ConstraintLayout) view, adImg, balance, confirmButton, eventSubtitle,
                    eventTime, eventTitle, eventImg, eventLayout, help, multiply, coinExchangeTips, recyclerView, rod);
        }
        // Turns the id into its full resource name, such as package:id/rod, so the exception says
        // which view is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static form of closing the intro view for callers outside the class; it builds the intro
     * view if it does not exist yet.
     */
    public static void dismissPayIntroSlide(RechargeCenterSheet rechargeCenterSheet) {
        Intrinsics.checkNotNullParameter(rechargeCenterSheet, "this$0");
        rechargeCenterSheet.getPayIntroSlideView().hide();
    }

    /**
     * A first hide while the intro view is expanded closes only the intro; a later hide, once it
     * has collapsed, runs the base dismissal.
     */
    @Override
    public void hide() {
        if (getPayIntroSlideView().expanded) {
            getPayIntroSlideView().hide();
        } else {
            super.hide();
        }
    }

    @Override
    public float getTopMargin() {
        return this.topMargin;
    }

    @Override
    public void setTopMargin(float f) {
        this.topMargin = f;
    }

    /**
     * Besides zeroing the translation, it clears the static BillingManager.purchaseListener, which
     * is shared across the app rather than owned by this sheet.
     */
    @Override
    public void resetPosition() {
        setCurrTranslateY(0.0f);
        BillingManager.purchaseListener = null;
    }

    /**
     * Runs for 500 ms with a 1.5 deceleration and moves from 0 to contentHeight + topMargin; for
     * example, height 1000 px and margin 120 px end at 1120 px, past the sheet's own height.
     */
    @Override
    public AnimatorSet createHideAnimator() {
        AnimatorSet createAnimatorSet = AnimatorUtils.createAnimatorSet(500L);
        createAnimatorSet.setInterpolator(new android.view.animation.DecelerateInterpolator(1.5f));
        createAnimatorSet.playTogether(ObjectAnimator.ofFloat(this, "translationY", 0.0f, getContentViewHeight() + getTopMargin()));
        return createAnimatorSet;
    }

    /**
     * Slides from the content height up to 0 in 500 ms; unlike the hide animator, it does not add
     * topMargin to the starting offset.
     */
    @Override
    public AnimatorSet createShowAnimator() {
        AnimatorSet createAnimatorSet = AnimatorUtils.createAnimatorSet(500L);
        createAnimatorSet.setInterpolator(new android.view.animation.DecelerateInterpolator(1.5f));
        createAnimatorSet.playTogether(ObjectAnimator.ofFloat(this, "translationY", getContentViewHeight(), 0.0f));
        return createAnimatorSet;
    }

    private final LoadingDialogUtil getLoad() {
        return (LoadingDialogUtil) this.loadLazy.getValue();
    }

    /**
     * Reading this builds the intro view the first time, so even a simple expanded check in hide()
     * creates it.
     */
    public final RichTextSlideView2 getPayIntroSlideView() {
        return (RichTextSlideView2) this.payIntroLazy.getValue();
    }

    /**
     * Logs the visit, installs the retry handler, animates the balance, sets the grid, and only
     * then starts the catalog request.
     */
    @Override
    public void initContent() {
        ContentHelper.logEvent("uv_recharge");
        ActivityRechargeCenterBinding contentBinding = getContentBinding();
        MultipleStateLayout multipleStateLayout = contentBinding.multiply;
        Intrinsics.checkNotNullExpressionValue(multipleStateLayout, "multiply");
        // When the multi-state layout shows its default error, a tap calls loadCatalogs again
        // through RetryLoader.
        multipleStateLayout.setDefaultError(new RetryLoader());
        TextView textView = contentBinding.balance;
        Intrinsics.checkNotNullExpressionValue(textView, "balance");
        AppUiKt.setMajorTextGradient(textView);
        contentBinding.rod.setOnClickListener(new TipsClickListener(this, 6));
        TextView textView2 = contentBinding.balance;
        Intrinsics.checkNotNullExpressionValue(textView2, "balance");
        UserSelfBean.UserSelfData userSelfData = AppUiKt.getCachedUserInfo(this.activity);
        UserSelfBean.PurseBean purse;
        Long balanceCents;
        // The balance is read as cached user, then purse, then pCoin; if any of them is null the
        // value is 0. It is stored in hundredths, so pCoin 12345 animates to 123.45.
        animateBalance(textView2, ((float) ((userSelfData == null || (purse = userSelfData.getUserPurse()) == null || (balanceCents = purse.getPCoin()) == null) ? 0L : balanceCents.longValue())) / 100.0f);
        // Two columns; this method sets no adapter, so the list stays empty until catalog data is
        // handled.
        contentBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Called last so the layout manager already exists when a catalog response arrives.
        loadCatalogs();
    }

    /**
     * Attaches the help click handler as the show begins rather than during initContent.
     */
    @Override
    public void onShowStart() {
        ((ActivityRechargeCenterBinding) getContentBinding()).help.setOnClickListener(new ActionClickListener(this, 7));
    }

    @Override
    public void onShowEnd() {
        // The intercept check is installed only after the show ends, so it is not active while the
        // sheet is still sliding in.
        setInnerViewTouchCheckSlideFunction(new InterceptTouch());
    }

    /**
     * Sends a POST-style request with the ISO currency code. On success the event banner is bound
     * first, then the goods are posted to the root view. On error the layout switches to ERROR,
     * and its retry calls this method again.
     */
    public final void loadCatalogs() {
        if (this.pendingRequest == null) {
            ((ActivityRechargeCenterBinding) getContentBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.LOADING);
        }
        ApiService companion = ApiService.holder.getInstance();
        // Read from the static field on every call, so a retry uses whatever currency is current
        // at that moment.
        String currencyCode = BillingManager.currencyCode;
        PofiNetCallback callback = new PofiNetCallback(GoodsBean.class) {
            @Override
            public void onSuccess(GlobalBean bean) {
                GoodsBean goodsBean = (GoodsBean) bean;
                GoodsBean.ChargeEventBean chargeEventBean;
                RechargeCenterSheet rechargeCenterSheet = RechargeCenterSheet.this;
                GoodsBean.GoodsDataBean dataBean = goodsBean.getData();
                // A response without data passes null on, and bindEventInfo then hides the event
                // views.
                if (dataBean == null) {
                    chargeEventBean = null;
                } else {
                    chargeEventBean = dataBean.getChargeActivity();
                }
                rechargeCenterSheet.bindEventInfo(chargeEventBean);
                // Posting the goods handling to the root view defers it to a later main-thread
                // pass, after the banner has been bound.
                RechargeCenterSheet.this.getContentBinding().rootView.post(new DispatchRunnable(RechargeCenterSheet.this, goodsBean, 3));
            }

            @Override
            public void onError(String str) {
                Intrinsics.checkNotNullParameter(str, "msg");
                RechargeCenterSheet.this.getContentBinding().multiply.setCurrentState(MultipleStateLayout.STATE.ERROR);
            }
        };
        companion.sendRequest("/api/charge/queryCatalogs", PofiReqCreator.Companion.createRequestBody("ISO", currencyCode), callback);
    }

    /**
     * Type 1 shows the event card, and type 2 shows only the ad image. A null event, a null type
     * or any other type falls through to the end, which hides the card and its image but leaves
     * adImg as it is.
     */
    private void bindEventInfo(GoodsBean.ChargeEventBean chargeEventBean) {
        if (chargeEventBean != null) {
            Integer eventType = chargeEventBean.getType();
            if (eventType != null && eventType.intValue() == 1) {
                AppCompatImageView appCompatImageView = ((ActivityRechargeCenterBinding) getContentBinding()).eventImg;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "contentBinding.eventImg");
                ViewAnimator.fadeIn(appCompatImageView);
                ConstraintLayout constraintLayout = ((ActivityRechargeCenterBinding) getContentBinding()).eventLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "contentBinding.eventLayout");
                ViewAnimator.fadeIn(constraintLayout);
                AppCompatImageView appCompatImageView2 = ((ActivityRechargeCenterBinding) getContentBinding()).eventImg;
                String imageUrl = chargeEventBean.getEventImage();
                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "eventImg");
                ImageLoader.loadImage(appCompatImageView2, imageUrl, 22, 1, scaleType);
                // adImg is reused as a backdrop: it gets the same event image, tinted, blurred,
                // centre-cropped and given 22 dp rounded corners behind the card.
                Glide.with(getContext()).load(chargeEventBean.getEventImage()).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new ColorFilterTransformation(AppUiKt.getColor(R.color.black_25percent)), new BlurTransformation(150), new CenterCrop(), new RoundedCornersTransformation((int) AppUiKt.asPx(22), 1)))).into(((ActivityRechargeCenterBinding) getContentBinding()).adImg);
                ((ActivityRechargeCenterBinding) getContentBinding()).currMonthlyEventTitle.setText(chargeEventBean.getTitle());
                ((ActivityRechargeCenterBinding) getContentBinding()).currMonthlyEventSubtitle.setText(chargeEventBean.getSubtitle());
                // Whole hours left, truncated; the end time is unboxed, so it must be non-null for
                // type 1 events. For example, 50 hours left gives more than 24, so the text shows
                // 2 days; exactly 24 hours shows the hour text.
                long hours = TimeUnit.MILLISECONDS.toHours(chargeEventBean.getEndTime().longValue() - System.currentTimeMillis());
                if (hours > 24) {
                    // Integer division truncates, so 47 hours also shows as 1 day.
                    int days = (int) (hours / 24);
                    TextView textView = ((ActivityRechargeCenterBinding) getContentBinding()).currMonthlyEventTime;
                    String string = TextUtilKt.getResString(R.string.event_end_time_append_day);
                    // The day count is formatted into the day-suffix string resource; the else
                    // branch formats the raw hour count instead, which can be zero or negative
                    // once the end time has passed.
                    StringFormatter.setFormattedText(new Object[]{Integer.valueOf(days)}, 1, string, "format(format, *args)", textView);
                } else {
                    TextView textView2 = ((ActivityRechargeCenterBinding) getContentBinding()).currMonthlyEventTime;
                    String string2 = TextUtilKt.getResString(R.string.event_end_time_append_hours);
                    StringFormatter.setFormattedText(new Object[]{Long.valueOf(hours)}, 1, string2, "format(format, *args)", textView2);
                }
                ((ActivityRechargeCenterBinding) getContentBinding()).adImg.setOnClickListener(null);
                ((ActivityRechargeCenterBinding) getContentBinding()).eventLayout.setOnClickListener(new ContentClickListener(this, chargeEventBean, 3));
                ((ActivityRechargeCenterBinding) getContentBinding()).eventImg.setOnClickListener(new ClickDispatcher(this, 5));
                return;
            }
            // Type 2 fades the card and event image to INVISIBLE, which keeps their layout space,
            // unlike the GONE used in the fallback.
            if (eventType != null && eventType.intValue() == 2) {
                AppCompatImageView appCompatImageView3 = ((ActivityRechargeCenterBinding) getContentBinding()).eventImg;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "contentBinding.eventImg");
                ViewAnimator.fadeOutToInvisible(appCompatImageView3);
                ConstraintLayout constraintLayout2 = ((ActivityRechargeCenterBinding) getContentBinding()).eventLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "contentBinding.eventLayout");
                ViewAnimator.fadeOutToInvisible(constraintLayout2);
                AppCompatImageView appCompatImageView4 = ((ActivityRechargeCenterBinding) getContentBinding()).adImg;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "contentBinding.adImg");
                ViewAnimator.fadeIn(appCompatImageView4);
                AppCompatImageView appCompatImageView5 = ((ActivityRechargeCenterBinding) getContentBinding()).adImg;
                String adUrl = chargeEventBean.getAdImage();
                ImageView.ScaleType scaleType2 = ImageView.ScaleType.CENTER_CROP;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "adImg");
                // The ad image is loaded into adImg with the same 22 and 1 arguments used for the
                // event image.
                ImageLoader.loadImage(appCompatImageView5, adUrl, 22, 1, scaleType2);
                ((ActivityRechargeCenterBinding) getContentBinding()).eventLayout.setOnClickListener(null);
                ((ActivityRechargeCenterBinding) getContentBinding()).eventImg.setOnClickListener(null);
                ((ActivityRechargeCenterBinding) getContentBinding()).adImg.setOnClickListener(new ActionListener(chargeEventBean, this, 3));
                return;
            }
        }
        // The fallback removes the card and image from the layout with GONE, so they take no
        // space.
        ConstraintLayout constraintLayout3 = ((ActivityRechargeCenterBinding) getContentBinding()).eventLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "contentBinding.eventLayout");
        ViewAnimator.fadeOutToGone(constraintLayout3);
        AppCompatImageView appCompatImageView6 = ((ActivityRechargeCenterBinding) getContentBinding()).eventImg;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "contentBinding.eventImg");
        ViewAnimator.fadeOutToGone(appCompatImageView6);
    }

    /**
     * Counts the text from 0 up to the target over 1500 ms with an accelerate-decelerate curve,
     * while PercentTextUpdater writes each frame's value. Every call starts a fresh animator from
     * 0.
     */
    public final void animateBalance(TextView textView, float f) {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, f});
        ofFloat.addUpdateListener(new PercentTextUpdater(textView));
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat.setDuration(1500);
        ofFloat.start();
    }

    /**
     * Builds the loading dialog from the sheet's context and the loading string, the first time
     * loadLazy is read.
     */
    private final class LoadingViewFactory extends Lambda implements Function0 {
        public LoadingViewFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = RechargeCenterSheet.this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            return new LoadingDialogUtil(context, TextUtilKt.getResString(R.string.loading), null);
        }
    }

    /**
     * Builds the intro slide view for the host activity with a fixed content key, the first time
     * payIntroLazy is read.
     */
    private final class PayIntroFactory extends Lambda implements Function0 {
        public PayIntroFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new RichTextSlideView2(RechargeCenterSheet.this.activity, "app-recharge-explanation-android-114", null, null, null, null, 252);
        }
    }

    /**
     * Error-retry callback: it ignores the tapped view and reloads the catalog.
     */
    private final class RetryLoader extends Lambda implements Function1 {
        public RetryLoader() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            RechargeCenterSheet.this.loadCatalogs();
            return Unit.INSTANCE;
        }
    }

    /**
     * Decides whether the sheet should take over a drag instead of the list.
     */
    private final class InterceptTouch extends Lambda implements Function1 {
        public InterceptTouch() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            MotionEvent motionEvent = (MotionEvent) o;
            Intrinsics.checkNotNullParameter(motionEvent, "it");
            float startY = RechargeCenterSheet.this.getInterceptStartY();
            // The drag is claimed only when the touch is below interceptStartY and the list is
            // scrolled to its top. For example, with startY 300, a touch at 500 with offset 0
            // returns TRUE; with offset 40 it returns null and the list keeps scrolling.
            if (motionEvent.getRawY() <= startY || ((ActivityRechargeCenterBinding) RechargeCenterSheet.this.getContentBinding()).recyclerView.computeVerticalScrollOffset() != 0) {
                return null;
            }
            // Sets the scroll hook before returning TRUE, so the sheet follows the rest of the
            // gesture.
            RechargeCenterSheet.this.setHookScroll(true);
            return Boolean.TRUE;
        }
    }
}
