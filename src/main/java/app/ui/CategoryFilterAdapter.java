/*
 * Lists categories that have not yet been filtered. Each row is inflated into a
 * CategoryFilterNotAddedItemBinding, shows its item's name, and wires its add icon to a
 * BindClickListener that holds this adapter and the holder. The adapter keeps the caller's list
 * reference, so the caller's later changes appear once RecyclerView is notified. listener starts
 * null and is left for callers to set.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.databinding.CategoryFilterNotAddedItemBinding;
import app.callback.MappingListener;
import com.renlefen.create.R;
import com.renlefen.create.net.data.MappingData;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 还没筛选的 category
 */
public final class CategoryFilterAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * This is the same list object the caller passed in. getItemCount and onBindViewHolder read it
     * directly.
     */
    public final ArrayList<MappingData> items;

    public MappingListener listener;

    public CategoryFilterAdapter(Context context, ArrayList<MappingData> items) {
        this.context = context;
        this.items = items;
        this.listener = null;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.category_filter_not_added_item, parent, false);
        // id tracks the lookup in progress, so a missing add or title view is named in the thrown
        // message.
        int id = R.id.add;
        AppCompatImageView add = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.add);
        if (add != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                RelativeLayout root = (RelativeLayout) view;
                CategoryFilterNotAddedItemBinding binding = new CategoryFilterNotAddedItemBinding(root, add, title, 0);
                return new FilterViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        // Each bind sets a fresh listener, replacing any listener set by an earlier bind of this
        // recycled row.
        holder.binding.label.setText(items.get(position).getName());
        ((AppCompatImageView) holder.binding.add).setOnClickListener(new BindClickListener(this, holder, 0));
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final CategoryFilterNotAddedItemBinding binding;

        public FilterViewHolder(CategoryFilterNotAddedItemBinding binding) {
            // The binding's container is the inflated root, cast back to RelativeLayout.
            super((RelativeLayout) binding.container);
            this.binding = binding;
        }
    }
}
