/*
 * Hosts a bottom sheet built from a subclass-supplied view binding, attaches it over the window's
 * decor view in show2, and detaches it after the hide animation. Show and hide are AnimatorSets
 * that move the content's translationY and alpha together. The animating and expanded flags gate
 * both, so neither starts while an animation runs or when the panel is already in that state.
 * Touch handling lets the user drag the content down; on release it settles to 0, settles to the
 * middle stop, or calls hide, depending on gesture speed and position. Subclasses supply
 * getViewBinding and initContent and may override the onShowStart, onShowEnd and onHideStart
 * hooks.
 */
package app.slide2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import app.anim.ViewAnimator;
import app.tasks.PostedRunnable;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;

/**
 * Bottom panel whose content (the content binding's getRoot() view) slides up from the bottom of a
 * window's decor view, optionally over a full-screen mask. The content's translationY is its
 * position: 0 is fully shown, contentViewHeight is fully hidden, and a non-zero
 * slideMiddleTranslateY adds a middle stop between them.
 */
public abstract class SlidePanel<T extends ViewBinding> extends FrameLayout {
    public static final int STABILITY = 0;
    public final Activity activity;
    public final Lazy rootView$delegate;
    public final boolean useMask;
    public final Window window;
    public final FrameLayout maskView;
    public final Lazy contentBinding$delegate;
    /**
     * True from the start of a show or hide animation until its end; show2 and hide do nothing
     * while it is set.
     */
    public boolean animating;
    public final Function1<SlidePanel<T>, Unit> startCallback;
    public final Function1<SlidePanel<T>, Unit> endCallback;
    /**
     * Notified with every value passed to setCurrTranslateY, including drag moves and the 0 from
     * resetPosition.
     */
    public Function1<? super Float, Unit> currTranslateYCallback;
    public float touchDownY;
    public long touchDownTime;
    /**
     * Set on ACTION_DOWN when the touch lies above the content's current top edge (translationY
     * plus getTopMargin()). While it is true, the gesture is neither intercepted nor handled by
     * the panel.
     */
    public boolean touchAboveTop;
    /**
     * Set when this view itself receives an ACTION_DOWN on the content; cleared only by
     * resetTouchState.
     */
    public boolean dragging;
    /**
     * translationY at ACTION_DOWN; drag moves are applied as offsets from it.
     */
    public float startTranslateY;
    public long slideDuration;
    /**
     * Distance in pixels between the shown and hidden positions, measured once in the constructor;
     * a value of 0 makes show2 do nothing.
     */
    public int contentViewHeight;
    public float topMargin;
    /**
     * translationY of the middle stop; 0 disables the middle stop.
     */
    public float slideMiddleTranslateY;
    /**
     * Raw screen Y of the ACTION_DOWN seen by onInterceptTouchEvent.
     */
    public float interceptStartY;
    public final DecelerateInterpolator interpolator;
    /**
     * When true, every ACTION_MOVE is intercepted and dragged; cleared on each ACTION_UP.
     */
    public boolean hookScroll;
    /**
     * Consulted on ACTION_MOVE while hookScroll is false; a non-null result is returned as the
     * intercept decision.
     */
    public Function1<? super MotionEvent, Boolean> innerViewTouchCheckSlideFunction;
    public boolean expanded;

    /**
     * Builds the mask, sets up the lazy binding and root lookups, then adds the content root at
     * the bottom with the requested height. contentHeight may be MATCH_PARENT (-1), WRAP_CONTENT
     * or an exact pixel height. dismissOnClick chooses which click listener the panel itself gets.
     */
    public SlidePanel(final Activity baseActivity, final int contentHeight, final boolean
      dismissOnClick, boolean useMask, AttributeSet attrs, int defStyleAttr, Window window, final
      Function1<? super SlidePanel<T>, Unit> startCallback, Function1<? super SlidePanel<T>, Unit>
      endCallback) {
        super(baseActivity, attrs, defStyleAttr);
        this.activity = baseActivity;
        this.useMask = useMask;
        this.window = window;
        this.startCallback = (Function1<SlidePanel<T>, Unit>) (Function1) startCallback;
        this.endCallback = (Function1<SlidePanel<T>, Unit>) (Function1) endCallback;
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setBackgroundColor(-1895825408);
        // The mask fills its parent; show2 adds the panel inside it when useMask is set.
        frameLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.maskView = frameLayout;
        final class ContentBindingInitializer extends Lambda<T> implements Function0<T> {
            public ContentBindingInitializer() {
                super(0);
            }

            @Override
            public final T invoke() {
                return SlidePanel.this.getViewBinding();
            }
        }
        // getViewBinding runs on the first access, which happens further down in this same
        // constructor.
        this.contentBinding$delegate = LazyKt.lazy(new ContentBindingInitializer());
        // Decor view of the given window, or of the activity's window when none was given
        final class RootViewInitializer extends Lambda implements Function0 {
            public RootViewInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                SlidePanel<T> panel = SlidePanel.this;
                Window panelWindow = panel.window;
                return (ViewGroup) (panelWindow != null ? panelWindow.getDecorView()
                        : panel.activity.getWindow().getDecorView());
            }
        }
        this.rootView$delegate = LazyKt.lazy(new RootViewInitializer());
        // Duration of the show and hide sets; touch settling uses its own fixed 200 ms.
        this.slideDuration = 200L;
        // The panel's own background is fully transparent.
        this.setBackgroundColor(0);
        // The content fills the width and sits at the panel's bottom edge.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, contentHeight);
        params.gravity = Gravity.BOTTOM;
        getContentBinding().getRoot().setLayoutParams(params);
        this.addView(getContentBinding().getRoot());
        this.setOnClickListener(dismissOnClick ? new ActionClickListener(this, 0)
          : PlaceholderClickListener.TYPE_GROUP);
        int heightPixels;
        // MATCH_PARENT takes the full display height. Otherwise the content is measured against
        // the full display width, with an unbounded height for WRAP_CONTENT or exactly
        // contentHeight. For example, contentHeight 600 gives an exact spec of 600, and the
        // measured height becomes contentViewHeight.
        if (contentHeight == -1) {
            heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        } else {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                    Resources.getSystem().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
            int heightSpec = contentHeight == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    : View.MeasureSpec.makeMeasureSpec(contentHeight, View.MeasureSpec.EXACTLY);
            getContentBinding().getRoot().measure(widthSpec, heightSpec);
            heightPixels = getContentBinding().getRoot().getMeasuredHeight();
        }
        this.contentViewHeight = heightPixels;
        // Posted to the content root's queue, so it does not run inside this constructor.
        getContentBinding().getRoot().post(new ActionRunnable(this, 0));
        this.interpolator = new DecelerateInterpolator(1.5F);
    }

    /**
     * Attaches the panel to the decor root, inside the mask when useMask, and posts the show work
     * to run after the attach. Ignored while animating, while already expanded, while
     * contentViewHeight is 0, or while already attached. Panel and mask start transparent;
     * ExpandAnimatorListener sets both back to 1 when a show animation starts.
     */
    public void show2() {
        if (!animating && contentViewHeight != 0 && !expanded && getParent() == null) {
            setAlpha(0.0F);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The navigation bar background's current height becomes the bottom padding, which
            // keeps the bottom-aligned content above the bar. It is 0 when that view is absent.
            View navigationBarBg = activity.getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);
            int hasKeyBar = navigationBarBg != null ? navigationBarBg.getHeight() : 0;
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), hasKeyBar);
            setLayoutParams(params);
            ViewGroup groupFrame;
            // With the mask, the mask is attached to the decor view and the panel inside it, so
            // hide detaches them in the reverse order.
            if (useMask) {
                maskView.setAlpha(0.0F);
                getDecorRootView().addView((View)this.maskView);
                groupFrame = this.maskView;
            } else {
                groupFrame = getDecorRootView();
            }
            groupFrame.addView((View)this);
            bringToFront();
            getContentBinding().getRoot().post(new PostedRunnable(this, 2));
        }
    }

    /**
     * Moves the content back to translationY 0 and notifies currTranslateYCallback; hide calls it
     * after the panel has been detached.
     */
    public void resetPosition() {
        setCurrTranslateY(0.0F);
    }

    public void onShowEnd() {
    }

    public void onHideStart() {
    }

    public void onShowStart() {
    }

    /**
     * A middle stop exists exactly when slideMiddleTranslateY is non-zero.
     */
    public final boolean getCanScrollMiddle() {
        return slideMiddleTranslateY != 0.0F ? true : false;
    }

    public final T getContentBinding() {
        return (T) this.contentBinding$delegate.getValue();
    }

    public final int getContentViewHeight() {
        return contentViewHeight;
    }

    public final float getCurrTranslateY() {
        return getContentBinding().getRoot().getTranslationY();
    }

    public final Function1<Float, Unit> getCurrTranslateYCallback() {
        return (Function1)currTranslateYCallback;
    }

    public final boolean getHookScroll() {
        return hookScroll;
    }

    public final Function1<MotionEvent, Boolean> getInnerViewTouchCheckSlideFunction() {
        return (Function1)innerViewTouchCheckSlideFunction;
    }

    public final float getInterceptStartY() {
        return interceptStartY;
    }

    public final FrameLayout getMaskView() {
        return this.maskView;
    }

    public final ViewGroup getDecorRootView() {
        return (ViewGroup)this.rootView$delegate.getValue();
    }

    public final long getSlideDuration() {
        return slideDuration;
    }

    public final float getSlideMiddleTranslateY() {
        return slideMiddleTranslateY;
    }

    public final float getStartTranslateY() {
        return startTranslateY;
    }

    public float getTopMargin() {
        return topMargin;
    }

    /**
     * Called once, lazily, the first time getContentBinding runs, which is during this class's
     * constructor.
     */
    public abstract T getViewBinding();

    /**
     * Runs only when not animating and expanded; otherwise the call is ignored. The end listener
     * detaches the panel (and the mask), clears animating and expanded, calls endCallback, and
     * then moves the content back to translationY 0.
     */
    public void hide() {
        if (animating) {
        } else if (expanded) {
            AnimatorSet set = createHideAnimator();
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    SlidePanel<T> panel = SlidePanel.this;
                    if (panel.useMask) {
                        panel.getMaskView().removeView((View)panel);
                        panel.getDecorRootView().removeView((View)panel.getMaskView());
                    } else {
                        panel.getDecorRootView().removeView((View)panel);
                    }
                    panel.animating = false;
                    panel.setExpanded(false);
                    // endCallback runs after detaching and clearing expanded but before
                    // resetPosition, so it still sees the hidden translationY.
                    Function1<SlidePanel<T>, Unit> hideCallback = panel.endCallback;
                    if (hideCallback != null) {
                        hideCallback.invoke(panel);
                    }
                    panel.resetPosition();
                }

                @Override
                public void onAnimationStart(Animator animation, boolean isReverse) {
                    super.onAnimationStart(animation, isReverse);
                    SlidePanel.this.onHideStart();
                    SlidePanel.this.animating = true;
                }
            });
            set.start();
        }
    }

    /**
     * Slides from wherever the content currently sits, so hiding mid-drag continues from the drag
     * position. For example, content at 300 with contentViewHeight 800 animates from 300 to 800
     * while alpha goes from 1 to 0.
     */
    public AnimatorSet createHideAnimator() {
        float currTranslateY = this.getCurrTranslateY();
        float[] translationValues = new float[]{currTranslateY, ((float)this.contentViewHeight)};
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.getContentBinding().getRoot(), "translationY", translationValues);
        float[] alphaValues = new float[]{1.0F, 0.0F};
        Animator animator2 = ObjectAnimator.ofFloat(this.getContentBinding().getRoot(), "alpha", alphaValues);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(this.slideDuration);
        set.setInterpolator(this.interpolator);
        set.playTogether(new Animator[]{animator2, animator});
        return set;
    }

    public abstract void initContent();

    /**
     * Clears per-gesture drag state; interceptStartY and startTranslateY are overwritten on the
     * next ACTION_DOWN instead.
     */
    public final void resetTouchState() {
        this.touchDownY = 0.0F;
        this.touchDownTime = 0;
        this.dragging = false;
    }

    /**
     * Always starts from fully hidden and ends at the middle stop when one exists, else at 0. For
     * example, contentViewHeight 800 with slideMiddleTranslateY 300 animates from 800 to 300.
     */
    public AnimatorSet createShowAnimator() {
        View contentRoot = (View)this.getContentBinding().getRoot();
        float[] translationValues = new float[]{((float)this.contentViewHeight), this.getCanScrollMiddle() ? this.slideMiddleTranslateY : 0.0F};
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentRoot, "translationY", translationValues);
        Animator animator2 = ObjectAnimator.ofFloat(this.getContentBinding().getRoot(), "alpha", new float[]{0.0F, 1.0F});
        AnimatorSet set = new AnimatorSet();
        set.setDuration(this.slideDuration);
        set.setInterpolator(this.interpolator);
        set.playTogether(new Animator[]{animator2, animator});
        return set;
    }

    /**
     * Decides whether the panel takes a gesture away from its children.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // The above-top test is redone on every ACTION_DOWN; a touch above the content's top edge
        // plus getTopMargin() is left to the children for the whole gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchAboveTop = ev.getY() < this.getCurrTranslateY() + this.getTopMargin();
        }
        if (this.touchAboveTop) {
            return false;
        }
        switch(ev.getAction()) {
        case MotionEvent.ACTION_DOWN: {
            // Raw Y is kept because onTouchEvent uses it as the drag origin.
            this.interceptStartY = ev.getRawY();
            this.touchDownY = ev.getY();
            this.startTranslateY = this.getCurrTranslateY();
            this.touchDownTime = System.currentTimeMillis();
            return false;
        }
        case MotionEvent.ACTION_UP: {
            this.hookScroll = false;
            // A release within 500 ms of the down falls back to FrameLayout's default decision;
            // later releases are never intercepted here.
            if ((System.currentTimeMillis() - this.touchDownTime) < 500) {
                return super.onInterceptTouchEvent(ev);
            }
            return false;
        }
        case MotionEvent.ACTION_MOVE: {
            // hookScroll forces interception of every move. Otherwise
            // innerViewTouchCheckSlideFunction can claim or refuse the move, and only a missing
            // function or a null result falls back to the default.
            if (!this.hookScroll) {
                Function1<? super MotionEvent, Boolean> checkFunction = this.innerViewTouchCheckSlideFunction;
                if (checkFunction != null) {
                    Boolean result = checkFunction.invoke(ev);
                    if (result != null) {
                        return result;
                    }
                }
                return super.onInterceptTouchEvent(ev);
            }
            return true;
        }
        default: {
            return false;
        }
        }
    }

    /**
     * Moves the content while a drag is active, and on release settles it or hides the panel.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The new position is startTranslateY plus the finger's travel since the down, passed
        // together with 0 to ViewAnimator.maxOf. touchDownY is replaced by interceptStartY here,
        // and that is the value the release compares against.
        if (event.getAction() == MotionEvent.ACTION_MOVE && (this.dragging || this.hookScroll)) {
            this.touchDownY = this.interceptStartY;
            setCurrTranslateY(ViewAnimator.maxOf(new float[]{0.0F, event.getY() - this.touchDownY + this.startTranslateY}));
        }
        // Returning false on ACTION_DOWN means this view receives none of the rest of the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchAboveTop = event.getY() < this.getCurrTranslateY() + this.getTopMargin();
            if (this.touchAboveTop) {
                return false;
            }
            this.dragging = true;
        }
        if (this.touchAboveTop) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && (this.dragging || this.hookScroll)) {
            this.hookScroll = false;
            // A release within 200 ms of the down also counts as a click on the panel, which runs
            // its click listener.
            if (System.currentTimeMillis() - this.touchDownTime < 200) {
                this.performClick();
            }
            float upY = event.getY();
            float downY = this.touchDownY;
            ValueAnimator settleAnimator = new ValueAnimator();
            settleAnimator.setDuration(200);
            settleAnimator.setInterpolator(this.interpolator);
            settleAnimator.addUpdateListener(new ScrollAnimationListener(this, 0));
            // On a fast release, direction alone decides. A downward move (downY < upY) hides,
            // unless a middle stop exists and the content is still above it, in which case it
            // settles to the middle. An upward move settles to 0.
            if ((System.currentTimeMillis() - this.touchDownTime) < 200) {
                if (downY < upY) {
                    if (!this.getCanScrollMiddle() || !(this.getCurrTranslateY() < this.slideMiddleTranslateY)) {
                        this.hide();
                        this.resetTouchState();
                    } else {
                        settleAnimator.setFloatValues(new float[]{this.getCurrTranslateY(), this.slideMiddleTranslateY});
                        settleAnimator.start();
                    }
                } else {
                    settleAnimator.setFloatValues(new float[]{this.getCurrTranslateY(), 0.0F});
                    settleAnimator.start();
                }
            } else {
                // After a slow drag, snap to the middle position, back to the top, or dismiss
                float halfMiddle = this.slideMiddleTranslateY / 2;
                // Example with slideMiddleTranslateY 400: halfMiddle is 200, so a position above
                // 600 hides, and 200 to 600 settles to 400. A position below 200 settles to 0 if
                // it is under half the content's measured height, using integer division (801
                // gives 400), and hides otherwise. Without a middle stop, only the half-height
                // test applies.
                if (!this.getCanScrollMiddle() || !(this.getCurrTranslateY() > this.slideMiddleTranslateY + halfMiddle)) {
                    boolean nearMiddle = false;
                    if (this.getCanScrollMiddle()) {
                        float upperBound = this.slideMiddleTranslateY + halfMiddle;
                        float currTranslateY = this.getCurrTranslateY();
                        nearMiddle = halfMiddle <= currTranslateY && currTranslateY <= upperBound;
                    }
                    if (nearMiddle) {
                        settleAnimator.setFloatValues(new float[]{this.getCurrTranslateY(), this.slideMiddleTranslateY});
                    } else if (!(this.getCurrTranslateY() >= this.getContentBinding().getRoot().getMeasuredHeight() / 2)) {
                        settleAnimator.setFloatValues(new float[]{this.getCurrTranslateY(), 0.0F});
                    } else {
                        this.hide();
                        this.resetTouchState();
                    }
                } else {
                    this.hide();
                    this.resetTouchState();
                }
                // After settling, a position still lower than the middle stop hides the panel;
                // with no middle stop, settling to 0 never triggers this.
                settleAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (SlidePanel.this.getCurrTranslateY() > SlidePanel.this.getSlideMiddleTranslateY()) {
                            SlidePanel.this.hide();
                            SlidePanel.this.resetTouchState();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                    }
                });
                // When hide was chosen, no float values were set, so getValues() is null and the
                // settle animator never starts.
                PropertyValuesHolder[] values = settleAnimator.getValues();
                if (values != null && values.length != 0) {
                    settleAnimator.start();
                }
            }
        }
        else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Reached on an ACTION_UP with neither dragging nor hookScroll set; the release is
            // consumed without settling.
            this.hookScroll = false;
            return true;
        }
        return super.onTouchEvent(event);
    }

    public final void setContentViewHeight(int contentViewHeight) {
        this.contentViewHeight = contentViewHeight;
    }

    /**
     * Programmatic moves go through here so that currTranslateYCallback sees them; the show and
     * hide sets animate translationY directly and bypass the callback.
     */
    public final void setCurrTranslateY(float v) {
        this.getContentBinding().getRoot().setTranslationY(v);
        if (this.currTranslateYCallback != null) {
            this.currTranslateYCallback.invoke(v);
        }
    }

    public final void setCurrTranslateYCallback(Function1<? super Float, Unit> value) {
        this.currTranslateYCallback = value;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final void setHookScroll(boolean hookScroll) {
        this.hookScroll = hookScroll;
    }

    public final void setInnerViewTouchCheckSlideFunction(Function1<? super MotionEvent, Boolean>
        function) {
        this.innerViewTouchCheckSlideFunction = function;
    }

    public final void setInterceptStartY(float interceptStartY) {
        this.interceptStartY = interceptStartY;
    }

    public final void setSlideDuration(long slideDuration) {
        this.slideDuration = slideDuration;
    }

    public final void setSlideMiddleTranslateY(float slideMiddleTranslateY) {
        this.slideMiddleTranslateY = slideMiddleTranslateY;
    }

    public final void setStartTranslateY(float startTranslateY) {
        this.startTranslateY = startTranslateY;
    }

    /**
     * Moves the edge used by the touch handlers' above-top test further below the content's top
     * edge; subclasses may override getTopMargin instead.
     */
    public void setTopMargin(float topMargin) {
        this.topMargin = topMargin;
    }
}
