/*
 * Runs one of three deferred actions, picked by the id given to the constructor. Id 0 refreshes a
 * capture session controller from a state listener, id 1 resolves a Resolver with null, and any
 * other id resizes a background view to fit a scroll layout.
 */
package app.camera;

import android.view.View;
import android.view.ViewGroup;

import app.async.Resolver;
import app.binding.ScrollBinding;
import app.common.MathUtils;
import app.log.Logger2;
import app.util.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutTask implements Runnable {
    public final int $r8$classId;
    public final Object f$0;

    public LayoutTask(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                CaptureSessionController.StateTask.StateListener stateListener = (CaptureSessionController.StateTask.StateListener) this.f$0;
                // A cancelled listener does nothing; otherwise checkState is given whether the
                // controller's state equals 6, and then refresh(true) is called.
                if (!stateListener.cancelled) {
                    boolean z = true;
                    if (stateListener.outer.controller.state != 6) {
                        z = false;
                    }
                    Checks.checkState(z, null);
                    stateListener.outer.controller.refresh(true);
                    return;
                }
                return;
            case 1:
                Resolver resolver = (Resolver) this.f$0;
                resolver.resolve(null);
                return;
            default:
                ScrollBinding scrollBinding = (ScrollBinding) this.f$0;
                Intrinsics.checkNotNullParameter(scrollBinding, "$this_apply");
                Logger2.log("scroll.height " + scrollBinding.scrollView.getHeight() + "  " + scrollBinding.viewBg.getHeight() + " " + scrollBinding.contentView.getHeight());
                View view = scrollBinding.viewBg;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The background spans the taller of the scroll view and its content, minus the
                // background's top margin: scroll 1200, content 1500 and top margin 100 give 1400.
                // Without MarginLayoutParams nothing is subtracted.
                int maxOf = MathUtils.max(scrollBinding.scrollView.getHeight(), scrollBinding.contentView.getHeight());
                View view2 = scrollBinding.viewBg;
                Intrinsics.checkNotNullExpressionValue(view2, "viewBg");
                ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = null;
                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                }
                layoutParams.height = maxOf - (marginLayoutParams != null ? marginLayoutParams.topMargin : 0);
                // Setting the params back on the view makes the new height take effect on the next
                // layout.
                view.setLayoutParams(layoutParams);
                return;
        }
    }
}
