/*
 * RecyclerView adapter over a caller-supplied list of resource entries, shown as grid rows with
 * cover, name, series, a divider and a price action. A null entry is faded out to gone instead of
 * bound, and a present entry is faded in, so a recycled row hidden for a null slot becomes visible
 * again. The price label and coin icon come from ContentHelper.createResourceButtonDefault, and a
 * row click goes through ItemClickRouter with kind 0, which opens the detail screen.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import app.binding.GridItemBinding;
import app.common.AppUiKt;
import app.common.ContentHelper;
import app.common.ImageLoader;
import app.common.ResourcePrice;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.List;

public final class ResourceListAdapter extends RecyclerView.Adapter<ResourceListAdapter.ResourceListHolder> {

    public final Context context;
    /**
     * The constructor stores the caller's list directly, so changes to it show on the next bind,
     * and the item count is its size.
     */
    public final List<ResourceDetailBean.ResourceDetailData> items;

    public ResourceListAdapter(Context context, List<ResourceDetailBean.ResourceDetailData> data) {
        this.context = context;
        this.items = data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ResourceListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResourceListHolder(GridItemBinding.inflate(LayoutInflater.from(this.context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ResourceListHolder holder, int position) {
        final ResourceDetailBean.ResourceDetailData item = items.get(position);
        if (item == null) {
            final ConstraintLayout root = holder.binding.getRoot();
            ViewAnimator.fadeOutToGone(root);
        } else {
            final ConstraintLayout root2 = holder.binding.getRoot();
            ViewAnimator.fadeIn(root2);
            // The divider is hidden only on the last position; with 5 items, position 4 gets
            // visible set to false and positions 0 to 3 get true.
            boolean visible = !(position == this.getItemCount() - 1);
            String s = item.getCoverImage();
            // A missing cover URL goes to the loader as an empty string instead of null.
            if (s == null) {
                s = "";
            }
            final AppCompatImageView b = holder.binding.contentImg;
            ImageLoader.loadImage(b, s, 8, 1, ImageView.ScaleType.CENTER_CROP);
            holder.binding.title.setText(item.getMoldName());
            final ResourceDetailBean.ResourceSeries series = item.getSeries();
            holder.binding.subtitle.setText(series == null ? null : series.getName());
            final View line = holder.binding.line;
            ViewAnimator.setVisibleOrGone(line, visible, 0L);
            final String s2 = item.getMoId();
            // A null id is replaced by an empty string before the price button is computed.
            final ResourcePrice rp = ContentHelper.createResourceButtonDefault(s2 == null ? "" : s2, item.getState(), item.getOpenStatus(), item.getSalePrice(), item.getIsHave(), item.getFunc());
            ViewAnimator.setVisibleOrGone(holder.binding.pCoinIcon, rp.isPCoin, 0L);
            final AppCompatImageView b2 = holder.binding.pCoinIcon;
            AppUiKt.setMajorSolid(b2);
            holder.binding.action.setText(rp.price);
            // Each bind builds a new router that captures the current item object, so a click acts
            // on the entry bound most recently.
            holder.binding.getRoot().setOnClickListener(new ItemClickRouter(this, item, 0));
        }
    }

    public static final class ResourceListHolder extends RecyclerView.ViewHolder {

        public final GridItemBinding binding;

        public ResourceListHolder(final GridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
