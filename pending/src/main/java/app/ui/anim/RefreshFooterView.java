/*
 * Loading footer whose layout comes from a PointRefreshFooterBinding that is inflated only on
 * first access. The state handler p lets the superclass run first, then either shows and starts
 * the binding's loadingView or resets and hides it, depending on the new state's ordinal. f
 * toggles the noMoreText label. getView hands back the binding's root, so the first of getView, f
 * or a state change is what triggers inflation.
 */
package app.ui.anim;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.PointRefreshFooterBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class RefreshFooterView extends ff.b_2 implements bf.b_2 {
    public final Lazy bindingLazy;

    public RefreshFooterView(Context context) {
        super(context);
        // The binding comes from LazyKt.lazy over the factory and is read through bindingLazy.getValue().
        this.bindingLazy = (Lazy) LazyKt.lazy(new RefreshFooterBindingFactory(context));
    }

    private final PointRefreshFooterBinding getBinding() {
        return (PointRefreshFooterBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void p(RefreshLayout refreshLayout, cf.b_2 oldState, cf.b_2 newState) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        super.p(refreshLayout, oldState, newState);

        PointRefreshFooterBinding binding = getBinding();
        int ordinal = newState.ordinal();
        // Ordinal 12 shows the loader and then calls showDelayed with zero delay. Ordinal 15
        // resets the dots and sets it GONE. All others are ignored.
        if (ordinal != 12) {
            if (ordinal == 15) {
                binding.loadingView.resetPositions();
                // 8 is View.GONE, so the hidden loader takes no layout space.
                binding.loadingView.setVisibility(8);
            }
        } else {
            binding.loadingView.setVisibility(0);
            binding.loadingView.showDelayed(0L);
        }
    }

    @Override
    public final boolean f(boolean z) {
        // true shows noMoreText (VISIBLE, 0) and false removes it (GONE, 8); the method returns
        // true in both cases.
        getBinding().noMoreText.setVisibility(z ? 0 : 8);
        return true;
    }

    @Override
    public View getView() {
        FrameLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * The padding is applied by a Runnable posted to the root's queue, so it takes effect after
     * the current main-thread work rather than at once; two quick calls post two runnables and the
     * later value wins.
     */
    public final void setPaddingBottom(int bottom) {
        PointRefreshFooterBinding binding = getBinding();
        binding.root.post(new Runnable() {
            @Override
            public final void run() {
                RefreshFooterView.applyBottomPadding(RefreshFooterView.this, bottom);
            }
        });
    }

    public static void applyBottomPadding(RefreshFooterView refreshFooterView, int i) {
        Intrinsics.checkNotNullParameter(refreshFooterView, "this$0");
        refreshFooterView.getBinding().root.setPadding(0, 0, 0, i);
    }
}
