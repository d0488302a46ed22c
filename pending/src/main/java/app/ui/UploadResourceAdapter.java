/*
 * Adapter for a list of chosen resources followed by one trailing add slot. addResource appends an
 * entry. onBindViewHolder decides per row whether it shows a resource (cover, mold name, series
 * name, and a clear button wired to RemoveItemAction) or the add button wired to DismissAction.
 * Both row kinds share one layout and toggle views with ViewAnimator fades. Each branch sets the
 * visibility of all five views, because a recycled holder may last have shown the other kind.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ItemUploadExperienceResourcesBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import app.common.ViewPagerUtils;
import com.renlefen.create.R;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class UploadResourceAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Function0<Unit> onAddClick;
    /**
     * Mutable and appended to by addResource; its size decides which row is the add slot.
     */
    public ArrayList<ResourceDetailBean.ResourceDetailData> resources;

    public UploadResourceAdapter(Context context, Function0<Unit> onAddClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.onAddClick = onAddClick;
        this.resources = new ArrayList<>();
    }

    /**
     * Appends at the end, so the new item takes the index just before the add slot.
     */
    public final void addResource(ResourceDetailBean.ResourceDetailData resourceDetailData) {
        Intrinsics.checkNotNullParameter(resourceDetailData, "d");
        this.resources.add(resourceDetailData);
        // Passes the new item's index and 1 to k; if the list holds three resources after the add,
        // this calls k(2, 1).
        k(this.resources.size() - 1, 1);
    }

    // One extra slot at the end holds the "add" button
    @Override
    public final int getItemCount() {
        // With two resources the count is 3: rows 0 and 1 show resources and row 2 is the add
        // slot.
        return this.resources.size() + 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without a parent, so layout_ attributes on the layout's root are not applied.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_upload_experience_resources, (ViewGroup) null, false);
        // i2 follows each lookup so the exception can name the first missing view; all five views
        // are required.
        int i2 = R.id.iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv);
        if (imageView != null) {
            i2 = R.id.ivAdd;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAdd);
            if (imageView2 != null) {
                i2 = R.id.ivClear;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivClear);
                if (imageView3 != null) {
                    i2 = R.id.tvSubTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubTitle);
                    if (textView != null) {
                        i2 = R.id.tvTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                        if (textView2 != null) {
                            return new ResourceViewHolder(new ItemUploadExperienceResourcesBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, textView, textView2));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ResourceViewHolder resourceViewHolder = (ResourceViewHolder) viewHolder;
        ItemUploadExperienceResourcesBinding binding = resourceViewHolder.binding;
        // When the holder's f() equals the list size, the row is the trailing add slot; any
        // smaller value indexes resources.
        if (resourceViewHolder.f() != this.resources.size()) {
            ResourceDetailBean.ResourceDetailData resourceDetailData = this.resources.get(resourceViewHolder.f());
            ImageView imageView = binding.iv;
            Intrinsics.checkNotNullExpressionValue(imageView, "iv");
            ImageLoader.load(imageView, resourceDetailData.getCoverImage(), 14, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, AppUiKt.getColor(R.color.gray_4d4d4d_50percent), null, 4020);
            binding.tvTitle.setText(resourceDetailData.getMoldName());
            TextView textView = binding.tvSubTitle;
            ResourceDetailBean.ResourceSeries series = resourceDetailData.getSeries();
            String name;
            // A missing series or series name shows an empty subtitle.
            if (series == null || (name = series.getName()) == null) {
                name = "";
            }
            textView.setText(name);
            // Set visible directly, restoring views that the add branch made invisible on a
            // recycled holder.
            imageView.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            ImageView imageView2 = binding.ivClear;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivClear");
            ViewAnimator.fadeIn(imageView2);
            ImageView imageView3 = binding.ivAdd;
            Intrinsics.checkNotNullExpressionValue(imageView3, "ivAdd");
            // The add button fades out to gone, leaving only the clear button on a resource row.
            ViewAnimator.fadeOutToGone(imageView3);
            ImageView imageView4 = binding.ivClear;
            Intrinsics.checkNotNullExpressionValue(imageView4, "ivClear");
            // The clear button's action receives the holder itself rather than a fixed position.
            ViewPagerUtils.setClickListener(imageView4, new RemoveItemAction(this, resourceViewHolder));
            return;
        }
        // Add slot: the cover and texts become invisible rather than gone, so they still take up
        // layout space while the add button fades in.
        ImageView imageView5 = binding.ivClear;
        Intrinsics.checkNotNullExpressionValue(imageView5, "ivClear");
        ViewAnimator.fadeOutToGone(imageView5);
        ImageView imageView6 = binding.iv;
        Intrinsics.checkNotNullExpressionValue(imageView6, "iv");
        ViewAnimator.fadeOutToInvisible(imageView6);
        TextView textView2 = binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvTitle");
        ViewAnimator.fadeOutToInvisible(textView2);
        TextView textView3 = binding.tvSubTitle;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvSubTitle");
        ViewAnimator.fadeOutToInvisible(textView3);
        ImageView imageView7 = binding.ivAdd;
        Intrinsics.checkNotNullExpressionValue(imageView7, "ivAdd");
        ViewAnimator.fadeIn(imageView7);
        ImageView imageView8 = binding.ivAdd;
        Intrinsics.checkNotNullExpressionValue(imageView8, "ivAdd");
        // Tapping the add button runs DismissAction with this adapter.
        ViewPagerUtils.setClickListener(imageView8, new DismissAction(this));
    }

    public static final class ResourceViewHolder extends RecyclerView.ViewHolder {
        public final ItemUploadExperienceResourcesBinding binding;

        public ResourceViewHolder(ItemUploadExperienceResourcesBinding itemUploadExperienceResourcesBinding) {
            super(itemUploadExperienceResourcesBinding.root);
            this.binding = itemUploadExperienceResourcesBinding;
        }
    }
}
