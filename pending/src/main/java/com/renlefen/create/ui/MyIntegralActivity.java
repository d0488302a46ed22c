/*
 * Shows the user's point balance with a list of point missions and a grid of event ads.
 * initActivity checks the layout's views, wires the click, scroll and retry handlers, sets the
 * MultipleStateLayout to LOADING and starts two requests. The points callback fills the header and
 * moves the layout to COMPLETE, or to ERROR if it fails before any points were shown. The missions
 * callback fills or hides both lists and sets EMPTY when both are empty. Both requests run again
 * on retry, on a FeedbackRefreshEvent, and on resume while needsRefresh is set.
 */
package com.renlefen.create.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.IntegralAdAdapter;
import app.ui.MissionAdapter;
import app.ui.RecyclerUtils;
import app.ui.StringFormatter;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ActivityMyIntegralBinding;
import app.common.ToastManager;
import app.common.ViewPagerUtils;
import app.event.FeedbackRefreshEvent;
import layout.LayoutPostTask;
import app.listeners.BaseBindingActivity;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiClickDispatcher;
import app.media.ItemClickListener;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import resources.ResourceUtils;
import scroll.ScrollChangeListener;
import app.slide.RichTextSlideView2;
import statusbar.StatusBarUtils;
import tasks.AnimationEndTask;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.MyIntegralBean;
import com.renlefen.create.net.data.SignAdBean;
import com.renlefen.create.widget.BlurView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.RadiusFrameLayout;
import com.renlefen.create.widget.ToolbarView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MyIntegralActivity extends BaseBindingActivity {
    public static final int START_PAGE = 0;
    /**
     * Set to true by SignInClickHandler just before the sign-in screen opens, and cleared by any
     * successful points response. While it stays true, each onResume reloads both requests, so a
     * failed points call is retried on the next resume.
     */
    public boolean needsRefresh;

    /**
     * Becomes true once a points response with non-null data has filled the header. After that, a
     * failed refresh only shows a toast and leaves the page in place instead of switching to the
     * ERROR view.
     */
    private boolean integralShown;

    /**
     * Kotlin lazy runs AssignmentAdapterProvider on the first getValue, which happens in
     * initActivity, and returns that same adapter on every later call.
     */
    public final Lazy assignmentAdapter = LazyKt.lazy(new AssignmentAdapterProvider());

    /**
     * Built by AdAdapterProvider on first use; loadSignAds replaces this instance's ads list on
     * every successful response.
     */
    public final Lazy adAdapter = LazyKt.lazy(new AdAdapterProvider());

    public final Lazy rulesHelper = LazyKt.lazy(new RulesHelperProvider());

    @Override
    public final ViewBinding getViewBinding() {
        // Inflated with no parent and not attached. The root must be a ConstraintLayout because of
        // the cast when the binding is built.
        View root = getLayoutInflater().inflate(R.layout.activity_my_integral, null, false);
        // Every required child view must exist; otherwise the first missing id is reported.
        int missingId;
        // Each check sets missingId before its lookup, so a break leaves missingId naming the view
        // that failed and the code after the block reports it.
        lookup:
        {
            missingId = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(root, R.id.blurView);
            if (blurView == null) {
                break lookup;
            }
            missingId = R.id.cl;
            // cl, imageView15, view1, view10 and viewHeader are only checked to exist; they are
            // not passed to the binding constructor.
            if (ViewBindings.findChildViewById(root, R.id.cl) == null) {
                break lookup;
            }
            missingId = R.id.group;
            Group group = ViewBindings.findChildViewById(root, R.id.group);
            if (group == null) {
                break lookup;
            }
            missingId = R.id.imageView15;
            if (ViewBindings.findChildViewById(root, R.id.imageView15) == null) {
                break lookup;
            }
            missingId = R.id.ivTips;
            ImageView ivTips = ViewBindings.findChildViewById(root, R.id.ivTips);
            if (ivTips == null) {
                break lookup;
            }
            missingId = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(root, R.id.multiply);
            if (multiply == null) {
                break lookup;
            }
            missingId = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(root, R.id.rcy);
            if (rcy == null) {
                break lookup;
            }
            missingId = R.id.rcyAd;
            RecyclerView rcyAd = ViewBindings.findChildViewById(root, R.id.rcyAd);
            if (rcyAd == null) {
                break lookup;
            }
            missingId = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(root, R.id.refresh);
            if (refresh == null) {
                break lookup;
            }
            missingId = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(root, R.id.scroll);
            if (scroll == null) {
                break lookup;
            }
            missingId = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar == null) {
                break lookup;
            }
            missingId = R.id.toolbarBgView;
            View toolbarBgView = ViewBindings.findChildViewById(root, R.id.toolbarBgView);
            if (toolbarBgView == null) {
                break lookup;
            }
            missingId = R.id.tvIntegralNum;
            TextView tvIntegralNum = ViewBindings.findChildViewById(root, R.id.tvIntegralNum);
            if (tvIntegralNum == null) {
                break lookup;
            }
            missingId = R.id.tvIntegralTips;
            TextView tvIntegralTips = ViewBindings.findChildViewById(root, R.id.tvIntegralTips);
            if (tvIntegralTips == null) {
                break lookup;
            }
            missingId = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
            if (tvTitle == null) {
                break lookup;
            }
            missingId = R.id.tvToSignIn;
            TextView tvToSignIn = ViewBindings.findChildViewById(root, R.id.tvToSignIn);
            if (tvToSignIn == null) {
                break lookup;
            }
            missingId = R.id.tvUseTips;
            TextView tvUseTips = ViewBindings.findChildViewById(root, R.id.tvUseTips);
            if (tvUseTips == null) {
                break lookup;
            }
            missingId = R.id.view1;
            if (ViewBindings.findChildViewById(root, R.id.view1) == null) {
                break lookup;
            }
            missingId = R.id.view10;
            if (ViewBindings.findChildViewById(root, R.id.view10) == null) {
                break lookup;
            }
            missingId = R.id.view12;
            RadiusFrameLayout view12 = ViewBindings.findChildViewById(root, R.id.view12);
            if (view12 == null) {
                break lookup;
            }
            missingId = R.id.viewHeader;
            if (ViewBindings.findChildViewById(root, R.id.viewHeader) == null) {
                break lookup;
            }
            missingId = R.id.viewToolbar;
            View viewToolbar = ViewBindings.findChildViewById(root, R.id.viewToolbar);
            if (viewToolbar == null) {
                break lookup;
            }
            // Reached only when all twenty lookups succeeded; the constructor gets the root plus
            // the sixteen views it keeps.
            return new ActivityMyIntegralBinding((ConstraintLayout) root, blurView, group, ivTips, multiply, rcy,
                    rcyAd, refresh, scroll, toolbar, toolbarBgView, tvIntegralNum, tvIntegralTips, tvTitle,
                    tvToSignIn, tvUseTips, viewToolbar);
        }
        // getResourceName returns the full "package:type/entry" name, so the message names the
        // view rather than a raw integer id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initActivity() {
        StatusBarUtils.transparent(this);
        // 0 as an ARGB color is fully transparent.
        StatusBarUtils.setColor(this, 0);
        setBackgroundHold(true);

        ActivityMyIntegralBinding viewBinding = (ActivityMyIntegralBinding) getBinding();

        View decorView = getWindow().getDecorView();
        ActivityMyIntegralBinding viewBinding2 = viewBinding;
        // The task goes onto the decor view's message queue, so it runs on the main thread after
        // initActivity returns and not during it.
        LayoutPostTask task = new LayoutPostTask(viewBinding2);
        decorView.post(task);

        ToolbarView toolbar = viewBinding2.toolbar;
        MultiActionClickListener2 action = new MultiActionClickListener2(this, 2);
        toolbar.getIvRight().setOnClickListener(action);

        TextView tvToSignIn = viewBinding2.tvToSignIn;
        // The Kotlin intrinsic throws if the binding field is null and names the field in the
        // message.
        Intrinsics.checkNotNullExpressionValue(tvToSignIn, "tvToSignIn");
        // The handler sets needsRefresh before opening SignInActivity, so returning to this screen
        // reloads points and missions.
        ViewPagerUtils.setClickAction(tvToSignIn, new SignInClickHandler());

        ItemClickListener clickListener = new ItemClickListener(this);
        viewBinding2.refresh.clickListener = clickListener;

        ImageView ivTips = viewBinding2.ivTips;
        Intrinsics.checkNotNullExpressionValue(ivTips, "ivTips");
        ViewAnimator.applyGradientToImage(ivTips, -1, -1);

        int space = 1;
        int span = 1;
        RecyclerUtils.configureLinearLayout(
                span,
                space,
                viewBinding2.rcy
        );
        RecyclerView rcy = viewBinding2.rcy;
        // The first getValue here creates the MissionAdapter; loadSignAds later gets this same
        // instance from the lazy field.
        MissionAdapter adapter = (MissionAdapter) assignmentAdapter.getValue();
        rcy.setAdapter(adapter);

        // Event ads are shown two per row.
        viewBinding2.rcyAd.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding2.rcyAd.setAdapter((IntegralAdAdapter) adAdapter.getValue());

        // These texts appear when loadSignAds switches the layout to EMPTY.
        viewBinding2.multiply.setEmptyText(
                ResourceUtils.getString(R.string.my_integral_empty_title),
                ResourceUtils.getString(R.string.my_integral_empty_sub_title)
        );
        MultipleStateLayout multipleStateLayout = viewBinding2.multiply;
        Intrinsics.checkNotNullExpressionValue(multipleStateLayout, "multiply");
        // EmptyRetryHandler reloads both requests when the retry action fires.
        MultipleStateLayout.setRetryAction(
                multipleStateLayout,
                null,
                new EmptyRetryHandler(),
                3
        );

        // The toolbar title starts fully transparent; the scroll listener receives the whole
        // binding.
        viewBinding2.toolbar.getTvTitle().setAlpha(0.0f);
        viewBinding2.scroll.setOnScrollChangeListener(new ScrollChangeListener(viewBinding2));

        viewBinding2.tvUseTips.setOnClickListener(new MultiClickDispatcher(this, 3));
        viewBinding2.toolbar.post(new AnimationEndTask(viewBinding2, 2));
        // Pull-to-refresh is turned off. Data reloads only through retry, FeedbackRefreshEvent or
        // onResume with needsRefresh set.
        viewBinding2.refresh.setRefreshEnabled(false);
        viewBinding2.refresh.enableNestedScroll = false;

        // Paired with unregister in onDestroy. EventBus throws if the same subscriber registers
        // twice, so this call must stay out of methods that can run more than once.
        EventBus.getDefault().register(this);
        ((ActivityMyIntegralBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        // Both requests run at the same time. Their callbacks may arrive in either order, and
        // whichever sets the layout state last decides what stays on screen.
        loadIntegral();
        loadSignAds();
    }

    /**
     * Sends the points request. On success it clears needsRefresh, and if data is present it shows
     * the balance and the optional hint; on failure onError handles the message and state.
     */
    public final void loadIntegral() {
        PofiApi pofiApi = PofiApi.holder.get();

        ApiCallback callback = new ApiCallback(MyIntegralBean.class) {
            @Override
            public final void onSuccess(GlobalBean globalBean) {
                MyIntegralBean result = (MyIntegralBean) globalBean;
                MyIntegralActivity activity = MyIntegralActivity.this;
                // Cleared even when data is null, so a null payload does not cause a reload on the
                // next resume.
                activity.needsRefresh = false;

                ActivityMyIntegralBinding viewBinding = (ActivityMyIntegralBinding) activity.getBinding();
                MyIntegralBean it = result;
                BaseBindingActivity activity3 = (BaseBindingActivity) activity;
                ActivityMyIntegralBinding viewBinding2 = viewBinding;
                MyIntegralBean.MyIntegralData integralBean = it.getData();
                // With null data the layout keeps its current state, which is LOADING on the first
                // load.
                if (integralBean != null) {
                    ((ActivityMyIntegralBinding) activity3.getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.COMPLETE);
                    activity.integralShown = true;
                    // Integer division truncates: a point value of 1234 shows "12", 99 shows "0",
                    // and -150 shows "-1".
                    viewBinding2.tvIntegralNum.setText(String.valueOf(integralBean.getPoint() / 100));

                    int expPointValue = integralBean.getExpPoint() / 100;
                    // The hint appears only when expPoint is at least 100: 150 gives 1 and fades
                    // the hint in, while 99 gives 0 and fades it out to GONE.
                    if (expPointValue > 0) {
                        TextView tvIntegralTips = viewBinding2.tvIntegralTips;
                        Intrinsics.checkNotNullExpressionValue(tvIntegralTips, "tvIntegralTips");
                        ViewAnimator.fadeIn(tvIntegralTips, 0L, 0.0f, 15);

                        TextView hintView = viewBinding2.tvIntegralTips;
                        String hint = ResourceUtils.getString(R.string.my_integral_hint);
                        // The hint string receives one argument, the same truncated quotient that
                        // was tested above.
                        Object[] args = new Object[]{String.valueOf(integralBean.getExpPoint() / 100)};
                        StringFormatter.setFormattedText(args, args.length, hint, "format(format, *args)", hintView);
                    } else {
                        TextView tvIntegralTips = viewBinding2.tvIntegralTips;
                        Intrinsics.checkNotNullExpressionValue(tvIntegralTips, "tvIntegralTips");
                        ViewAnimator.fadeOutToGone(tvIntegralTips, 0L, 7);
                    }
                }
            }

            @Override
            public final void onError(String str) {
                // A failure shows the message. Before any points were shown, the layout moves to
                // ERROR, whose view holds the retry action. needsRefresh stays as it was.
                ToastManager.holder.get().showText(str);
                if (!MyIntegralActivity.this.integralShown) {
                    ((ActivityMyIntegralBinding) MyIntegralActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
                }
            }
        };

        RequestParams params = RequestParams.instance.build("");
        pofiApi.sendRequest("/api/account/points", params, callback);
    }

    /**
     * Loads missions and event ads. Each list is filled and faded in when it has items, or faded
     * out to GONE when it is empty.
     */
    public final void loadSignAds() {
        PofiApi pofiApi = PofiApi.holder.get();

        ApiCallback callback = new ApiCallback(SignAdBean.class) {
            @Override
            public final void onSuccess(GlobalBean globalBean) {
                SignAdBean.SignAdData signData = ((SignAdBean) globalBean).getData();
                // With null data nothing changes, neither the lists nor the layout state.
                if (signData != null) {
                    ActivityMyIntegralBinding viewBinding = (ActivityMyIntegralBinding) MyIntegralActivity.this.getBinding();

                    if (signData.getMission().isEmpty()) {
                        RecyclerView rcy = viewBinding.rcy;
                        Intrinsics.checkNotNullExpressionValue(rcy, "rcy");
                        ViewAnimator.fadeOutToGone(rcy, 0L, 7);
                    } else {
                        RecyclerView rcy = viewBinding.rcy;
                        Intrinsics.checkNotNullExpressionValue(rcy, "rcy");
                        ViewAnimator.fadeIn(rcy, 0L, 0.0f, 15);

                        MissionAdapter adapter = (MissionAdapter) MyIntegralActivity.this.assignmentAdapter.getValue();
                        ArrayList<MissionAdapter.MissionData> missionData = new ArrayList<>();
                        // All missions go into a single section titled with integral_assignment,
                        // so the adapter always gets a one-element list.
                        missionData.add(new MissionAdapter.MissionData(
                                ResourceUtils.getString(R.string.integral_assignment),
                                signData.getMission(),
                                false,
                                4,
                                null
                        ));
                        adapter.setData(missionData, true);
                    }

                    if (signData.getEvents().isEmpty()) {
                        RecyclerView rcyAd = viewBinding.rcyAd;
                        Intrinsics.checkNotNullExpressionValue(rcyAd, "rcyAd");
                        ViewAnimator.fadeOutToGone(rcyAd, 0L, 7);
                    } else {
                        RecyclerView rcyAd = viewBinding.rcyAd;
                        Intrinsics.checkNotNullExpressionValue(rcyAd, "rcyAd");
                        ViewAnimator.fadeIn(rcyAd, 0L, 0.0f, 15);

                        IntegralAdAdapter adAdapterValue = (IntegralAdAdapter) MyIntegralActivity.this.adAdapter.getValue();
                        ArrayList<SignAdBean.SignActivityAd> events = signData.getEvents();
                        // Clearing before addAll replaces the earlier ads instead of appending to
                        // them, so repeated loads do not duplicate items.
                        adAdapterValue.ads.clear();
                        adAdapterValue.ads.addAll(events);
                        adAdapterValue.refreshItems();
                    }

                    // EMPTY is set only when both lists are empty. If the points response arrives
                    // later with data, it switches the layout back to COMPLETE; if it arrived
                    // earlier, this call replaces COMPLETE.
                    if (signData.getMission().isEmpty() && signData.getEvents().isEmpty()) {
                        viewBinding.multiply.setCurrentState(MultipleStateLayout.LayoutState.EMPTY);
                    }
                }
            }

            @Override
            public final void onError(String str) {
                // A failure only shows the message. The lists and the layout state stay as they
                // were, and needsRefresh is not cleared.
                ToastManager.holder.get().showText(str);
            }
        };

        RequestParams params = RequestParams.instance.build("");
        pofiApi.sendRequest("/api/event/point/index", params, callback);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the callbacks can touch views; the
     * event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void missionUpdate(FeedbackRefreshEvent e) {
        loadIntegral();
        loadSignAds();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops any later FeedbackRefreshEvent from reaching
        // this finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // This also runs right after the first start, but needsRefresh starts false, so the
        // initial load is not sent twice.
        super.onResume();

        if (needsRefresh) {
            loadIntegral();
            loadSignAds();
        }
    }

    /**
     * Kotlin lazy invokes this provider at most once per activity; the result is cached in
     * assignmentAdapter.
     */
    private final class AssignmentAdapterProvider extends Lambda implements Function0 {
        public AssignmentAdapterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MyIntegralActivity activity = MyIntegralActivity.this;
            // The adapter gets the activity and a MyIntegralFlagAction bound to it.
            return new MissionAdapter(activity, new MyIntegralFlagAction(activity));
        }
    }

    private final class AdAdapterProvider extends Lambda implements Function0 {
        public AdAdapterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MyIntegralActivity activity = MyIntegralActivity.this;
            return new IntegralAdAdapter(activity);
        }
    }

    private final class RulesHelperProvider extends Lambda implements Function0 {
        public RulesHelperProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MyIntegralActivity activity = MyIntegralActivity.this;
            return new RichTextSlideView2(activity, "app-point-rules", null, null, null, null, 252);
        }
    }

    private final class SignInClickHandler extends Lambda implements Function1 {
        public SignInClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object view) {
            // The clicked view must be non-null; otherwise the intrinsic throws before any state
            // changes.
            Intrinsics.checkNotNullParameter((View) view, "it");
            MyIntegralActivity activity = MyIntegralActivity.this;
            // Set before startActivity so that onResume sees it when this screen comes back to the
            // front.
            activity.needsRefresh = true;

            SignInActivity.Companion companion = SignInActivity.companion;
            Intent intent = new Intent(activity, SignInActivity.class);
            activity.startActivity(intent);
            return Unit.INSTANCE;
        }
    }

    private final class EmptyRetryHandler extends Lambda implements Function1 {
        public EmptyRetryHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object view) {
            // Same non-null rule for the view passed to the retry action.
            Intrinsics.checkNotNullParameter((View) view, "it");
            MyIntegralActivity activity = MyIntegralActivity.this;
            int startPage = MyIntegralActivity.START_PAGE;
            // Reloads both requests. A successful points response with data moves the layout from
            // ERROR to COMPLETE, and another failure keeps it at ERROR because integralShown is
            // still false.
            activity.loadIntegral();
            MyIntegralActivity.this.loadSignAds();
            return Unit.INSTANCE;
        }
    }
}
