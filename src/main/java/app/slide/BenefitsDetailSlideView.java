/*
 * Shows benefit pages in a bottom slide dialog: a ViewPager2 with a dot indicator inside a
 * NestedScrollView, plus a rod image with a click listener. getViewBinding inflates the layout and
 * binds its four required views, initContent installs the drag check and the rod listener, and
 * setAdapter and setInitAdapterPosition then fill the pager and choose its first page. The show
 * and hide animators move the dialog along translationY, and onHideStart releases the adapter's
 * player when hiding begins. The loading dialog is built lazily, on the first getLoad call.
 */
package app.slide;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.BenefitAdapter;
import com.renlefen.create.databinding.MemberCardBenefitsDetailSlideViewBinding;
import app.camera.AnimatorUtils;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.listeners.BaseBindingActivity;
import app.listeners.ButtonActionClickListener;

import com.renlefen.create.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import kotlin.Lazy;
import com.renlefen.create.utils.TextUtilKt;

public final class BenefitsDetailSlideView extends BaseSlideDialog<MemberCardBenefitsDetailSlideViewBinding> {

    /**
     * Set to 0 in the static initializer at the end of the class.
     */
    public static final int INITIAL_POSITION;
    /**
     * Wraps a LoadingDialogFactory in a Kotlin lazy, so the dialog is built on the first getValue
     * and that same instance is returned afterwards.
     */
    public final Lazy loadLazy;
    /**
     * Stays null until setAdapter is called, which is why onHideStart checks for null before
     * releasing the player.
     */
    public BenefitAdapter adapter;
    /**
     * The page index that the pending layout listener reads when it fires, so it jumps to the
     * value held at that moment, not the value held when the listener was added.
     */
    public int initAdapterPosition;
    /**
     * Used both as the reported top margin and as extra distance in the hide animation;
     * setTopMargin replaces it.
     */
    public float topMarginPx;

    public BenefitsDetailSlideView(BaseBindingActivity<?> baseActivity) {
        super(baseActivity, -1, false, false, null, 240);
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        // Starts as 40 passed through AppUiKt.asPx.
        this.topMarginPx = (float) (AppUiKt.asPx((int) 40));
        // Nothing is created here; only the first getLoad call invokes LoadingDialogFactory.
        this.loadLazy = (Lazy) LazyKt.lazy(new LoadingDialogFactory());
    }

    /**
     * Kotlin's lazy caches the first result, so every call returns the same LoadingDialogUtil.
     */
    private final LoadingDialogUtil getLoad() {
        return (LoadingDialogUtil) this.loadLazy.getValue();
    }

    @Override
    public MemberCardBenefitsDetailSlideViewBinding getViewBinding() {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Inflates with no parent and attachToRoot false, so the root is returned unattached for
        // the binding to hold.
        View view = inflater.inflate(R.layout.member_card_benefits_detail_slide_view, (ViewGroup) null, false);
        // id always names the view being looked up, so the exception below reports the first one
        // missing; if the rod is absent, for example, id is R.id.rod when the chain falls through.
        int id = R.id.dot_indicator;
        ScrollingPagerIndicator indicator = (ScrollingPagerIndicator)
                ViewBindings.findChildViewById(view, R.id.dot_indicator);
        if (indicator != null) {
            id = R.id.rod;
            AppCompatImageView rod = (AppCompatImageView)
                    ViewBindings.findChildViewById(view, R.id.rod);
            if (rod != null) {
                id = R.id.scrollView;
                NestedScrollView scrollView = (NestedScrollView)
                        ViewBindings.findChildViewById(view, R.id.scrollView);
                if (scrollView != null) {
                    id = R.id.viewpager;
                    ViewPager2 viewPager = (ViewPager2)
                            ViewBindings.findChildViewById(view, R.id.viewpager);
                    if (viewPager != null) {
                        // Built only when all four children are found, in the order dot_indicator,
                        // rod, scrollView, viewpager; the root is cast to ConstraintLayout.
                        return new MemberCardBenefitsDetailSlideViewBinding((ConstraintLayout) view, indicator, rod, scrollView, viewPager);
                    }
                }
            }
        }

        // Turns the numeric id into its resource name so the message says which view the layout
        // lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onHideStart() {
        // Reads the field into a local once, so the null check and the call use the same
        // reference.
        BenefitAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.releasePlayer();
        }
    }


    public final BenefitAdapter getAdapter() {
        return this.adapter;
    }


    public final int getInitAdapterPosition() {
        return this.initAdapterPosition;
    }


    @Override
    public float getTopMargin() {
        return this.topMarginPx;
    }

    @Override
    public void initContent() {
        // The dialog consults this function on touch events to decide whether a drag should slide
        // the dialog instead of scrolling the content.
        Function1 touchCheck = new TouchInterceptor();
        this.setInnerViewTouchCheckSlideFunction(touchCheck);
        AppCompatImageView rod = ((MemberCardBenefitsDetailSlideViewBinding) this.getContentBinding()).rod;
        // The rod gets a ButtonActionClickListener built with this dialog and code 4.
        rod.setOnClickListener(new ButtonActionClickListener(this, 4));
    }


    @Override
    public final AnimatorSet createHideAnimator() {
        // Moves from 0 down to the content height plus the top margin, so the dialog clears its
        // own margin as well; with a height of 1000 and a margin of 40 it ends at 1040.
        final ObjectAnimator moveAnimator =  ObjectAnimator.ofFloat(
                (Object) this, "translationY", (float) 0, (float) this.getContentViewHeight() +
                        this.getTopMargin()
        );
        android.animation.AnimatorSet set = AnimatorUtils.createAnimatorSet(500L);
        android.animation.Animator moveAnimation = (android.animation.Animator) moveAnimator;
        // A DecelerateInterpolator with factor 1.5 starts fast and slows toward the end.
        set.setInterpolator(
                (TimeInterpolator) (new DecelerateInterpolator(1.5f))
        );
        set.playTogether(moveAnimation);
        return set;
    }


    @Override
    public final AnimatorSet createShowAnimator() {
        // Starts one content height below rest and ends at 0; unlike the hide animator, it adds no
        // top margin.
        final ObjectAnimator animator =  ObjectAnimator.ofFloat(
                (Object) this, "translationY", (float) this.getContentViewHeight(), (float) 0.0F
        );
        android.animation.AnimatorSet set = AnimatorUtils.createAnimatorSet((long) 500);
        Animator moveAnimation = (android.animation.Animator) animator;
        set.setInterpolator(
                (TimeInterpolator) (new DecelerateInterpolator(1.5f))
        );
        set.playTogether(moveAnimation);
        return set;
    }

    /**
     * Passes the value to the pager even when it is null, which clears the pager; the indicator is
     * attached only for a non-null adapter. The content binding must already exist.
     */
    public final void setAdapter(BenefitAdapter value) {
        this.adapter = value;
        ((MemberCardBenefitsDetailSlideViewBinding) this.getContentBinding()).viewPager.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) this.adapter);
        if (this.adapter != null) {
            ((MemberCardBenefitsDetailSlideViewBinding) this.getContentBinding()).dotIndicator
                    .attachToPager(((MemberCardBenefitsDetailSlideViewBinding) this.getContentBinding()).viewPager);
        }

    }

    /**
     * Each call adds a new one-shot listener. It calls setCurrentItem with smoothScroll false, so
     * the pager jumps without animating, and it removes itself after the first layout pass.
     */
    public final void setInitAdapterPosition(int value) {
        this.initAdapterPosition = value;
        // jump to the start page once the pager has been laid out, then stop listening
        ((MemberCardBenefitsDetailSlideViewBinding) this.getContentBinding()).viewPager.getViewTreeObserver()
                .addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)
                        (new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                 ((MemberCardBenefitsDetailSlideViewBinding) BenefitsDetailSlideView.this.getContentBinding()).viewPager.setCurrentItem(BenefitsDetailSlideView.this.initAdapterPosition, false);
                 ((MemberCardBenefitsDetailSlideViewBinding) BenefitsDetailSlideView.this.getContentBinding()).viewPager
                            .getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            }
        }));
    }

    @Override
    public void setTopMargin(float margin) {
        this.topMarginPx = margin;
    }

     /**
      * Supplies the lazy loading dialog, built on this dialog's context with the loading string as
      * its text and null as the third argument.
      */
     final class LoadingDialogFactory extends Lambda implements Function0 {

        public LoadingDialogFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = BenefitsDetailSlideView.this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            return new LoadingDialogUtil(context, TextUtilKt.getResString(R.string.loading), null);
        }
    }

     /**
      * Returns a Boolean or null; null comes back whenever the pointer's raw Y is not below the
      * recorded start Y.
      */
     final class TouchInterceptor extends Lambda implements Function1 {
        public TouchInterceptor() {
            super(1);
        }

        // lets a downward drag slide the view only while the content is scrolled to the top
        @Override
        public Object invoke(Object param) {
            MotionEvent it = (MotionEvent) param;
            Intrinsics.checkNotNullParameter(it, "it");
            Boolean result = null;
            // A raw Y greater than the start Y means the finger has moved down from where
            // interception began.
            if (BenefitsDetailSlideView.this.getInterceptStartY() < it.getRawY()) {
                if (BenefitsDetailSlideView.this.getInterceptStartY() < it.getRawY()) {
                    boolean atTop = false;
                    // When the scroll view is at its top, the start Y is reset to the event's
                    // view-relative Y and hook scroll is set, so the drag moves the dialog.
                    if (((MemberCardBenefitsDetailSlideViewBinding) BenefitsDetailSlideView.this
                            .getContentBinding()).scrollView.getScrollY() == 0) {
                        atTop = true;
                        BenefitsDetailSlideView.this.setInterceptStartY(it.getY());
                        BenefitsDetailSlideView.this.setHookScroll(true);
                    }

                    // true when the content was at its top; false when it is scrolled down,
                    // leaving the drag to the scroll view.
                    result = atTop;
                } else {
                    NestedScrollView scrollView = ((MemberCardBenefitsDetailSlideViewBinding) BenefitsDetailSlideView.this
                            .getContentBinding()).scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "contentBinding.scrollView");
                    boolean contentShort = AppUiKt.isScrollContentShort(scrollView);
                    if (contentShort) {
                        result = false;
                    }
                }
            }

            return result;
        }
    }

    static {
        // Zero is the pager's first page.
        INITIAL_POSITION = 0;
    }
}
