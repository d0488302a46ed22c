/*
 * Action listener that, each time it fires, posts a Creator3DRefreshFilter event carrying the
 * current sort value, read from the owner's lazyPoseAdapter cast to SortSlideView.
 */
package app.ui2;

import app.event.Creator3DRefreshFilter;
import app.slide.SortSlideView;
import app.ui.SearchResultAdapter.ActionListener;
import org.greenrobot.eventbus.EventBus;

public final class SortListener implements ActionListener {
    public final CreatorFragment owner;

    public SortListener(CreatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction() {
        EventBus.getDefault().post(new Creator3DRefreshFilter(((SortSlideView) this.owner.lazyPoseAdapter.getValue()).getSortValue()));
    }
}
