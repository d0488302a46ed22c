package refresh;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

/**
 * Multi listener of a SmartRefreshLayout that splits the header's movement in two: moves while the
 * user drags the header, and moves while the released header springs back.
 */
public abstract class HeaderMoveListener extends SimpleMultiListener {

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
            int headerHeight, int maxDragHeight) {
        if (isDragging) {
            onHeaderMoving(percent, offset);
        } else {
            onHeaderReleased(percent, offset, headerHeight, maxDragHeight);
        }
    }

    /** The header moved while being dragged. */
    public abstract void onHeaderMoving(float percent, int offset);

    /** The header moved after release, on its way back. */
    public abstract void onHeaderReleased(float percent, int offset, int headerHeight, int maxDragHeight);
}
