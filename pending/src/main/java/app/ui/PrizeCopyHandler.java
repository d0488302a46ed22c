package app.ui;

import com.renlefen.create.R;
import com.renlefen.create.net.data.InviteIndexBean;
import ai.ResourceUtils;
import app.common.ContentHelper;

/**
 * Click handler that copies the prize value to the clipboard and shows the copy_success text.
 */
public final class PrizeCopyHandler extends kh.k_2 implements jh.l_2 {
    public final InviteIndexBean.Prize prize;

    @Override
    public final Object d(Object view) {
        ContentHelper.copyToClipboard(this.prize.getPrizeValue(), ResourceUtils.getString(R.string.copy_success));
        return yg.j_2.a;
    }

    public PrizeCopyHandler(InviteIndexBean.Prize prize) {
        super(1);
        this.prize = prize;
    }
}
