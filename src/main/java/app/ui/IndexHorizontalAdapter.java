/*
 * RecyclerView adapter for content cards, each with a rounded image, a title and a subtitle taken
 * from the list given at construction. The seed makes the choice between an item's gift image and
 * its cover repeatable, so for a given seed and position every bind loads the same image and
 * scrolling does not flip it. Taps go to ActionClickListener3 with action 0, which receives the
 * adapter, the position and the holder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.databinding.IndexHorizontalItemSmallBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import com.renlefen.create.R;
import com.renlefen.create.net.data.IndexDataBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.RandomKt;
import kotlin.text.StringsKt;

import java.util.List;

public final class IndexHorizontalAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Held by reference as passed in, with no copy made here; getItemCount follows its size.
     */
    public final List<IndexDataBean.IndexContentDataBean> items;
    /**
     * Added to the position to seed Random, so each position gets its own draw and that draw stays
     * fixed.
     */
    public final long seed;

    public IndexHorizontalAdapter(Context context, List<IndexDataBean.IndexContentDataBean> data, long seed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.items = data;
        this.seed = seed;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int imgIndex) {
        // For example, with seed 100 at position 3, Random(103).nextInt(0, 100) gives the same
        // value on every bind. The gift is used only if that value is below 10 and the gift string
        // is not blank; otherwise the cover is loaded.
        HorizontalItemViewHolder viewHolder = (HorizontalItemViewHolder) holder;
        // Items with a gift image show it about one time in ten, picked from the seed and position
        ImageLoader.loadRoundedImage(viewHolder.binding.contentImg, !StringsKt.isBlank(this.items.get(imgIndex).getGift()) && RandomKt.Random(this.seed + (long)imgIndex).nextInt(0, 100) < 10 ? this.items.get(imgIndex).getGift() : this.items.get(imgIndex).getCover(), AppUiKt.dpToPx(16.0F));
        viewHolder.binding.title.setText(this.items.get(imgIndex).getTitle());
        viewHolder.binding.subtitle.setText(this.items.get(imgIndex).getSubtitle());
        // The listener captures imgIndex as it was at bind time, together with the holder.
        viewHolder.binding.getRoot().setOnClickListener(new ActionClickListener3(this, imgIndex, viewHolder, 0));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.index_horizontal_item_small, parent, false);
        // missingId tracks which lookup is running, so the exception names the first missing
        // child: content_img, then subtitle, then title.
        int missingId = R.id.content_img;
        AppCompatImageView contentImg = ViewBindings.findChildViewById(view, R.id.content_img);
        if (contentImg != null) {
            missingId = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(view, R.id.subtitle);
            if (subtitle != null) {
                missingId = R.id.title;
                TextView title = ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    IndexHorizontalItemSmallBinding binding = new IndexHorizontalItemSmallBinding(root, contentImg, subtitle, title);
                    return new HorizontalItemViewHolder(binding);
                }
            }
        }

        // Thrown when the inflated layout lacks a required child view, with that child's resource
        // name in the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Keeps the row binding so that bind code can reach the image, the title and the subtitle.
     */
    public static final class HorizontalItemViewHolder extends RecyclerView.ViewHolder {
        public final IndexHorizontalItemSmallBinding binding;

        public HorizontalItemViewHolder(IndexHorizontalItemSmallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
