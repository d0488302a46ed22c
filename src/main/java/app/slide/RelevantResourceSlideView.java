/*
 * Shows a vertical list of related resources (Mold items) in a bottom slide dialog. getViewBinding
 * checks that the layout holds its line, list, rod and title views. initContent installs the drag
 * check and sets a 500 ms slide duration, and onShowStart rebuilds the list adapter from the
 * stored items each time the dialog opens. The show and hide animators move the dialog along
 * translationY; they play a mask color change too only when showMask is true.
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
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ExperienceResourceAdapter;
import com.renlefen.create.databinding.RelevantResSlideViewBinding;
import app.common.AppUiKt;
import app.listeners.BaseBindingActivity;
import app.listeners.PaintStyleClickListener;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ExperienceAndInspirationBean.Mold;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RelevantResourceSlideView extends BaseSlideDialog<RelevantResSlideViewBinding> {

    /**
     * Set to 0 in the static initializer at the end of the class.
     */
    public static final int INITIAL_POSITION;
    /**
     * Final and set to false in the constructor, so both animators take the branch that plays only
     * the move.
     */
    public final boolean showMask;
    public float topMarginPx;
    /**
     * onShowStart casts this list to ArrayList, so callers must pass an ArrayList or the show
     * fails with a ClassCastException.
     */
    public List<Mold> items;

    public RelevantResourceSlideView(
            android.app.Activity baseActivity, List<Mold> list) {
        super(
                baseActivity, -1, false, false, null, 240
        );
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.showMask = false;
        // Starts as 40 passed through AppUiKt.asPx; setTopMargin replaces it, and the hide
        // animation adds it to its travel distance.
        this.topMarginPx = (float) (AppUiKt.asPx((int) 40));
    }

    public final List<Mold> getList() {
        return this.items;
    }

    /**
     * Each show builds a new layout manager and ExperienceResourceAdapter and rebinds the rod
     * listener, so a list passed to setList appears on the next show.
     */
    @Override
    public void onShowStart() {
        RelevantResSlideViewBinding binding = this.getContentBinding();
        binding.rod.setOnClickListener(new PaintStyleClickListener(this, 6));
        RecyclerView recyclerView = binding.rcy;
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ExperienceResourceAdapter adapter = new ExperienceResourceAdapter(context);
        // The adapter is told to show items at full width.
        adapter.setShowFullWidth(true);

        binding.rcy.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) adapter);
        ArrayList<Mold> molds = (ArrayList<Mold>) this.getList();
        Intrinsics.checkNotNullParameter(molds, "<set-?>");
        adapter.setMolds(molds);
        // A full refresh is used because this adapter has just been created and filled in a single
        // step.
        adapter.notifyDataSetChanged();
    }


    @Override
    public RelevantResSlideViewBinding getViewBinding() {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        View view = inflater.inflate(R.layout.relevant_res_slide_view, (ViewGroup) null, false);
        // id always names the view being checked, so the exception reports the first missing one.
        int id = R.id.line;
        View line = (View) ViewBindings.findChildViewById(view, R.id.line);
        if (line != null) {
            id = R.id.rcy;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcy);
            if (recyclerView != null) {
                id = R.id.rod;
                AppCompatImageView rod = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.rod);
                if (rod != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        // line and title are only checked for presence; the binding receives just
                        // the root FrameLayout, the list and the rod.
                        return new RelevantResSlideViewBinding((FrameLayout) view,
                                recyclerView, rod);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only stores the list; the visible adapter is not refreshed until onShowStart runs again.
     */
    public final void setList(List<Mold> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    @Override
    public float getTopMargin() {
        return this.topMarginPx;
    }

     @Override
     public final AnimatorSet createHideAnimator() {
         // Moves from 0 down to the content height plus the top margin, so the dialog clears its
         // margin too.
         ObjectAnimator moveAnimator =  ObjectAnimator.ofFloat(
                 (Object) this, "translationY", 0.0f, (float) this.getContentViewHeight() +
                         this.getTopMargin()
         );
         // Fades the mask view from 75% black to transparent; it is played only when showMask is
         // true.
         ObjectAnimator maskTransform =
                 ObjectAnimator.ofArgb(
                         this.getMaskView(), "backgroundColor", new int[]{
                                 AppUiKt.getColor(R.color.black_75percent),
                                 AppUiKt.getColor(R.color.transparent)});
         android.animation.AnimatorSet set = new android.animation.AnimatorSet();
         Animator moveAnimation = (Animator) moveAnimator;
         // The slide duration is 500 ms once initContent has run.
         set.setDuration(this.getSlideDuration());
         android.animation.Animator maskAnimation = (android.animation.Animator) maskTransform;
         set.setInterpolator((TimeInterpolator) (new DecelerateInterpolator(1.5F)));
         if (this.showMask) {
             set.playTogether(maskAnimation, moveAnimation);
         } else {
             set.play(moveAnimation);
         }

         return set;
     }

     @Override
     public void initContent() {
         // lets a downward drag slide the view only while the list is scrolled to the top
         final class TouchInterceptor extends Lambda implements Function1 {
             TouchInterceptor() {
                 super(1);
             }

             @Override
             public Object invoke(Object param) {
                 MotionEvent it = (MotionEvent) param;
                 Intrinsics.checkNotNullParameter(it, "it");
                 Boolean result = null;
                 if (RelevantResourceSlideView.this.getInterceptStartY() < it.getRawY() &&
                         ((RelevantResSlideViewBinding) RelevantResourceSlideView.this.getContentBinding())
                                 .rcy.computeVerticalScrollOffset() == 0) {
                     RelevantResourceSlideView.this.setHookScroll(true);
                     result = Boolean.TRUE;
                 }

                 return result;
             }
         }
         Function1 touchCheck = new TouchInterceptor();
         this.setInnerViewTouchCheckSlideFunction(touchCheck);
         // Both animators read this value through getSlideDuration.
         this.setSlideDuration(500L);
     }

     @Override
     public final AnimatorSet createShowAnimator() {
         // Starts one content height below rest and ends at 0, with no top margin added.
         ObjectAnimator moveAnimator =  ObjectAnimator.ofFloat(
                 (Object) this, "translationY", (float) this.getContentViewHeight(), 0.0f
         );
         // Fades the mask view from transparent to 75% black, the reverse of the hide mask; it is
         // played only when showMask is true.
         ObjectAnimator maskTransform =
                 ObjectAnimator.ofArgb(
                         this.getMaskView(), "backgroundColor", new int[]{
                                 AppUiKt.getColor(R.color.transparent),
                                 AppUiKt.getColor(R.color.black_75percent)
                         }
                 );
         AnimatorSet set = new AnimatorSet();
         Animator moveAnimation = (Animator) moveAnimator;
         set.setDuration(this.getSlideDuration());
         android.animation.Animator maskAnimation = (android.animation.Animator) maskTransform;
         set.setInterpolator((TimeInterpolator) (new DecelerateInterpolator(1.5F)));
         if (this.showMask) {
             set.playTogether(maskAnimation, moveAnimation);
         } else {
             set.play(moveAnimation);
         }

         return set;
     }

     @Override
     public void setTopMargin(float margin) {
         this.topMarginPx = margin;
     }

     static {
         INITIAL_POSITION = 0;
     }
}
