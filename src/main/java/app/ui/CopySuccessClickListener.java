/*
 * Click callback bound to one invite prize: each call copies the prize's express order number to
 * the clipboard through ContentHelper, passes the localized copy-success string as the message,
 * and returns Unit without using the clicked view.
 */
package app.ui;

import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.net.data.InviteIndexBean;

import app.common.ContentHelper;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CopySuccessClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final InviteIndexBean.Prize $prize;

    @Override
    public final Unit invoke(View view) {
        String content = this.$prize.getExpress().getOrderNo();
        String message = TextUtilKt.getResString(R.string.copy_success);
        ContentHelper.copyToClipboard(content, message);
        return Unit.INSTANCE;
    }

    public CopySuccessClickListener(InviteIndexBean.Prize prize) {
        super(1);
        this.$prize = prize;
    }
}
