/*
 * Click listener shared by several dialogs and slide views. It chooses its action from actionType
 * and casts target to match. Type 0 dismisses a TipsDialog. Type 3 hides a ChangeBindSlideView and
 * then calls its listener's onClosed. Type 4 hides a DefaultAvatarSlideView.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.renlefen.create.ui.CheckVerifyCodeActivity;
import com.renlefen.create.ui.SearchIndexActivity;

import com.renlefen.create.databinding.FragmentCheckVerifyCodeBinding;
import com.renlefen.create.databinding.FragmentSearchIndexBinding;
import app.common.AppUiKt;
import app.slide.ChangeBindSlideView;
import com.renlefen.create.widget.slideview.DefaultAvatarSlideView;
import app.slide.MemberCenterSheet;
import app.ui.dialog.TipsDialog;

/**
 * Click listener whose action depends on actionType and the target it was created with.
 */
public final class ActionClickListener3 implements android.view.View.OnClickListener {
    public final int actionType;
    /**
     * Must be of the type that actionType expects. A mismatch shows up only as a
     * ClassCastException on click.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any other value, such as 1 or 2, matches no case, and the click does nothing.
        switch (actionType) {
            case 0:
                TipsDialog tipsDialog = (TipsDialog) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
                tipsDialog.dismiss();
                return;
            case 3:
                ChangeBindSlideView changeBindSlideView = (ChangeBindSlideView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeBindSlideView, "this$0");
                changeBindSlideView.hide();
                // onClosed is called only after hide has been called on the view.
                changeBindSlideView.listener.onClosed();
                return;
            case 4:
                DefaultAvatarSlideView defaultAvatarSlide = (DefaultAvatarSlideView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultAvatarSlide, "this$0");
                defaultAvatarSlide.hide();
                return;
        }
    }

    public ActionClickListener3(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }
}
