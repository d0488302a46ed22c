/*
 * RecyclerView adapter that lists the selected category filters from a MappingData list supplied
 * by the caller. Each row shows the item's name. The row at adapter position 0 gets a dark
 * background, white text and no remove button. Later rows get a light background, dark text and a
 * visible remove button whose click goes to MultiActionClickListener with action 0 and the holder.
 * Views are found by id when a holder is created, and a missing required view raises
 * NullPointerException that names the resource.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.CategoryFilterAddedItemBinding;
import app.callback.MappingListener;
import app.common.AppUiKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.MappingData;

import java.util.ArrayList;

public final class SelectedCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public MappingListener listener;
    public final Context context;
    public final ArrayList<MappingData> items;

    public SelectedCategoryAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        // The list is kept by reference, so changes the caller makes to it appear here once the
        // adapter is notified.
        this.items = arrayList;
        this.listener = null;
    }

    public static final class SelectedCategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryFilterAddedItemBinding binding;

        public SelectedCategoryViewHolder(CategoryFilterAddedItemBinding switchableViewBinding) {
            super(switchableViewBinding.container);
            this.binding = switchableViewBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        SelectedCategoryViewHolder selectedCategoryViewHolder = (SelectedCategoryViewHolder) viewHolder;
        // Background, text colour and remove-button visibility all test the same
        // getAdapterPosition() == 0 condition, so they must change together.
        if (selectedCategoryViewHolder.getAdapterPosition() == 0) {
            selectedCategoryViewHolder.binding.container.setBackgroundResource(R.drawable.black_000_14dp_50percent);
            selectedCategoryViewHolder.binding.label.setTextColor(Color.WHITE);
        } else {
            selectedCategoryViewHolder.binding.label.setTextColor(AppUiKt.getColor(R.color.black_90percent));
            selectedCategoryViewHolder.binding.container.setBackgroundResource(R.drawable.bg_f5f5f5_r14);
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) selectedCategoryViewHolder.binding.remove;
        // the first item cannot be removed
        ViewAnimator.setVisibleOrGone(appCompatImageView, selectedCategoryViewHolder.getAdapterPosition() != 0, 0L);
        // The label text comes from the bound position i, not from getAdapterPosition().
        selectedCategoryViewHolder.binding.label.setText(this.items.get(i).getName());
        ((AppCompatImageView) selectedCategoryViewHolder.binding.remove).setOnClickListener(new MultiActionClickListener(this, selectedCategoryViewHolder, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.category_filter_added_item, viewGroup, false);
        // i2 tracks which id is being looked up, so the exception message names the first view
        // that was not found.
        int i2 = R.id.remove;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.remove);
        if (appCompatImageView != null) {
            i2 = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView != null) {
                // The root of category_filter_added_item must be a RelativeLayout, or this cast
                // fails.
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                CategoryFilterAddedItemBinding switchableViewBinding = new CategoryFilterAddedItemBinding(relativeLayout, appCompatImageView, textView);
                return new SelectedCategoryViewHolder(switchableViewBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
