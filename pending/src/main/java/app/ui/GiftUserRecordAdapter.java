/*
 * Shows gift user records in a RecyclerView list. Callers fill the public records list and
 * getItemCount reports its size. onCreateViewHolder inflates the row layout and checks that its
 * four text views exist before wrapping them in a binding, and onBindViewHolder fills one row from
 * the record at that position. The showPrize flag is fixed at construction and decides, for every
 * row, whether the prize name is filled in or faded out to gone.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import app.binding.GiftUserRightBinding;
import app.common.AppUiKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GiftUserRecordBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class GiftUserRecordAdapter extends RecyclerView.Adapter<GiftUserRecordAdapter.UserRecordViewHolder> {

    public static final class UserRecordViewHolder extends RecyclerView.ViewHolder {
        public final GiftUserRightBinding binding;

        public UserRecordViewHolder(GiftUserRightBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Set once per adapter, so every bound row gets the same prize handling.
     */
    public final boolean showPrize;
    public final Context context;
    /**
     * Callers fill this list directly; the adapter sends no change notices of its own, so whoever
     * edits the list must call the notify methods.
     */
    public final ArrayList<GiftUserRecordBean.UserPool> records;

    public GiftUserRecordAdapter(boolean showPrize, Context context) {
        this.showPrize = showPrize;
        this.context = context;
        records = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(UserRecordViewHolder holder, int position) {
        GiftUserRightBinding binding = holder.binding;
        GiftUserRecordBean.UserPool record = records.get(position);

        // Stripes rows by index parity: positions 0, 2 and 4 get black_1c1c1e, and positions 1, 3
        // and 5 get color_232326.
        binding.imageView15.setBackgroundColor(AppUiKt.color(position % 2 == 0 ? R.color.black_1c1c1e : R.color.color_232326));

        // A state of 0 shows a dash; any other state formats updateTime as epoch milliseconds in
        // the pattern yyyy-MM-dd HH:mm, using the device's default locale.
        binding.tvTime.setText(record.getState() == 0 ? "-"
                : new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm",
                        Locale.getDefault()
                ).format(Long.valueOf(record.getUpdateTime())));

        // Joins nickname and id in parentheses, so nickname "abc" with nickId 42 shows "abc(42)".
        binding.tvName.setText(record.getNickName() + "(" + record.getNickId() + ")");
        binding.tvNo.setText(String.valueOf(record.getId()));

        // Because showPrize never changes, a recycled row that was faded to gone never has to be
        // made visible again.
        if (showPrize) {
            binding.tvPrizeName.setText(record.getPrizeName());
        } else {
            ViewAnimator.fadeOutToGone(binding.tvPrizeName);
        }
    }

    @Override
    public UserRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the row unattached, because RecyclerView attaches rows itself.
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_gift_add_user_right, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // missingId always holds the id currently being looked up, in the order tvName, tvNo,
        // tvPrizeName, tvTime, so a failed lookup reports exactly which view is absent.
        int missingId = R.id.tvName;
        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
        if (tvName != null) {
            missingId = R.id.tvNo;
            TextView tvNo = (TextView) ViewBindings.findChildViewById(view, R.id.tvNo);
            if (tvNo != null) {
                missingId = R.id.tvPrizeName;
                TextView tvPrizeName = (TextView) ViewBindings.findChildViewById(view, R.id.tvPrizeName);
                if (tvPrizeName != null) {
                    missingId = R.id.tvTime;
                    TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                    if (tvTime != null) {
                        // The root ConstraintLayout fills the first two constructor arguments of
                        // the binding.
                        return new UserRecordViewHolder(
                                new GiftUserRightBinding(layout, layout, tvName, tvNo, tvPrizeName, tvTime));
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the exception names that view's
        // resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
