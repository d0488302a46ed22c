/*
 * Horizontal list of square index cards. Each bound card shows a rounded image, a subtitle and a
 * title from the item at its position, and gets a ContentImageClickListener for that position and
 * holder. The image is usually the item's cover. A pseudo-random draw seeded from seed plus the
 * position can show the gift image instead, so a position gets the same choice each time it is
 * rebound.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.IndexHorizontalSquareItemBigBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import com.renlefen.create.R;
import com.renlefen.create.net.data.IndexDataBean;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class HorizontalSquareAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<IndexDataBean.IndexContentDataBean> items;
    /**
     * The base seed. Adding the position gives each card its own repeatable random draw for this
     * adapter instance.
     */
    public final long seed;

    public static final class SquareViewHolder extends RecyclerView.ViewHolder {
        public final IndexHorizontalSquareItemBigBinding binding;

        public SquareViewHolder(IndexHorizontalSquareItemBigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The list reference is kept, not copied, so the caller's later changes appear after a notify.
     */
    public HorizontalSquareAdapter(Context context, List<IndexDataBean.IndexContentDataBean> items, long seed) {
        this.context = context;
        this.items = items;
        this.seed = seed;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.index_horizontal_square_item_big, parent, false);
        // i2 names the view being looked up and is used in the exception if that view is missing.
        int i2 = R.id.content_img;
        AppCompatImageView contentImg = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.content_img);
        if (contentImg != null) {
            i2 = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
            if (subtitle != null) {
                i2 = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                if (title != null) {
                    return new SquareViewHolder(new IndexHorizontalSquareItemBigBinding((ConstraintLayout) inflate, contentImg, subtitle, title));
                }
            }
        }
        // For example, if subtitle is missing, i2 is R.id.subtitle and the message names it.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SquareViewHolder holder = (SquareViewHolder) viewHolder;
        // Worked case: with seed 100 at position 3, Random(103).nextInt(0, 100) yields a value in
        // 0..99. Only a value below 10, with a non-blank gift, selects the gift; otherwise the
        // cover is used. A blank gift skips the draw entirely.
        ImageView contentImg = holder.binding.contentImg;
        // The alternate image is shown for roughly one item in ten, picked per position from the seed.
        ImageLoader.loadRoundedImage(contentImg,
                StringsKt.isBlank(this.items.get(position).getGift()) || kotlin.random.RandomKt.Random(this.seed + position).nextInt(0, 100) >= 10
                        ? this.items.get(position).getCover() : this.items.get(position).getGift(),
                AppUiKt.dpToPx(16.0F));
        holder.binding.subtitle.setText(this.items.get(position).getSubtitle());
        holder.binding.title.setText(this.items.get(position).getTitle());
        // The holder is passed along with the position, and each bind replaces the previous
        // listener.
        holder.binding.getRoot().setOnClickListener(new ContentImageClickListener(this, position, holder));
    }
}
