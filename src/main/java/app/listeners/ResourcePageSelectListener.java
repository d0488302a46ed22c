/*
 * Links the progress indicator back to the pager: whenever the indicator reports a new index, the
 * resource detail pager moves to that page.
 */
package app.listeners;

import com.renlefen.create.databinding.ActivityResourceDetailBinding;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.widget.ProgressIndicator;

public final class ResourcePageSelectListener implements ProgressIndicator.ProgressIndicatorListener {
    public final ResourceDetailActivity activity;

    public ResourcePageSelectListener(ResourceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexChanged(int position) {
        ((ActivityResourceDetailBinding) this.activity.getBinding()).viewPager.setCurrentItem(position);
    }
}
