/*
 * Bottom slide panel that lists the subjects attached to one subject id. initContent wires the
 * drag check and the close control. onShowStart requests the subject's inner data with type 3 and
 * hands the reply to AttachedSubjectCallback, which fills the adapter returned by getAdapter and
 * ends the loading state. The payment-note panel and the adapter are both obtained through Lazy
 * holders and read with getValue(). Both slide animators share one duration and one
 * interpolator, and the mask colour animation runs only when playTogether is set, which the
 * constructor fixes to false.
 */
package app.slide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.AttachedSubjectSlideViewBinding;
import app.common.AppUiKt;
import com.fenredex.ui.recycerview.SpaceItemDecoration;
import app.listeners.BaseBindingActivity;
import app.listeners.DispatchClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.ViewClickRouter;
import app.net.ApiService;
import app.ui.AttachedSubjectAdapter;

import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AttachedSubjectSlideView extends BaseSlideDialog<AttachedSubjectSlideViewBinding> {
    public static final int defaultOffset = 0;
    public final String subjectId;
    public final boolean playTogether;
    /**
     * Offset in pixels returned by getTopMargin; it starts as 40 dp converted with asPx and
     * can be replaced through setTopMargin.
     */
    public float topMarginPx;
    /**
     * Holder whose getValue() yields the RichTextSlideView2 opened by showPaymentNote; it is built
     * from a PurchasePolicyFactory bound to the activity.
     */
    public final Lazy paymentNoteSlideView;
    /**
     * Page counter starting at 1; in this class only getPage and setPage touch it.
     */
    public int page;
    /**
     * Holder whose getValue() yields the AttachedSubjectAdapter; its factory is given this view.
     */
    public final Lazy adapterLazy;

    public AttachedSubjectSlideView(BaseBindingActivity activity, String subjectId) {
        super(activity, -1, false, false, null, 240);
        this.subjectId = subjectId;
        this.playTogether = false;
        this.topMarginPx = AppUiKt.asPx(40);
        this.paymentNoteSlideView = LazyKt.lazy(new PurchasePolicyFactory(activity));
        this.page = 1;
        this.adapterLazy = LazyKt.lazy(new UnlimitedViewFactory(this));
    }

    @Override
    public final void initContent() {
        // Drag check for the panel. When the finger is below the intercept start point (raw y
        // larger) and the list has not been scrolled (offset 0), it sets hookScroll and returns
        // true. In every other case it returns null rather than false. Example: start 300, raw y
        // 420 and offset 0 gives true; the same move with offset 120 gives null.
        final class SubjectTouchCheck extends Lambda implements Function1 {
            SubjectTouchCheck() {
                super(1);
            }

            @Override
            public final Object invoke(Object object) {
                MotionEvent motionEvent = (MotionEvent) object;

                Boolean bl = null;
                if (getInterceptStartY() < motionEvent.getRawY() && getContentBinding().recyclerView.computeVerticalScrollOffset() == 0) {
                    setHookScroll(true);
                    bl = true;
                }
                return bl;
            }
        }
        setInnerViewTouchCheckSlideFunction(new SubjectTouchCheck());
        // createShowAnimator and createHideAnimator read this 500 ms through getSlideDuration.
        setSlideDuration(500L);
        getContentBinding().refreshLayout.setEnableRefresh(false);
        getContentBinding().refreshLayout.setEnableLoadMore(false);
        getContentBinding().rodImage.setOnClickListener(new MultiActionClickListener2(this, 4));
    }

    /**
     * Each call asks the holder's getValue() for the note panel; showPaymentNote is its caller
     * here.
     */
    private final RichTextSlideView2 getPaymentNoteSlideView() {
        return (RichTextSlideView2) this.paymentNoteSlideView.getValue();
    }

    /**
     * Static entry point that takes the view as an argument and opens its payment-note panel.
     */
    public static void showPaymentNote(AttachedSubjectSlideView attachedSubjectSlideView) {
        attachedSubjectSlideView.getPaymentNoteSlideView().show2();
    }

    @Override
    public final void onShowStart() {
        // The guard keeps a single 2 dp spacing decoration, so repeated loadData calls do not
        // stack more of them.
        if (getContentBinding().recyclerView.getItemDecorationCount() == 0) {
            getContentBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, (int) AppUiKt.asPx(2), new Rect(), new Rect()));
        }

        getContentBinding().addWishList.setOnClickListener(new DispatchClickListener(this, 5));
        getContentBinding().payNote.setOnClickListener(new ViewClickRouter(this, 5));
        // Only a load made before any adapter is attached shows the loading state; later loads
        // leave the current list visible while the request runs.
        if (getContentBinding().recyclerView.getAdapter() == null) {
            getContentBinding().multipleState.setCurrentState(MultipleStateLayout.STATE.LOADING);
        }
        // AttachedSubjectCallback handles the reply: it attaches the adapter on success and moves
        // the state away from LOADING.
        ApiService.holder.getInstance().getMoldInside(this.subjectId, 3, null, new AttachedSubjectCallback(this));
    }

    public final AttachedSubjectAdapter getAdapter() {
        // Each call reads the adapter through adapterLazy.getValue(); AttachedSubjectCallback uses it to
        // replace the items.
        return (AttachedSubjectAdapter) this.adapterLazy.getValue();
    }

    public final int getPage() {
        return this.page;
    }

    @Override
    public float getTopMargin() {
        return this.topMarginPx;
    }

    @Override
    public final AnimatorSet createHideAnimator() {
        // The translation runs from 0 to the content height plus asPx of getTopMargin()
        // truncated to int.
        float[] array = new float[]{0.0f, AppUiKt.asPx((int) this.getTopMargin()) + getContentViewHeight()};
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", array);
        // The mask colour goes from 75 percent black to transparent, but it joins the set only in
        // the playTogether branch.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofArgb(getMaskView(), "backgroundColor",
                AppUiKt.getColor(R.color.black_75percent), AppUiKt.getColor(R.color.transparent));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(this.getSlideDuration());
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        // playTogether is final and false, so only the translation animator is played.
        if (this.playTogether) {
            animatorSet.playTogether(objectAnimator2, objectAnimator);
        } else {
            animatorSet.play(objectAnimator);
        }
        return animatorSet;
    }

    // Inflates the layout; the first missing child view is reported by its resource name.
    @Override
    public AttachedSubjectSlideViewBinding getViewBinding() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.attached_subject_slide_view, null, false);
        // id is advanced before each lookup, so when a lookup fails, id still names that child for
        // the exception message.
        int id = R.id.line;
        // The line view is only checked for presence and is not kept in the binding; the same
        // holds for subtitle and title below.
        if (ViewBindings.findChildViewById(root, R.id.line) != null) {
            id = R.id.multiply;
            MultipleStateLayout multipleState = (MultipleStateLayout) ViewBindings.findChildViewById(root, R.id.multiply);
            if (multipleState != null) {
                id = R.id.rec;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rec);
                if (recyclerView != null) {
                    id = R.id.refresh;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh);
                    if (refreshLayout != null) {
                        id = R.id.rod;
                        AppCompatImageView rodImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.rod);
                        if (rodImage != null) {
                            id = R.id.subtitle;
                            if (ViewBindings.findChildViewById(root, R.id.subtitle) != null) {
                                id = R.id.title;
                                if (ViewBindings.findChildViewById(root, R.id.title) != null) {
                                    id = R.id.tvAddWishList;
                                    TextView addWishList = (TextView) ViewBindings.findChildViewById(root, R.id.tvAddWishList);
                                    if (addWishList != null) {
                                        id = R.id.tvPayNote;
                                        TextView payNote = (TextView) ViewBindings.findChildViewById(root, R.id.tvPayNote);
                                        if (payNote != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root view must be one.
                                            return new AttachedSubjectSlideViewBinding((ConstraintLayout) root, multipleState,
                                                    recyclerView, refreshLayout, rodImage, addWishList, payNote);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnimatorSet createShowAnimator() {
        // The translation runs from getContentViewHeight() to 0; unlike createHideAnimator, the
        // top margin is not part of this range.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", this.getContentViewHeight(), 0.0f);
        // The mask colour runs from transparent to 75 percent black, the reverse of the hide
        // animator, and again plays only with playTogether.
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
    public final boolean performClick() {
        return super.performClick();
    }

    public final void setPage(int n) {
        this.page = n;
    }

    @Override
    public void setTopMargin(float topMargin) {
        // The new value is read through getTopMargin by the next createHideAnimator.
        this.topMarginPx = topMargin;
    }
}
