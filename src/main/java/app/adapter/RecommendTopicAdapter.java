/*
 * Binds topic columns to rows with a cover, a name and a subtitle. onCreateViewHolder checks three
 * child views of item_recommend_topic_inner and wraps them in ItemRecommendTopicInnerBinding.
 * onBindViewHolder fills the binding's divider, subtitleText and titleText fields. A row click
 * goes to GenericClickListener with type 0, which starts SpecialTopicActivity for the topic's mtId
 * using this adapter's context.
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

import com.renlefen.create.databinding.ItemRecommendTopicInnerBinding;
import app.common.ImageLoader;

import com.renlefen.create.R;
import com.renlefen.create.net.data.TopicResourceColumnBean;

import java.util.List;

public final class RecommendTopicAdapter extends RecyclerView.Adapter<RecommendTopicAdapter.TopicViewHolder> {
    public final Context context;
    /**
     * getItemCount and onBindViewHolder read this list directly by position.
     */
    public final List<TopicResourceColumnBean.TopicResourceColumn> topics;

    public RecommendTopicAdapter(Context context, List<TopicResourceColumnBean.TopicResourceColumn> list) {
        this.context = context;
        this.topics = list;
    }

    @Override
    public final int getItemCount() {
        return this.topics.size();
    }

    @Override
    public final void onBindViewHolder(TopicViewHolder topicViewHolder, int i) {
        ItemRecommendTopicInnerBinding binding = topicViewHolder.binding;
        TopicResourceColumnBean.TopicResourceColumn topic = this.topics.get(i);
        TopicResourceColumnBean.TopicResourceColumn topicResourceColumn = topic;
        ImageView ivCover = (ImageView)binding.divider;
        // The divider field is cast to ImageView and receives the cover; the extra value 166 is
        // passed as given, with no bitmap callback.
        ImageLoader.loadImage(ivCover, topicResourceColumn.getCover(), 24, 1, ImageView.ScaleType.CENTER_CROP, 166);
        // getName() goes into subtitleText and getSubTitle() into titleText. Any change to the
        // field mapping in ItemRecommendTopicInnerBinding swaps these on screen.
        binding.subtitleText.setText(topicResourceColumn.getName());
        binding.titleText.setText(topicResourceColumn.getSubTitle());
        ((ConstraintLayout)binding.container).setOnClickListener(new GenericClickListener(this, topicResourceColumn, 0));
    }

    @Override
    public final TopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_recommend_topic_inner, viewGroup, false);
        // i2 is the ID last looked up, so the first missing view is named; for example, no
        // tvSubTitle leaves i2 = R.id.tvSubTitle.
        int i2 = R.id.ivCover;
        ImageView ivCover = (ImageView) ViewBindings.findChildViewById(inflate, i2);
        if (ivCover != null) {
            i2 = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (tvSubTitle != null) {
                i2 = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (tvTitle != null) {
                    // Reached only when all three views exist; the root must be a
                    // ConstraintLayout, and the views are passed in lookup order.
                    return new TopicViewHolder(new ItemRecommendTopicInnerBinding((ConstraintLayout) inflate, ivCover, tvSubTitle, tvTitle));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public static final class TopicViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecommendTopicInnerBinding binding;

        public TopicViewHolder(ItemRecommendTopicInnerBinding binding) {
            // The container field is cast to ConstraintLayout and becomes itemView.
            super((ConstraintLayout)binding.container);
            this.binding = binding;
        }
    }

}
