package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.net.data.InviteRecordListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.binding.InviteRecordBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts with an empty records list. Rows appear only after the caller fills records and notifies
 * the adapter.
 */
public final class InviteRecordAdapter extends RecyclerView.Adapter<InviteRecordAdapter.RecordViewHolder> {
    public final Context context;
    public final ArrayList<InviteRecordListBean.Record> records;

    public InviteRecordAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.records = new ArrayList<>();
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.item_invite_record_list, parent, false);
        // missingId moves ahead before each lookup, so the exception names the first required view
        // that is absent.
        int missingId = R.id.ivAvatar;
        ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAvatar);
        if (ivAvatar != null) {
            missingId = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
            if (tvName != null) {
                missingId = R.id.tvTime;
                TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                if (tvTime != null) {
                    InviteRecordBinding binding = new InviteRecordBinding((ConstraintLayout) view, ivAvatar, tvName, tvTime);
                    return new RecordViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        InviteRecordBinding binding = holder.binding;
        InviteRecordListBean.Record record = records.get(position);
        // Striped rows: even positions get the white 10 percent background and odd ones are
        // transparent. Both branches set a color, so a recycled row never keeps the other stripe.
        if (position % 2 == 0) {
            binding.root.setBackgroundColor(AppUiKt.getColor(R.color.white_10percent));
        } else {
            binding.root.setBackgroundColor(AppUiKt.getColor(R.color.transparent));
        }
        binding.tvName.setText(record.getName());

        ImageView avatarView = binding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(avatarView, "ivAvatar");
        ImageLoader.loadImage(avatarView, record.getHead(), 18, 1, ImageView.ScaleType.CENTER_CROP, -1, -1, AppUiKt.getColor(R.color.white));

        // A new formatter is built per bind. Date and time use the device's default locale and
        // time zone, at minute precision.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // The Long is read as milliseconds since the epoch, which is how SimpleDateFormat treats a
        // Number.
        binding.tvTime.setText(sdf.format(Long.valueOf(record.getCreateTime())));
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    public static final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final InviteRecordBinding binding;

        public RecordViewHolder(InviteRecordBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
