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
    public ActivityResourceDetailBinding(ConstraintLayout rootView, AppCompatImageView backImage, AppCompatImageView shareImage, LinearLayoutCompat tabsContainer, View divider, TabLayout tabLayout, ConstraintLayout bottomBar, ViewPager2 viewPager, RadiusFrameLayout cardContainer, HorizontalSeekBar seekBar, DrawerFrameLayout drawerLayout, AppCompatImageView playIcon, AppCompatImageView pauseIcon, AppCompatImageView nextIcon, AppCompatImageView prevIcon, FrameLayout emptyContainer, ResourceDetailCardView cardView, MultipleStateLayout stateLayout, LottieAnimationView lottieLoading, LottieAnimationView lottieLike, AppCompatImageView collectIcon, FrameLayout adContainer, AppCompatImageView shareIcon, TextView priceText, AppCompatImageView vipIcon, TextView countText, LinearLayout infoLayout, LinearLayout bottomLayout, TextView descText, AppCompatImageView moreIcon, AppCompatImageView closeIcon, MarqueeTextView marqueeTitle, FadeEdgeLayout fadeEdgeContainer, TextView hintText, LinearLayoutCompat tagLayout, AppCompatImageView moreArrow, LinearLayoutCompat sheetLayout, LinearLayoutCompat footerLayout, LinearLayoutCompat buttonLayout) {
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
    }
}
