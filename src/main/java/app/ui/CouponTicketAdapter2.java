/*
 * Shows coupon tickets in a RecyclerView. updateCoupons either replaces or appends to the coupons
 * list and sends the matching change notice. onCreateViewHolder inflates item_coupon_ticket and
 * checks that its required children exist. onBindViewHolder sets the stacked covers from the
 * coupon count, a background from the show type, the texts, the expiry line and an expiring-today
 * badge, and then wires clicks. Two flags fixed at construction hide the use group and the
 * give-away button on every row, and a MorePanel is built and loads its configs as soon as the
 * adapter is constructed.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ItemCouponTicketBinding;
import app.common.ViewPagerUtils;
import app.listeners.BaseBindingActivity;
import com.renlefen.create.utils.TextUtilKt;
import app.slide.MorePanel;
import com.renlefen.create.R;
import com.renlefen.create.net.data.CouponTicketBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponTicketAdapter2 extends RecyclerView.Adapter<CouponTicketAdapter2.CouponViewHolder> {

    public static final class CouponViewHolder extends RecyclerView.ViewHolder {
        public final ItemCouponTicketBinding binding;

        public CouponViewHolder(ItemCouponTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public int selectedPosition;
    public CouponViewHolder lastHolder;
    /**
     * The host activity; it also serves as the inflation context and is passed to MorePanel.
     */
    public final BaseBindingActivity<?> context;
    /**
     * When true, rows hide groupUse and receive no row click action.
     */
    public final boolean useDisable;
    /**
     * When true, rows hide tvGiveAway, although its click listener is still set.
     */
    public final boolean giveAwayDisable;
    /**
     * Stored here; this class does not invoke it.
     */
    public final Function1<Integer, Unit> onItemClick;
    public final Function1<String, Unit> onCodeClick;
    public final ArrayList<CouponTicketBean.CouponTicketData> coupons;
    public int selectedIndex;
    public final Lazy<MorePanel> loader;

    @SuppressWarnings("unchecked")
    public CouponTicketAdapter2(BaseBindingActivity<?> context, boolean useDisable, boolean giveAwayDisable,
            Function1<? super Integer, Unit> onItemClick, Function1<? super String, Unit> onCodeClick) {
        this.context = context;
        this.useDisable = useDisable;
        this.giveAwayDisable = giveAwayDisable;
        // These casts are unchecked at runtime because function types are erased.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.onCodeClick = (Function1<String, Unit>) onCodeClick;
        coupons = new ArrayList<>();
        selectedIndex = -1;
        // Creates a MorePanel for the host activity with the arguments 8 and 2.
        loader = LazyKt.lazy(() -> new MorePanel(this.context, 8, 2));
        // Calling getValue creates the panel at once, so it is built and its configs are loaded
        // during construction rather than on first use.
        loader.getValue().loadConfigs();
    }

    // Default-argument variant of the main constructor
    public CouponTicketAdapter2(BaseBindingActivity context, boolean giveAwayDisable, int mask) {
        this(context, (mask & 2) == 0, (mask & 4) != 0 ? false : giveAwayDisable, null, null);
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateCoupons(ArrayList<CouponTicketBean.CouponTicketData> list, boolean isRefresh) {
        // With isRefresh true the list is cleared, refilled and fully refreshed; with false the
        // new items are appended and only their range is announced.
        if (isRefresh) coupons.clear();
        coupons.addAll(list);
        // When appending 3 items to 5, coupons ends with 8 items and the inserted range starts at
        // 8 - 3 = 5 with a count of 3, which covers exactly the new rows; an empty list announces
        // a range of length zero.
        if (isRefresh) notifyDataSetChanged();
        else notifyItemRangeInserted(coupons.size() - list.size(), list.size());
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        ItemCouponTicketBinding binding = holder.binding;
        // Reads the coupon at the holder's current adapter position instead of the position
        // argument.
        CouponTicketBean.CouponTicketData data = coupons.get(holder.getAdapterPosition());

        // num decides how many stacked covers show: 0 or 1 hides both extra covers, 2 shows only
        // ivCover2, and any other value, such as 5, shows both.
        switch (data.getNum()) {
            case 0:
            case 1:
                ViewAnimator.fadeOutToGone(binding.ivCover1);
                ViewAnimator.fadeOutToGone(binding.ivCover2);
                break;
            case 2:
                ViewAnimator.fadeOutToGone(binding.ivCover1);
                ViewAnimator.fadeIn(binding.ivCover2);
                break;
            default:
                ViewAnimator.fadeIn(binding.ivCover1);
                ViewAnimator.fadeIn(binding.ivCover2);
                break;
        }

        int coverRes;
        // showType 1 gives pink and 2 gives blue; any other value falls back to orange.
        switch (data.getShowType()) {
            case 1:
                coverRes = R.mipmap.coupon_ticket_bg_pink;
                break;
            case 2:
                coverRes = R.mipmap.coupon_ticket_bg_blue;
                break;
            default:
                coverRes = R.mipmap.coupon_ticket_bg_orange;
                break;
        }

        // All three covers use the same image, so the stacked cards match.
        binding.ivCover1.setImageResource(coverRes);
        binding.ivCover2.setImageResource(coverRes);
        binding.ivCover3.setImageResource(coverRes);

        binding.tvNum.setText(data.getValue());
        binding.tvUnit.setText(data.getUnit());
        binding.tvTitle.setText(data.getName());
        // endTime is epoch milliseconds, formatted as yyyy-MM-dd HH:mm in the default locale and
        // inserted into the coupon_ticket_expire string.
        binding.tvExpiresTime.setText(String.format(TextUtilKt.getResString(R.string.coupon_ticket_expire),
                new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm",
                        Locale.getDefault()
                ).format(Long.valueOf(data.getEndTime()))
        ));

        // the "expiring" badge shows when the end time falls on today
        Calendar now = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(data.getEndTime());
        // Year, month and day-of-month must all match, both read in the device's default time
        // zone, so an end at 23:59 today shows the badge and an end at 00:01 tomorrow does not.
        ViewAnimator.setVisibleOrGone(binding.tvExpiring,
                now.get(Calendar.YEAR) == end.get(Calendar.YEAR)
                        && now.get(Calendar.MONTH) == end.get(Calendar.MONTH)
                        && now.get(Calendar.DAY_OF_MONTH) == end.get(Calendar.DAY_OF_MONTH), 0L);
        // Both flags are fixed per adapter, so every row shows or hides these views the same way.
        ViewAnimator.setVisibleOrGone(binding.groupUse, !useDisable, 0L);
        ViewAnimator.setVisibleOrGone(binding.tvGiveAway, !giveAwayDisable, 0L);

        // The whole row becomes a select target only when use is allowed; the action receives the
        // coupon, this adapter and the holder.
        if (!useDisable) {
            ViewPagerUtils.setClickAction(binding.getRoot(), new CouponTicketSelectAction(data, this, holder));
        }

        // Set on every bind, even when giveAwayDisable hides the button.
        binding.tvGiveAway.setOnClickListener(new CouponClick(data, this, holder, 0));
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_coupon_ticket, parent, false);

        // missingId tracks each lookup in order, so the exception names the first absent view;
        // textView10, tvQrcode, tvUse and view are only checked for presence and are not kept in
        // the binding.
        int missingId = R.id.groupUse;
        Group groupUse = (Group) ViewBindings.findChildViewById(view, R.id.groupUse);
        if (groupUse != null) {
            missingId = R.id.ivCover1;
            AppCompatImageView ivCover1 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivCover1);
            if (ivCover1 != null) {
                missingId = R.id.ivCover2;
                AppCompatImageView ivCover2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivCover2);
                if (ivCover2 != null) {
                    missingId = R.id.ivCover3;
                    AppCompatImageView ivCover3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivCover3);
                    if (ivCover3 != null) {
                        missingId = R.id.textView10;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView10) != null) {
                            missingId = R.id.tvExpiresTime;
                            TextView tvExpiresTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvExpiresTime);
                            if (tvExpiresTime != null) {
                                missingId = R.id.tvExpiring;
                                TextView tvExpiring = (TextView) ViewBindings.findChildViewById(view, R.id.tvExpiring);
                                if (tvExpiring != null) {
                                    missingId = R.id.tvGiveAway;
                                    TextView tvGiveAway = (TextView) ViewBindings.findChildViewById(view, R.id.tvGiveAway);
                                    if (tvGiveAway != null) {
                                        missingId = R.id.tvNum;
                                        TextView tvNum = (TextView) ViewBindings.findChildViewById(view, R.id.tvNum);
                                        if (tvNum != null) {
                                            missingId = R.id.tvQrcode;
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.tvQrcode) != null) {
                                                missingId = R.id.tvTitle;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    missingId = R.id.tvUnit;
                                                    TextView tvUnit = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tvUnit);
                                                    if (tvUnit != null) {
                                                        missingId = R.id.tvUse;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvUse)
                                                                != null) {
                                                            missingId = R.id.view;
                                                            if (ViewBindings.findChildViewById(view, R.id.view) != null) {
                                                                // The layout root must be a ConstraintLayout, or
                                                                // this cast throws ClassCastException.
                                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                                ItemCouponTicketBinding binding = new ItemCouponTicketBinding(layout, groupUse,
                                                                        ivCover1, ivCover2, ivCover3, tvExpiresTime,
                                                                        tvExpiring, tvGiveAway, tvNum, tvTitle, tvUnit);
                                                                return new CouponViewHolder(binding);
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
        // Reached only when a lookup returned null; throws a NullPointerException carrying that
        // view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
