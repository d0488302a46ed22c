/*
 * Long-press listener for the verification-code screen that opens a CodeActionPopup anchored to
 * the pressed view.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.CheckVerifyCodeActivity;

import app.popup.CodeActionPopup;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeLongClickListener implements View.OnLongClickListener {
    public final CheckVerifyCodeActivity activity;

    public VerifyCodeLongClickListener(CheckVerifyCodeActivity checkVerifyCodeActivity) {
        this.activity = checkVerifyCodeActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        CheckVerifyCodeActivity activity = this.activity;
        int defaultFlag = CheckVerifyCodeActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CodeActionPopup popup = new CodeActionPopup(activity);
        Intrinsics.checkNotNullExpressionValue(view, "it");
        popup.showAt(view);
        // Returning true consumes the long press, so Android does not also fire a click on the
        // view.
        return true;
    }
}
