package app.ui;

import android.view.View;

import app.common.ContentHelper;
import com.renlefen.create.R;
import com.renlefen.create.net.data.InviteDrawBean;

/**
 * Click action that copies the invite value and shows the copy-success text. The clicked view is
 * not otherwise used.
 */
public final class CopyInviteAction extends kh.k_2 implements jh.l_2 {
    public final InviteDrawBean.InviteDrawData data;

    public CopyInviteAction(InviteDrawBean.InviteDrawData inviteDrawData) {
        super(1);
        this.data = inviteDrawData;
    }

    @Override
    public final Object d(Object o) {
        kh.j_2.e((View) o, "it");
        ContentHelper.copyText(this.data.getValue(), ai.b_2.e(R.string.copy_success));
        return yg.j_2.a;
    }
}
