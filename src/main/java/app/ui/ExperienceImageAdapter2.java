/*
 * Shows an experience entry's extra thumbnails in a small grid. Cell i displays images[i + 1],
 * because images[0] is left out of this list, and at most four cells appear. When more images
 * exist than fit, the fourth cell carries a "+N" badge counting the hidden ones. Every thumbnail's
 * click goes to a SettingsClickListener built from this adapter.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.databinding.ItemExperienceImgSecondBinding;
import app.common.ImageLoader;
import com.renlefen.create.R;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ExperienceImageAdapter2 extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Starts as Kotlin's empty list, so the count is 0 until a caller assigns images.
     */
    public List<ExperienceAndInspirationBean.Img> images = EmptyList.INSTANCE;
    public int maxImages = 1;
    public int columnCount;
    public ArrayList<ExperienceAndInspirationBean.Data> dataList;
    public String title = "";

    public ExperienceImageAdapter2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // The first image is not part of this list; at most four cells are shown.
    @Override
    public final int getItemCount() {
        // Worked counts: 0 or 1 image gives 0 cells, 3 images give 2, 5 give 4, and 9 still give
        // 4.
        return images.size() <= 4 ? Math.max(images.size() - 1, 0) : 4;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.item_experience_img_second, parent, false);
        int id = R.id.img;
        AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img);
        if (img != null) {
            id = R.id.tv_img_count;
            TextView tvImgCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_img_count);
            if (tvImgCount != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                ItemExperienceImgSecondBinding binding = new ItemExperienceImgSecondBinding(root, img, tvImgCount);
                ImageViewHolder holder = new ImageViewHolder(binding);
                return holder;
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder h = (ImageViewHolder) holder;
        h.binding.img.setOnClickListener(new SettingsClickListener(this, 0));
        // The last visible cell shows how many images are left out.
        if (images.size() > 5 && position == 3) {
            h.binding.tvImgCount.setVisibility(View.VISIBLE);
            TextView textView = h.binding.tvImgCount;
            StringFormatter.setFormattedText(new Object[]{String.valueOf(images.size() - 5)}, 1, "+%s", "format(format, *args)", textView);
        } else {
            h.binding.tvImgCount.setVisibility(View.GONE);
        }
        ImageView appCompatImageView = h.binding.img;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.binding.img");
        // position + 1 stays in range because getItemCount never exceeds images.size() - 1.
        String img = images.get(position + 1).getImg();
        ImageLoader.loadImage(appCompatImageView, img, 0, 1, null, 55, 55);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ItemExperienceImgSecondBinding binding;

        public ImageViewHolder(ItemExperienceImgSecondBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
