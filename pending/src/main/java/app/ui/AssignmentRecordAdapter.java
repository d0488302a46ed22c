/*
 * Binds reward records from records to rows of the integral record item layout. Each row shows an
 * icon and reward text chosen by prize type, with icon and text tinted in one colour also picked
 * by that type. It also shows the remark and the creation time. Callers fill the public records
 * list, and the item count follows its size.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.AssignmentRecordBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.anim.ViewAnimator;
import app.binding.IntegralRecordItemBinding;
import app.common.AppUiKt;

public final class AssignmentRecordAdapter extends RecyclerView.Adapter<AssignmentRecordAdapter.RecordViewHolder> {

    public static final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final IntegralRecordItemBinding binding;

        public RecordViewHolder(IntegralRecordItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final Context context;
    /**
     * Filled by callers. The adapter only reads it by position and never changes it, so callers
     * must notify the adapter after changing it.
     */
    public final ArrayList<AssignmentRecordBean.MissionRecord> records = new ArrayList<>();

    public AssignmentRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IntegralRecordItemBinding binding = IntegralRecordItemBinding.inflate(LayoutInflater.from(context), parent);
        return new RecordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        IntegralRecordItemBinding binding = holder.binding;
        // Reads by the holder's adapter position rather than by the position argument.
        AssignmentRecordBean.MissionRecord data = records.get(holder.getAdapterPosition());
        binding.ivIcon.setImageResource(
                AppUiKt.getGiftIcon(data.getPrizeType())
        );
        // The helper receives the prize type, the prize value divided by 100 and the prize name,
        // and builds the shown text from them.
        binding.tvNum.setText(
                AppUiKt.formatRewardText(
                        data.getPrizeType(),
                        data.getPrizeValue() / 100,
                        data.getPrizeName()
                )
        );
        ImageView iv = null;
        // White is the fallback colour for any prize type other than 10 and 11.
        int colorRes = R.color.white;
        switch (data.getPrizeType()) {
            case 10: {
                iv = binding.ivIcon;
                colorRes = R.color.major_color;
                break;
            }
            case 11: {
                iv = binding.ivIcon;
                colorRes = R.color.purple_9660ff;
                break;
            }
            default: {
                iv = binding.ivIcon;
                break;
            }
        }
        int color = AppUiKt.getColor(colorRes);
        // The same colour is passed as both gradient ends, so the icon gets a flat tint. The text
        // below uses that colour too.
        ViewAnimator.applyGradientToImage(
                iv,
                color,
                color
        );
        AppUiKt.setTextSolidColor(binding.tvNum, AppUiKt.getColor(colorRes));
        binding.tvTitle.setText(data.getRemarkt());
        // A new formatter is made on each bind, using the device's default locale and a 24-hour
        // clock, so a time at 2 PM shows as 14:00.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        binding.tvTime.setText(format.format(data.getCreateTime()));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
