/*
 * Adapts a Kotlin one-argument function into an Android click listener: each click passes the
 * clicked view to the stored handler and discards the handler's result. The mode given at
 * construction only decides whether the handler is first checked for null.
 */
package app.ui2;

import android.view.View;

import com.renlefen.create.widget.MultipleStateLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final Function1 handler;

    public final int mode;

    public ClickDispatcher2(Function1 handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void onClick(View it) {
        switch(mode){
            // In mode 0, a null handler makes the Kotlin check throw before anything is invoked.
            case 0:{
                Function1 function = this.handler;
                ResourceDetailFragment.Companion companion = ResourceDetailFragment.companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(it);
                return;
            }
            // Any mode other than 0 calls the handler directly, with no null check.
            default:{
                Function1 function = this.handler;
                int initValue = MultipleStateLayout.INIT_VALUE;
                function.invoke(it);
                return;
            }
        }
    }
}
