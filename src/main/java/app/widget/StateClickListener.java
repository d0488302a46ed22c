/*
 * Passes the clicked view to a callback. Both kind values take identical paths, reading the
 * layout's companion and invoking the callback, so kind does not change behaviour.
 */
package app.widget;

import android.view.View;

import com.renlefen.create.widget.MultipleStateLayout;

import kotlin.jvm.functions.Function1;

public final class StateClickListener implements View.OnClickListener {
    public final int kind;

    public final Function1 callback;

    public StateClickListener(int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MultipleStateLayout.Companion companion = MultipleStateLayout.Companion;
                // The callback's return value is discarded; a null callback throws
                // NullPointerException.
                this.callback.invoke(view);
                return;
            }
            default: {
                MultipleStateLayout.Companion companion = MultipleStateLayout.Companion;
                this.callback.invoke(view);
                return;
            }
        }
    }
}
