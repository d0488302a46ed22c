/*
 * Acts as the retry action of MaterialRepoFragment2's state layout. On a click it shows the
 * loading state when the cursor is blank, which is a first-page retry, and then asks the fragment
 * to load again. The generic invoke casts its argument to View and returns Unit.
 */
package app.ui2;

import android.view.View;

import com.renlefen.create.widget.MultipleStateLayout;

import app.binding.MultipleRefreshRecyclerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class RetryClickHandler2 extends Lambda implements Function1 {
    public final MaterialRepoFragment2 fragment;

    @Override
    public final Object invoke(Object param) {
        this.invoke((View) param);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Loading is shown only when StringsKt.isBlank holds for the cursor; otherwise the state is left as
        // is.
        if (StringsKt.isBlank(this.fragment.cursor)) {
            ((MultipleRefreshRecyclerBinding) this.fragment.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        }

        // Runs for every click, so a failed later page is requested again with the same cursor.
        this.fragment.loadData();
    }

    public RetryClickHandler2(MaterialRepoFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
