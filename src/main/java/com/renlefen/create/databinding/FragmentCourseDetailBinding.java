/*
 * Holds the views of a detail screen on a ConstraintLayout root: header, content, bottom and
 * footer containers, three Groups, a state layout, a refresh layout, a list, a scroll view, a
 * loading image, several icons and many text views. It has no inflate or bind method, so every
 * reference comes from the constructor, which only assigns fields. Whoever calls it must look each
 * view up in the same inflated hierarchy and pass it in the declared parameter order.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.LoadingImageView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class FragmentCourseDetailBinding implements ViewBinding {
    // Widgets
    public final ConstraintLayout root;
    public final TextView titleText;
    public final ImageView coverImage;
    public final AppCompatImageView backImage;
    /**
     * divider and dividerLine come from separate parameters; if the same view is passed for both,
     * a change made through one field shows on the other.
     */
    public final View divider;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    /**
     * These are ConstraintLayout Group helpers: setting a Group's visibility applies it to every
     * view the Group references, which can override visibility set on those views one by one.
     */
    public final Group priceGroup;
    public final Group detailGroup;
    public final Group buttonGroup;
    public final AppCompatImageView playIcon;
    public final AppCompatImageView shareIcon;
    public final ImageView thumbnailImage;
    public final ImageView likeImage;
    public final ImageView commentImage;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout footerLayout;
    /**
     * stateLayout, refreshLayout, scrollView and recyclerView are stored as independent
     * references; the constructor does not check how they are nested in the layout.
     */
    public final MultipleStateLayout stateLayout;
    public final RecyclerView recyclerView;
    public final PofiSmartRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final LoadingImageView loadingImage;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView timeText;
    public final TextView countText;
    public final TextView descriptionText;
    /**
     * tagText, buyText, shareText and actionText are typed AppCompatTextView while the other text
     * fields are plain TextView, so passing a plain TextView for one of them fails at compile time
     * rather than at runtime.
     */
    public final AppCompatTextView tagText;
    public final TextView authorText;
    public final TextView dateText;
    public final TextView levelText;
    public final TextView ratingText;
    public final TextView studentText;
    public final AppCompatTextView buyText;
    public final AppCompatTextView shareText;
    public final TextView sourceText;
    public final AppCompatTextView actionText;
    public final TextView noteText;
    public final View dividerLine;
    public final ImageView ivP;
    public final TextView tvOriginalPrice;
    public final TextView tvDiscountLabel;
    public final ImageView ivPBot;
    public final TextView tvOriginalPriceBot;
    public final TextView tvDiscountLabelBot;
    public final View clBot;
    public final ImageView ivMore;
    public final ImageView ivBack;
    public final PofiSmartRefreshLayout refresh;
    public final RecyclerView rcyCourse;
    public final MultipleStateLayout multiply;
    public final ConstraintLayout cl;
    public final TextView tvSlogan;
    public final TextView tvTitleTop;
    public final View barMaskView;
    public final View backTop;
    public final TextView tvRealPrice;
    public final ImageView topicTopImg;
    public final ImageView avatar;
    public final TextView tvAuthor;
    public final TextView authorTag;
    public final TextView tvTitle;
    public final Group groupFree;
    public final Group groupInfo;
    public final Group groupLesson;
    public final ImageView ivPlay;
    public final TextView tvFreeCourse;
    public final TextView tvAllCourseNum;
    public final TextView tvAllDuration;
    public final TextView tvPlayNum;
    public final TextView tvRich;
    public final TextView tvRich2;
    public final LinearLayout mainButton;
    public final LinearLayout mainButtonBot;
    public final TextView tvRealPriceBot;
    public final NestedScrollView scroll;
    public final View view;

    /**
     * All 39 parameters are positional, and many share a type, so swapping two of them, for
     * example nameText and priceText, still compiles and binds each field to the other view;
     * arguments must follow the declared order.
     */
    public FragmentCourseDetailBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView titleText,
                                        @NonNull ImageView coverImage,
                                        @NonNull AppCompatImageView backImage,
                                        @NonNull View divider,
                                        @NonNull ConstraintLayout headerLayout,
                                        @NonNull ConstraintLayout contentLayout,
                                        @NonNull Group priceGroup,
                                        @NonNull Group detailGroup,
                                        @NonNull Group buttonGroup,
                                        @NonNull AppCompatImageView playIcon,
                                        @NonNull AppCompatImageView shareIcon,
                                        @NonNull ImageView thumbnailImage,
                                        @NonNull ImageView likeImage,
                                        @NonNull ImageView commentImage,
                                        @NonNull ConstraintLayout bottomLayout,
                                        @NonNull ConstraintLayout footerLayout,
                                        @NonNull MultipleStateLayout stateLayout,
                                        @NonNull RecyclerView recyclerView,
                                        @NonNull PofiSmartRefreshLayout refreshLayout,
                                        @NonNull NestedScrollView scrollView,
                                        @NonNull LoadingImageView loadingImage,
                                        @NonNull TextView nameText,
                                        @NonNull TextView priceText,
                                        @NonNull TextView timeText,
                                        @NonNull TextView countText,
                                        @NonNull TextView descriptionText,
                                        @NonNull AppCompatTextView tagText,
                                        @NonNull TextView authorText,
                                        @NonNull TextView dateText,
                                        @NonNull TextView levelText,
                                        @NonNull TextView ratingText,
                                        @NonNull TextView studentText,
                                        @NonNull AppCompatTextView buyText,
                                        @NonNull AppCompatTextView shareText,
                                        @NonNull TextView sourceText,
                                        @NonNull AppCompatTextView actionText,
                                        @NonNull TextView noteText,
                                        @NonNull View dividerLine, ImageView ivP, TextView tvOriginalPrice, TextView tvDiscountLabel, ImageView ivPBot, TextView tvOriginalPriceBot, TextView tvDiscountLabelBot, View clBot, ImageView ivMore, ImageView ivBack, PofiSmartRefreshLayout refresh, RecyclerView rcyCourse, MultipleStateLayout multiply, ConstraintLayout cl, TextView tvSlogan, TextView tvTitleTop, View barMaskView, View backTop, TextView tvRealPrice) {
        // rootView is stored as root, the value getRoot returns.
        this.root = rootView;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.backImage = backImage;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.priceGroup = priceGroup;
        this.detailGroup = detailGroup;
        this.buttonGroup = buttonGroup;
        this.playIcon = playIcon;
        this.shareIcon = shareIcon;
        this.thumbnailImage = thumbnailImage;
        this.likeImage = likeImage;
        this.commentImage = commentImage;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.loadingImage = loadingImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.tagText = tagText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.levelText = levelText;
        this.ratingText = ratingText;
        this.studentText = studentText;
        this.buyText = buyText;
        this.shareText = shareText;
        this.sourceText = sourceText;
        this.actionText = actionText;
        this.noteText = noteText;
        this.dividerLine = dividerLine;
        this.ivP = ivP;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvDiscountLabel = tvDiscountLabel;
        this.ivPBot = ivPBot;
        this.tvOriginalPriceBot = tvOriginalPriceBot;
        this.tvDiscountLabelBot = tvDiscountLabelBot;
        this.clBot = clBot;
        this.ivMore = ivMore;
        this.ivBack = ivBack;
        this.refresh = refresh;
        this.rcyCourse = rcyCourse;
        this.multiply = multiply;
        this.cl = cl;
        this.tvSlogan = tvSlogan;
        this.tvTitleTop = tvTitleTop;
        this.barMaskView = barMaskView;
        this.backTop = backTop;
        this.tvRealPrice = tvRealPrice;
        this.topicTopImg = rootView.findViewById(R.id.topic_top_img);
        this.avatar = rootView.findViewById(R.id.avatar);
        this.tvAuthor = rootView.findViewById(R.id.tv_author);
        this.authorTag = rootView.findViewById(R.id.author_tag);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.groupFree = rootView.findViewById(R.id.group_free);
        this.groupInfo = rootView.findViewById(R.id.group_info);
        this.groupLesson = rootView.findViewById(R.id.group_lesson);
        this.ivPlay = rootView.findViewById(R.id.iv_play);
        this.tvFreeCourse = rootView.findViewById(R.id.tv_free_course);
        this.tvAllCourseNum = rootView.findViewById(R.id.tv_all_course_num);
        this.tvAllDuration = rootView.findViewById(R.id.tv_all_duration);
        this.tvPlayNum = rootView.findViewById(R.id.tv_play_num);
        this.tvRich = rootView.findViewById(R.id.tv_rich);
        this.tvRich2 = rootView.findViewById(R.id.tv_rich2);
        this.mainButton = rootView.findViewById(R.id.main_button);
        this.mainButtonBot = rootView.findViewById(R.id.main_button_bot);
        this.tvRealPriceBot = rootView.findViewById(R.id.tv_real_price_bot);
        this.scroll = rootView.findViewById(R.id.scroll);
        this.view = rootView.findViewById(R.id.view);
    }

    /**
     * Returns the root ConstraintLayout, the view that contains every other field and is attached
     * to a parent.
     */
    @Override
    @NonNull 
    public final View getRoot() {
        return root;
    }

    public static FragmentCourseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCourseDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.cover_image;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.back_image;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.price_group;
            Group priceGroup = ViewBindings.findChildViewById(rootView, id);
            if (priceGroup == null) {
                break missingId;
            }
            id = R.id.detail_group;
            Group detailGroup = ViewBindings.findChildViewById(rootView, id);
            if (detailGroup == null) {
                break missingId;
            }
            id = R.id.button_group;
            Group buttonGroup = ViewBindings.findChildViewById(rootView, id);
            if (buttonGroup == null) {
                break missingId;
            }
            id = R.id.play_icon;
            AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }
            id = R.id.share_icon;
            AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }
            id = R.id.thumbnail_image;
            ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }
            id = R.id.like_image;
            ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
            if (likeImage == null) {
                break missingId;
            }
            id = R.id.comment_image;
            ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
            if (commentImage == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.state_layout;
            MultipleStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            PofiSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.loading_image;
            LoadingImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.tag_text;
            AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }
            id = R.id.author_text;
            TextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }
            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.level_text;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }
            id = R.id.rating_text;
            TextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }
            id = R.id.student_text;
            TextView studentText = ViewBindings.findChildViewById(rootView, id);
            if (studentText == null) {
                break missingId;
            }
            id = R.id.buy_text;
            AppCompatTextView buyText = ViewBindings.findChildViewById(rootView, id);
            if (buyText == null) {
                break missingId;
            }
            id = R.id.share_text;
            AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }
            id = R.id.source_text;
            TextView sourceText = ViewBindings.findChildViewById(rootView, id);
            if (sourceText == null) {
                break missingId;
            }
            id = R.id.action_text;
            AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.note_text;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }
            return new FragmentCourseDetailBinding((ConstraintLayout) rootView, titleText, coverImage, backImage, divider, headerLayout, contentLayout, priceGroup, detailGroup, buttonGroup, playIcon, shareIcon, thumbnailImage, likeImage, commentImage, bottomLayout, footerLayout, stateLayout, recyclerView, refreshLayout, scrollView, loadingImage, nameText, priceText, timeText, countText, descriptionText, tagText, authorText, dateText, levelText, ratingText, studentText, buyText, shareText, sourceText, actionText, noteText, dividerLine, ViewBindings.findChildViewById(rootView, R.id.ivP), ViewBindings.findChildViewById(rootView, R.id.tvOriginalPrice), ViewBindings.findChildViewById(rootView, R.id.tv_discount_label), ViewBindings.findChildViewById(rootView, R.id.iv_p_bot), ViewBindings.findChildViewById(rootView, R.id.tv_original_price_bot), ViewBindings.findChildViewById(rootView, R.id.tv_discount_label_bot), ViewBindings.findChildViewById(rootView, R.id.clBot), ViewBindings.findChildViewById(rootView, R.id.ivMore), ViewBindings.findChildViewById(rootView, R.id.ivBack), ViewBindings.findChildViewById(rootView, R.id.refresh), ViewBindings.findChildViewById(rootView, R.id.rcyCourse), ViewBindings.findChildViewById(rootView, R.id.multiply), ViewBindings.findChildViewById(rootView, R.id.cl), ViewBindings.findChildViewById(rootView, R.id.tvSlogan), ViewBindings.findChildViewById(rootView, R.id.tvTitleTop), ViewBindings.findChildViewById(rootView, R.id.bar_mask_view), ViewBindings.findChildViewById(rootView, R.id.backTop), ViewBindings.findChildViewById(rootView, R.id.tvRealPrice));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
