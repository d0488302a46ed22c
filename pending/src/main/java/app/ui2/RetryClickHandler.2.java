package app.ui2;

import android.view.View;

import com.renlefen.create.widget.MultipleStateLayout;

import app.binding.MultipleRefreshRecyclerBinding;

import jh.Function1;

import kh.Intrinsics;
import kh.Lambda;

import yg.Unit;

/**
 * Retry action installed after a failed load; it keeps the cursor, so the same page is requested
 * again.
 */
public final class RetryClickHandler extends Lambda implements Function1 {
    public final MaterialRepoFragment2 fragment;

    @Override
    public final Object d(Object param) {
        this.invoke((View) param);
        return Unit.a;
    }

    public final void invoke(View it) {
        Intrinsics.e(it, "it");
        // Loading is shown only when rh.j_2.l holds for the cursor; otherwise the state is left as
        // is.
        if (rh.j_2.l(this.fragment.cursor)) {
            ((MultipleRefreshRecyclerBinding) this.fragment.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        }

        this.fragment.loadData();
    }

    public RetryClickHandler(MaterialRepoFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
