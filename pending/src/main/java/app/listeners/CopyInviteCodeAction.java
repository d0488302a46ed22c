package app.listeners;

import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.net.data.InviteDrawBean;

import app.common.ContentHelper;
import app.res.ResourceUtils;

public final class CopyInviteCodeAction extends kh.k_2 implements jh.l_2 {
    public final InviteDrawBean.InviteDrawData data;

    public CopyInviteCodeAction(InviteDrawBean.InviteDrawData inviteDrawData) {
        super(1);
        this.data = inviteDrawData;
    }

    @Override
    public final Object d(Object obj) {
        View view = (View) obj;
        kh.j_2.e(view, "it");
        ContentHelper.copyToClipboard(this.data.getValue(), ResourceUtils.getString(R.string.copy_success));
        return yg.j_2.a;
    }
}
