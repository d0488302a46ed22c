/*
 * RecyclerView adapter for a topic's resource columns; each row shows a cover image, name,
 * subtitle, a tinted arrow and a divider. items starts empty, and nothing in this class adds to
 * it. A row click goes to TopicClickListener2 with this adapter, the bound position and action 1.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.TopicColumnTypeItemBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import com.renlefen.create.R;
import com.renlefen.create.net.data.TopicResourceColumnBean;

import java.util.ArrayList;

public final class TopicColumnAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<TopicResourceColumnBean.TopicResourceColumn> items = new ArrayList<>();

    public static final class TopicColumnViewHolder extends RecyclerView.ViewHolder {
        public final TopicColumnTypeItemBinding binding;

        public TopicColumnViewHolder(TopicColumnTypeItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public TopicColumnAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TopicColumnViewHolder topicColumnViewHolder = (TopicColumnViewHolder) viewHolder;
        AppCompatImageView appCompatImageView = (AppCompatImageView) topicColumnViewHolder.binding.cover;
        String cover = this.items.get(i).getCover();
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        ImageLoader.loadImage(appCompatImageView, cover, 8, 1, scaleType);
        topicColumnViewHolder.binding.name.setText(this.items.get(i).getName());
        topicColumnViewHolder.binding.subtitle.setText(this.items.get(i).getSubTitle());
        View view = topicColumnViewHolder.binding.line;
        // no divider below the last item
        ViewAnimator.setVisibleOrGone(view, i != getItemCount() - 1, 0L);
        ImageView imageView = topicColumnViewHolder.binding.arrow;
        int color = AppUiKt.getColor(R.color.gray_7a7a81);
        // The same colour is passed for both gradient ends, so the arrow gets a single flat tint.
        ViewAnimator.applyGradientToImage(imageView, color, color);
        // The listener captures i as it was at bind time, not the holder's current position.
        topicColumnViewHolder.binding.rootView.setOnClickListener(new TopicClickListener2(this, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TopicColumnTypeItemBinding binding = TopicColumnTypeItemBinding.inflate(LayoutInflater.from(this.context), viewGroup);
        return new TopicColumnViewHolder(binding);
    }
}
