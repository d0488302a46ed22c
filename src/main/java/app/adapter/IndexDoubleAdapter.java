/*
 * RecyclerView adapter for index content cards with a rounded image, title and subtitle, which
 * looks up its views by hand instead of through a generated inflate method. For each position it
 * chooses between the item's gift image and its cover with a random draw seeded by the
 * constructor's seed plus the position. A given seed and position therefore always give the same
 * image across rebinds. Clicks go to a ResourceItemClickListener built with the adapter, the
 * position and the holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.databinding.IndexDoubleTypeRectangleBigItemBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import com.renlefen.create.R;
import com.renlefen.create.net.data.IndexDataBean;

import java.util.List;
import kotlin.random.RandomKt;
import kotlin.text.StringsKt;

public final class IndexDoubleAdapter extends RecyclerView.Adapter<IndexDoubleAdapter.IndexDoubleHolder> {
    public final Context context;
    public final List<IndexDataBean.IndexContentDataBean> items;
    public final long seed;


    public IndexDoubleAdapter(final Context context, final List<IndexDataBean.IndexContentDataBean> list, final long seed) {
        this.context = context;
        this.items = list;
        this.seed = seed;
    }

    public static final class IndexDoubleHolder extends RecyclerView.ViewHolder {
        public final IndexDoubleTypeRectangleBigItemBinding binding;

        public IndexDoubleHolder(final IndexDoubleTypeRectangleBigItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public IndexDoubleHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int n) {
        // The view is inflated without being attached, because RecyclerView attaches item views
        // itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.index_double_type_rectangle_big_item, viewGroup, false);
        int missingId = R.id.content_img;
        // The views are looked up one at a time while missingId tracks the one being checked, so
        // the exception below names the first required child missing from the layout.
        AppCompatImageView contentImg = ViewBindings.findChildViewById(view, R.id.content_img);
        if (contentImg != null) {
            missingId = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(view, R.id.subtitle);
            if (subtitle != null) {
                missingId = R.id.title;
                TextView title = ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    return new IndexDoubleHolder(new IndexDoubleTypeRectangleBigItemBinding(root, contentImg, subtitle, title));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull final IndexDoubleHolder indexDoubleHolder, final int n) {
        // The gift image is used only when it is not blank and the seeded draw from 0 to 99 is
        // below 10, which is about one position in ten; a draw of 37, or a blank gift, shows the
        // cover.
        ImageLoader.loadRoundedImage(indexDoubleHolder.binding.contentImg, StringsKt.isBlank(this.items.get(n).getGift()) || RandomKt.Random(this.seed + n).nextInt(0, 100) >= 10 ? this.items.get(n).getCover() : this.items.get(n).getGift(), AppUiKt.dpToPx(16.0f));
        indexDoubleHolder.binding.title.setText(this.items.get(n).getTitle());
        indexDoubleHolder.binding.subtitle.setText(this.items.get(n).getSubtitle());
        indexDoubleHolder.binding.getRoot().setOnClickListener(new ResourceItemClickListener(this, n, indexDoubleHolder));
    }
}
