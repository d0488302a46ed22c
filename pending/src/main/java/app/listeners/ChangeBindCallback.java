/*
 * Reacts to a successful verification on the change-bind screen. It submits the new binding
 * through the activity, hides the activity's tips panel when one exists, and fades the confirm
 * tips text out of the layout.
 */
package app.listeners;

import androidx.appcompat.widget.AppCompatTextView;

import com.renlefen.create.ui.ChangeBindActivity;

import app.action.ActionListener;
import app.anim.ViewAnimator;
import app.binding.ActivityChangeBindBinding;
import app.slide2.SlidePanel;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeBindCallback implements ActionListener {

    public final ChangeBindActivity activity;

    public ChangeBindCallback(ChangeBindActivity changeBindActivity) {
        this.activity = changeBindActivity;
    }

    @Override
    public final void onVerified() {
        ChangeBindActivity changeBindActivity = this.activity;
        int i = ChangeBindActivity.defaultIndex;
        changeBindActivity.submitBind();
        SlidePanel slidePanel = this.activity.tipsDialog;
        // The tips panel is held as a nullable field on the activity, so it is only hidden when
        // one has been created.
        if (slidePanel != null) {
            slidePanel.hide();
        }
        AppCompatTextView appCompatTextView = ((ActivityChangeBindBinding) this.activity.getBinding()).confirmTips;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.confirmTips");
        ViewAnimator.fadeOutToGone(appCompatTextView);
    }
}
