/*
 * Builds a slide-up drawer that lists painter recommendations for one id. initContent installs a
 * drag check, shows LOADING, attaches a vertical list with the lazily created DrawsMoreAdapter,
 * and then posts the page and id to "/api/painter/remd/list". PainterRemdCallback handles the
 * reply: it updates the state layout and appends items through the static adapterOf. The show and
 * hide animators slide the drawer along Y over a fixed 500 ms.
 */
package app.slide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.MoreDrawerSlideViewBinding;
import app.camera.AnimatorUtils;
import app.common.AppUiKt;
import android.app.Activity;
import app.listeners.UiActionClickListener;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import app.ui.DrawsMoreAdapter;

import com.renlefen.create.R;
import com.renlefen.create.net.data.PainterRemdListBean;
import com.renlefen.create.widget.MultipleStateLayout;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PainterRemdSlide extends BaseSlideDialog<MoreDrawerSlideViewBinding> {
    /**
     * A Kotlin Lazy around AdapterFactory. The adapter is built on the first getValue, which is
     * initContent's setAdapter call, and that same instance is returned on every later call.
     */
    public final Lazy adapterHolder;
    /**
     * Sent as the "id" field of the list request.
     */
    public final int mId;
    /**
     * Starts at asPx(40). It is read through getTopMargin and added to the hide distance.
     */
    public float topMarginPx;
    /**
     * Starts at 1 and is sent as the "page" field of the list request.
     */
    public int page;

    /**
     * Lazily creates the adapter of the painter list.
     */
    public final class AdapterFactory extends Lambda implements Function0 {
        public AdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = PainterRemdSlide.this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            DrawsMoreAdapter adapter = new DrawsMoreAdapter(context);
            adapter.columnCount = Integer.MAX_VALUE;
            return adapter;
        }
    }

    /**
     * Lets the slide take over a downward drag while the list is scrolled to its top.
     */
    public final class InterceptTouchCheck extends Lambda implements Function1 {
        public InterceptTouchCheck() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            MotionEvent event = (MotionEvent) o;
            Intrinsics.checkNotNullParameter(event, "it");
            float interceptStartY = PainterRemdSlide.this.getInterceptStartY();
            float rawY = event.getRawY();
            Boolean result = null;
            // Claims the drag only when the finger moved down from the recorded start and the
            // list's scroll offset is 0. In every other case it returns null, never false, and the
            // start point is never reset.
            if (interceptStartY < rawY
                    && PainterRemdSlide.this.getContentBinding().rcy.computeVerticalScrollOffset() == 0) {
                PainterRemdSlide.this.setHookScroll(true);
                result = Boolean.TRUE;
            }
            return result;
        }
    }

    public PainterRemdSlide(Activity baseActivity, int id) {
        super(baseActivity, -1, false, false, null, 248);
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        this.mId = id;
        this.page = 1;
        // Only the factory is stored here. The adapter needs getContext, and it is created later,
        // when first used.
        this.adapterHolder = LazyKt.lazy(new AdapterFactory());
        this.topMarginPx = AppUiKt.asPx(40);
    }

    private final DrawsMoreAdapter getAdapter() {
        return (DrawsMoreAdapter) this.adapterHolder.getValue();
    }

    /**
     * Static accessor that PainterRemdCallback uses to reach the private getAdapter.
     */
    public static final DrawsMoreAdapter adapterOf(PainterRemdSlide slide) {
        return slide.getAdapter();
    }

    public final int getMId() {
        return this.mId;
    }

    @Override
    public final void initContent() {
        setInnerViewTouchCheckSlideFunction(new InterceptTouchCheck());
        MoreDrawerSlideViewBinding contentBinding = getContentBinding();
        contentBinding.rod.setOnClickListener(new UiActionClickListener(this, 6));
        // LOADING stays on until PainterRemdCallback sets ERROR, COMPLETE or EMPTY.
        contentBinding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING);
        getContext();
        // Orientation 1 is RecyclerView.VERTICAL, with reverseLayout false.
        contentBinding.rcy.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        contentBinding.rcy.setAdapter(getAdapter());
        ApiService api = ApiService.holder.getInstance();
        int i = this.mId;
        int i2 = this.page;
        PainterRemdCallback callback = new PainterRemdCallback(this, PainterRemdListBean.class);
        // Throws NullPointerException right away if the holder returned no instance.
        Objects.requireNonNull(api);
        PofiReqCreator.Companion requestParams = PofiReqCreator.Companion;
        // The body is built from key and value pairs, here page and then id.
        api.sendRequest("/api/painter/remd/list", requestParams.createRequestBody("page", i2, "id", i), callback);
    }

    @Override
    public MoreDrawerSlideViewBinding getViewBinding() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.more_drawer_slide_view, null, false);
        // i names the view being looked up, for the exception message. tvDate and tvWeek must
        // exist even though the binding receives only the root and three views.
        int i = R.id.multiply;
        MultipleStateLayout multipleStateLayout = (MultipleStateLayout) ViewBindings.findChildViewById(inflate, R.id.multiply);
        if (multipleStateLayout != null) {
            i = R.id.rcy;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcy);
            if (recyclerView != null) {
                i = R.id.rod;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.rod);
                if (appCompatImageView != null) {
                    i = R.id.tvDate;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDate);
                    if (textView != null) {
                        i = R.id.tvWeek;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvWeek);
                        if (textView2 != null) {
                            return new MoreDrawerSlideViewBinding((ConstraintLayout) inflate, multipleStateLayout, recyclerView, appCompatImageView);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnimatorSet createHideAnimator() {
        // Hide runs from 0 to the content height plus the top margin, using a fixed 500L rather
        // than a slide duration field.
        AnimatorSet createAnimatorSet = AnimatorUtils.createAnimatorSet(500L);
        createAnimatorSet.setInterpolator(new android.view.animation.DecelerateInterpolator(1.5f));
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "translationY", 0.0f, getContentViewHeight() + getTopMargin());
        createAnimatorSet.playTogether(ofFloat);
        return createAnimatorSet;
    }

    @Override
    public final AnimatorSet createShowAnimator() {
        AnimatorSet createAnimatorSet = AnimatorUtils.createAnimatorSet(500L);
        createAnimatorSet.setInterpolator(new android.view.animation.DecelerateInterpolator(1.5f));
        // Show starts at the content height without the margin and ends at 0.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "translationY", getContentViewHeight(), 0.0f);
        createAnimatorSet.playTogether(ofFloat);
        return createAnimatorSet;
    }

    @Override
    public float getTopMargin() {
        return this.topMarginPx;
    }

    @Override
    public void setTopMargin(float topMargin) {
        this.topMarginPx = topMargin;
    }
}
