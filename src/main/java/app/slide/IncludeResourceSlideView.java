/*
 * Shows a bottom panel that slides up and lists the resources included in the mold identified by
 * moldId. onShowStart puts the state layout into LOADING, and onShowEnd then requests a page
 * through ApiService. The response either fills the RecyclerView with a new IncludeResourceAdapter
 * or turns into an error state or a toast. The error state has a retry action, ReloadAction, which
 * repeats the same request. The touch check and the animators follow the same pattern as the other
 * slide panels.
 */
package app.slide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.IncludeResourceSlideLayoutBinding;
import app.common.AppUiKt;
import app.common.ToastManager;
import com.fenredex.ui.recycerview.SpaceItemDecoration;
import app.listeners.BaseBindingActivity;
import app.listeners.ClickDispatcher;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import kotlin.text.StringsKt;
import app.ui.IncludeResourceAdapter;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.MoldIncludeResourceBean;
import com.renlefen.create.widget.MultipleStateLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IncludeResourceSlideView extends BaseSlideDialog<IncludeResourceSlideLayoutBinding> {
    public static final int DEFAULT_PAGE = 0;

    public final String moldId;
    public float topMarginPx;
    /**
     * Starts at 1 and is sent as the page argument of each request. Nothing in this class changes
     * it except setCurrPage.
     */
    public int currPage;

    public IncludeResourceSlideView(BaseBindingActivity<?> baseActivity, String moldId) {
        super(baseActivity, -1, false, false, null, 248);
        this.moldId = moldId;
        // 40 converted by AppUiKt.asPx. The hide animation adds it to the content height.
        this.topMarginPx = AppUiKt.asPx(40);
        this.currPage = 1;
    }

    public final void loadMolds() {
        // The second argument, 4, is passed unchanged. Each call builds a new callback object
        // bound to this panel.
        ApiService.holder.getInstance().getMoldInside(this.moldId, 4, this.currPage, new PofiNetCallback(MoldIncludeResourceBean.class) {
            @Override
            public void onError(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                // While the layout is still LOADING, a failure becomes the error screen. Once the
                // layout has left LOADING, the failure only shows a toast and the visible list is
                // kept.
                if (((IncludeResourceSlideLayoutBinding) IncludeResourceSlideView.this.getContentBinding()).multiply.getCurrentState() == MultipleStateLayout.STATE.LOADING) {
                    // A blank message skips setDefaultError, so that reload action is not set. The
                    // state still switches to ERROR.
                    if (!StringsKt.isBlank(msg)) {
                        MultipleStateLayout multipleStateLayout = ((IncludeResourceSlideLayoutBinding) IncludeResourceSlideView.this.getContentBinding()).multiply;
                        Intrinsics.checkNotNullExpressionValue(multipleStateLayout, "contentBinding.multiply");
                        multipleStateLayout.setDefaultError(msg, new ReloadAction(IncludeResourceSlideView.this));
                    }
                    ((IncludeResourceSlideLayoutBinding) IncludeResourceSlideView.this.getContentBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.ERROR);
                } else {
                    ToastManager.holder.getInstance().showMessage(msg);
                }
            }

            @Override
            public void onSuccess(GlobalBean globalBean) {
                MoldIncludeResourceBean bean = (MoldIncludeResourceBean) globalBean;
                ((IncludeResourceSlideLayoutBinding) IncludeResourceSlideView.this.getContentBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
                RecyclerView recyclerView = ((IncludeResourceSlideLayoutBinding) IncludeResourceSlideView.this.getContentBinding()).rec;
                Context context = IncludeResourceSlideView.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                recyclerView.setAdapter(new IncludeResourceAdapter(context, bean.getData()));
            }
        });
    }

    public final int getCurrPage() {
        return this.currPage;
    }

    public final String getMoldId() {
        return this.moldId;
    }

    @Override
    public float getTopMargin() {
        return this.topMarginPx;
    }

    @Override
    public final AnimatorSet createHideAnimator() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", new float[]{0.0f, getContentViewHeight() + getTopMargin()});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(getSlideDuration());
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.play(animator);
        return animatorSet;
    }

    @Override
    public final AnimatorSet createShowAnimator() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", new float[]{getContentViewHeight(), 0.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(getSlideDuration());
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.play(animator);
        return animatorSet;
    }

    @Override
    public IncludeResourceSlideLayoutBinding getViewBinding() {
        // Same check pattern as the other panels: i2 tracks the id being looked up, so the
        // exception names the first missing view.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.include_resource_slide_layout, null, false);

        int i2 = R.id.line;
        View view = ViewBindings.findChildViewById(inflate, i2);
        if (view != null) {
            i2 = R.id.multiply;
            MultipleStateLayout multipleStateLayout = (MultipleStateLayout) ViewBindings.findChildViewById(inflate, i2);
            if (multipleStateLayout != null) {
                i2 = R.id.rec;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i2);
                if (recyclerView != null) {
                    i2 = R.id.rod;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i2);
                    if (appCompatImageView != null) {
                        i2 = R.id.subtitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                        if (textView != null) {
                            i2 = R.id.title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                            if (textView2 != null) {
                                // line, subtitle and title must exist but are not stored in the
                                // binding.
                                return new IncludeResourceSlideLayoutBinding((ConstraintLayout) inflate, multipleStateLayout, recyclerView, appCompatImageView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initContent() {
        // Claims downward drags only when the resource list is scrolled to its top.
        setInnerViewTouchCheckSlideFunction(new InterceptTouchCheck());
        setSlideDuration(500);
        // The rod image is handled by ClickDispatcher with case 4.
        getContentBinding().rod.setOnClickListener(new ClickDispatcher(this, 4));
        // The count check stops a second spacing decoration from being stacked if initContent runs
        // again. Each item gets asPx(13) above it.
        if (getContentBinding().rec.getItemDecorationCount() == 0) {
            getContentBinding().rec.addItemDecoration(new SpaceItemDecoration(0, 0, 0, 0, new Rect(0, (int) AppUiKt.asPx(13), 0, 0), new Rect()));
        }
    }

    @Override
    public final void onShowEnd() {
        // The request starts after the show animation, and onShowStart has already set LOADING, so
        // a failure here takes the error-screen branch.
        loadMolds();
    }

    @Override
    public final void onShowStart() {
        getContentBinding().multiply.setCurrentState(MultipleStateLayout.STATE.LOADING);
    }

    public final void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    @Override
    public void setTopMargin(float topMargin) {
        this.topMarginPx = topMargin;
    }

    private final class InterceptTouchCheck extends Lambda implements Function1 {
        public InterceptTouchCheck() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            MotionEvent motionEvent = (MotionEvent) obj;
            Intrinsics.checkNotNullParameter(motionEvent, "it");
            // Returns TRUE and sets hookScroll when the pointer is below the start Y and the list
            // offset is 0. Otherwise it returns null.
            if (IncludeResourceSlideView.this.getInterceptStartY() < motionEvent.getRawY() && ((IncludeResourceSlideLayoutBinding) IncludeResourceSlideView.this.getContentBinding()).rec.computeVerticalScrollOffset() == 0) {
                IncludeResourceSlideView.this.setHookScroll(true);
                return Boolean.TRUE;
            }
            return null;
        }
    }
}
