/*
 * Lists the resource entries of includeData's target as outer rows, each with a title, an icon, an
 * image total and a nested RecyclerView. Binding a row adds up the images across that entry's
 * groups and formats the sum into tvNum. It also gives the nested list a new ResourceGroupAdapter
 * over those groups. The row count and every bind read includeData, which is fixed at
 * construction.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.net.data.MoldIncludeResourceBean;

import com.renlefen.create.databinding.IncludeResourceOuterItemBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import com.fenredex.ui.recycerview.SpaceItemDecoration;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class IncludeResourceAdapter extends RecyclerView.Adapter<IncludeResourceAdapter.OuterViewHolder> {
    public final MoldIncludeResourceBean.MoldIncludeResRootData includeData;
    public final Context context;

    public IncludeResourceAdapter(Context context, MoldIncludeResourceBean.MoldIncludeResRootData includeData) {
        Intrinsics.checkNotNullParameter(includeData, "includeData");
        this.context = context;
        this.includeData = includeData;
    }

    @Override
    public OuterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.include_resource_outer_item, parent, false);
        // missingId is updated before each lookup, so the exception names the first of icon, rec,
        // title and tvNum that was not found.
        int missingId = R.id.icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            missingId = R.id.rec;
            RecyclerView rec = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rec);
            if (rec != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    missingId = R.id.tvNum;
                    TextView tvNum = (TextView) ViewBindings.findChildViewById(view, R.id.tvNum);
                    if (tvNum != null) {
                        IncludeResourceOuterItemBinding binding = new IncludeResourceOuterItemBinding((ConstraintLayout) view, icon, rec, title, tvNum);
                        return new OuterViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(OuterViewHolder holder, int position) {
        // total adds up the image list sizes over all groups of this row, and groups with a null
        // image list add nothing. For groups with 3, null and 2 images the total is 5.
        int total = 0;
        holder.binding.title.setText(includeData.getTarget().getResources().get(position).getTitle());

        for (MoldIncludeResourceBean.MoldIncludeResChild child : includeData.getTarget().getResources().get(position).getGroup()) {
            if (child.getImg() == null) {
                continue;
            }
            total = (total + child.getImg().size());
        }
        String format = TextUtilKt.getResString(R.string.total_style);
        // The total_style string is formatted with the total as its single argument, and
        // StringFormatter puts the result on tvNum.
        StringFormatter.setFormattedText(new Object[]{total}, 1, format, "format(format, *args)", holder.binding.tvNum);

        AppCompatImageView iconView = holder.binding.icon;
        Intrinsics.checkNotNullExpressionValue(iconView, "holder.binding.icon");
        ImageLoader.loadImage(iconView, includeData.getTarget().getResources().get(position).getIcon());

        // A new nested adapter is set on every bind, so a recycled row shows only the groups of
        // its new position.
        holder.binding.rec.setAdapter(new ResourceGroupAdapter(context, includeData.getTarget().getResources().get(position).getGroup()));
        // The spacing decoration is added only on a holder's first bind. Recycled holders already
        // carry it, and adding it on every bind would stack copies and widen the gaps.
        if (holder.binding.rec.getItemDecorationCount() == 0) {
            holder.binding.rec.addItemDecoration(new SpaceItemDecoration(0, 0, 0, (int) AppUiKt.dpToPx(10), new Rect(), new Rect()));
        }
    }

    @Override
    public int getItemCount() {
        return includeData.getTarget().getResources().size();
    }

    public static final class OuterViewHolder extends RecyclerView.ViewHolder {
        public final IncludeResourceOuterItemBinding binding;

        public OuterViewHolder(IncludeResourceOuterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
