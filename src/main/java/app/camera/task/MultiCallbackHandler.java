/*
 * One object serves three callback roles for a single target, whose type depends on the role used.
 * apply ignores its input and always returns the target, acting as a constant function. onRefresh
 * treats the target as a RepoIndexFragment and reloads its index. onScrollChange treats the target
 * as the assignment-center binding and fades the toolbar title as the scroll passes the header.
 * For a given target only the matching role works; the others fail with ClassCastException.
 */
package app.camera.task;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;

import com.renlefen.create.databinding.ActivityAssignmentCenterBinding;
import app.common.ToastManager;
import app.ui.CouponTicketAdapter2;
import app.ui2.RepoIndexFragment;
import androidx.arch.core.util.Function;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;

import com.renlefen.create.R;
import com.renlefen.create.ui.AssignmentCenterActivity;
import com.renlefen.create.ui.CouponTicketActivity;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class MultiCallbackHandler implements Function,
        NestedScrollView.OnScrollChangeListener, OnRefreshListener {

    public MultiCallbackHandler(Object target) {
        this.target = target;
    }

    public final Object target;

    @Override
    public final Object apply(final Object delegate)  {
        // delegate is ignored, so every input maps to the same target.
        return target;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        RepoIndexFragment fragment = (RepoIndexFragment) target;
        RepoIndexFragment.Companion companion = RepoIndexFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The refresh layout is only null-checked; the reload itself is left entirely to the
        // fragment.
        fragment.loadIndex();
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int i, int oldScrollX, int oldScrollY) {
        ActivityAssignmentCenterBinding binding = (ActivityAssignmentCenterBinding) target;
        AssignmentCenterActivity.Companion companion = AssignmentCenterActivity.Companion;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        // Here i is the vertical scroll offset; above the header's top the title is hidden
        // completely.
        if (i < binding.header.getTop()) {
            binding.toolbar.getTvTitle().setAlpha(0.0F);
        } else if (i > binding.header.getTop()) {
            View tvTitle = binding.toolbar.getTvTitle();
            // Alpha grows with the distance past the header, measured in title heights: with
            // header top 200 and title height 50, scroll 225 gives 0.5 and scroll 260 gives 1.2.
            final float alpha = ((float) i - (float) binding.header.getTop()) / (float) binding.toolbar.getTvTitle().getHeight();
            final float maxAlpha = 1.0F;
            // Values above 1 are clamped, so 1.2 becomes 1; a zero title height gives positive
            // infinity, which also clamps to 1.
            tvTitle.setAlpha(alpha < maxAlpha ? alpha : maxAlpha);
        }
    }
}
