/*
 * Feeds prize covers to a stacked-card list as an endless loop. While any prize exists, the
 * adapter reports Integer.MAX_VALUE rows and maps each row back onto the items list by remainder.
 * Each bind resets the card's offset and opacity, dims the cover overlay and loads the cover
 * image.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.ItemInvitePrizeCardBinding;
import app.common.ImageLoader;
import com.renlefen.create.adapter.common.OverLayCardLayoutManager;
import com.renlefen.create.net.data.InviteIndexBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OverLayCardAdapter extends RecyclerView.Adapter<OverLayCardAdapter.OverLayCardViewHolder> {
    public final Context context;
    public final ArrayList<InviteIndexBean.Prize> items;

    public OverLayCardAdapter(Context context, OverLayCardLayoutManager.OverLayConfig config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // With no prizes the list is empty; with one or more it is effectively unbounded, so
        // scrolling never reaches an end.
        return this.items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public OverLayCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemInvitePrizeCardBinding binding = ItemInvitePrizeCardBinding.inflate(LayoutInflater.from(this.context), parent);
        return new OverLayCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OverLayCardViewHolder holder, int position) {
        ItemInvitePrizeCardBinding binding = holder.binding;
        View view = binding.coverView;
        view.setAlpha(0.5f);

        // A reused holder may keep an earlier translation or alpha on its root, so both are reset
        // to their defaults before it is shown.
        binding.rootView.setTranslationY(0f);
        binding.rootView.setAlpha(1f);
        ImageView ivCover = binding.ivCover;
        Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
        // position % size wraps rows onto prizes: with 3 prizes, row 7 gives 7 % 3 = 1, the second
        // prize. Items must not be emptied while rows are still being bound, or the remainder
        // divides by zero.
        ImageLoader.loadImage(ivCover, this.items.get(position % this.items.size()).getPrizeCover(), 0, 1, ImageView.ScaleType.CENTER_CROP);
    }

    public static final class OverLayCardViewHolder extends RecyclerView.ViewHolder {
        public final ItemInvitePrizeCardBinding binding;

        public OverLayCardViewHolder(@NonNull ItemInvitePrizeCardBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
