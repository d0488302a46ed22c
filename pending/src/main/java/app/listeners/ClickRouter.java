package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import com.renlefen.create.ui.ResourceDetailActivity;

import app.adapter.CreatorPagerAdapter;
import com.renlefen.create.databinding.ActivityResourceDetailBinding;
import com.renlefen.create.databinding.FragmentCreatorBinding;
import app.event.RefreshListEvent;
import app.ui2.CreatorFragment;
import app.ui2.MaterialLibraryFragment;
import app.slide.FeedbackFileSlideView;

// The mode selects which owner the click is handled for.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Mode 0 expects a ResourceDetailActivity, 1 a CreatorFragment, and any other value a
     * FeedbackFileSlideView. A mismatched target throws ClassCastException on click.
     */
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ResourceDetailActivity activity = (ResourceDetailActivity) this.target;
                float translationY = ((ActivityResourceDetailBinding) activity.getBinding()).infoPanel.getTranslationY();
                float targetY;
                // Toggle the panel between its collapsed and expanded positions.
                if (translationY == activity.getHiddenTranslationY() || translationY == activity.collapsedTranslationY) {
                    targetY = activity.expandedTranslationY;
                } else if (translationY == activity.expandedTranslationY) {
                    targetY = activity.collapsedTranslationY;
                } else {
                    // At any other offset, such as mid-animation, the target equals the current
                    // position, so the click does nothing.
                    targetY = ((ActivityResourceDetailBinding) activity.getBinding()).infoPanel.getTranslationY();
                }
                // No animator is created when the panel is already at the target.
                if (((ActivityResourceDetailBinding) activity.getBinding()).infoPanel.getTranslationY() != targetY) {
                    ValueAnimator animator = ValueAnimator.ofFloat(
                            ((ActivityResourceDetailBinding) activity.getBinding()).infoPanel.getTranslationY(), targetY);
                    animator.addUpdateListener(new AnimatorUpdateRouter(activity, 1));
                    animator.setDuration(500L);
                    // Over 500 ms the panel pulls back slightly, then overshoots the end. The
                    // effective tension is 1.1 × 1.1 = 1.21.
                    animator.setInterpolator(new AnticipateOvershootInterpolator(1.1F, 1.1F));
                    animator.start();
                }
                return;
            }
            case 1: {
                CreatorFragment fragment = (CreatorFragment) this.target;
                CreatorPagerAdapter adapter = fragment.getPagerAdapter();
                int currentItem = ((FragmentCreatorBinding) fragment.getBinding()).viewPager.getCurrentItem();
                // currentItem indexes adapter.fragments and must be in range. Pages other than
                // MaterialLibraryFragment ignore the click.
                if (adapter.fragments[currentItem] instanceof MaterialLibraryFragment) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshListEvent());
                }
                return;
            }
            default: {
                // Every mode other than 0 and 1 lands here.
                FeedbackFileSlideView slideView = (FeedbackFileSlideView) this.target;
                slideView.sheetController.close();
                return;
            }
        }
    }

    public ClickRouter(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
