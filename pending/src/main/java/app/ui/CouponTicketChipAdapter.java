/*
 * Shows a list of coupon records as chips, one row per entry of the coupons list, which starts
 * empty and is filled by callers through the public field. Item views are inflated from one layout
 * and wrapped in a binding only after each of the four required children is found; otherwise
 * creation fails with the missing view's resource name. Binding a row fills in its remark, count
 * and creation time, and tints its icon.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ItemCouponTicketChipBinding;
import app.common.AppUiKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.CouponTicketChipBean;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class CouponTicketChipAdapter extends RecyclerView.Adapter<CouponTicketChipAdapter.CouponTicketViewHolder> {
    public final Context context;
    /**
     * Backing data for getItemCount and onBindViewHolder; the adapter itself never adds to it, so
     * callers that change it must also notify the adapter.
     */
    public final ArrayList<CouponTicketChipBean.CouponTicketChipData> coupons;

    public CouponTicketChipAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.coupons = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.coupons.size();
    }

    @NonNull
    @Override
    public CouponTicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_coupon_ticket_chip, parent, false);
        // Look up every child of the item layout; the first missing one is reported by its resource name
        int missingId = R.id.ivIcon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
        if (ivIcon != null) {
            // missingId is moved ahead before each lookup, so if tvNum is absent the message names
            // tvNum rather than ivIcon.
            missingId = R.id.tvNum;
            TextView tvNum = (TextView) ViewBindings.findChildViewById(view, R.id.tvNum);
            if (tvNum != null) {
                missingId = R.id.tvSubTitle;
                TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubTitle);
                if (tvSubTitle != null) {
                    missingId = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        // The cast requires the layout's root element to be a ConstraintLayout;
                        // any other root throws ClassCastException here.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        ItemCouponTicketChipBinding binding = new ItemCouponTicketChipBinding(layout, ivIcon, tvNum, tvSubTitle, tvTitle);
                        return new CouponTicketViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponTicketViewHolder holder, int position) {
        ItemCouponTicketChipBinding binding = holder.binding;
        // The row is read at the holder's current adapter position, not at the position argument.
        CouponTicketChipBean.CouponTicketChipData couponTicketChipData = this.coupons.get(holder.getAdapterPosition());

        binding.tvTitle.setText(couponTicketChipData.getRemark());
        // The count is shown as its plain decimal string, so 3 becomes "3".
        binding.tvNum.setText(String.valueOf(couponTicketChipData.getNum()));
        // A new formatter is built on every bind using the device locale; the pattern gives a
        // four-digit year and minutes on a 24-hour clock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        String dateStr = sdf.format(couponTicketChipData.getCreateTime());
        binding.tvSubTitle.setText(dateStr);

        ImageView ivIcon = binding.ivIcon;
        Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
        int color = AppUiKt.getColor(R.color.pink_ff60dd);
        // The same pink is passed as both gradient ends, so the icon gets one flat color.
        ViewAnimator.applyGradientToImage(ivIcon, color, color);
    }

    public static final class CouponTicketViewHolder extends RecyclerView.ViewHolder {
        public final ItemCouponTicketChipBinding binding;

        public CouponTicketViewHolder(@NonNull ItemCouponTicketChipBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
