/*
 * Slide-up sheet showing a title, subtitle and body text that come either from a named server
 * config or from strings given to the constructor. onShowStart picks the source each time the
 * sheet opens: a named config is fetched through getRichText and its text cached in loadedText,
 * while a blank name uses the constructor strings directly. setContent renders the body as rich or
 * plain text depending on a constructor flag, and the multiple-state layout shows loading, error
 * with retry, or the finished content. A dismiss callback, if set, runs when hiding starts.
 */
package app.slide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.binding.RichTextSlideViewBinding;
import app.common.AppUiKt;
import app.listeners.BaseBindingActivity;
import app.listeners.DispatchClickListener;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.utils.TextUtilKt;

import com.renlefen.create.R;
import com.renlefen.create.net.data.DefaultConfigBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.MultipleStateLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class RichTextSlideView2 extends BaseSlideDialog<RichTextSlideViewBinding> {
    /**
     * Name of the config to fetch; blank means the constructor strings are shown instead.
     */
    public final String targetConfig;
    public final boolean maskEnabled;
    public final String richTitle;
    public final String richSubtitle;
    public final String richContent;
    /**
     * Set by bit 128 of the constructor mask; selects TextUtilKt.richText over setText.
     */
    public final boolean useRichText;
    public Function0<Unit> dismissListener;
    /**
     * Cached body from the last successful fetch; empty means the next show fetches again.
     */
    public String loadedText;

    /**
     * Puts the state layout into LOADING and requests the config; success fills body, title and
     * subtitle and switches to COMPLETE, failure switches to ERROR, from which the retry set in
     * initContent calls this method again.
     */
    private final void getRichText() {

        ((RichTextSlideViewBinding) this.getContentBinding()).multipleState
                .setCurrentState(MultipleStateLayout.STATE.LOADING);
        ApiService.holder.getInstance().getSingleConfig(this.targetConfig, new PofiNetCallback(DefaultConfigBean.class) {
            @Override
            public final void onError(String msg) {

                Intrinsics.checkNotNullParameter(msg, "msg");
                ((RichTextSlideViewBinding) RichTextSlideView2.this.getContentBinding()).multipleState
                        .setCurrentState(MultipleStateLayout.STATE.ERROR);
            }

            @Override
            public final void onSuccess(GlobalBean result) {

                DefaultConfigBean response = (DefaultConfigBean) result;
                DefaultConfigBean.ConfigDataBean data = response.getConfig();
                // A response without a config object throws here, before any view is touched.
                Intrinsics.checkNotNull(data);
                String value = data.getValue();
                // A null value is cached as an empty string, so onShowStart will fetch again on
                // the next show.
                RichTextSlideView2.this.loadedText = value == null ? "" : value;

                RichTextSlideView2.this.setContent(RichTextSlideView2.this.loadedText);
                ((RichTextSlideViewBinding) RichTextSlideView2.this
                        .getContentBinding()).title.setText(response.getConfig().getTitle());
                ((RichTextSlideViewBinding) RichTextSlideView2.this
                        .getContentBinding()).subtitle.setText(response.getConfig().getSubTitle());

                ((RichTextSlideViewBinding) RichTextSlideView2.this
                        .getContentBinding()).multipleState.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
            }
        });
    }

    private final void setContent(String content) {

        // Rich rendering goes through TextUtilKt.richText with asPx(22) among its arguments;
        // otherwise the string is set as it is.
        if (this.useRichText) {
            AppCompatTextView richText = ((RichTextSlideViewBinding) this.getContentBinding()).richText;
            Intrinsics.checkNotNullExpressionValue(richText, "contentBinding.rich");
            TextUtilKt.richText(richText, content, (int) AppUiKt.asPx(22), false, null, null);
        } else {
            ((RichTextSlideViewBinding) this.getContentBinding()).richText.setText(content);
        }
    }

    @Override
    public RichTextSlideViewBinding getViewBinding() {

        return RichTextSlideViewBinding.inflate(LayoutInflater.from(this.getContext()));
    }

    @Override
    public final void initContent() {

        // Lets the panel take over the drag when the content is scrolled to its top
        final class ScrollTopCheck extends Lambda implements Function1 {
            ScrollTopCheck() {

                super(1);
            }

            @Override
            public final Object invoke(Object arg) {

                MotionEvent it = (MotionEvent) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                float interceptStartY = RichTextSlideView2.this.getInterceptStartY();
                float rawY = it.getRawY();
                Boolean result = null;

                // Only a finger moving down from the intercept start is judged; an upward move
                // returns null.
                if (interceptStartY < rawY) {

                    if (RichTextSlideView2.this.getInterceptStartY() < it.getRawY()) {
                        int scrollY = ((RichTextSlideViewBinding) RichTextSlideView2.this
                                .getContentBinding()).scrollView.getScrollY();
                        boolean atTop = true;
                        // At the top of the scroll view the sheet resets its intercept start from
                        // this event, hooks the scroll and returns TRUE; when the view is scrolled
                        // down it returns FALSE.
                        if (scrollY == 0) {

                            RichTextSlideView2.this.setInterceptStartY(it.getY());
                            RichTextSlideView2.this.setHookScroll(true);

                        } else {
                            atTop = false;

                        }
                        result = atTop;
                    } else {

                        NestedScrollView bindingScrollView = ((RichTextSlideViewBinding) RichTextSlideView2.this
                                .getContentBinding()).scrollView;
                        Intrinsics.checkNotNullExpressionValue(bindingScrollView, "contentBinding.scrollView");

                        if (AppUiKt.isScrollContentShort(bindingScrollView)) {
                            result = Boolean.FALSE;
                        }

                    }
                }

                return result;
            }
        }
        this.setInnerViewTouchCheckSlideFunction(new ScrollTopCheck());

        // Both animators read this duration when they are created.
        this.setSlideDuration(500L);

        MultipleStateLayout stateLayout = ((RichTextSlideViewBinding) this.getContentBinding()).multipleState;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "contentBinding.multiply");
        final class RetryLoad extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object arg) {

                Intrinsics.checkNotNullParameter((View) arg, "it");
                RichTextSlideView2.this.getRichText();
                return Unit.INSTANCE;
            }

            RetryLoad() {

                super(1);
            }
        }
        // The retry action repeats the config request.
        stateLayout.setDefaultError(
                new RetryLoad());
        ((RichTextSlideViewBinding) this.getContentBinding()).rodImage
                .setOnClickListener(new DispatchClickListener(this, 8));
    }

    /**
     * Chooses the text source each time the sheet starts showing. For example, a sheet built with
     * "app-purchase-policy" fetches on its first show and reuses loadedText afterwards, while a
     * sheet with a blank config shows richTitle, richSubtitle and richContent and marks the state
     * COMPLETE at once.
     */
    @Override
    public final void onShowStart() {

        if (!StringsKt.isBlank(this.targetConfig)) {
            if (StringsKt.isBlank(this.loadedText)) {
                this.getRichText();
            } else {
                // Only the body is set again from the cache; the title and subtitle keep the text
                // the earlier fetch gave them.
                this.setContent(this.loadedText);
            }
        } else {
            this.setContent(this.richContent);
            ((RichTextSlideViewBinding) this.getContentBinding()).title.setText(this.richTitle);
            ((RichTextSlideViewBinding) this.getContentBinding()).subtitle.setText(this.richSubtitle);
            ((RichTextSlideViewBinding) this.getContentBinding()).multipleState
                    .setCurrentState(MultipleStateLayout.STATE.COMPLETE);
        }

    }

    @Override
    public final AnimatorSet createShowAnimator() {

        // Slides up from a translationY of the content height to 0; when maskEnabled, the mask
        // background fades from transparent to the black_75percent color at the same time.
        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(
                this,
                "translationY",
                new float[] { this.getContentViewHeight(), 0.0F });
        ObjectAnimator maskAnim = ObjectAnimator.ofArgb(
                this.getMaskView(),
                "backgroundColor",
                new int[] { AppUiKt.getColor(R.color.transparent),
                        AppUiKt.getColor(R.color.black_75percent) });
        AnimatorSet set = new AnimatorSet();
        set.setDuration(this.getSlideDuration());
        set.setInterpolator(new DecelerateInterpolator(1.5F));
        if (this.maskEnabled) {
            set.playTogether(maskAnim, slideAnim);
        } else {
            set.play(slideAnim);
        }

        return set;
    }

    @Override
    public final AnimatorSet createHideAnimator() {

        // The slide ends at content height plus top margin, and when enabled the mask fades back
        // to transparent.
        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(
                this,
                "translationY",
                new float[] { 0.0F, this.getContentViewHeight() + this.getTopMargin() });
        ObjectAnimator maskAnim = ObjectAnimator.ofArgb(
                this.getMaskView(),
                "backgroundColor",
                new int[] { AppUiKt.getColor(R.color.black_75percent),

                        AppUiKt.getColor(R.color.transparent) });

        AnimatorSet set = new AnimatorSet();
        set.setDuration(this.getSlideDuration());
        set.setInterpolator(new DecelerateInterpolator(1.5F));

        if (this.maskEnabled) {
            set.playTogether(maskAnim, slideAnim);
        } else {
            set.play(slideAnim);
        }
        return set;
    }

    public final Function0<Unit> getOnDismissListener() {

        return this.dismissListener;
    }

    public final void setOnDismissListener(Function0<Unit> listener) {

        this.dismissListener = listener;
    }

    public float topMarginPx;

    @Override
    public float getTopMargin() {

        return this.topMarginPx;
    }

    @Override
    public void setTopMargin(float topMargin) {

        this.topMarginPx = topMargin;
    }

    @Override
    public final void onHideStart() {

        // Called at the start of hiding; a null listener is skipped.
        Function0<Unit> listener = this.dismissListener;
        if (listener != null) {

            listener.invoke();
        }

    }

    /**
     * The form Kotlin callers use: the text comes from the config named by targetConfig.
     */
    public RichTextSlideView2(BaseBindingActivity baseActivity, String targetConfig) {
        // Mask 252 keeps targetConfig, replaces title, subtitle and content with empty strings,
        // drops the window and turns rich rendering on.
        this(baseActivity, targetConfig, null, null, null, null, 252);
    }

    public RichTextSlideView2(BaseBindingActivity baseActivity,
            String targetConfig, String richTitle,
            String richSubtitle, String richContent,
            Window hostWindow, int mask) {

        // Bit 64 discards hostWindow before it reaches the base class.
        super(baseActivity, -1, false, false, (mask & 64) != 0 ? null : hostWindow, 112);

        // Bits 2, 4, 8 and 16 replace targetConfig, richTitle, richSubtitle and richContent with
        // empty strings before the null checks, so a null argument passes only when its bit is
        // set.
        if ((mask & 2) != 0)
            targetConfig = "";

        if ((mask & 4) != 0)
            richTitle = "";

        if ((mask & 8) != 0)
            richSubtitle = "";

        if ((mask & 16) != 0)
            richContent = "";

        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(targetConfig, "targetConfig");
        Intrinsics.checkNotNullParameter(richTitle, "richTitle");
        Intrinsics.checkNotNullParameter(richSubtitle, "richSubtitle");
        Intrinsics.checkNotNullParameter(richContent, "richContent");

        this.targetConfig = targetConfig;
        this.richTitle = richTitle;
        this.richSubtitle = richSubtitle;
        this.richContent = richContent;
        this.maskEnabled = false;
        // Bit 128 turns on rich rendering; mask 252 (128+64+32+16+8+4) includes it.
        this.useRichText = (mask & 128) != 0;
        // Starting empty makes the first show with a config name fetch it.
        this.loadedText = "";
        // The hide animation adds this margin to the content height.
        this.topMarginPx = AppUiKt.asPx(40);

    }

    public static final int DEFAULT_VALUE = 0;
}
