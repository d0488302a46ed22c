/*
 * Runs an invite campaign screen. It fetches the campaign for an id taken from the launching
 * intent and shows the campaign's prizes in a pager. For the selected prize it draws invite slots,
 * progress text, a claim button and a shipment tracker. initActivity builds the views, wires the
 * pager and the retry action, then starts the requests; loadInviteData's success path calls
 * bindInviteData, which stores prizeData and calls bindPrize for the current page. bindPrize and
 * showShareDialog read prizeData and return early while it is null, and showShareDialog also reads
 * shareUrl. A reward event arriving over EventBus repeats the request so the counts refresh.
 */
package com.renlefen.create.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.PrizeCoverAdapter;
import app.ui.StringFormatter;
import app.anim.ViewAnimator;
import binding.ActivityInviteIndexBinding;
import binding.EmptyViewBinding;
import binding.InviteIndexShareDialogBinding;
import app.common.AppUiKt;
import app.common.ColoredLinkSpan;
import app.common.ContentHelper;
import app.common.DeepLinkRouter;
import app.common.ImageLoader;
import app.common.LoadingDialog;
import app.common.QrCodeUtils;
import app.common.ViewPagerUtils;
import event.RewardSuccessEvent;
import app.listeners.BaseBindingActivity;
import app.listeners.InviteIndexCallback;
import app.listeners.InviteViewPagerCallback;
import listeners.ReceivePrizeCallback;
import app.listeners.ShareDownloadAction;
import listeners.ViewClickListener;
import log.Logger2;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import res.ResUtils;
import app.slide.MorePanel;
import app.slide.RichTextSlideView2;
import statusbar.StatusBarUtils;
import task.DelayedTask;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.InviteIndexBean;
import com.renlefen.create.net.data.MoreBean;
import com.renlefen.create.net.data.ShareBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.RadiuImageView;
import com.renlefen.create.widget.ToolbarView;
import com.renlefen.create.widget.ViewPager2HContainer;
import com.renlefen.create.widget.WidthFixImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * The activity keeps the last response in indexBean and its data in prizeData. The three Lazy
 * fields build their objects on the first getValue call, so constructing the activity builds none
 * of them.
 */
public final class InviteIndexActivity extends BaseBindingActivity {
    /**
     * Set only by a success response whose data is non-null with a non-empty prize list; the retry
     * action clears it to null before it reloads.
     */
    public InviteIndexBean indexBean;
    /**
     * Read only in bindInviteData; while it is null, nothing is handed to the pager.
     */
    public InviteViewPagerCallback pageCallback;
    /**
     * Stays null until bindInviteData stores the campaign data; bindPrize and showShareDialog do
     * nothing while it is null.
     */
    public InviteIndexBean.InviteIndexData prizeData;
    public final Lazy loadingDialog;
    public final Lazy prizeAdapter;
    public final Lazy shareHelper;
    /**
     * Shared static launcher, so callers need no instance to open this screen.
     */
    public static final Starter starter = new Starter();
    /**
     * Starts as an empty string and is replaced in initActivity by the intent extra, which falls
     * back to "" when the extra is absent. It is sent as the idStr parameter of both requests.
     */
    public String idStr;
    /**
     * Starts as an empty string. While it is blank, loadInviteData's success path stores the
     * response but binds nothing. It is also encoded into the share QR code and passed in the
     * ShareBean.
     */
    public String shareUrl;

    public static final class Starter {
        /**
         * Puts idStr under the key "idStr", the same key initActivity reads back, so the two must
         * stay in sync.
         */
        public final void start(Context context, String idStr) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(idStr, "idStr");
            Intent intent = new Intent(context, InviteIndexActivity.class);
            intent.putExtra("idStr", idStr);
            context.startActivity(intent);
        }
    }

    /**
     * Only registers lazy initializers here. Each initializer captures this activity, and its
     * object is built on the first getValue call.
     */
    public InviteIndexActivity() {
        class PrizeAdapterInit extends Lambda implements Function0 {
            PrizeAdapterInit() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new PrizeCoverAdapter(InviteIndexActivity.this);
            }
        }
        // The adapter is built when initActivity sets it on the pager or when bindInviteData first
        // assigns prizes, whichever runs first.
        this.prizeAdapter = LazyKt.lazy(new PrizeAdapterInit());

        class ShareHelperInit extends Lambda implements Function0 {
            ShareHelperInit() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new MorePanel(InviteIndexActivity.this, 9, 2);
            }
        }
        // initActivity calls loadConfigs on this panel, so the panel is built during setup rather
        // than on the first share.
        this.shareHelper = LazyKt.lazy(new ShareHelperInit());
        // Non-null empty defaults, so the request parameter and the isBlank check never receive
        // null.
        this.idStr = "";
        this.shareUrl = "";

        class LoadingDialogInit extends Lambda implements Function0 {
            LoadingDialogInit() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LoadingDialog(InviteIndexActivity.this, null, 6);
            }
        }
        // The loading dialog is built only when the user first claims a non-address prize.
        this.loadingDialog = LazyKt.lazy(new LoadingDialogInit());
    }

    /**
     * Applies one campaign response. The method is static and takes the activity explicitly. A
     * campaign whose status is not 1 never reaches bindPrize, and prizeData then stays at its
     * previous value.
     */
    public static final void bindInviteData(InviteIndexActivity activity, InviteIndexBean.InviteIndexData data) {
        final ActivityInviteIndexBinding binding = (ActivityInviteIndexBinding) activity.getBinding();
        // Status other than 1: jumpType 1 routes to the campaign link and closes this screen; any
        // other jumpType shows the empty state.
        if (data.getActInvite().getStatus() != 1) {
            if (data.getActInvite().getJumpType() == 1) {
                DeepLinkRouter.route(data.getActInvite().getLink(), activity);
                activity.finish();
            } else {
                binding.multiply.setCurrentState(MultipleStateLayout.State.EMPTY);
            }
            return;
        }
        Group groupBot = binding.groupBot;
        Intrinsics.checkNotNullExpressionValue(groupBot, "groupBot");
        ViewAnimator.fadeIn$default(groupBot, 0L, 0.0f, 15);
        binding.toolbar.getTvTitle().setText(data.getActInvite().getTitle());
        // prizeData must be stored before bindPrize is called below, because bindPrize returns at
        // once while it is null.
        activity.prizeData = data;
        PrizeCoverAdapter prizeAdapter = (PrizeCoverAdapter) activity.prizeAdapter.getValue();
        ArrayList<InviteIndexBean.Prize> prizes = data.getPrizes();
        Objects.requireNonNull(prizeAdapter);
        Intrinsics.checkNotNullParameter(prizes, "<set-?>");
        // The adapter receives the same list object that bindPrize indexes by position, so pager
        // positions and prize indexes line up.
        prizeAdapter.prizes = prizes;
        WidthFixImageView ivBg = binding.ivBg;
        Intrinsics.checkNotNullExpressionValue(ivBg, "ivBg");
        ViewAnimator.fadeIn$default(ivBg, 0L, 0.0f, 15);
        WidthFixImageView ivBg2 = binding.ivBg;
        Intrinsics.checkNotNullExpressionValue(ivBg2, "ivBg");
        ImageLoader.loadImage$default(ivBg2, data.getActInvite().getBgImage(), 0, 0, null, 0, 0, 0, null, 3070);
        // Binds whatever page the pager currently shows (0 on a first load), so a reload after a
        // reward keeps the user on the same prize.
        activity.bindPrize(binding.vp.getCurrentItem());
        InviteViewPagerCallback inviteViewPagerCallback = activity.pageCallback;
        if (inviteViewPagerCallback != null) {
            // Passes pageCallback to the pager's g only when the field has been set.
            binding.vp.g(inviteViewPagerCallback);
        }
        // Posts a DelayedTask with this activity and binding on the toolbar, to run 300 ms after
        // this bind.
        binding.toolbar.postDelayed(new DelayedTask(activity, binding, 1), 300L);
    }

    @SuppressLint({"SetTextI18n"})
    public final void bindPrize(final int position) {
        final ActivityInviteIndexBinding binding = (ActivityInviteIndexBinding) getBinding();
        final InviteIndexBean.InviteIndexData data = this.prizeData;
        if (data == null) {
            return;
        }
        Object obj = data.getPrizes().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "prizes[position]");
        final InviteIndexBean.Prize prize = (InviteIndexBean.Prize) obj;
        binding.tvTitle.setText(prize.getName());
        // Milliseconds until the campaign's endTime. When the end has passed, the subtitle is not
        // rewritten and keeps whatever text it held before.
        long timeLeft = data.getActInvite().getEndTime() - System.currentTimeMillis();
        if (timeLeft > 0) {
            // Whole days left, 86400000 ms per day.
            int day = (int) Math.floor((double) timeLeft / 86400000L);
            TextView tvSubTitle = binding.tvSubTitle;
            // Example: 216000000 ms left is 2.5 days, which floors to 2. The day count and the
            // prize's prizeNum fill the two slots of the tips string.
            String string2 = ResUtils.getString(com.renlefen.create.R.string.invite_index_tips1);
            StringFormatter.setFormattedText(new Object[]{String.valueOf(day), String.valueOf(prize.getPrizeNum())}, 2, string2, "format(format, *args)", tvSubTitle);
        }
        // Inner padding, in pixels, for the empty slots that show the add icon.
        final int padding = (int) AppUiKt.dpToPx(17.0f);
        // Slots from index 5 onward go into ivContainer2, so that row is shown only when reachNum
        // needs more than five slots.
        if (prize.getReachNum() > 5) {
            LinearLayout ivContainer2 = binding.ivContainer2;
            Intrinsics.checkNotNullExpressionValue(ivContainer2, "ivContainer2");
            ViewAnimator.fadeIn$default(ivContainer2, 0L, 0.0f, 15);
        } else {
            LinearLayout ivContainer22 = binding.ivContainer2;
            Intrinsics.checkNotNullExpressionValue(ivContainer22, "ivContainer2");
            ViewAnimator.fadeOutToGone$default(ivContainer22, 0L, 7);
        }
        // Collects the invites that count toward this prize's next draw. Users at list index
        // drawNum*reachNum or higher count; once drawNum equals maxDrawNum, every user counts.
        // Example: drawNum 1, reachNum 3 and 7 users gives indexes 3 to 6, which is 4 valid
        // invites.
        ArrayList validInvites = new ArrayList();
        int index = 0;
        Iterator<InviteIndexBean.User> it = data.getUsers().iterator();
        while (it.hasNext()) {
            Object item = it.next();
            int i = index;
            index++;
            // The index can turn negative only on int overflow, and then an error is thrown
            // instead of continuing.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            InviteIndexBean.User invite = (InviteIndexBean.User) item;
            if (prize.getDrawNum() != prize.getMaxDrawNum()) {
                if (i >= prize.getDrawNum() * prize.getReachNum()) {
                    validInvites.add(invite);
                }
            } else {
                validInvites.add(invite);
            }
        }
        // Both rows are emptied first; without this, rebinding after a page change would append a
        // second set of slots.
        binding.ivContainer1.removeAllViews();
        binding.ivContainer2.removeAllViews();
        int count = prize.getReachNum();
        // Draws one slot per reachNum. The first validInvites.size() slots show user heads, and
        // the rest show the add icon, which opens the share dialog. Example: 4 valid invites and
        // reachNum 3 fill all three slots with heads.
        for (int i2 = 0; i2 < count; i2 = i2 + 1) {
            Logger2.log(Intrinsics.stringPlus("i ", Integer.valueOf(i2)));
            ImageView imageView = new ImageView(this);
            // Slots 0 to 4 go in the first row; slot 5 and later go in the second.
            LinearLayout ivContainer = i2 < 5 ? binding.ivContainer1 : binding.ivContainer2;
            Intrinsics.checkNotNullExpressionValue(ivContainer, "if (i < 5) ivContainer1 else ivContainer2");
            ivContainer.addView(imageView, new LinearLayout.LayoutParams((int) AppUiKt.dpToPx(54.0f), -1));
            if (i2 < validInvites.size()) {
                ImageLoader.loadImage$default(imageView, ((InviteIndexBean.User) validInvites.get(i2)).getHead(), 27, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, -1, null, 4020);
            } else {
                imageView.setPadding(padding, padding, padding, padding);
                imageView.setBackgroundResource(com.renlefen.create.R.mipmap.ic_invite_add);
                ViewPagerUtils.setClickAction(imageView, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it2) {
                        Intrinsics.checkNotNullParameter(it2, "it");
                        InviteIndexActivity.showShareDialog(InviteIndexActivity.this);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        // Draws remain but this draw still lacks invites, so the text shows how many more are
        // needed and tapping it opens the share dialog; ivNext is hidden here.
        if (prize.getDrawNum() != prize.getMaxDrawNum() && validInvites.size() < prize.getReachNum()) {
            TextView tvNext = binding.tvNext;
            Intrinsics.checkNotNullExpressionValue(tvNext, "tvNext");
            ViewAnimator.fadeIn$default(tvNext, 0L, 0.0f, 15);
            ImageView ivNext = binding.ivNext;
            Intrinsics.checkNotNullExpressionValue(ivNext, "ivNext");
            ViewAnimator.fadeOutToGone$default(ivNext, 0L, 7);
            String prefix = ResUtils.getString(com.renlefen.create.R.string.invite_next_prefix);
            String suffix = ResUtils.getString(com.renlefen.create.R.string.invite_next_suffix);
            // Example: reachNum 3 with 1 valid invite gives "2".
            String number = String.valueOf(prize.getReachNum() - validInvites.size());
            SpannableString spannable = new SpannableString(prefix + " " + number + " " + suffix);
            Object span = new ColoredLinkSpan(this, AppUiKt.getColor(com.renlefen.create.R.color.major_color), null);
            int startIndex = prefix.length();
            // The span starts at prefix.length(), which is the space before the number, and ends
            // one past the number. Example: a 6-character prefix with "2" colors indexes 6 to 8,
            // the space and the digit.
            spannable.setSpan(span, startIndex, number.length() + prefix.length() + 1, 33);
            binding.tvNext.setText(spannable);
            TextView tvNext2 = binding.tvNext;
            Intrinsics.checkNotNullExpressionValue(tvNext2, "tvNext");
            ViewPagerUtils.setClickAction(tvNext2, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it2) {
                    Intrinsics.checkNotNullParameter(it2, "it");
                    InviteIndexActivity.showShareDialog(InviteIndexActivity.this);
                    return Unit.INSTANCE;
                }
            });
        } else {
            // Reached when the prize is fully drawn or the current draw already has enough
            // invites; the text then offers to jump to another prize.
            binding.tvNext.setText(ResUtils.getString(com.renlefen.create.R.string.invite_next));
            // Defaults to the current page. It is kept in a Ref so the click handler below reads
            // the value chosen by the loop.
            final Ref.IntRef nextIndex = new Ref.IntRef();
            nextIndex.element = position;
            int index2 = 0;
            Iterator<InviteIndexBean.Prize> it2 = data.getPrizes().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object item2 = it2.next();
                int i3 = index2;
                index2++;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                InviteIndexBean.Prize nextPrize = (InviteIndexBean.Prize) item2;
                // Picks the first prize in list order that still has draws left and whose next
                // threshold (drawNum+1)*reachNum is above the user count. Example with 5 users:
                // drawNum 1 and reachNum 3 gives 6 > 5 and matches; drawNum 0 and reachNum 3 gives
                // 3, which does not.
                if (nextPrize.getDrawNum() < nextPrize.getMaxDrawNum() && (nextPrize.getDrawNum() + 1) * nextPrize.getReachNum() > data.getUsers().size()) {
                    nextIndex.element = i3;
                    break;
                }
            }
            // If no prize matched, or the match is this same page, there is nowhere to jump, so
            // the text and arrow are hidden; the click handler is still set below.
            if (nextIndex.element == position) {
                TextView tvNext3 = binding.tvNext;
                Intrinsics.checkNotNullExpressionValue(tvNext3, "tvNext");
                ViewAnimator.fadeOutToGone$default(tvNext3, 0L, 7);
                ImageView ivNext2 = binding.ivNext;
                Intrinsics.checkNotNullExpressionValue(ivNext2, "ivNext");
                ViewAnimator.fadeOutToGone$default(ivNext2, 0L, 7);
            } else {
                TextView tvNext4 = binding.tvNext;
                Intrinsics.checkNotNullExpressionValue(tvNext4, "tvNext");
                ViewAnimator.fadeIn$default(tvNext4, 0L, 0.0f, 15);
                ImageView ivNext3 = binding.ivNext;
                Intrinsics.checkNotNullExpressionValue(ivNext3, "ivNext");
                ViewAnimator.fadeIn$default(ivNext3, 0L, 0.0f, 15);
            }
            TextView tvNext5 = binding.tvNext;
            Intrinsics.checkNotNullExpressionValue(tvNext5, "tvNext");
            // Moves the pager to the chosen prize.
            ViewPagerUtils.setClickAction(tvNext5, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it3) {
                    Intrinsics.checkNotNullParameter(it3, "it");
                    binding.vp.setCurrentItem(nextIndex.element);
                    return Unit.INSTANCE;
                }
            });
        }
        TextView textView = binding.tvHadReward;
        String string4 = ResUtils.getString(com.renlefen.create.R.string.invite_index_had_reward);
        // Number of draws already taken from this prize.
        StringFormatter.setFormattedText(new Object[]{String.valueOf(prize.getDrawNum())}, 1, string4, "format(format, *args)", textView);
        TextView textView2 = binding.tvContinue;
        String string5 = ResUtils.getString(com.renlefen.create.R.string.invite_index_continue);
        // Draws still open, maxDrawNum - drawNum; example: max 3 and drawn 1 gives "2".
        String format = String.format(string5, Arrays.copyOf(new Object[]{String.valueOf(prize.getMaxDrawNum() - prize.getDrawNum())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView2.setText(format);
        // Fully drawn: the button is disabled with a status text. For prizeType 8 with shipment
        // data, the text follows the shipment status: 1 or 2 waiting, 3 or 5 shipment, 4 complete,
        // and any other status the plain had_reward text.
        if (prize.getDrawNum() == prize.getMaxDrawNum()) {
            if (prize.getPrizeType() == 8 && prize.getExpress() != null) {
                switch (prize.getExpress().getStatus()) {
                    case 1:
                    case 2:
                        binding.tvState.setText(ResUtils.getString(com.renlefen.create.R.string.express_wait1));
                        break;
                    case 3:
                        binding.tvState.setText(ResUtils.getString(com.renlefen.create.R.string.express_shipment));
                        break;
                    case 4:
                        binding.tvState.setText(ResUtils.getString(com.renlefen.create.R.string.express_complete));
                        break;
                    case 5:
                        binding.tvState.setText(ResUtils.getString(com.renlefen.create.R.string.express_shipment));
                        break;
                    default:
                        binding.tvState.setText(ResUtils.getString(com.renlefen.create.R.string.had_reward));
                        break;
                }
            } else {
                binding.tvState.setText(ResUtils.getString(com.renlefen.create.R.string.had_reward));
            }
            binding.tvState.setBackgroundResource(com.renlefen.create.R.drawable.white_15percent_14dp);
            binding.tvState.setEnabled(false);
        } else {
            // Not fully drawn: enough valid invites and prizeNum above 0 enables the receive
            // button; enough invites with no stock shows out_of_stock; too few invites shows
            // not_reach. The last two are disabled.
            if (validInvites.size() >= prize.getReachNum()) {
                if (prize.getPrizeNum() > 0) {
                    binding.tvState.setText(ResUtils.getString(com.renlefen.create.R.string.receive));
                    binding.tvState.setBackgroundResource(com.renlefen.create.R.drawable.bg_major_r14);
                    binding.tvState.setEnabled(true);
                    TextView tvState = binding.tvState;
                    Intrinsics.checkNotNullExpressionValue(tvState, "tvState");
                    ViewPagerUtils.setClickAction(tvState, new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(View it3) {
                            Intrinsics.checkNotNullParameter(it3, "it");
                            // prizeType 8 opens the address screen with the prize id instead of
                            // drawing directly. Any other type shows the loading dialog and calls
                            // drawInvite, with ReceivePrizeCallback receiving the activity.
                            if (prize.getPrizeType() == 8) {
                                InviteAddressActivity.starter.start(InviteIndexActivity.this, String.valueOf(prize.getId()));
                            } else {
                                InviteIndexActivity inviteIndexActivity = InviteIndexActivity.this;
                                String prizeId = String.valueOf(prize.getId());
                                ((LoadingDialog) inviteIndexActivity.loadingDialog.getValue()).show();
                                PofiApi.Companion.getInstance().drawInvite(prizeId, new ReceivePrizeCallback(inviteIndexActivity));
                            }
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    binding.tvState.setEnabled(false);
                    binding.tvState.setText(ResUtils.getString(com.renlefen.create.R.string.out_of_stock));
                    binding.tvState.setBackgroundResource(com.renlefen.create.R.drawable.white_15percent_14dp);
                }
            } else {
                binding.tvState.setEnabled(false);
                binding.tvState.setText(ResUtils.getString(com.renlefen.create.R.string.not_reach));
                binding.tvState.setBackgroundResource(com.renlefen.create.R.drawable.white_15percent_14dp);
            }
        }
        // The shipment section appears only when the prize carries shipment data. Status 1 shows
        // the waiting text and hides the copy controls; any other status shows the company and
        // tracking number with copy shown.
        if (prize.getExpress() != null) {
            Group groupExpress = binding.groupExpress;
            Intrinsics.checkNotNullExpressionValue(groupExpress, "groupExpress");
            ViewAnimator.fadeIn$default(groupExpress, 0L, 0.0f, 15);
            if (prize.getExpress().getStatus() == 1) {
                binding.tvExpressDelivery.setText(ResUtils.getString(com.renlefen.create.R.string.wait_express));
                TextView tvCopy = binding.tvCopy;
                Intrinsics.checkNotNullExpressionValue(tvCopy, "tvCopy");
                ViewAnimator.fadeOutToGone$default(tvCopy, 0L, 7);
                ImageView ivCopy = binding.ivCopy;
                Intrinsics.checkNotNullExpressionValue(ivCopy, "ivCopy");
                ViewAnimator.fadeOutToGone$default(ivCopy, 0L, 7);
            } else {
                binding.tvExpressDelivery.setText(prize.getExpress().getCompany() + " " + prize.getExpress().getTrackingNo());
                TextView tvCopy2 = binding.tvCopy;
                Intrinsics.checkNotNullExpressionValue(tvCopy2, "tvCopy");
                ViewAnimator.fadeIn$default(tvCopy2, 0L, 0.0f, 15);
                ImageView ivCopy2 = binding.ivCopy;
                Intrinsics.checkNotNullExpressionValue(ivCopy2, "ivCopy");
                ViewAnimator.fadeIn$default(ivCopy2, 0L, 0.0f, 15);
            }
            TextView tvCopy3 = binding.tvCopy;
            Intrinsics.checkNotNullExpressionValue(tvCopy3, "tvCopy");
            // Copies the tracking number and shows the copy_success text. The handler is set even
            // when status 1 has hidden the copy text.
            ViewPagerUtils.setClickAction(tvCopy3, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it3) {
                    Intrinsics.checkNotNullParameter(it3, "it");
                    ContentHelper.copyToClipboard(prize.getExpress().getTrackingNo(), ResUtils.getString(com.renlefen.create.R.string.copy_success));
                    return Unit.INSTANCE;
                }
            });
            // Maps shipment status to a tracker step: 1 to 0, 2 to 1, 3 to 2, 4 to 3, and 5 to 2,
            // the same step as 3. Any other status leaves the tracker as it was last drawn.
            int status2 = prize.getExpress().getStatus();
            if (status2 == 1 || status2 == 2 || status2 == 3 || status2 == 4) {
                updateExpressSteps(prize.getExpress().getStatus() - 1);
            } else if (status2 == 5) {
                updateExpressSteps(2);
            }
        } else {
            Group groupExpress2 = binding.groupExpress;
            Intrinsics.checkNotNullExpressionValue(groupExpress2, "groupExpress");
            ViewAnimator.fadeOutToGone$default(groupExpress2, 0L, 7);
        }
        // The prize's own rule text fills the inline value. The slide panel opened below shows the
        // campaign-level rule from actInvite instead.
        binding.tvRuleValue.setText(prize.getRule());
        TextView tvRule = binding.tvRule;
        Intrinsics.checkNotNullExpressionValue(tvRule, "tvRule");
        ViewPagerUtils.setClickAction(tvRule, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it3) {
                Intrinsics.checkNotNullParameter(it3, "it");
                new RichTextSlideView2(InviteIndexActivity.this, "", ResUtils.getString(com.renlefen.create.R.string.invite_rule), ResUtils.getString(com.renlefen.create.R.string.detail), data.getActInvite().getRule(), null, 224).show();
                return Unit.INSTANCE;
            }
        });
        // maxReach is the largest maxDrawNum*reachNum over all prizes. Example: prizes (max 2,
        // reach 3) and (max 1, reach 10) give 10.
        int maxReach = 0;
        for (InviteIndexBean.Prize prize2 : data.getPrizes()) {
            maxReach = AppUiKt.maxOf(new int[]{maxReach, prize2.getMaxDrawNum() * prize2.getReachNum()});
        }
        int inviteTextRes;
        // Once the user count reaches maxReach, the second invite label is used; both labels open
        // the same share dialog.
        if (data.getUsers().size() >= maxReach) {
            inviteTextRes = com.renlefen.create.R.string.invite_btn2;
        } else {
            inviteTextRes = com.renlefen.create.R.string.invite_btn1;
        }
        binding.tvInvite.setText(ResUtils.getString(inviteTextRes));
        TextView tvInvite = binding.tvInvite;
        Intrinsics.checkNotNullExpressionValue(tvInvite, "tvInvite");
        ViewPagerUtils.setClickAction(tvInvite, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it3) {
                Intrinsics.checkNotNullParameter(it3, "it");
                InviteIndexActivity.showShareDialog(InviteIndexActivity.this);
                return Unit.INSTANCE;
            }
        });
        TextView tvInviteRecord = binding.tvInviteRecord;
        Intrinsics.checkNotNullExpressionValue(tvInviteRecord, "tvInviteRecord");
        ViewPagerUtils.setClickAction(tvInviteRecord, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it3) {
                Intrinsics.checkNotNullParameter(it3, "it");
                // Opens the record list with the campaign id under the same "idStr" key used by
                // this screen's launcher.
                Logger2.log(Intrinsics.stringPlus("actInvite.eid ", data.getActInvite().getEid()));
                Context context = InviteIndexActivity.this;
                String recordId = String.valueOf(data.getActInvite().getId());
                Intent intent = new Intent(context, InviteRecordListActivity.class);
                intent.putExtra("idStr", recordId);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Posts idStr to the effectEvent endpoint. A success with non-null data and at least one prize
     * stores indexBean and binds it when shareUrl is set. A success with null data or no prizes
     * shows the empty state, and an error shows the error state.
     */
    public final void loadInviteData() {
        PofiApi api = PofiApi.Companion.getInstance();
        String idStr = this.idStr;
        ApiCallback callback = new ApiCallback(InviteIndexBean.class) {
            @Override
            public final void onSuccess(GlobalBean bean) {
                InviteIndexBean result = (InviteIndexBean) bean;
                if (result.getData() != null) {
                    InviteIndexBean.InviteIndexData data = result.getData();
                    Intrinsics.checkNotNull(data);
                    if (!data.getPrizes().isEmpty()) {
                        InviteIndexActivity inviteIndexActivity = InviteIndexActivity.this;
                        inviteIndexActivity.indexBean = result;
                        // While shareUrl is blank, the response is stored but the layout state and
                        // views keep what they showed before.
                        if (!StringsKt.isBlank(inviteIndexActivity.shareUrl)) {
                            ((ActivityInviteIndexBinding) InviteIndexActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.State.COMPLETE);
                            InviteIndexBean.InviteIndexData data1 = result.getData();
                            Intrinsics.checkNotNull(data1);
                            InviteIndexActivity.bindInviteData(InviteIndexActivity.this, data1);
                        }
                        // Returning here skips the EMPTY state below, which is meant only for null
                        // data or an empty prize list.
                        return;
                    }
                }
                ((ActivityInviteIndexBinding) InviteIndexActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.State.EMPTY);
            }

            @Override
            public final void onError(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ((ActivityInviteIndexBinding) InviteIndexActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.State.ERROR);
            }
        };
        // Throws NullPointerException if getInstance returned null, before the request is sent.
        Objects.requireNonNull(api);
        Intrinsics.checkNotNullParameter(idStr, "idStr");
        api.request("/api/invite/effectEvent", RequestParams.Companion.of("idStr", idStr), callback);
    }

    /**
     * Builds the share card and gives it to the share panel. It returns early while prizeData is
     * null. The card holds two parallel sets of views, plain and "1"-suffixed, and both get the
     * same content.
     */
    public static final void showShareDialog(InviteIndexActivity activity) {
        InviteIndexBean.InviteIndexData data = activity.prizeData;
        if (data == null) {
            return;
        }
        // Inflated without a parent and never attached here; the finished root is handed to
        // MorePanel as the dialog content.
        View root = LayoutInflater.from(activity).inflate(com.renlefen.create.R.layout.invite_index_share_dialog, null, false);
        // Every view below is required; the first one missing is reported by its resource name.
        int id;
        missingId:
        {
            id = com.renlefen.create.R.id.ivAuthor;
            ImageView ivAuthor = ViewBindings.findChildViewById(root, id);
            if (ivAuthor == null) break missingId;
            id = com.renlefen.create.R.id.ivAuthor1;
            ImageView ivAuthor1 = ViewBindings.findChildViewById(root, id);
            if (ivAuthor1 == null) break missingId;
            id = com.renlefen.create.R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(root, id);
            if (ivCover == null) break missingId;
            id = com.renlefen.create.R.id.ivCover1;
            ImageView ivCover1 = ViewBindings.findChildViewById(root, id);
            if (ivCover1 == null) break missingId;
            id = com.renlefen.create.R.id.ivDownload;
            ImageView ivDownload = ViewBindings.findChildViewById(root, id);
            if (ivDownload == null) break missingId;
            id = com.renlefen.create.R.id.ivLogo;
            // Several views are checked for presence only and not kept, so the layout must still
            // contain them.
            if ((RadiuImageView) ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.ivQrCode;
            ImageView ivQrCode = ViewBindings.findChildViewById(root, id);
            if (ivQrCode == null) break missingId;
            id = com.renlefen.create.R.id.textView9;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(root, id);
            if (topLayout == null) break missingId;
            id = com.renlefen.create.R.id.tvApp;
            TextView tvApp = ViewBindings.findChildViewById(root, id);
            if (tvApp == null) break missingId;
            id = com.renlefen.create.R.id.tvApp1;
            TextView tvApp1 = ViewBindings.findChildViewById(root, id);
            if (tvApp1 == null) break missingId;
            id = com.renlefen.create.R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(root, id);
            if (tvDay == null) break missingId;
            id = com.renlefen.create.R.id.tvDay1;
            TextView tvDay1 = ViewBindings.findChildViewById(root, id);
            if (tvDay1 == null) break missingId;
            id = com.renlefen.create.R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(root, id);
            if (tvName == null) break missingId;
            id = com.renlefen.create.R.id.tvName1;
            TextView tvName1 = ViewBindings.findChildViewById(root, id);
            if (tvName1 == null) break missingId;
            id = com.renlefen.create.R.id.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(root, id);
            if (tvNotice == null) break missingId;
            id = com.renlefen.create.R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(root, id);
            if (tvTips == null) break missingId;
            id = com.renlefen.create.R.id.tvTips1;
            TextView tvTips1 = ViewBindings.findChildViewById(root, id);
            if (tvTips1 == null) break missingId;
            id = com.renlefen.create.R.id.view;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.view1;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;

            ConstraintLayout dialogRoot = (ConstraintLayout) root;
            // This binding is shared by the download click listener and the ShareDownloadAction
            // below.
            InviteIndexShareDialogBinding shareBinding = new InviteIndexShareDialogBinding(dialogRoot, ivAuthor, ivAuthor1,
                    ivCover, ivCover1, ivDownload, ivQrCode, topLayout, tvApp, tvApp1, tvDay, tvDay1, tvName, tvName1,
                    tvNotice, tvTips, tvTips1);
            // The card is filled only when cached user info with a non-null user exists. Otherwise
            // the panel still receives the unfilled views.
            UserSelfBean.UserSelfData userInfo = AppUiKt.getCachedUserInfo(activity);
            if (userInfo != null) {
                UserSelfBean.UserInfoSelf user = userInfo.getUser();
                if (user != null) {
                    ImageLoader.loadImage$default(ivCover, data.getActInvite().getCover(), 22, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, 0, null, 4084);
                    ImageLoader.loadImage$default(ivCover1, data.getActInvite().getCover(), 22, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, 0, null, 4084);
                    // Both avatar views load the same head image with the same settings.
                    ImageLoader.loadImage$default(ivAuthor1, user.getHead(), 30, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, AppUiKt.getColor(com.renlefen.create.R.color.white), null, 4020);
                    ImageLoader.loadImage$default(ivAuthor, user.getHead(), 30, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, AppUiKt.getColor(com.renlefen.create.R.color.white), null, 4020);
                    // The same nickname string is formatted twice, once for each name view.
                    String nameText = String.format(ResUtils.getString(com.renlefen.create.R.string.i_am), Arrays.copyOf(new Object[]{user.getNickName()}, 1));
                    Intrinsics.checkNotNullExpressionValue(nameText, "format(format, *args)");
                    tvName1.setText(nameText);
                    String nameText1 = String.format(ResUtils.getString(com.renlefen.create.R.string.i_am), Arrays.copyOf(new Object[]{user.getNickName()}, 1));
                    Intrinsics.checkNotNullExpressionValue(nameText1, "format(format, *args)");
                    tvName.setText(nameText1);
                    String use = ResUtils.getString(com.renlefen.create.R.string.use);
                    SpannableString appNameSpan = new SpannableString(use + " " + ResUtils.getString(com.renlefen.create.R.string.app_name));
                    // Colors from use.length() to the end of the text, which covers the space and
                    // the app name. Example: a 3-character use string colors from index 3 onward.
                    appNameSpan.setSpan(new ColoredLinkSpan(activity, AppUiKt.getColor(com.renlefen.create.R.color.major_color), null), use.length(), appNameSpan.length(), 33);
                    tvApp.setText(appNameSpan);
                    tvApp1.setText(appNameSpan);
                    // Days since registration, counting the first day.
                    long span = (System.currentTimeMillis() - user.getRegTime()) / 86400000L + 1L;
                    // Example: registered 36 hours ago gives 129600000 / 86400000 = 1 by integer
                    // division, plus 1, which is 2; registering within the last day gives 1.
                    String prefix = ResUtils.getString(com.renlefen.create.R.string.use_day_prefix);
                    SpannableString dayText = new SpannableString(prefix + " " + span + " " + ResUtils.getString(com.renlefen.create.R.string.use_day_suffix));
                    Object span2 = new ColoredLinkSpan(activity, AppUiKt.getColor(com.renlefen.create.R.color.major_color), null);
                    int startIndex = prefix.length();
                    // As in bindPrize, the span covers the space before the day count plus its
                    // digits.
                    dayText.setSpan(span2, startIndex, String.valueOf(span).length() + prefix.length() + 1, 33);
                    tvDay1.setText(dayText);
                    tvDay.setText(dayText);
                    tvTips1.setText(data.getActInvite().getTips());
                    tvTips.setText(data.getActInvite().getTips());
                    tvNotice.setText(data.getActInvite().getNotice());
                    ivDownload.setOnClickListener(new ViewClickListener(shareBinding, 3));
                    // The QR bitmap is generated from shareUrl with a 40 dp size converted to
                    // pixels; a blank shareUrl is passed through unchanged.
                    ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(activity.shareUrl, (int) AppUiKt.dpToPx(40.0f)));
                }
            }
            MorePanel morePanel = (MorePanel) activity.shareHelper.getValue();
            ArrayList<MoreBean> opera = new ArrayList<>();
            // One operation entry, keyed "opusShare", which carries the download action for the
            // card.
            MoreBean moreBean = new MoreBean("opusShare", com.renlefen.create.R.mipmap.ic_share, Integer.valueOf(com.renlefen.create.R.string.share), new ShareDownloadAction(shareBinding));
            opera.add(moreBean);
            // Five share targets in display order; each is identified by its key string.
            ArrayList<MoreBean> shareIcons = new ArrayList<>();
            MoreBean moreBean2 = new MoreBean("inviteshareFb", com.renlefen.create.R.mipmap.ic_facebook_white, null, 12);
            shareIcons.add(moreBean2);
            MoreBean moreBean3 = new MoreBean("inviteshareLine", com.renlefen.create.R.mipmap.ic_line_white, null, 12);
            shareIcons.add(moreBean3);
            MoreBean moreBean4 = new MoreBean("inviteshareImg", com.renlefen.create.R.mipmap.ic_image_share, null, 12);
            shareIcons.add(moreBean4);
            MoreBean moreBean5 = new MoreBean("inviteshareUrl", com.renlefen.create.R.mipmap.ic_link_white, null, 12);
            shareIcons.add(moreBean5);
            MoreBean moreBean6 = new MoreBean("inviteshareMore", com.renlefen.create.R.mipmap.ic_more_white, null, 12);
            shareIcons.add(moreBean6);
            String str = activity.shareUrl;
            // The panel receives dialogRoot as its content, and the ShareBean carries shareUrl,
            // the second cover image and topLayout.
            morePanel.setData(opera, shareIcons, null, dialogRoot, new ShareBean(str, "", ivCover1, topLayout, ""));
            return;
        }
        // Reached only by a break out of the block above; id then holds the first required view
        // that was missing.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * step is the index of the last completed stage, 0 to 3. Icons and labels up to step turn
     * green and the rest turn white. Line i is the connector before stage i and follows that
     * stage's state; stage 0 has none, hence the null entry. Example: step 2 colors wait, checkout
     * and shipment plus the two lines before checkout and shipment, while complete and its line
     * stay white.
     */
    public final void updateExpressSteps(int step) {
        ActivityInviteIndexBinding binding = (ActivityInviteIndexBinding) getBinding();
        ArrayList tvViews = CollectionsKt.arrayListOf(new ImageView[]{binding.ivExpressWait, binding.ivExpressCheckout, binding.ivExpressShipment, binding.ivExpressComplete});
        ArrayList tvs = CollectionsKt.arrayListOf(new TextView[]{binding.tvExpressWait, binding.tvExpressCheckout, binding.tvExpressShipment, binding.tvExpressComplete});
        ArrayList lineViews = CollectionsKt.arrayListOf(new View[]{null, binding.lineExpressWait, binding.lineExpressCheckout, binding.lineExpressDelivery});
        for (int i = 0; i < 4; i++) {
            ImageView iv = (ImageView) tvViews.get(i);
            if (i <= step) {
                iv.setImageTintList(ColorStateList.valueOf(AppUiKt.getColor(com.renlefen.create.R.color.green_3fd358)));
                ((TextView) tvs.get(i)).setTextColor(AppUiKt.getColor(com.renlefen.create.R.color.green_3fd358));
                View pre = (View) lineViews.get(i);
                if (pre != null) {
                    pre.setBackgroundResource(com.renlefen.create.R.drawable.line_express_true);
                }
            } else {
                iv.setImageTintList(ColorStateList.valueOf(AppUiKt.getColor(com.renlefen.create.R.color.white)));
                ((TextView) tvs.get(i)).setTextColor(AppUiKt.getColor(com.renlefen.create.R.color.white));
                View pre = (View) lineViews.get(i);
                if (pre != null) {
                    pre.setBackgroundResource(com.renlefen.create.R.drawable.line_express_false);
                }
            }
        }
    }

    @Override
    public final ViewBinding getViewBinding() {
        View root = LayoutInflater.from(this).inflate(com.renlefen.create.R.layout.activity_invite_index, null, false);
        // Every view below is required; the first one missing is reported by its resource name.
        int id;
        missingId:
        {
            id = com.renlefen.create.R.id.dotIndicator;
            ScrollingPagerIndicator dotIndicator = ViewBindings.findChildViewById(root, id);
            if (dotIndicator == null) break missingId;
            id = com.renlefen.create.R.id.groupBot;
            Group groupBot = ViewBindings.findChildViewById(root, id);
            if (groupBot == null) break missingId;
            id = com.renlefen.create.R.id.groupExpress;
            Group groupExpress = ViewBindings.findChildViewById(root, id);
            if (groupExpress == null) break missingId;
            id = com.renlefen.create.R.id.ivBg;
            WidthFixImageView ivBg = ViewBindings.findChildViewById(root, id);
            if (ivBg == null) break missingId;
            id = com.renlefen.create.R.id.ivContainer1;
            LinearLayout ivContainer1 = ViewBindings.findChildViewById(root, id);
            if (ivContainer1 == null) break missingId;
            id = com.renlefen.create.R.id.ivContainer2;
            LinearLayout ivContainer2 = ViewBindings.findChildViewById(root, id);
            if (ivContainer2 == null) break missingId;
            id = com.renlefen.create.R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(root, id);
            if (ivCopy == null) break missingId;
            id = com.renlefen.create.R.id.ivExpressCheckout;
            ImageView ivExpressCheckout = ViewBindings.findChildViewById(root, id);
            if (ivExpressCheckout == null) break missingId;
            id = com.renlefen.create.R.id.ivExpressComplete;
            ImageView ivExpressComplete = ViewBindings.findChildViewById(root, id);
            if (ivExpressComplete == null) break missingId;
            id = com.renlefen.create.R.id.ivExpressShipment;
            ImageView ivExpressShipment = ViewBindings.findChildViewById(root, id);
            if (ivExpressShipment == null) break missingId;
            id = com.renlefen.create.R.id.ivExpressWait;
            ImageView ivExpressWait = ViewBindings.findChildViewById(root, id);
            if (ivExpressWait == null) break missingId;
            id = com.renlefen.create.R.id.ivNext;
            ImageView ivNext = ViewBindings.findChildViewById(root, id);
            if (ivNext == null) break missingId;
            id = com.renlefen.create.R.id.ivRewardRecord;
            TextView ivRewardRecord = ViewBindings.findChildViewById(root, id);
            if (ivRewardRecord == null) break missingId;
            id = com.renlefen.create.R.id.layer;
            // Several ids here are checked for presence only and are not passed to the binding.
            if ((Layer) ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.layer2;
            if ((Layer) ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.lineExpressCheckout;
            View lineExpressCheckout = ViewBindings.findChildViewById(root, id);
            if (lineExpressCheckout == null) break missingId;
            id = com.renlefen.create.R.id.lineExpressDelivery;
            View lineExpressDelivery = ViewBindings.findChildViewById(root, id);
            if (lineExpressDelivery == null) break missingId;
            id = com.renlefen.create.R.id.lineExpressWait;
            View lineExpressWait = ViewBindings.findChildViewById(root, id);
            if (lineExpressWait == null) break missingId;
            id = com.renlefen.create.R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(root, id);
            if (multiply == null) break missingId;
            id = com.renlefen.create.R.id.scroll;
            if ((NestedScrollView) ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break missingId;
            id = com.renlefen.create.R.id.tv1;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(root, id);
            if (tvContinue == null) break missingId;
            id = com.renlefen.create.R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(root, id);
            if (tvCopy == null) break missingId;
            id = com.renlefen.create.R.id.tvExpressCheckout;
            TextView tvExpressCheckout = ViewBindings.findChildViewById(root, id);
            if (tvExpressCheckout == null) break missingId;
            id = com.renlefen.create.R.id.tvExpressComplete;
            TextView tvExpressComplete = ViewBindings.findChildViewById(root, id);
            if (tvExpressComplete == null) break missingId;
            id = com.renlefen.create.R.id.tvExpressDelivery;
            TextView tvExpressDelivery = ViewBindings.findChildViewById(root, id);
            if (tvExpressDelivery == null) break missingId;
            id = com.renlefen.create.R.id.tvExpressShipment;
            TextView tvExpressShipment = ViewBindings.findChildViewById(root, id);
            if (tvExpressShipment == null) break missingId;
            id = com.renlefen.create.R.id.tvExpressWait;
            TextView tvExpressWait = ViewBindings.findChildViewById(root, id);
            if (tvExpressWait == null) break missingId;
            id = com.renlefen.create.R.id.tvHadReward;
            TextView tvHadReward = ViewBindings.findChildViewById(root, id);
            if (tvHadReward == null) break missingId;
            id = com.renlefen.create.R.id.tvInvite;
            TextView tvInvite = ViewBindings.findChildViewById(root, id);
            if (tvInvite == null) break missingId;
            id = com.renlefen.create.R.id.tvInviteRecord;
            TextView tvInviteRecord = ViewBindings.findChildViewById(root, id);
            if (tvInviteRecord == null) break missingId;
            id = com.renlefen.create.R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(root, id);
            if (tvNext == null) break missingId;
            id = com.renlefen.create.R.id.tvRule;
            TextView tvRule = ViewBindings.findChildViewById(root, id);
            if (tvRule == null) break missingId;
            id = com.renlefen.create.R.id.tvRuleValue;
            TextView tvRuleValue = ViewBindings.findChildViewById(root, id);
            if (tvRuleValue == null) break missingId;
            id = com.renlefen.create.R.id.tvSlogan;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(root, id);
            if (tvState == null) break missingId;
            id = com.renlefen.create.R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(root, id);
            if (tvSubTitle == null) break missingId;
            id = com.renlefen.create.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) break missingId;
            id = com.renlefen.create.R.id.view1;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.view2;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.view5;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.view6;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.viewBgBot;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.viewBot;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.viewLine;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = com.renlefen.create.R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(root, id);
            if (vp == null) break missingId;
            id = com.renlefen.create.R.id.vpContainer;
            if ((ViewPager2HContainer) ViewBindings.findChildViewById(root, id) == null) break missingId;
            return new ActivityInviteIndexBinding((ConstraintLayout) root, dotIndicator, groupBot, groupExpress, ivBg,
                    ivContainer1, ivContainer2, ivCopy, ivExpressCheckout, ivExpressComplete, ivExpressShipment,
                    ivExpressWait, ivNext, ivRewardRecord, lineExpressCheckout, lineExpressDelivery, lineExpressWait,
                    multiply, toolbar, tvContinue, tvCopy, tvExpressCheckout, tvExpressComplete, tvExpressDelivery,
                    tvExpressShipment, tvExpressWait, tvHadReward, tvInvite, tvInviteRecord, tvNext, tvRule,
                    tvRuleValue, tvState, tvSubTitle, tvTitle, vp);
        }
        // Reached only when a check above broke out; id still holds the missing view's id.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initActivity() {
        StatusBarUtils.setFullScreen(this);
        StatusBarUtils.setStatusBarColor(this, 0);
        setBackgroundHold(true);
        final ActivityInviteIndexBinding binding = (ActivityInviteIndexBinding) getBinding();
        String stringExtra = getIntent().getStringExtra("idStr");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.idStr = stringExtra;
        ((MorePanel) this.shareHelper.getValue()).loadConfigs();
        MultipleStateLayout multipleStateLayout = binding.multiply;
        // Inflated with multiply as the parent for layout params but not attached; setEmptyView
        // receives the built binding.
        View emptyRoot = LayoutInflater.from(this).inflate(com.renlefen.create.R.layout.empty_invite_index, binding.multiply, false);
        int id;
        missingId:
        {
            id = com.renlefen.create.R.id.button;
            TextView button = ViewBindings.findChildViewById(emptyRoot, id);
            if (button == null) break missingId;
            id = com.renlefen.create.R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(emptyRoot, id);
            if (subTitle == null) break missingId;
            multipleStateLayout.setEmptyView(new EmptyViewBinding((LinearLayoutCompat) emptyRoot, button, subTitle, 0));
            View childAt = binding.vp.getChildAt(0);
            // The pager's first child, when it is a RecyclerView, gets its overscroll mode
            // changed; any other child type is left alone.
            RecyclerView recyclerView = (childAt == null || !(childAt instanceof RecyclerView)) ? null : (RecyclerView) childAt;
            if (recyclerView != null) {
                recyclerView.setOverScrollMode(2);
            }
            // The adapter starts with whatever prize list it was built with, until bindInviteData
            // assigns the campaign's prizes.
            binding.vp.setAdapter((PrizeCoverAdapter) this.prizeAdapter.getValue());
            ViewPager2 vp = binding.vp;
            Intrinsics.checkNotNullExpressionValue(vp, "vp");
            AppUiKt.applyPagerSpacing(vp, 1, (int) AppUiKt.dpToPx(20.0f), (int) AppUiKt.dpToPx(12.0f));
            binding.dotIndicator.attachToPager(binding.vp);
            TextView ivRewardRecord = binding.ivRewardRecord;
            Intrinsics.checkNotNullExpressionValue(ivRewardRecord, "ivRewardRecord");
            ViewPagerUtils.setClickAction(ivRewardRecord, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    InvitePrizeListActivity.starter.start(InviteIndexActivity.this);
                    return Unit.INSTANCE;
                }
            });
            MultipleStateLayout multiply = binding.multiply;
            Intrinsics.checkNotNullExpressionValue(multiply, "multiply");
            MultipleStateLayout.setRetryClick$default(multiply, null, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Retry clears indexBean and repeats the effectEvent request, and the group
                    // request below too while shareUrl is still blank.
                    InviteIndexActivity.this.indexBean = null;
                    InviteIndexActivity.this.loadInviteData();
                    if (StringsKt.isBlank(InviteIndexActivity.this.shareUrl)) {
                        PofiApi.Companion.getInstance().request("/api/invite/group", RequestParams.Companion.of("idStr", InviteIndexActivity.this.idStr), new InviteIndexCallback(InviteIndexActivity.this));
                    }
                    return Unit.INSTANCE;
                }
            }, 3);
            binding.ivBg.setNeedLoading(false);
            // The loading state is shown before the request, so the callback's COMPLETE, EMPTY or
            // ERROR state replaces it.
            binding.multiply.setCurrentState(MultipleStateLayout.State.LOADING);
            loadInviteData();
            PofiApi api = PofiApi.Companion.getInstance();
            String idStr = this.idStr;
            InviteIndexCallback callback = new InviteIndexCallback(this);
            Objects.requireNonNull(api);
            // A second request, to the group endpoint with the same idStr; an InviteIndexCallback
            // built with this activity handles its result.
            api.request("/api/invite/group", RequestParams.Companion.of("idStr", idStr), callback);
            return;
        }
        // Reached only if the empty layout lacks button or subTitle; nothing after the empty view
        // has been set up by then.
        String resourceName = emptyRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters only in onDestroy, so reward events still arrive while the activity is
        // stopped but not yet destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs every time the activity returns to the foreground, and EventBus throws when
        // the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void rewardSuccess(RewardSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        loadInviteData();
    }
}
