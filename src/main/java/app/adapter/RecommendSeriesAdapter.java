/*
 * Binds resource detail entries to rows with a cover image and a mold name. onCreateViewHolder
 * checks ivCover and tvTitle and wraps them, with the ConstraintLayout root, in
 * ItemRecommendSeriesInnerBinding. onBindViewHolder reads that binding's content, footer and group
 * fields, casting them to ImageView, TextView and ConstraintLayout. A row click hands this
 * adapter, the entry and type 1 to MultiClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.databinding.ItemRecommendSeriesInnerBinding;
import app.common.ImageLoader;
import app.ui.MultiClickListener;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.ArrayList;

public final class RecommendSeriesAdapter extends RecyclerView.Adapter<RecommendSeriesAdapter.SeriesViewHolder> {
    public final Context context;
    /**
     * getItemCount and onBindViewHolder index into this list directly.
     */
    public final ArrayList<ResourceDetailBean.ResourceDetailData> items;

    public RecommendSeriesAdapter(Context context, ArrayList<ResourceDetailBean.ResourceDetailData> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(SeriesViewHolder seriesViewHolder, int i) {
        ItemRecommendSeriesInnerBinding binding = seriesViewHolder.binding;
        ResourceDetailBean.ResourceDetailData item = this.items.get(i);
        ResourceDetailBean.ResourceDetailData resourceDetailData = item;
        // The content field must hold an ImageView or the cast throws; the getA0Image URL loads
        // into it with no bitmap callback.
        ImageView ivCover = (ImageView)binding.content;
        ImageLoader.loadImage(ivCover, resourceDetailData.getA0Image(), 12, 1, ImageView.ScaleType.CENTER_CROP);
        ((TextView)binding.footer).setText(resourceDetailData.getMoldName());
        ((ConstraintLayout)binding.group).setOnClickListener(new MultiClickListener(this, resourceDetailData, 1));
    }

    @Override
    public final SeriesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_recommend_series_inner, viewGroup, false);
        // i2 is the ID last looked up; a layout missing tvTitle ends with i2 = R.id.tvTitle, and
        // the exception names it.
        int i2 = R.id.ivCover;
        ImageView ivCover = (ImageView) ViewBindings.findChildViewById(inflate, i2);
        if (ivCover != null) {
            i2 = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (tvTitle != null) {
                // Reached only when both views exist; the root must be a ConstraintLayout, and the
                // binding also receives the value 1 as given.
                return new SeriesViewHolder(new ItemRecommendSeriesInnerBinding((ConstraintLayout) inflate, ivCover, tvTitle, 1));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public static final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecommendSeriesInnerBinding binding;

        public SeriesViewHolder(ItemRecommendSeriesInnerBinding b) {
            // The binding's group field is cast to ConstraintLayout and used as itemView.
            super((ConstraintLayout)b.group);
            this.binding = b;
        }
    }

}
