/*
 * Adapts a Kotlin one-argument function to a click listener by invoking it with the clicked view.
 * Kind 0 and every other kind make the same call, so kind does not change what a click does.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.AccountSecurityActivity;
import com.renlefen.create.widget.MultipleStateLayout;

import kotlin.jvm.functions.Function1;

public final class DelegatingClickListener implements View.OnClickListener {

    /**
     * kind is read only by the switch in onClick.
     */
    public final int kind;
    public final Function1 callback;

    public DelegatingClickListener(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Function1 callback0 = callback;
                int defaultRequestCode = AccountSecurityActivity.DEFAULT_REQUEST_CODE;
                callback0.invoke(v);
                return;

            default:
                Function1 callback1 = callback;
                int defaultValue = MultipleStateLayout.INIT_VALUE;
                callback1.invoke(v);
                return;
        }
    }
}
