/*
 * RecyclerView adapter that shows each resource entry as a card with cover, name and series name,
 * and gives each card a click that opens the resource's detail screen. The items list starts empty
 * and is a public field that callers replace or fill, and the item count follows its size.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import binding.CardItemBinding;
import app.common.ImageLoader;
import app.common.ViewPagerUtils;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.ArrayList;

public final class ResourceDetailAdapter extends RecyclerView.Adapter<ResourceDetailAdapter.ResourceDetailHolder> {
    public final Context context;
    public ArrayList<ResourceDetailBean.ResourceDetailSimpleData> items;

    public static final class ResourceDetailHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public ResourceDetailHolder(@NonNull CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ResourceDetailAdapter(@NonNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public ResourceDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResourceDetailHolder(CardItemBinding.inflate(LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ResourceDetailHolder holder, int position) {
        final CardItemBinding binding = holder.binding;
        ImageLoader.loadImage(binding.ivCover, items.get(position).getCoverImage(), 22, 1, ImageView.ScaleType.CENTER_CROP);
        binding.title.setText(items.get(position).getMoldName());
        // The subtitle is set to null when the item has no series.
        final ResourceDetailBean.ResourceSeries series = items.get(position).getSeries();
        binding.subtitle.setText(series == null ? null : series.getName());
        // A new ResourceClickAction is built on every bind so that it captures this position, and
        // it is passed with the card root to ViewPagerUtils.setClickAction.
        ViewPagerUtils.setClickAction(binding.getRoot(), new ResourceClickAction(this, position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
