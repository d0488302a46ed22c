/*
 * Holds the views of a home screen layout as final fields for direct access: pagers, tabs, a seek
 * bar, a detail card, animations, and many image and bar views. Nothing is looked up or inflated
 * here. The constructor copies each argument into exactly one field, and the binding keeps no
 * other state.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.fenredex.ui.widget.FadeEdgeLayout;
import com.fenredex.ui.widget.MarqueeTextView;
import com.renlefen.create.widget.HorizontalSeekBar;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ProgressIndicator;
import com.renlefen.create.widget.RadiusFrameLayout;
import com.renlefen.create.widget.ResourceDetailCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a screen of forty views, root included, all passed in through the constructor. getRoot() returns
 * root. header is a separate, inner ConstraintLayout.
 */
public final class HomeScreenBinding implements ViewBinding {
    public final AppCompatImageView backButton;
    public final FrameLayout contentFrame;
    public final LottieAnimationView overlayAnimation;
    /**
     * Filled from the eighth argument, the second ConstraintLayout in the parameter list.
     */
    public final ConstraintLayout header;
    public final MultipleStateLayout multipleState;
    public final TextView titleText;
    public final TextView counterText;
    public final RadiusFrameLayout radiusFrame;
    public final AppCompatImageView favoriteImage;
    public final FrameLayout cornerFrame;
    public final TextView captionText;
    public final LottieAnimationView animationView;
    public final FadeEdgeLayout fadeEdge;
    public final LinearLayout actionRow;
    public final AppCompatImageView shareImage;
    public final TabLayout tabLayout;
    /**
     * secondPager comes from the ninth argument and viewPager from the second. Both are
     * ViewPager2, so only their position tells them apart.
     */
    public final ViewPager2 secondPager;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView topIcon;
    public final AppCompatImageView bottomIcon;
    public final ConstraintLayout root;
    public final HorizontalSeekBar seekBar;
    public final LinearLayoutCompat bottomBar;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView closeImage;
    public final LinearLayoutCompat topBar;
    public final ResourceDetailCardView detailCard;
    public final TextView subtitleText;
    public final LinearLayout footerRow;
    public final AppCompatImageView arrowImage;
    public final MarqueeTextView marqueeText;
    public final ViewPager2 viewPager;
    public final ProgressIndicator progressIndicator;
    public final AppCompatImageView playImage;
    public final LinearLayoutCompat leftBar;
    public final LinearLayoutCompat rightBar;
    public final LinearLayoutCompat bottomRow;
    public final LinearLayoutCompat extraRow;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Parameters are ordered differently from the field declarations, and many share a type:
     * twelve AppCompatImageView, six LinearLayoutCompat, four TextView, and two each of
     * ViewPager2, LottieAnimationView, FrameLayout, LinearLayout and ConstraintLayout. A call that
     * swaps two same-typed arguments still compiles and binds the wrong view, so callers must
     * follow the order below exactly. For example, the third and fourth arguments become
     * backButton and shareButton.
     */
    public HomeScreenBinding(ConstraintLayout constraintLayout, ViewPager2 viewPager2,
                             AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
                             LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2,
                             TabLayout tabLayout, ConstraintLayout constraintLayout2,
                             ViewPager2 viewPager22, RadiusFrameLayout radiusFrameLayout,
                             HorizontalSeekBar horizontalSeekBar, AppCompatImageView appCompatImageView3,
                             AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5,
                             AppCompatImageView appCompatImageView6, FrameLayout frameLayout,
                             ResourceDetailCardView resourceDetailCardView,
                             MultipleStateLayout multipleStateLayout, ProgressIndicator progressIndicator,
                             LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2,
                             AppCompatImageView appCompatImageView7, FrameLayout frameLayout2,
                             AppCompatImageView appCompatImageView8, TextView textView, AppCompatImageView appCompatImageView9,
                             TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2,
                             TextView textView3, AppCompatImageView appCompatImageView10,
                             AppCompatImageView appCompatImageView11, MarqueeTextView marqueeTextView,
                             FadeEdgeLayout fadeEdgeLayout, TextView textView4, LinearLayoutCompat linearLayoutCompat3,
                             AppCompatImageView appCompatImageView12, LinearLayoutCompat linearLayoutCompat4,
                             LinearLayoutCompat linearLayoutCompat5, LinearLayoutCompat linearLayoutCompat6) {
        this.root = constraintLayout;
        this.viewPager = viewPager2;
        this.backButton = appCompatImageView;
        this.shareButton = appCompatImageView2;
        this.topBar = linearLayoutCompat;
        this.bottomBar = linearLayoutCompat2;
        this.tabLayout = tabLayout;
        this.header = constraintLayout2;
        this.secondPager = viewPager22;
        this.radiusFrame = radiusFrameLayout;
        this.seekBar = horizontalSeekBar;
        // Arguments twelve to fifteen, all AppCompatImageView, map in order to leftIcon,
        // rightIcon, topIcon and bottomIcon.
        this.leftIcon = appCompatImageView3;
        this.rightIcon = appCompatImageView4;
        this.topIcon = appCompatImageView5;
        this.bottomIcon = appCompatImageView6;
        // contentFrame takes the sixteenth argument and cornerFrame the twenty-third; both are
        // FrameLayout.
        this.contentFrame = frameLayout;
        this.detailCard = resourceDetailCardView;
        this.multipleState = multipleStateLayout;
        this.progressIndicator = progressIndicator;
        // The first LottieAnimationView argument becomes animationView and the second becomes
        // overlayAnimation. Swapping them still compiles.
        this.animationView = lottieAnimationView;
        this.overlayAnimation = lottieAnimationView2;
        this.badgeImage = appCompatImageView7;
        this.cornerFrame = frameLayout2;
        this.closeImage = appCompatImageView8;
        // The four plain TextView arguments, at positions 25, 27, 30 and 35, become titleText,
        // subtitleText, captionText and counterText.
        this.titleText = textView;
        this.arrowImage = appCompatImageView9;
        this.subtitleText = textView2;
        // actionRow and footerRow are the two LinearLayout arguments, at positions 28 and 29. They
        // are separate from the LinearLayoutCompat bars.
        this.actionRow = linearLayout;
        this.footerRow = linearLayout2;
        this.captionText = textView3;
        this.shareImage = appCompatImageView10;
        this.favoriteImage = appCompatImageView11;
        this.marqueeText = marqueeTextView;
        this.fadeEdge = fadeEdgeLayout;
        this.counterText = textView4;
        // Apart from topBar and bottomBar (arguments five and six), the LinearLayoutCompat
        // arguments sit around playImage: 36 goes to leftBar, 38 to rightBar, 39 to bottomRow and
        // 40 to extraRow.
        this.leftBar = linearLayoutCompat3;
        this.playImage = appCompatImageView12;
        this.rightBar = linearLayoutCompat4;
        this.bottomRow = linearLayoutCompat5;
        this.extraRow = linearLayoutCompat6;
    }
}
