package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.IndexDataBean;

import java.util.List;

import kotlin.text.StringsKt;

import app.binding.IndexItemBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import app.util.CollectionsKt;
import androidx.viewbinding.ViewBindings;

public final class IndexContentAdapter2 extends RecyclerView.Adapter<IndexContentAdapter2.IndexViewHolder> {

    public static final class IndexViewHolder extends RecyclerView.ViewHolder {
        public final IndexItemBinding binding;

        public IndexViewHolder(IndexItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final Context context;
    public final List<IndexDataBean.IndexContentDataBean> items;
    public final long seed;

    public IndexContentAdapter2(
            Context context,
            List<IndexDataBean.IndexContentDataBean> data,
            long seed
    ) {
        this.context = context;
        this.items = data;
        this.seed = seed;
    }

    @Override
    public IndexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.index_horizontal_item_vertical_rectangle, parent, false);
        int missingId = R.id.content_img;
        AppCompatImageView contentImg = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.content_img);
        if (contentImg != null) {
            missingId = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
            if (subtitle != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    IndexItemBinding binding = new IndexItemBinding(root, contentImg, subtitle, title);
                    return new IndexViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(IndexViewHolder holder, int position) {
        // Show the gift image instead of the cover in about one of ten cases, seeded per item
        String coverUrl = items.get(position).getCover();
        if (!StringsKt.isBlank(items.get(position).getGift())) {
            int enableRandom = CollectionsKt.seededRandom(seed + position).nextInt(0, 100);
            if (enableRandom < 10) {
                coverUrl = items.get(position).getGift();
            }
        }
        ImageLoader.loadRoundedImage(
                holder.binding.contentImg,
                coverUrl,
                AppUiKt.dpToPx(16.0F)
        );
        holder.binding.title.setText(items.get(position).getTitle());
        holder.binding.subtitle.setText(items.get(position).getSubtitle());
        View.OnClickListener listener = (new ActionClickListener5(
                this,
                position,
                holder
        ));
        holder.binding.root.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
