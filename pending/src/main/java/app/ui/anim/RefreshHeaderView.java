/*
 * Pull-to-refresh header whose FrameLoadingBinding is inflated lazily by
 * RefreshHeaderBindingFactory on the first getBinding call. The state handler p calls the
 * superclass first, then drives the binding's loadingView according to the new state's ordinal,
 * through ViewAnimator fades, a reset or a zero-delay showDelayed. getView returns the binding's
 * frameLayout.
 */
package app.ui.anim;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.renlefen.create.widget.LoadingView;

import app.anim.ViewAnimator;
import app.binding.FrameLoadingBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class RefreshHeaderView extends ff.b_2 implements bf.c_2 {
    public final Lazy bindingLazy;

    public RefreshHeaderView(Context context) {
        super(context);
        // A null context fails here, before the lazy factory is built around it.
        Intrinsics.checkNotNull(context);
        // The binding is built from RefreshHeaderBindingFactory and read through bindingLazy.getValue().
        this.bindingLazy = (Lazy) LazyKt.lazy(new RefreshHeaderBindingFactory(context));
    }

    private final FrameLoadingBinding getBinding() {
        return (FrameLoadingBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void p(RefreshLayout refreshLayout, cf.b_2 oldState, cf.b_2 newState) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        super.p(refreshLayout, oldState, newState);

        LoadingView loadingView;
        FrameLoadingBinding binding = getBinding();
        int ordinal = newState.ordinal();
        // Ordinals 1 and 5 fade the loader in and 3 fades it out. Ordinal 14 resets the dots and
        // then fades out. Ordinal 11 calls showDelayed with zero delay. All others do nothing.
        if (ordinal != 1) {
            if (ordinal == 3) {
                loadingView = binding.loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
                // Both fadeOut calls pass 0L and 7, so ordinals 3 and 14 differ only by the
                // resetPositions call that 14 makes first.
                ViewAnimator.fadeOut(loadingView, 0L, 7);
                return;
            } else if (ordinal != 5) {
                if (ordinal == 11) {
                    binding.loadingView.showDelayed(0L);
                    return;
                } else if (ordinal != 14) {
                    return;
                } else {
                    binding.loadingView.resetPositions();
                    loadingView = binding.loadingView;
                    Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
                    ViewAnimator.fadeOut(loadingView, 0L, 7);
                    return;
                }
            }
        }

        loadingView = binding.loadingView;
        Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
        ViewAnimator.fadeIn(loadingView);
    }

    @Override
    public View getView() {
        FrameLayout frameLayout = getBinding().frameLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
        return frameLayout;
    }
}
