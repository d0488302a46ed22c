/*
 * Forwards each click to a Kotlin Function1, passing the clicked View and ignoring whatever the
 * callback returns. kind is kept from construction and selects the branch in onClick.
 */
package app.listeners2;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {

    public final Function1 callback;

    public final int kind;

    public FunctionClickListener(int type, Function1 callback) {

        this.callback = callback;

        this.kind = type;

    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:

                callback.invoke(v);
                break;

            default:
                callback.invoke(v);
                break;

        }

    }

}
