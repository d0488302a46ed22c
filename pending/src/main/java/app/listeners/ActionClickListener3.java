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
     * Must match actionType: 0 TipsDialog, 1 CheckVerifyCodeActivity, 2 SearchIndexActivity, 3
     * ChangeBindSlideView, 4 DefaultAvatarSlide, anything else MemberCenterSheet. A wrong type
     * fails the cast on click.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                TipsDialog tipsDialog = (TipsDialog) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
                tipsDialog.dismiss();
                return;
            case 1:
                CheckVerifyCodeActivity checkVerifyCodeActivity = (CheckVerifyCodeActivity) target;
                int defaultFlag = CheckVerifyCodeActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkVerifyCodeActivity, "this$0");
                // The keyboard is opened for hiddenVerifyInput rather than for a visible field.
                AppCompatEditText appCompatEditText = ((FragmentCheckVerifyCodeBinding) checkVerifyCodeActivity.getBinding()).hiddenVerifyInput;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.hiddenVerifyInput");
                AppUiKt.showKeyboard(appCompatEditText);
                return;
            // Clears the search text first, so setViewState(1) runs with the input already empty.
            case 2:
                SearchIndexActivity searchIndexActivity = (SearchIndexActivity) target;
                int zero = SearchIndexActivity.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchIndexActivity, "this$0");
                ((FragmentSearchIndexBinding) searchIndexActivity.getBinding()).searchInput.setText("");
                searchIndexActivity.setViewState(1);
                return;
            case 3:
                ChangeBindSlideView changeBindSlideView = (ChangeBindSlideView) target;
                int i1 = ChangeBindSlideView.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeBindSlideView, "this$0");
                // Hidden before onClosed, so the listener runs with the view already hidden. A
                // null listener would throw only after the hide.
                changeBindSlideView.hide();
                changeBindSlideView.listener.onClosed();
                return;
            case 4:
                DefaultAvatarSlideView defaultAvatarSlide = (DefaultAvatarSlideView) target;
                int i2 = DefaultAvatarSlideView.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultAvatarSlide, "this$0");
                defaultAvatarSlide.hide();
                return;
            // Any actionType above 4 or below 0 lands here.
            default:
                MemberCenterSheet.handleClick((MemberCenterSheet) target);
                return;
        }
    }

    public ActionClickListener3(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }
}
