/*
 * Adapter for a horizontal list of index content items, each shown with a rounded image, title and
 * subtitle. The seed is combined with each position to decide whether an item with a gift image
 * shows that image or its cover. The choice therefore stays the same whenever that position is
 * bound again with the same seed. Tapping a row goes to a ClickHandler built with this adapter,
 * the position and the holder.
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

import com.renlefen.create.databinding.IndexHorizontalSquareItemSmallBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import com.renlefen.create.R;
import com.renlefen.create.net.data.IndexDataBean;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class IndexContentAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<IndexDataBean.IndexContentDataBean> data;
    /**
     * Offset added to each position to seed the per-row random draw; changing it can change which
     * rows show their gift.
     */
    public final long seed;

    public IndexContentAdapter(Context context, List<IndexDataBean.IndexContentDataBean> list, long seed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "data");
        this.context = context;
        this.data = list;
        this.seed = seed;
    }

    @Override
    public final int getItemCount() {
        return data.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(context).inflate(R.layout.index_horizontal_square_item_small, viewGroup, false);
        // i2 tracks the view being looked up so the exception names the first missing one.
        int i2 = R.id.content_img;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.content_img);
        if (appCompatImageView != null) {
            i2 = R.id.subtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
            if (textView != null) {
                i2 = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                if (textView2 != null) {
                    return new IndexViewHolder(new IndexHorizontalSquareItemSmallBinding((ConstraintLayout) inflate, appCompatImageView, textView, textView2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        IndexViewHolder indexViewHolder = (IndexViewHolder) viewHolder;
        AppCompatImageView appCompatImageView = indexViewHolder.binding.contentImg;
        // A blank gift always shows the cover. Otherwise Random(i + seed).nextInt(0, 100) yields 0
        // to 99: values 10 and above pick the cover, 0 to 9 the gift. With seed 5 at position 3
        // the generator is Random(8), giving the same draw on every bind of that row.
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.binding.contentImg");
        // Items with a gift image show it in roughly one of ten cases, chosen by a seeded random per position
        ImageLoader.loadRoundedImage(appCompatImageView, StringsKt.isBlank(this.data.get(i).getGift()) ? this.data.get(i).getCover() : ((float) kotlin.random.RandomKt.Random(((long) i) + this.seed).nextInt(0, 100)) >= 10.0f ? this.data.get(i).getCover() : this.data.get(i).getGift(), AppUiKt.dpToPx(14.0f));
        indexViewHolder.binding.title.setText(this.data.get(i).getTitle());
        indexViewHolder.binding.subtitle.setText(this.data.get(i).getSubtitle());
        // Position i is captured in the handler at bind time.
        indexViewHolder.binding.getRoot().setOnClickListener(new ClickHandler(this, i, indexViewHolder, 0));
    }

    public static final class IndexViewHolder extends RecyclerView.ViewHolder {
        public final IndexHorizontalSquareItemSmallBinding binding;

        public IndexViewHolder(IndexHorizontalSquareItemSmallBinding indexHorizontalSquareItemSmallBinding) {
            super(indexHorizontalSquareItemSmallBinding.getRoot());
            this.binding = indexHorizontalSquareItemSmallBinding;
        }
    }
}
