/*
 * Binds a list of user experience posts. Each row shows an avatar, nickname, optional title tag,
 * like count and like state, rich-text content, a main image, and a second image slot whose form
 * depends on how many images the post has. onCreateViewHolder inflates one layout and checks each
 * required child view before building the binding. onBindViewHolder then resets and fills every
 * part of the recycled row from dataList at that position. The row at position 0 also shows the
 * add-experience controls, wired to UploadClickAction, and posts with three or more images get
 * their own ExperienceImageAdapter2 fed from this adapter's state.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ItemUserExperienceBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import app.common.ViewPagerUtils;
import com.renlefen.create.utils.TextUtilKt;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.widget.RadiusFrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.utils.GlobalUtilKtKt;

public final class ExperienceAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Starts empty and is public, so callers replace or fill it. With no items there are no rows
     * at all, so the add-experience controls, which live on the row at position 0, are not shown
     * either.
     */
    public ArrayList<ExperienceAndInspirationBean.Data> dataList;
    /**
     * Starts at 1 and is only passed on as maxImages of the nested image adapter.
     */
    public int spanCount;
    /**
     * Optional; when it is null, the nested image adapter gets a null title.
     */
    public ResourceDetailBean.ResourceDetailData userDetail;

    public ExperienceAdapter(Context context2) {
        this.context = context2;
        this.dataList = new ArrayList<>();
        this.spanCount = 1;
    }

    /**
     * The only holder type this adapter creates, so onBindViewHolder casts to it without checking.
     */
    public static final class ExperienceHolder extends RecyclerView.ViewHolder {
        public final ItemUserExperienceBinding binding;

        public ExperienceHolder(ItemUserExperienceBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_user_experience, viewGroup, false);
        // Before each lookup, missingId is moved to the id about to be looked up, so when a lookup
        // returns null the message names exactly that view. For example, if img_avatar is absent,
        // missingId was set to img_avatar just before the failed check.
        int missingId = R.id.add_experience;
        AppCompatImageView addExperience = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.add_experience);
        if (addExperience != null) {
            missingId = R.id.barrier3;
            // barrier3, cl_user_experience and the two add-experience text views are checked for
            // presence only and are not kept in the binding.
            if ((Barrier) ViewBindings.findChildViewById(view, R.id.barrier3) != null) {
                missingId = R.id.cl_experience_add;
                ConstraintLayout clExperienceAdd = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_experience_add);
                if (clExperienceAdd != null) {
                    missingId = R.id.cl_experience_content;
                    ConstraintLayout clExperienceContent = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_experience_content);
                    if (clExperienceContent != null) {
                        missingId = R.id.cl_user_experience;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_user_experience) != null) {
                            missingId = R.id.img_avatar;
                            ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.img_avatar);
                            if (imgAvatar != null) {
                                missingId = R.id.img_second_card_view;
                                RadiusFrameLayout imgSecondCardView = (RadiusFrameLayout) ViewBindings.findChildViewById(view,
                                        R.id.img_second_card_view);
                                if (imgSecondCardView != null) {
                                    missingId = R.id.img_second_view;
                                    View imgSecondView = ViewBindings.findChildViewById(view, R.id.img_second_view);
                                    if (imgSecondView != null) {
                                        missingId = R.id.img_user_experience_main;
                                        ImageView imgUserExperienceMain = (ImageView) ViewBindings.findChildViewById(view, R.id.img_user_experience_main);
                                        if (imgUserExperienceMain != null) {
                                            missingId = R.id.iv_like;
                                            AppCompatImageView ivLike = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_like);
                                            if (ivLike != null) {
                                                missingId = R.id.ivSecond;
                                                ImageView ivSecond = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSecond);
                                                if (ivSecond != null) {
                                                    missingId = R.id.rv_img_second;
                                                    RecyclerView rvImgSecond = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_img_second);
                                                    if (rvImgSecond != null) {
                                                        missingId = R.id.tv_add_experience_content;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_add_experience_content) != null) {
                                                            missingId = R.id.tv_add_experience_title;
                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_add_experience_title) != null) {
                                                                missingId = R.id.tv_experinence_main;
                                                                TextView tvExperinenceMain = (TextView) ViewBindings.findChildViewById(view, R.id.tv_experinence_main);
                                                                if (tvExperinenceMain != null) {
                                                                    missingId = R.id.tv_like_count;
                                                                    TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_like_count);
                                                                    if (tvLikeCount != null) {
                                                                        missingId = R.id.tv_nick_name;
                                                                        TextView tvNickName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_nick_name);
                                                                        if (tvNickName != null) {
                                                                            missingId = R.id.tv_top_tag;
                                                                            TextView tvTopTag = (TextView) ViewBindings.findChildViewById(view, R.id.tv_top_tag);
                                                                            if (tvTopTag != null) {
                                                                                missingId = R.id.view_img_tag;
                                                                                View viewImgTag = ViewBindings.findChildViewById(view, R.id.view_img_tag);
                                                                                if (viewImgTag != null) {
                                                                                    // The layout root must be a ConstraintLayout,
                                                                                    // otherwise this cast throws ClassCastException.
                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                    ItemUserExperienceBinding binding = new ItemUserExperienceBinding(root, addExperience,
                                                                                            clExperienceAdd, clExperienceContent, imgAvatar, imgSecondCardView,
                                                                                            imgSecondView, imgUserExperienceMain, ivLike, ivSecond, rvImgSecond,
                                                                                            tvExperinenceMain, tvLikeCount, tvNickName, tvTopTag, viewImgTag);
                                                                                    return new ExperienceHolder(binding);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the recorded id into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns nothing but ExperienceHolder, whatever
        // the view type.
        ExperienceHolder experienceHolder = (ExperienceHolder) holder;
        Log.e("userimg", String.valueOf(position));
        // Only position 0 shows the add-experience controls and the upload action. Holders are
        // recycled, so every other position must hide them again.
        if (position == 0) {
            experienceHolder.binding.viewImgTag.setVisibility(View.VISIBLE);
            experienceHolder.binding.clExperienceAdd.setVisibility(View.VISIBLE);
            ConstraintLayout constraintLayout = experienceHolder.binding.clExperienceAdd;
            ViewPagerUtils.setClickAction(constraintLayout, new UploadClickAction(this));
        } else {
            this.dataList.size();
            experienceHolder.binding.viewImgTag.setVisibility(View.GONE);
            experienceHolder.binding.clExperienceAdd.setVisibility(View.GONE);
        }
        AppCompatImageView appCompatImageView = experienceHolder.binding.addExperience;
        // Runs on every row, although the add icon is visible only on the row at position 0.
        GlobalUtilKtKt.gradientColorPure(appCompatImageView, -1);
        // The item is wrapped in a Ref.ObjectRef so that LikeClick receives the same holder object
        // this bind reads from, together with the row's view holder.
        Ref.ObjectRef dataRef = new Ref.ObjectRef<>();
        dataRef.element = this.dataList.get(position);
        ImageView imageView = experienceHolder.binding.imgAvatar;
        String avatar = ((ExperienceAndInspirationBean.Data) dataRef.element).getUserHead();
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        ImageLoader.loadImage(imageView, avatar, 18, 1, scaleType, 35);
        experienceHolder.binding.tvNickName.setText(((ExperienceAndInspirationBean.Data) dataRef.element).getNickName());
        String topTag = ((ExperienceAndInspirationBean.Data) dataRef.element).getUserTitle();
        // A null or blank user title hides the tag; otherwise the tag is faded in and filled. One
        // branch runs on every bind, so a recycled row does not keep the previous post's tag.
        if (topTag == null || StringsKt.isBlank(topTag)) {
            TextView textView = experienceHolder.binding.tvTopTag;
            ViewAnimator.fadeOutToGone(textView, 0);
        } else {
            TextView textView2 = experienceHolder.binding.tvTopTag;
            ViewAnimator.fadeIn(textView2, 0);
            experienceHolder.binding.tvTopTag.setText(((ExperienceAndInspirationBean.Data) dataRef.element).getUserTitle());
        }
        TextView textView3 = experienceHolder.binding.tvLikeCount;
        // The like number is turned into text before formatting into the like_num resource; for
        // example, a count of 12 is passed as "12".
        String likeFormat = TextUtilKt.getResString(R.string.like_num);
        StringFormatter.setFormattedText(new Object[]{String.valueOf(((ExperienceAndInspirationBean.Data) dataRef.element).getLikeNum())}, 1, likeFormat,
                "format(format, *args)", textView3);
        TextView textView4 = experienceHolder.binding.tvExperinenceMain;
        TextUtilKt.clearRichText(textView4, ((ExperienceAndInspirationBean.Data) dataRef.element).getContent(), null);
        // Only a value of 0 counts as not liked; any other value shows the filled icon.
        if (((ExperienceAndInspirationBean.Data) dataRef.element).isLike() == 0) {
            AppCompatImageView appCompatImageView2 = experienceHolder.binding.ivLike;
            ImageLoader.loadImage(appCompatImageView2, R.mipmap.ic_like_uncheck);
        } else {
            AppCompatImageView appCompatImageView3 = experienceHolder.binding.ivLike;
            ImageLoader.loadImage(appCompatImageView3, R.mipmap.ic_like_on);
        }
        // Set on every bind, replacing the listener left on the holder by its previous post.
        experienceHolder.binding.ivLike.setOnClickListener(new LikeClick(this, dataRef, experienceHolder));
        List<ExperienceAndInspirationBean.Img> images = ((ExperienceAndInspirationBean.Data) dataRef.element).getImgs();
        // Only the first image goes to the main view. When there are no images, the drawable is
        // cleared so a recycled row does not show the previous post's picture.
        if (!(images == null || images.isEmpty())) {
            ImageView imageView2 = experienceHolder.binding.imgUserExperienceMain;
            String mainUrl = images.get(0).getImg();
            ImageView.ScaleType scaleType2 = ImageView.ScaleType.CENTER_CROP;
            ImageLoader.loadImage(imageView2, mainUrl, 22, 6, scaleType2);
        } else {
            experienceHolder.binding.imgUserExperienceMain.setImageDrawable(null);
        }
        // The image count picks the second slot. With 0 or 1 images the slot is INVISIBLE,
        // which keeps its space. With 3 or more, a nested horizontal list shows them, for example
        // all 3 of 3. With exactly 2, the second image is shown with a gray mask.
        if (images == null || images.size() <= 1) {
            ImageView imageView3 = experienceHolder.binding.ivSecond;
            ViewAnimator.fadeOutToGone(imageView3, 0);
            experienceHolder.binding.imgSecondCardView.setVisibility(View.INVISIBLE);
            experienceHolder.binding.imgSecondView.setVisibility(View.INVISIBLE);
        } else if (images.size() > 2) {
            ImageView imageView4 = experienceHolder.binding.ivSecond;
            ViewAnimator.fadeOutToGone(imageView4, 0);
            experienceHolder.binding.imgSecondCardView.setVisibility(View.VISIBLE);
            experienceHolder.binding.imgSecondView.setVisibility(View.VISIBLE);
            ExperienceImageAdapter2 experienceImageAdapter2 = new ExperienceImageAdapter2(this.context);
            experienceImageAdapter2.columnCount = position;
            experienceImageAdapter2.maxImages = this.spanCount;
            ResourceDetailBean.ResourceDetailData resourceDetailData = this.userDetail;
            experienceImageAdapter2.title = resourceDetailData == null ? null : resourceDetailData.getMoId();
            experienceImageAdapter2.dataList = this.dataList;
            RecyclerUtils.configureLinearLayout(1, 0, experienceHolder.binding.rvImgSecond);
            experienceHolder.binding.rvImgSecond.setAdapter(experienceImageAdapter2);
            experienceImageAdapter2.images = images;
            experienceImageAdapter2.notifyDataSetChanged();
        } else {
            experienceHolder.binding.imgSecondCardView.setVisibility(View.INVISIBLE);
            experienceHolder.binding.imgSecondView.setVisibility(View.INVISIBLE);
            ImageView imageView5 = experienceHolder.binding.ivSecond;
            ViewAnimator.fadeIn(imageView5, 0);
            ImageView imageView6 = experienceHolder.binding.ivSecond;
            // Only a list of exactly two images reaches this branch, so index 1 is the last image.
            String secondUrl = images.get(1).getImg();
            ImageView.ScaleType scaleType3 = ImageView.ScaleType.CENTER_CROP;
            // The mask color comes from the gray_4d4d4d_50percent resource and is passed as the
            // last load option.
            int maskColor = AppUiKt.getColor(R.color.gray_4d4d4d_50percent);
            ImageLoader.loadImage(imageView6, secondUrl, 8, 1, scaleType3, 104, -1, maskColor);
        }
        // Content taps go to ExperienceDetailClick with the bound position on every row, including
        // the row at position 0, which also carries the upload action.
        experienceHolder.binding.clExperienceContent.setOnClickListener(new ExperienceDetailClick(this, position));
    }
}
