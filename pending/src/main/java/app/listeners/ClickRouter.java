package app.listeners;

import android.view.View;


import com.renlefen.create.databinding.FragmentCreatorBinding;
import com.renlefen.create.event.CreatorAllSelectContent;
import app.adapter.TabPagerAdapter;
import app.ui2.CreatorFragment;
import app.ui2.MaterialRepoFragment2;
import app.slide.FeedbackFileSlideView;

// The mode selects which owner the click is handled for.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Mode 1 expects a CreatorFragment, and any other value a
     * FeedbackFileSlideView. A mismatched target throws ClassCastException on click.
     */
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 1: {
                CreatorFragment fragment = (CreatorFragment) this.target;
                TabPagerAdapter adapter = fragment.getCategoryAdapter();
                int currentItem = ((FragmentCreatorBinding) fragment.getBinding()).vp.getCurrentItem();
                // currentItem indexes adapter.tabFragments and must be in range. Pages other than
                // MaterialRepoFragment2 ignore the click.
                if (adapter.tabFragments[currentItem] instanceof MaterialRepoFragment2) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CreatorAllSelectContent());
                }
                return;
            }
            default: {
                // Every mode other than 1 lands here.
                FeedbackFileSlideView slideView = (FeedbackFileSlideView) this.target;
                slideView.listener.onPhotoAlbumClick();
                return;
            }
        }
    }

    public ClickRouter(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
