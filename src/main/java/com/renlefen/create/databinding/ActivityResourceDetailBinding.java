/*
 * Holds thirty-nine final view references for the resource-detail screen, under one
 * ConstraintLayout root. They include a pager with tabs, a seek bar, playback icons, two Lottie
 * animations and several containers. The class defines no inflate method, so an instance comes
 * only from its constructor, which assigns each argument to the field of the same name without
 * checks. getRoot returns rootView, and every other field is read directly by whoever owns the
 * binding.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.fenredex.ui.widget.FadeEdgeLayout;
import com.fenredex.ui.widget.MarqueeTextView;
import com.renlefen.create.widget.DrawerFrameLayout;
import com.renlefen.create.widget.HorizontalSeekBar;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.RadiusFrameLayout;
import com.renlefen.create.widget.ResourceDetailCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;

public final class ActivityResourceDetailBinding implements ViewBinding {
    public final FrameLayout adContainer;
    public final LinearLayout bottomLayout;
    /**
     * bottomBar is a second ConstraintLayout besides rootView; getRoot returns rootView, not this
     * one.
     */
    public final ConstraintLayout bottomBar;
    public final LinearLayoutCompat buttonLayout;
    /**
     * Twelve fields share the AppCompatImageView type, from backImage through vipIcon, so the
     * compiler cannot tell them apart when they are passed by position.
     */
    public final AppCompatImageView backImage;
    public final RadiusFrameLayout cardContainer;
    public final ResourceDetailCardView cardView;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView collectIcon;
    public final TextView countText;
    public final ViewPager2 viewPager;
    /**
     * footerLayout, sheetLayout, tabsContainer, tagLayout and buttonLayout are all
     * LinearLayoutCompat, so match them by name, not by type.
     */
    public final LinearLayoutCompat footerLayout;
    public final FadeEdgeLayout fadeEdgeContainer;
    /**
     * lottieLike and lottieLoading are both LottieAnimationView, another same-typed pair whose
     * argument positions must not be swapped.
     */
    public final LottieAnimationView lottieLike;
    public final LottieAnimationView lottieLoading;
    /**
     * marqueeTitle is declared as MarqueeTextView from the shared UI package, not as TextView like
     * countText or priceText.
     */
    public final MarqueeTextView marqueeTitle;
    public final FrameLayout emptyContainer;
    public final TextView descText;
    public final LinearLayout infoLayout;
    public final DrawerFrameLayout drawerLayout;
    public final LinearLayoutCompat sheetLayout;
    public final MultipleStateLayout stateLayout;
    public final AppCompatImageView moreArrow;
    public final AppCompatImageView moreIcon;
    public final LinearLayoutCompat tabsContainer;
    /**
     * tabLayout and viewPager are stored as separate fields, and nothing here connects them, so
     * any linking happens where the binding is used.
     */
    public final TabLayout tabLayout;
    public final AppCompatImageView nextIcon;
    public final AppCompatImageView pauseIcon;
    public final TextView priceText;
    public final AppCompatImageView playIcon;
    public final AppCompatImageView prevIcon;
    public final ConstraintLayout rootView;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView shareImage;
    public final HorizontalSeekBar seekBar;
    public final TextView hintText;
    public final LinearLayoutCompat tagLayout;
    public final AppCompatImageView vipIcon;
    /**
     * divider is typed as plain View, so only View methods are reachable without a cast.
     */
    public final View divider;
    public final ViewPager2 contentVp;
    public final View resourceMoreTop;
    public final MarqueeTextView resourceName;
    public final MultipleStateLayout multiply;
    public final TextView resourceHistoryPrice;
    public final ConstraintLayout bottomFuncLayout;
    public final ConstraintLayout resourceFuncLayout;
    public final ImageView ivBack;
    public final ConstraintLayout tabDetailLayout;
    public final ConstraintLayout tabExperienceLayout;
    public final ConstraintLayout tabRecommendLayout;
    public final TabLayout categoryTabLayout;
    public final ConstraintLayout categoryBar;
    public final ConstraintLayout cl;
    public final ResourceDetailCardView mainControlLayout;
    public final View rod;
    public final DrawerFrameLayout frameLayoutImg;
    public final ImageView blurBg;
    public final View blur;
    public final ImageView resourceCollectionTop;
    public final ConstraintLayout resourceCollectionInsideContainer;
    public final TextView resourceSeries;
    public final TextView resourceDiscountLabel;
    public final ImageView resourceCurrPriceIcon;
    public final TextView resourceCurrPrice;
    public final LinearLayout mainButton;
    public final ImageView resourceCollectionInside;
    public final View resourceMoreInside;
    public final ConstraintLayout downloadProgressBar;
    public final ConstraintLayout resourceTitleLayout;
    public final FadeEdgeLayout resourceNameFade;
    public final NestedScrollView resourceFuncLayoutInScroll;
    public final View displayArea;
    public final LottieAnimationView resourceCollectionAnimTop;
    public final ImageView imgResourceDetail;
    public final ImageView imgResourceExperience;
    public final ImageView imgResourceRecommend;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The parameters follow a different order from the field declarations, and many share a type.
     * There are twelve AppCompatImageView, five LinearLayoutCompat and four TextView, plus two
     * each of FrameLayout, LinearLayout, ConstraintLayout and LottieAnimationView. A caller that
     * swaps two same-typed arguments still compiles but binds the wrong view, so the call must
     * match this order exactly. The body copies each value in the same sequence.
     */
    public ActivityResourceDetailBinding(ConstraintLayout rootView, AppCompatImageView backImage, AppCompatImageView shareImage, LinearLayoutCompat tabsContainer, View divider, TabLayout tabLayout, ConstraintLayout bottomBar, ViewPager2 viewPager, RadiusFrameLayout cardContainer, HorizontalSeekBar seekBar, DrawerFrameLayout drawerLayout, AppCompatImageView playIcon, AppCompatImageView pauseIcon, AppCompatImageView nextIcon, AppCompatImageView prevIcon, FrameLayout emptyContainer, ResourceDetailCardView cardView, MultipleStateLayout stateLayout, LottieAnimationView lottieLoading, LottieAnimationView lottieLike, AppCompatImageView collectIcon, FrameLayout adContainer, AppCompatImageView shareIcon, TextView priceText, AppCompatImageView vipIcon, TextView countText, LinearLayout infoLayout, LinearLayout bottomLayout, TextView descText, AppCompatImageView moreIcon, AppCompatImageView closeIcon, MarqueeTextView marqueeTitle, FadeEdgeLayout fadeEdgeContainer, TextView hintText, LinearLayoutCompat tagLayout, AppCompatImageView moreArrow, LinearLayoutCompat sheetLayout, LinearLayoutCompat footerLayout, LinearLayoutCompat buttonLayout, ViewPager2 contentVp, View resourceMoreTop, MarqueeTextView resourceName, MultipleStateLayout multiply, TextView resourceHistoryPrice, ConstraintLayout bottomFuncLayout, ConstraintLayout resourceFuncLayout, ImageView ivBack, ConstraintLayout tabDetailLayout, ConstraintLayout tabExperienceLayout, ConstraintLayout tabRecommendLayout, TabLayout categoryTabLayout, ConstraintLayout categoryBar, ConstraintLayout cl, ResourceDetailCardView mainControlLayout, View rod, DrawerFrameLayout frameLayoutImg, ImageView blurBg, View blur, ImageView resourceCollectionTop, ConstraintLayout resourceCollectionInsideContainer, TextView resourceSeries, TextView resourceDiscountLabel, ImageView resourceCurrPriceIcon, TextView resourceCurrPrice, LinearLayout mainButton, ImageView resourceCollectionInside, View resourceMoreInside, ConstraintLayout downloadProgressBar, ConstraintLayout resourceTitleLayout, FadeEdgeLayout resourceNameFade, NestedScrollView resourceFuncLayoutInScroll, View displayArea, LottieAnimationView resourceCollectionAnimTop, ImageView imgResourceDetail, ImageView imgResourceExperience, ImageView imgResourceRecommend) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.tabsContainer = tabsContainer;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.bottomBar = bottomBar;
        this.viewPager = viewPager;
        this.cardContainer = cardContainer;
        this.seekBar = seekBar;
        this.drawerLayout = drawerLayout;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.nextIcon = nextIcon;
        this.prevIcon = prevIcon;
        this.emptyContainer = emptyContainer;
        this.cardView = cardView;
        this.stateLayout = stateLayout;
        this.lottieLoading = lottieLoading;
        this.lottieLike = lottieLike;
        this.collectIcon = collectIcon;
        this.adContainer = adContainer;
        this.shareIcon = shareIcon;
        this.priceText = priceText;
        this.vipIcon = vipIcon;
        this.countText = countText;
        this.infoLayout = infoLayout;
        this.bottomLayout = bottomLayout;
        this.descText = descText;
        this.moreIcon = moreIcon;
        this.closeIcon = closeIcon;
        this.marqueeTitle = marqueeTitle;
        this.fadeEdgeContainer = fadeEdgeContainer;
        this.hintText = hintText;
        this.tagLayout = tagLayout;
        this.moreArrow = moreArrow;
        this.sheetLayout = sheetLayout;
        this.footerLayout = footerLayout;
        this.buttonLayout = buttonLayout;
        this.contentVp = contentVp;
        this.resourceMoreTop = resourceMoreTop;
        this.resourceName = resourceName;
        this.multiply = multiply;
        this.resourceHistoryPrice = resourceHistoryPrice;
        this.bottomFuncLayout = bottomFuncLayout;
        this.resourceFuncLayout = resourceFuncLayout;
        this.ivBack = ivBack;
        this.tabDetailLayout = tabDetailLayout;
        this.tabExperienceLayout = tabExperienceLayout;
        this.tabRecommendLayout = tabRecommendLayout;
        this.categoryTabLayout = categoryTabLayout;
        this.categoryBar = categoryBar;
        this.cl = cl;
        this.mainControlLayout = mainControlLayout;
        this.rod = rod;
        this.frameLayoutImg = frameLayoutImg;
        this.blurBg = blurBg;
        this.blur = blur;
        this.resourceCollectionTop = resourceCollectionTop;
        this.resourceCollectionInsideContainer = resourceCollectionInsideContainer;
        this.resourceSeries = resourceSeries;
        this.resourceDiscountLabel = resourceDiscountLabel;
        this.resourceCurrPriceIcon = resourceCurrPriceIcon;
        this.resourceCurrPrice = resourceCurrPrice;
        this.mainButton = mainButton;
        this.resourceCollectionInside = resourceCollectionInside;
        this.resourceMoreInside = resourceMoreInside;
        this.downloadProgressBar = downloadProgressBar;
        this.resourceTitleLayout = resourceTitleLayout;
        this.resourceNameFade = resourceNameFade;
        this.resourceFuncLayoutInScroll = resourceFuncLayoutInScroll;
        this.displayArea = displayArea;
        this.resourceCollectionAnimTop = resourceCollectionAnimTop;
        this.imgResourceDetail = imgResourceDetail;
        this.imgResourceExperience = imgResourceExperience;
        this.imgResourceRecommend = imgResourceRecommend;
    }

    public static ActivityResourceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityResourceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_resource_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityResourceDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back_image;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }
            id = R.id.share_image;
            AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }
            id = R.id.tabs_container;
            LinearLayoutCompat tabsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabsContainer == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.bottom_bar;
            ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.card_container;
            RadiusFrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }
            id = R.id.seekBar;
            HorizontalSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.drawer_layout;
            DrawerFrameLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }
            id = R.id.play_icon;
            AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }
            id = R.id.pause_icon;
            AppCompatImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
            if (pauseIcon == null) {
                break missingId;
            }
            id = R.id.next_icon;
            AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
            if (nextIcon == null) {
                break missingId;
            }
            id = R.id.prev_icon;
            AppCompatImageView prevIcon = ViewBindings.findChildViewById(rootView, id);
            if (prevIcon == null) {
                break missingId;
            }
            id = R.id.empty_container;
            FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }
            id = R.id.card_view;
            ResourceDetailCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.state_layout;
            MultipleStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }
            id = R.id.lottie_like;
            LottieAnimationView lottieLike = ViewBindings.findChildViewById(rootView, id);
            if (lottieLike == null) {
                break missingId;
            }
            id = R.id.collect_icon;
            AppCompatImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
            if (collectIcon == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.share_icon;
            AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.vip_icon;
            AppCompatImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }
            id = R.id.more_icon;
            AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }
            id = R.id.close_icon;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.marquee_title;
            MarqueeTextView marqueeTitle = ViewBindings.findChildViewById(rootView, id);
            if (marqueeTitle == null) {
                break missingId;
            }
            id = R.id.fade_edge_container;
            FadeEdgeLayout fadeEdgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (fadeEdgeContainer == null) {
                break missingId;
            }
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.tag_layout;
            LinearLayoutCompat tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }
            id = R.id.more_arrow;
            AppCompatImageView moreArrow = ViewBindings.findChildViewById(rootView, id);
            if (moreArrow == null) {
                break missingId;
            }
            id = R.id.sheet_layout;
            LinearLayoutCompat sheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (sheetLayout == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            LinearLayoutCompat footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.button_layout;
            LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }
            return new ActivityResourceDetailBinding((ConstraintLayout) rootView, backImage, shareImage, tabsContainer, divider, tabLayout, bottomBar, viewPager, cardContainer, seekBar, drawerLayout, playIcon, pauseIcon, nextIcon, prevIcon, emptyContainer, cardView, stateLayout, lottieLoading, lottieLike, collectIcon, adContainer, shareIcon, priceText, vipIcon, countText, infoLayout, bottomLayout, descText, moreIcon, closeIcon, marqueeTitle, fadeEdgeContainer, hintText, tagLayout, moreArrow, sheetLayout, footerLayout, buttonLayout, ViewBindings.findChildViewById(rootView, R.id.content_vp), ViewBindings.findChildViewById(rootView, R.id.resource_more_top), ViewBindings.findChildViewById(rootView, R.id.resource_name), ViewBindings.findChildViewById(rootView, R.id.multiply), ViewBindings.findChildViewById(rootView, R.id.resource_history_price), ViewBindings.findChildViewById(rootView, R.id.bottom_func_layout), ViewBindings.findChildViewById(rootView, R.id.resource_func_layout), ViewBindings.findChildViewById(rootView, R.id.ivBack), ViewBindings.findChildViewById(rootView, R.id.tab_detail_layout), ViewBindings.findChildViewById(rootView, R.id.tab_experience_layout), ViewBindings.findChildViewById(rootView, R.id.tab_recommend_layout), ViewBindings.findChildViewById(rootView, R.id.category_tab_layout), ViewBindings.findChildViewById(rootView, R.id.category_bar), ViewBindings.findChildViewById(rootView, R.id.cl), ViewBindings.findChildViewById(rootView, R.id.main_control_layout), ViewBindings.findChildViewById(rootView, R.id.rod), ViewBindings.findChildViewById(rootView, R.id.frameLayoutImg), ViewBindings.findChildViewById(rootView, R.id.blur_bg), ViewBindings.findChildViewById(rootView, R.id.blur), ViewBindings.findChildViewById(rootView, R.id.resource_collection_top), ViewBindings.findChildViewById(rootView, R.id.resource_collection_inside_container), ViewBindings.findChildViewById(rootView, R.id.resource_series), ViewBindings.findChildViewById(rootView, R.id.resource_discount_label), ViewBindings.findChildViewById(rootView, R.id.resource_curr_price_icon), ViewBindings.findChildViewById(rootView, R.id.resource_curr_price), ViewBindings.findChildViewById(rootView, R.id.main_button), ViewBindings.findChildViewById(rootView, R.id.resource_collection_inside), ViewBindings.findChildViewById(rootView, R.id.resource_more_inside), ViewBindings.findChildViewById(rootView, R.id.download_progress_bar), ViewBindings.findChildViewById(rootView, R.id.resource_title_layout), ViewBindings.findChildViewById(rootView, R.id.resource_name_fade), ViewBindings.findChildViewById(rootView, R.id.resource_func_layout_in_scroll), ViewBindings.findChildViewById(rootView, R.id.display_area), ViewBindings.findChildViewById(rootView, R.id.resource_collection_anim_top), ViewBindings.findChildViewById(rootView, R.id.img_resource_detail), ViewBindings.findChildViewById(rootView, R.id.img_resource_experience), ViewBindings.findChildViewById(rootView, R.id.img_resource_recommend));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
