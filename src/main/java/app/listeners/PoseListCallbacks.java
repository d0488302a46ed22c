/*
 * Combines an ObjectBox query filter over local 3D poses with a scroll listener that fades in a
 * title bar. Both callbacks read the same untyped target, and its expected type depends on which
 * callback is used.
 */
package app.listeners;

import androidx.core.widget.NestedScrollView;

import com.renlefen.create.databinding.ItemCouponTicketRecordBinding;
import com.renlefen.create.utils.PreferenceUtils;
import app.slide.MoveFolderSlideView2;
import com.renlefen.create.db.Local3DPoseDB;
import kotlin.text.StringsKt;

/**
 * Each callback casts target differently: keep needs a MoveFolderSlideView2 and onScrollChange an ItemCouponTicketRecordBinding.
 */
public final class PoseListCallbacks implements NestedScrollView.OnScrollChangeListener, io.objectbox.query.QueryFilter {
    public final Object target;

    public PoseListCallbacks(Object target){
        this.target = target;
    }

    // Keeps poses of the current user that belong to a folder
    @Override
    public boolean keep(Object o) {
        MoveFolderSlideView2 view =(MoveFolderSlideView2) target;
        Local3DPoseDB first = (Local3DPoseDB) o;
        // A pose whose folder name is null or only whitespace is rejected even when its user uid
        // matches.
        return first.getUserUid() == ((Number) PreferenceUtils.getLocalValue(view.getContext(),"uid",0L)).longValue() && first.getFolderName() != null && !StringsKt.isBlank(first.getFolderName());
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int y, int oldScrollX, int oldScrollY) {
        ItemCouponTicketRecordBinding binding = (ItemCouponTicketRecordBinding) target;
        // When y equals the header's top, neither branch runs and the title keeps its previous
        // alpha.
        if (y < binding.headerView.getTop()) {
            binding.titleBar.getTvTitle().setAlpha(0.0f);
        } else if (y > binding.headerView.getTop()) {
            // Alpha is the distance past the header's top divided by the title height, capped at
            // 1; top 400, height 50 and y 425 give 0.5.
            float progress = ((float) y - binding.headerView.getTop()) / binding.titleBar.getTvTitle().getHeight();
            binding.titleBar.getTvTitle().setAlpha(1.0f > progress ? progress : 1.0f);
        }
    }
}
