package app.listeners;

import app.ui.dialog.InviteDrawDialog;
import jh.l_2;
import kh.k_2;
import yg.j_2;

public final class FileDeleteClickListener extends k_2 implements l_2 {
    public final InviteDrawDialog dialog;

    public FileDeleteClickListener(InviteDrawDialog dialog){
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object d(Object it) {
        // The argument is ignored; the click only closes the dialog.
        dialog.dismiss();
        return j_2.a;
    }
}
