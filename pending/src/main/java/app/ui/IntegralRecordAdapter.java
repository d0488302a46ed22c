/*
 * Lists point records in a RecyclerView, one row per entry of the records list. That list starts
 * empty and is read directly by the count and by each bind. Rows are inflated through
 * IntegralRecordItemBinding. Each bind tints the icon and fills the title, a signed amount and a
 * formatted creation time.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import app.binding.IntegralRecordItemBinding;
import app.common.AppUiKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.IntegralRecordBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class IntegralRecordAdapter extends RecyclerView.Adapter<IntegralRecordAdapter.IntegralRecordHolder> {
    public final Context context;
    public final ArrayList<IntegralRecordBean.IntegralRecordData> records;

    public static final class IntegralRecordHolder extends RecyclerView.ViewHolder {
        public final IntegralRecordItemBinding binding;

        public IntegralRecordHolder(IntegralRecordItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public IntegralRecordAdapter(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    @Override
    public IntegralRecordHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(this.context);
        return new IntegralRecordHolder(IntegralRecordItemBinding.inflate(from, parent));
    }

    @Override
    public void onBindViewHolder(IntegralRecordHolder holder, int i) {
        String format;
        IntegralRecordItemBinding integralRecordItemBinding = holder.binding;
        // Uses the holder's current adapter position rather than the position argument, so the
        // record matches where the holder sits at bind time.
        IntegralRecordBean.IntegralRecordData integralRecordData = this.records.get(holder.getAdapterPosition());
        IntegralRecordBean.IntegralRecordData integralRecordData2 = integralRecordData;
        ImageView ivIcon = integralRecordItemBinding.ivIcon;
        // The same colour is passed as both gradient ends, so the icon gets one uniform purple
        // tint.
        int color = AppUiKt.getColor(R.color.purple_9660ff);
        ViewAnimator.applyGradientToImage(ivIcon, color, color);
        integralRecordItemBinding.tvTitle.setText(integralRecordData2.getRemarkt());
        TextView textView = integralRecordItemBinding.tvNum;
        // The amount is shown divided by 100 with an explicit sign
        if (integralRecordData2.getNum() >= 0) {
            // Zero counts as non-negative and is shown with a '+'.
            StringBuilder sb2 = new StringBuilder();
            sb2.append('+');
            sb2.append(integralRecordData2.getNum() / 100);
            format = sb2.toString();
        } else {
            // A negative value is written from its absolute value after an explicit '-', so the
            // sign does not appear twice.
            StringBuilder sb3 = new StringBuilder();
            sb3.append('-');
            sb3.append(Math.abs(integralRecordData2.getNum()) / 100);
            format = sb3.toString();
        }
        textView.setText(format);
        // The creation time is boxed into a Long, which SimpleDateFormat treats as epoch
        // milliseconds, formatted in the default locale and time zone. A new formatter is built on
        // every bind.
        integralRecordItemBinding.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Long.valueOf(integralRecordData2.getCreateTime())));
    }
}
