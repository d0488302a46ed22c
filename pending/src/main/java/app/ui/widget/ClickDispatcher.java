package app.ui.widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.renlefen.create.ui.ChangeJobActivity;
import com.renlefen.create.ui.GiftAddUsersActivity;
import com.renlefen.create.widget.slideview.CoursePaySlideView;

import com.renlefen.create.databinding.ActivityGiftAddUsersBinding;

import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;

import app.listeners.GiftIndexCallback;
import app.listeners.SaveUserInfoCallback2;

import text.StringUtils;

import com.renlefen.create.utils.LoadingDialogUtil;

import app.slide.FeedbackFileSlideView;
import app.slide.PrivacyAgreementUpdateView;

import util.LoginChecker;

import app.slide2.SlidePanel;
import com.renlefen.create.utils.UserUtilKt;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;

/** One click listener shared by several views; {@code type} selects the handler for {@code target}. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 4 select a handler; every other value runs the PrivacyAgreementUpdateView
     * branch.
     */
    public final int type;
    /**
     * Must be the class the type expects, or onClick throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Toggles password visibility while keeping the cursor position.
                EditTextHolder editTextHolder = (EditTextHolder) this.target;
                if (editTextHolder.editText == null) {
                    return;
                }
                // Read before swapping the transformation method, which can move the cursor; a
                // negative value means no selection, so nothing is restored.
                int i = editTextHolder.editText.getSelectionEnd();
                if (editTextHolder.editText != null && editTextHolder.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    editTextHolder.editText.setTransformationMethod(null);
                } else {
                    editTextHolder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (i >= 0) {
                    editTextHolder.editText.setSelection(i);
                }
                // Runs after the swap so the icon matches the new visibility.
                editTextHolder.refreshEndIcon();
                return;
            case 1:
                ChangeJobActivity changeJobActivity = (ChangeJobActivity) this.target;
                int defaultIndex = ChangeJobActivity.defaultIndex;
                // The dialog is shown before the request and handed to the callback along with the
                // activity.
                LoadingDialogUtil loadingDialog = new LoadingDialogUtil(changeJobActivity, TextUtilKt.getResString(R.string.loading), null);
                loadingDialog.show();
                // 7167 marks which arguments take their default values.
                ApiService.updateUserInfo(ApiService.holder.getInstance(), null, null, null, null, null, null, null, null, changeJobActivity.pendingJob, null, null, new SaveUserInfoCallback2(changeJobActivity, loadingDialog), 7167);
                return;
            case 2:
                GiftAddUsersActivity giftAddUsersActivity = (GiftAddUsersActivity) this.target;
                GiftAddUsersActivity.Companion companion = GiftAddUsersActivity.companion;
                String nickName = ((ActivityGiftAddUsersBinding) (giftAddUsersActivity.getBinding())).searchInput.getText().toString();
                // Blank search text sends no request and shows no loading dialog.
                if (!StringUtils.isBlank(nickName)) {
                    LoadingDialogUtil searchLoadingDialog = giftAddUsersActivity.getLoadingDialog();
                    searchLoadingDialog.show();
                    ApiService api = ApiService.holder.getInstance();
                    String idStr = giftAddUsersActivity.idStr;
                    GiftIndexCallback callback = new GiftIndexCallback(giftAddUsersActivity, nickName);
                    // The typed nickname is sent under the key "nickId".
                    api.post("/api/gift/searchUser", PofiReqCreator.Companion.createRequestBody("idStr", idStr, "nickId", nickName), callback);
                }
                return;
            case 3:
                SlidePanel coursePaySlideView = (CoursePaySlideView) this.target;
                int coursePayDefault = CoursePaySlideView.DEFAULT_VALUE;
                coursePaySlideView.hide();
                return;
            case 4:
                FeedbackFileSlideView feedbackFileSlideView = (FeedbackFileSlideView) this.target;
                int feedbackDefault = FeedbackFileSlideView.DEFAULT_VALUE;
                feedbackFileSlideView.listener.onClicked();
                return;
            default:
                PrivacyAgreementUpdateView privacyAgreementUpdateView = (PrivacyAgreementUpdateView) this.target;
                int privacyDefault = PrivacyAgreementUpdateView.DEFAULT_VALUE;
                // A required redirect takes precedence; the activity finishes only when none is
                // needed.
                if (LoginChecker.shouldRedirect(privacyAgreementUpdateView.activity)) {
                    LoginChecker.redirect(privacyAgreementUpdateView.activity);
                    return;
                } else {
                    privacyAgreementUpdateView.activity.finish();
                    return;
                }
        }
    }
}
