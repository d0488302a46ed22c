/*
 * Shows a user's invite prizes as rounded rows in one continuous card. Each row has the event
 * name, cover, prize name and creation time. The state text, icon and button change with the
 * prize: state 0 offers a receive button. Drawn prizes show content by prizeType: 8 is a courier
 * number, 14 an exchange code, 15 a link, and anything else a received label. openPrizeCard starts
 * InvitePrizeCardActivity with only the drawn prizes. The corner radius and a loading dialog are
 * built lazily on first use.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import com.renlefen.create.utils.TextUtilKt;
import app.anim.ViewAnimator;
import app.anim.ViewCornerUtils;
import com.renlefen.create.databinding.ItemInvitePrizeListBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ViewPagerUtils;
import com.renlefen.create.R;
import com.renlefen.create.net.data.InviteIndexBean;
import com.renlefen.create.ui.InvitePrizeCardActivity;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class PrizeListAdapter extends RecyclerView.Adapter {
    public boolean roundCorners;
    public final Context context;
    /**
     * Takes a String. The constructor does not null-check it.
     */
    public final Function1<String, Unit> onExpressCopy;
    public final ArrayList<InviteIndexBean.Prize> prizes;
    /**
     * Yields the result of AppUiKt.asPx(22) through RadiusProvider, computed on the first
     * getCornerRadius call and reused after that.
     */
    public final Lazy cornerRadius$delegate;
    /**
     * Despite its name, this lazily builds a LoadingDialogUtil with the loading string, bound to
     * this adapter's context.
     */
    public final Lazy dividerDrawable$delegate;

    public static final class PrizeViewHolder extends RecyclerView.ViewHolder {
        public final ItemInvitePrizeListBinding binding;

        public PrizeViewHolder(ItemInvitePrizeListBinding prizeItemBinding) {
            super(prizeItemBinding.getRoot());
            this.binding = prizeItemBinding;
        }
    }

    public PrizeListAdapter(Context context, Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The cast from a consumer of any String supertype is sound, because the function is only
        // ever given Strings.
        this.onExpressCopy = (Function1<String, Unit>) function1;
        this.prizes = new ArrayList<>();
        this.cornerRadius$delegate = LazyKt.lazy(RadiusProvider.INSTANCE);
        // The local class captures the enclosing adapter, so the dialog uses the context passed to
        // this constructor.
        final class DialogFactory extends Lambda implements Function0 {
            public DialogFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LoadingDialogUtil(PrizeListAdapter.this.context, TextUtilKt.getResString(R.string.loading), null);
            }
        }
        this.dividerDrawable$delegate = LazyKt.lazy(new DialogFactory());
    }

    public final float getCornerRadius() {
        // The lazy value is boxed, so it is read as Number and unboxed. The first call triggers
        // the computation.
        return ((Number) this.cornerRadius$delegate.getValue()).floatValue();
    }

    @Override
    public int getItemCount() {
        return this.prizes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_invite_prize_list, viewGroup, false);
        // missingId always holds the id being looked up. When a lookup returns null, the exception
        // below names that view.
        int missingId = R.id.ivCover;
        AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivCover);
        if (ivCover != null) {
            missingId = R.id.ivIcon;
            AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
            if (ivIcon != null) {
                missingId = R.id.tvExchange;
                TextView tvExchange = (TextView) ViewBindings.findChildViewById(view, R.id.tvExchange);
                if (tvExchange != null) {
                    missingId = R.id.tvInviteTitle;
                    TextView tvInviteTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvInviteTitle);
                    if (tvInviteTitle != null) {
                        missingId = R.id.tvState;
                        TextView tvState = (TextView) ViewBindings.findChildViewById(view, R.id.tvState);
                        if (tvState != null) {
                            missingId = R.id.tvTime;
                            TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                            if (tvTime != null) {
                                missingId = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (tvTitle != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    ItemInvitePrizeListBinding binding = new ItemInvitePrizeListBinding(layout, ivCover, ivIcon, tvExchange, tvInviteTitle, tvState, tvTime, tvTitle);
                                    return new PrizeViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The layout must contain all seven views, or holder creation fails here with the missing
        // view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b0Var, int i) {
        PrizeViewHolder prizeViewHolder = (PrizeViewHolder) b0Var;
        ItemInvitePrizeListBinding prizeItemBinding = prizeViewHolder.binding;
        InviteIndexBean.Prize prize = this.prizes.get(i);
        prizeItemBinding.tvInviteTitle.setText(prize.getEname());
        AppCompatImageView appCompatImageView = prizeItemBinding.ivCover;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivCover");
        ImageLoader.loadImage(appCompatImageView, prize.getPrizeCover(), 16, 1, ImageView.ScaleType.CENTER_CROP, -1, -1, AppUiKt.getColor(R.color.gray_4d4d4d_50percent));
        prizeItemBinding.tvTitle.setText(prize.getPrizeName());
        // createTime is boxed and formatted as milliseconds since the epoch, using the device's
        // default locale. A new formatter is built on each bind.
        prizeItemBinding.tvTime.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(Long.valueOf(prize.getCreateTime())));
        // State 0 shows the not-drawn text and a receive button. Every other state takes the drawn
        // branch, which chooses by prizeType.
        if (prize.getState() == 0) {
            AppCompatImageView appCompatImageView2 = prizeItemBinding.ivIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivIcon");
            ViewAnimator.fadeOutToGone(appCompatImageView2);
            prizeItemBinding.tvState.setText(TextUtilKt.getResString(R.string.no_draw));
            prizeItemBinding.tvState.setTextColor(AppUiKt.getColor(R.color.white_55percent));
            // tvState may have kept a copy or link listener from a recycled row, so it is cleared
            // here.
            prizeItemBinding.tvState.setOnClickListener(null);
            prizeItemBinding.tvExchange.setText(TextUtilKt.getResString(R.string.receive));
            prizeItemBinding.tvExchange.setBackgroundResource(R.drawable.bg_major_r14);
            InviteClickHandler inviteClickHandler = new InviteClickHandler(this, prizeViewHolder, prize);
            TextView textView = prizeItemBinding.tvExchange;
            Intrinsics.checkNotNullExpressionValue(textView, "tvExchange");
            ViewPagerUtils.setClickAction(textView, inviteClickHandler);
        } else {
            // Type 8 shows courier details, 14 an exchange code, 15 a link, and any other type a
            // plain received label.
            int prizeType = prize.getPrizeType();
            if (prizeType != 8) {
                if (prizeType != 14) {
                    if (prizeType != 15) {
                        AppCompatImageView appCompatImageView3 = prizeItemBinding.ivIcon;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivIcon");
                        ViewAnimator.fadeOutToGone(appCompatImageView3);
                        prizeItemBinding.tvState.setText(TextUtilKt.getResString(R.string.had_reward));
                        prizeItemBinding.tvState.setTextColor(AppUiKt.getColor(R.color.white_55percent));
                        // Clears a copy or link action left on tvState by an earlier binding of
                        // this holder.
                        prizeItemBinding.tvState.setOnClickListener(null);
                    } else {
                        AppCompatImageView appCompatImageView4 = prizeItemBinding.ivIcon;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "ivIcon");
                        // Link prizes show a link icon. The text opens the link and the icon
                        // copies it, each through its own action.
                        ViewAnimator.fadeIn(appCompatImageView4);
                        prizeItemBinding.ivIcon.setImageResource(R.mipmap.ic_link);
                        prizeItemBinding.tvState.setText(TextUtilKt.getResString(R.string.open_link));
                        prizeItemBinding.tvState.setTextColor(AppUiKt.getColor(R.color.white));
                        TextView textView2 = prizeItemBinding.tvState;
                        Intrinsics.checkNotNullExpressionValue(textView2, "tvState");
                        ViewPagerUtils.setClickAction(textView2, new PrizeClickAction(prize, this));
                        AppCompatImageView appCompatImageView5 = prizeItemBinding.ivIcon;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "ivIcon");
                        ViewPagerUtils.setClickAction(appCompatImageView5, new InvitePrizeCopyAction(prize, this));
                    }
                } else {
                    AppCompatImageView appCompatImageView6 = prizeItemBinding.ivIcon;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "ivIcon");
                    ViewAnimator.fadeIn(appCompatImageView6);
                    prizeItemBinding.ivIcon.setImageResource(R.mipmap.ic_copy);
                    // The exchange-code string resource is filled with prizeValue. The text and
                    // the copy icon each get a copy action.
                    String format = String.format(TextUtilKt.getResString(R.string.exchange_code), Arrays.copyOf(new Object[]{prize.getPrizeValue()}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    prizeItemBinding.tvState.setText(format);
                    prizeItemBinding.tvState.setTextColor(AppUiKt.getColor(R.color.white));
                    TextView textView3 = prizeItemBinding.tvState;
                    Intrinsics.checkNotNullExpressionValue(textView3, "tvState");
                    ViewPagerUtils.setClickAction(textView3, new PrizeCopyAction(prize));
                    AppCompatImageView appCompatImageView7 = prizeItemBinding.ivIcon;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView7, "ivIcon");
                    ViewPagerUtils.setClickAction(appCompatImageView7, new PrizeCopyHandler(prize));
                }
            } else {
                AppCompatImageView appCompatImageView8 = prizeItemBinding.ivIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView8, "ivIcon");
                ViewAnimator.fadeIn(appCompatImageView8);
                prizeItemBinding.ivIcon.setImageResource(R.mipmap.ic_copy);
                // With no express record yet, both listeners are cleared so a recycled row cannot
                // copy an earlier order number.
                if (prize.getExpress() == null) {
                    prizeItemBinding.tvState.setText(TextUtilKt.getResString(R.string.wait_express));
                    prizeItemBinding.tvState.setOnClickListener(null);
                    prizeItemBinding.ivIcon.setOnClickListener(null);
                } else {
                    // getExpress() is called a second time here. The null check above ensures it
                    // is non-null.
                    String format2 = String.format(TextUtilKt.getResString(R.string.express_num), Arrays.copyOf(new Object[]{prize.getExpress().getOrderNo()}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                    prizeItemBinding.tvState.setText(format2);
                    TextView textView4 = prizeItemBinding.tvState;
                    Intrinsics.checkNotNullExpressionValue(textView4, "tvState");
                    ViewPagerUtils.setClickAction(textView4, new CopyPrizeClickAction(prize));
                    AppCompatImageView appCompatImageView9 = prizeItemBinding.ivIcon;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView9, "ivIcon");
                    ViewPagerUtils.setClickAction(appCompatImageView9, new CopySuccessClickListener(prize));
                }
                // Applied after either sub-case, so shipped prizes always have white state text.
                prizeItemBinding.tvState.setTextColor(AppUiKt.getColor(R.color.white));
            }
            // Every drawn type shares the same look button and PrizeInviteClickHandler, whatever
            // the state area shows.
            prizeItemBinding.tvExchange.setText(TextUtilKt.getResString(R.string.cache_toast_look));
            prizeItemBinding.tvExchange.setBackgroundResource(R.drawable.bg_white_25percent_r14);
            TextView textView5 = prizeItemBinding.tvExchange;
            Intrinsics.checkNotNullExpressionValue(textView5, "tvExchange");
            ViewPagerUtils.setClickAction(textView5, new PrizeInviteClickHandler(this, prize));
        }
        // Only the outer corners of the list get rounded.
        if (this.prizes.size() == 1) {
            // A single row gets all eight radius values, so the whole card is rounded.
            ConstraintLayout constraintLayout = prizeItemBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
            ViewCornerUtils.setCornerRadii(constraintLayout, new float[]{getCornerRadius(), getCornerRadius(), getCornerRadius(), getCornerRadius(), getCornerRadius(), getCornerRadius(), getCornerRadius(), getCornerRadius()});
        } else if (i == 0) {
            // The first of several rows rounds only the first four values. The last row rounds
            // only the last four. Middle rows get all zeros explicitly, so a recycled holder loses
            // any rounding it had. For example, with 3 prizes: row 0 gets the first four, row 1
            // none, row 2 the last four.
            ConstraintLayout constraintLayout2 = prizeItemBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "root");
            ViewCornerUtils.setCornerRadii(constraintLayout2, new float[]{getCornerRadius(), getCornerRadius(), getCornerRadius(), getCornerRadius(), 0.0f, 0.0f, 0.0f, 0.0f});
        } else if (i == this.prizes.size() - 1) {
            ConstraintLayout constraintLayout3 = prizeItemBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "root");
            ViewCornerUtils.setCornerRadii(constraintLayout3, new float[]{0.0f, 0.0f, 0.0f, 0.0f, getCornerRadius(), getCornerRadius(), getCornerRadius(), getCornerRadius()});
        } else {
            ConstraintLayout constraintLayout4 = prizeItemBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout4, "root");
            ViewCornerUtils.setCornerRadii(constraintLayout4, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
        }
        // The root listener is replaced on every bind, so the ClickDispatcher always holds this
        // row's prize.
        prizeItemBinding.getRoot().setOnClickListener(new ClickDispatcher(prize, this, 1));
    }

    // Opens the card screen with all drawn prizes, starting at the one whose id matches.
    public final void openPrizeCard(String pid) {
        // Only prizes with state 1 go into the list, in their original order.
        ArrayList arrayList = new ArrayList();
        Iterator<InviteIndexBean.Prize> it = this.prizes.iterator();
        // i counts iterations only for the overflow check. i2 becomes the match's index within the
        // filtered list, not within prizes.
        int i = 0;
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i + 1;
            // Throws if the counter passes Int.MAX_VALUE and goes negative.
            if (i >= 0) {
                InviteIndexBean.Prize prize = (InviteIndexBean.Prize) next;
                if (prize.getState() == 1) {
                    arrayList.add(prize);
                    // pid is converted to a string before being compared with the argument. If
                    // nothing matches, the start position stays 0. Example: states [1, 0, 1] with
                    // a match on the third prize give a list of 2 and position 1.
                    if (Intrinsics.areEqual(String.valueOf(prize.getPid()), pid)) {
                        i2 = arrayList.size() - 1;
                    }
                }
                i = i3;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        InvitePrizeCardActivity.Companion companion = InvitePrizeCardActivity.Companion;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // With no drawn prizes, nothing is launched.
        if (arrayList.size() > 0) {
            Intent intent = new Intent(context, InvitePrizeCardActivity.class);
            // The list goes through the Serializable overload of putExtra, so each Prize must be
            // serializable for the intent to be delivered.
            intent.putExtra("data", arrayList);
            intent.putExtra("position", i2);
            context.startActivity(intent);
        }
    }

    /**
     * Stateless singleton that backs the lazy corner radius and returns asPx(22) as an Object.
     */
    public static final class RadiusProvider extends Lambda implements Function0 {
        public static final RadiusProvider INSTANCE = new RadiusProvider();

        public RadiusProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return AppUiKt.asPx(22);
        }
    }
}
