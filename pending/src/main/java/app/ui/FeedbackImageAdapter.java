package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import app.binding.ItemUploadExperienceImgBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import app.common.ViewPagerUtils;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.FeedbackUploadDataBean;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Lists the feedback images plus one trailing "add" slot at index images.size(). A first image
 * whose uri is Uri.EMPTY is drawn as the cover placeholder.
 */
public final class FeedbackImageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ImageActionListener listener;
    public ArrayList<FeedbackUploadDataBean> images;

    public boolean coverSelected;

    public boolean hasCover;

    public FeedbackImageAdapter(Context context, ImageActionListener imageActionListener) {
        this.context = context;
        this.listener = imageActionListener;
        this.images = new ArrayList<>();
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ItemUploadExperienceImgBinding binding;

        public ImageViewHolder(ItemUploadExperienceImgBinding itemUploadExperienceImgBinding) {
            super(itemUploadExperienceImgBinding.root);
            this.binding = itemUploadExperienceImgBinding;
        }
    }

    public interface ImageActionListener {
        void onAddClick();

        void onClearClick();
    }


    @Override
    public final int getItemCount() {
        // One extra slot for the "add image" item
        return this.images.size() + 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with a null parent, so the layout params of the item's root are not
        // resolved against the list.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_upload_experience_img, null, false);
        // i2 always holds the id being checked, so the exception below names the first view that
        // is missing.
        int i2 = R.id.iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv);
        if (imageView != null) {
            i2 = R.id.ivAdd;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAdd);
            if (imageView2 != null) {
                i2 = R.id.ivClear;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivClear);
                if (imageView3 != null) {
                    i2 = R.id.tvCover;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCover);
                    if (textView != null) {
                        i2 = R.id.tvCoverTag;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCoverTag);
                        if (textView2 != null) {
                            return new ImageViewHolder(new ItemUploadExperienceImgBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, textView, textView2));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Holders are reused, so each branch sets the visibility of every overlay (ivClear, ivAdd,
     * tvCover, tvCoverTag) instead of relying on an earlier bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        ItemUploadExperienceImgBinding itemUploadExperienceImgBinding = imageViewHolder.binding;
        // Any holder whose f() differs from images.size() shows an image. The one equal to it is
        // the add slot handled after this block.
        if (imageViewHolder.f() != this.images.size()) {
            FeedbackUploadDataBean feedbackUploadDataBean = this.images.get(imageViewHolder.f());
            FeedbackUploadDataBean feedbackUploadDataBean2 = feedbackUploadDataBean;
            ViewAnimator.fadeIn(itemUploadExperienceImgBinding.iv);
            ImageView imageView = itemUploadExperienceImgBinding.iv;
            ImageLoader.loadImage(imageView, feedbackUploadDataBean2.getUri(), 14, 1, ImageView.ScaleType.CENTER_CROP, -1, -1, AppUiKt.getColor(R.color.gray_4d4d4d_50percent));
            ViewAnimator.fadeIn(itemUploadExperienceImgBinding.ivClear);
            ViewAnimator.fadeOutToGone(itemUploadExperienceImgBinding.ivAdd);
            ViewPagerUtils.setClickAction(itemUploadExperienceImgBinding.ivClear, new FeedbackRemoveHandler(imageViewHolder, feedbackUploadDataBean2, this));
            if (imageViewHolder.f() == 0) {
                // An empty uri in the first slot stands for the missing cover
                if (Objects.equals(feedbackUploadDataBean2.getUri(), Uri.EMPTY)) {
                    itemUploadExperienceImgBinding.tvCover.setText(TextUtilKt.getResString(R.string.upload_experience_img_cover));
                    ViewAnimator.fadeIn(itemUploadExperienceImgBinding.tvCover);
                    // coverSelected picks between the two dashed-border backgrounds for the
                    // placeholder.
                    if (this.coverSelected) {
                        itemUploadExperienceImgBinding.tvCover.setBackgroundResource(R.drawable.bg_00ffffff_stroke_dash_major_r14);
                    } else {
                        itemUploadExperienceImgBinding.tvCover.setBackgroundResource(R.drawable.bg_00ffffff_stroke_dash_804d4d4d_r14);
                    }
                    ViewAnimator.fadeOutToGone(itemUploadExperienceImgBinding.ivClear);
                    ViewAnimator.fadeOutToGone(itemUploadExperienceImgBinding.tvCoverTag);
                    // The placeholder has no clear button, and tapping its label goes to
                    // ClearAllClickHandler.
                    ViewPagerUtils.setClickAction(itemUploadExperienceImgBinding.tvCover, new ClearAllClickHandler(this));
                } else {
                    ViewAnimator.fadeOutToGone(itemUploadExperienceImgBinding.tvCover);
                    ViewAnimator.fadeIn(itemUploadExperienceImgBinding.tvCoverTag);
                }
            } else {
                ViewAnimator.fadeOutToGone(itemUploadExperienceImgBinding.tvCover);
                ViewAnimator.fadeOutToGone(itemUploadExperienceImgBinding.tvCoverTag);
            }
            ViewPagerUtils.setClickAction(itemUploadExperienceImgBinding.iv, new FeedbackImagePreviewAction(this, imageViewHolder));
            return;
        }
        // In the add slot, iv fades to invisible rather than gone, unlike the other overlays
        // hidden here.
        ViewAnimator.fadeOutToGone(itemUploadExperienceImgBinding.ivClear);
        ViewAnimator.fadeOutToInvisible(itemUploadExperienceImgBinding.iv);
        ViewAnimator.fadeIn(itemUploadExperienceImgBinding.ivAdd);
        ViewAnimator.fadeOutToGone(itemUploadExperienceImgBinding.tvCover);
        ViewAnimator.fadeOutToGone(itemUploadExperienceImgBinding.tvCoverTag);
        // With no images and coverSelected set, the add slot also shows the highlighted dashed
        // frame with empty text.
        if (this.images.size() == 0 && this.coverSelected) {
            itemUploadExperienceImgBinding.tvCover.setText("");
            ViewAnimator.fadeIn(itemUploadExperienceImgBinding.tvCover);
            itemUploadExperienceImgBinding.tvCover.setBackgroundResource(R.drawable.bg_00ffffff_stroke_dash_major_r14);
        }
        ImageView imageView2 = itemUploadExperienceImgBinding.ivAdd;
        ViewPagerUtils.setClickAction(imageView2, new StateResetClick(this));
    }
}
