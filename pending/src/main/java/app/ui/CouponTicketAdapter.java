package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CouponTicketBinding;
import com.renlefen.create.R;
import com.renlefen.create.net.data.CouponTicketBean;
import com.renlefen.create.utils.TextUtilKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;

/**
 * Shows coupon usage records with a title, the goods name and the time of use.
 */
public final class CouponTicketAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<CouponTicketBean.CouponTicketData> items;

    public static final class CouponTicketViewHolder extends RecyclerView.ViewHolder {
        public final CouponTicketBinding binding;

        public CouponTicketViewHolder(CouponTicketBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public CouponTicketAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_coupon_ticket_record, parent, false);
        int i2 = R.id.tvSubTitle;
        TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubTitle);
        if (tvSubTitle != null) {
            i2 = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTime);
            if (tvTime != null) {
                i2 = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                if (tvTitle != null) {
                    i2 = R.id.tvUsed;
                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tvUsed) != null) {
                        i2 = R.id.view7;
                        if (ViewBindings.findChildViewById(inflate, R.id.view7) != null) {

                            return new CouponTicketViewHolder(new CouponTicketBinding((ConstraintLayout) inflate, tvSubTitle, tvTime, tvTitle));
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponTicketBinding binding = ((CouponTicketViewHolder) holder).binding;
        CouponTicketBean.CouponTicketData data = this.items.get(position);
        binding.tvTitle.setText(data.getTitle());

        TextView textView = binding.tvSubTitle;

        String string = TextUtilKt.getResString(R.string.used_goods);

        // used_goods is formatted with the goods name as its only argument.
        textView.setText(String.format(string, Arrays.copyOf(new Object[]{data.getGoodsName()}, 1)));
        TextView textView2 = binding.tvTime;

        // useTime is formatted as milliseconds since the epoch. The result uses the device's
        // default locale and time zone.
        String string2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Long.valueOf(data.getUseTime()));

        textView2.setText(string2);
    }
}
