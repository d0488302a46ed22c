/*
 * RecyclerView adapter for a list of usage guides, each shown as a background image with a title.
 * onCreateViewHolder inflates the row and wraps its two required views in a
 * SwitchableLayoutBinding. onBindViewHolder loads the guide's image and title and sets a click on
 * the whole row. That click goes to ItemClickListener5 with type 1, which reads activity and
 * guides from this adapter to open FullScreenVideoActivity for the guide's video URL.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.SwitchableLayoutBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import com.renlefen.create.R;
import com.renlefen.create.net.data.UsageGuideBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UsageGuideAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Holds the list passed in, so getItemCount and binding see whatever the caller later puts in
     * it.
     */
    public final List<UsageGuideBean.UsageGuide> guides;

    public UsageGuideAdapter(Activity activity, List<UsageGuideBean.UsageGuide> list) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        this.activity = activity;
        this.guides = list;
    }

    @Override
    public final int getItemCount() {
        return this.guides.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GuideViewHolder guideViewHolder = (GuideViewHolder) viewHolder;
        // The binding's generic view and text slots hold the image and title views created in
        // onCreateViewHolder, hence these casts.
        AppCompatImageView imageView = (AppCompatImageView) guideViewHolder.binding.view;
        String backgroundImage = this.guides.get(position).getBackgroundImage();
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        int placeholderColor = AppUiKt.getColor(R.color.black_1c1c1e);
        Intrinsics.checkNotNullExpressionValue(imageView, "bg");
        ImageLoader.loadImage(imageView, backgroundImage, 22, 1, scaleType, -1, -1, placeholderColor);
        ((AppCompatTextView) guideViewHolder.binding.text).setText(this.guides.get(position).getTitle());
        // Type 1 sends ItemClickListener5 to its non-lesson branch, which casts the adapter back
        // to UsageGuideAdapter and reads the guide at this position.
        guideViewHolder.binding.getLayout().setOnClickListener(new ItemClickListener5(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.usage_guide_item, viewGroup, false);
        // missingId follows the lookup in progress, so a missing bg or title view is named in the
        // thrown exception.
        int missingId = R.id.bg;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.bg);
        if (appCompatImageView != null) {
            missingId = R.id.title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (appCompatTextView != null) {
                return new GuideViewHolder(new SwitchableLayoutBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, 1));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public static final class GuideViewHolder extends RecyclerView.ViewHolder {
        public final SwitchableLayoutBinding binding;

        public GuideViewHolder(SwitchableLayoutBinding switchableLayoutBinding) {
            // The holder's item view is the binding's layout, which is the inflated
            // ConstraintLayout.
            super(switchableLayoutBinding.getLayout());
            this.binding = switchableLayoutBinding;
        }
    }
}
