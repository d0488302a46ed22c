/*
 * Forwards each drag translation reported by the detail card view, unchanged, to the resource
 * detail activity's onScrollOffset, so the activity decides how the offset affects its layout.
 */
package app.listeners;

import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.widget.ResourceDetailCardView;

public final class ResourceDetailScrollListener implements ResourceDetailCardView.DragListener {

    public final ResourceDetailActivity activity;

    public ResourceDetailScrollListener(ResourceDetailActivity resourceDetailActivity) {
        this.activity = resourceDetailActivity;
    }

    @Override
    public final void onTranslationChanged(float f) {
        ResourceDetailActivity resourceDetailActivity = this.activity;
        int i = ResourceDetailActivity.DEFAULT_OFFSET;
        resourceDetailActivity.onScrollOffset(f);
    }
}
