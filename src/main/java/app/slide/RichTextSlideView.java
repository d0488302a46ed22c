/*
 * Bottom slide panel showing a title, a subtitle and rich text fetched for one resource id with
 * type 2. loadData sets the two texts, then either renders the richContent kept from an earlier
 * fetch or calls getRichText. The getRichText callback stores the fetched text in richContent,
 * renders it, and moves the state layout from LOADING to COMPLETE or ERROR. initContent
 * installs the drag check, a retry action that calls reloadRichText, and the close control. Both
 * animators share getSlideDuration and a 1.5 decelerate curve, and the mask animation joins only
 * when playTogether is set, which is fixed to false.
 */
package app.slide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.RichTextSlideViewBinding;
import app.common.AppUiKt;
import app.listeners.BaseBindingActivity;
import app.listeners.MultiActionClickListener2;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.utils.TextUtilKt;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.ResourceInnerData;
import com.renlefen.create.widget.MultipleStateLayout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class RichTextSlideView extends BaseSlideDialog<RichTextSlideViewBinding> {
    public static final int defaultOffset = 0;
    public final String title;
    public final String subtitle;
    public final boolean playTogether;
    public final int resourceType;
    public float topMarginPx;
    public final String resourceId;
    /**
     * Holds the rendered rich text. It starts empty and is replaced by each successful fetch, so a
     * later loadData can render it without a new request.
     */
    public String richContent;

    public RichTextSlideView(BaseBindingActivity activity, String title, String subTitle, String resourceId) {
        super(activity, -1, false, false, null, 240);
        this.title = title;
        this.subtitle = subTitle;
        this.resourceId = resourceId;
        this.resourceType = 2;
        this.playTogether = false;
        this.richContent = "";
        // 40 dp converted to pixels; it can be replaced through setTopMargin.
        this.topMarginPx = AppUiKt.asPx(40);
    }

    @Override
    public final void onShowStart() {
        getContentBinding().title.setText(this.title);
        getContentBinding().subtitle.setText(this.subtitle);
        // The check on richContent chooses between fetching and rendering; the else branch reuses
        // text stored by an earlier successful getRichText.
        if (StringsKt.isBlank(this.richContent)) {
            getRichText();
        } else {
            AppCompatTextView appCompatTextView = getContentBinding().richText;
            TextUtilKt.richText(appCompatTextView, this.richContent, (int) AppUiKt.asPx(22), false, null, null);
        }
    }

    /**
     * Sets LOADING before every request, including retries, so the state layout shows progress
     * while the call runs.
     */
    private final void getRichText() {
        getContentBinding().multipleState.setCurrentState(MultipleStateLayout.STATE.LOADING);
        // Fetches with resourceId and resourceType 2; the anonymous callback writes back into this
        // panel's binding.
        ApiService.holder.getInstance().getMoldInside(this.resourceId, this.resourceType, null, new PofiNetCallback(ResourceInnerData.class) {
            @Override
            public final void onSuccess(GlobalBean bean) {
                ResourceInnerData data = (ResourceInnerData) bean;
                String string;
                ResourceInnerData.ResourceInner inner = data.getData();
                // A missing level (data, target or info) yields null, which becomes an empty
                // string below, so setRichText always receives a string.
                ResourceInnerData.ResourceInnerTarget target = inner != null ? inner.getTarget() : null;
                if (target != null) {
                    string = target.getInfo();
                } else {
                    string = null;
                }
                if (string == null) {
                    string = "";
                }
                // Stored before rendering, so later loadData calls reuse it instead of fetching
                // again.
                RichTextSlideView.this.richContent = string;
                AppCompatTextView richTextView = ((RichTextSlideViewBinding) RichTextSlideView.this.getContentBinding()).richText;
                TextUtilKt.richText(richTextView, RichTextSlideView.this.richContent, (int) AppUiKt.asPx(22), false, null, null);
                ((RichTextSlideViewBinding) RichTextSlideView.this.getContentBinding()).multipleState.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
            }

            @Override
            public final void onError(String string) {
                // ERROR replaces only the loading state and leaves any other state as it is.
                if (((RichTextSlideViewBinding) RichTextSlideView.this.getContentBinding()).multipleState.getCurrentState() == MultipleStateLayout.STATE.LOADING) {
                    ((RichTextSlideViewBinding) RichTextSlideView.this.getContentBinding()).multipleState.setCurrentState(MultipleStateLayout.STATE.ERROR);
                }
            }
        });
    }

    @Override
    public float getTopMargin() {
        return this.topMarginPx;
    }

    @Override
    public RichTextSlideViewBinding getViewBinding() {
        // Inflated through the generated binding class with no parent view.
        return RichTextSlideViewBinding.inflate(LayoutInflater.from(this.getContext()));
    }

    @Override
    public final AnimatorSet createHideAnimator() {
        // The hide translation ends at the content height plus asPx of the top margin
        // truncated to int; the mask colour animator plays only with playTogether, which is fixed
        // to false.
        float[] array = new float[]{0.0f, AppUiKt.asPx((int) this.getTopMargin()) + getContentViewHeight()};
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", array);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofArgb(getMaskView(), "backgroundColor",
                AppUiKt.getColor(R.color.black_75percent), AppUiKt.getColor(R.color.transparent));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(this.getSlideDuration());
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        if (this.playTogether) {
            animatorSet.playTogether(objectAnimator2, objectAnimator);
        } else {
            animatorSet.play(objectAnimator);
        }
        return animatorSet;
    }

    @Override
    public final void initContent() {
        // Drag check. On a move where the raw y is beyond the intercept start, it reads the scroll
        // view's scrollY. At the top (0), it moves the intercept start to the event's view-local
        // y, sets hookScroll and returns true; when scrolled, it returns false; for any other move
        // it returns null. Example: start 200, raw y 350 and scrollY 0 gives true; scrollY 80
        // gives false; raw y 150 gives null.
        final class RichTextTouchCheck extends Lambda implements Function1 {

            RichTextTouchCheck() {
                super(1);
            }

            @Override
            public final Object invoke(Object object) {
                MotionEvent motionEvent = (MotionEvent) object;

                Boolean bl = null;
                if (getInterceptStartY() < motionEvent.getRawY()) {
                    if (getInterceptStartY() < motionEvent.getRawY()) {
                        int scrollY = getContentBinding().scrollView.getScrollY();
                        boolean atTop = true;
                        if (scrollY == 0) {
                            setInterceptStartY(motionEvent.getY());
                            setHookScroll(true);
                        } else {
                            atTop = false;
                        }

                        bl = atTop;
                    } else if (AppUiKt.isScrollContentShort(getContentBinding().scrollView)) {
                        bl = false;
                    }
                }
                return bl;
            }

        }
        this.setInnerViewTouchCheckSlideFunction(new RichTextTouchCheck());
        // Both animators read this 500 ms through getSlideDuration.
        this.setSlideDuration(500L);
        MultipleStateLayout multipleState = getContentBinding().multipleState;

        // Retry action given to the state layout; each call refetches through reloadRichText,
        // whatever richContent holds.
        final class RetryLoadFunction extends Lambda implements Function1 {
            RetryLoadFunction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                reloadRichText(RichTextSlideView.this);
                return Unit.INSTANCE;
            }
        }

        multipleState.setDefaultError(new RetryLoadFunction());
        ((RichTextSlideViewBinding) this.getContentBinding()).rodImage.setOnClickListener(new MultiActionClickListener2(this, 6));
    }

    @Override
    public final AnimatorSet createShowAnimator() {
        // The show translation runs from the content height to 0 without the top margin; the mask
        // colour runs from transparent to 75 percent black, again only with playTogether.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", this.getContentViewHeight(), 0.0f);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofArgb(this.getMaskView(), "backgroundColor",
                AppUiKt.getColor(R.color.transparent), AppUiKt.getColor(R.color.black_75percent));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(this.getSlideDuration());
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        if (this.playTogether) {
            animatorSet.playTogether(objectAnimator2, objectAnimator);
        } else {
            animatorSet.play(objectAnimator);
        }
        return animatorSet;
    }

    @Override
    public void setTopMargin(float topMargin) {
        this.topMarginPx = topMargin;
    }

    /**
     * Static helper that always refetches, bypassing the richContent check in loadData.
     */
    public static final void reloadRichText(RichTextSlideView richTextSlideView) {
        richTextSlideView.getRichText();
    }
}
