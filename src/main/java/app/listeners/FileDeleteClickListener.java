/*
 * One-argument callback that ignores its argument and dismisses the invite draw dialog it was
 * built with, returning Unit so it fits where a Kotlin Function1 is expected.
 */
package app.listeners;

import app.ui.dialog.InviteDrawDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FileDeleteClickListener extends Lambda implements Function1 {
    public final InviteDrawDialog dialog;

    public FileDeleteClickListener(InviteDrawDialog dialog){
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object it) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
