package app.listeners;

import android.view.View;

import com.renlefen.create.ui.ChangeGenderActivity;
import com.renlefen.create.ui.Function3DSettingActivity;
import com.renlefen.create.ui.MaterialFolderActivity;
import com.renlefen.create.ui.ResourceDetailActivity;

import app.binding.EditButtonBinding;
import app.binding.SearchInputBinding;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.net.ApiService;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;
import app.ui2.ForgotPasswordFragment;
import app.ui2.ProfileSetFragment;

/**
 * Click listener shared by several screens. kind picks the branch and target must match its cast.
 * Any kind above 5 dismisses a TipsDialog.
 */
public final class MultiActionClickListener3 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MultiActionClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {

        switch (kind) {

            // Gender change: only selectedGender is passed as a field, and all the other field
            // arguments are null.
            case 0: {
                ChangeGenderActivity activity = (ChangeGenderActivity) target;
                int defaultGenderCode = ChangeGenderActivity.DEFAULT_GENDER_CODE;
                // A new loading dialog is created per click and handed to ChangeGenderCallback.
                LoadingDialogUtil loadingDialog = new LoadingDialogUtil(activity);
                loadingDialog.show();
                ApiService.updateUserInfo$default(ApiService.holder.getInstance(), null, null, activity.selectedGender, null, null, null, null, null, null, null, null, new ChangeGenderCallback(activity, loadingDialog), 8187);
                return;
            }

            case 1: {
                SearchInputBinding functionItem = (SearchInputBinding) target;
                int defaultFlag = Function3DSettingActivity.defaultFlag;
                // Clears the search input text.
                functionItem.editText.setText("");
                return;
            }

            case 2: {
                // Shows the folder activity's controller.
                MaterialFolderActivity materialFolderActivity = (MaterialFolderActivity) target;
                int defaultCode = MaterialFolderActivity.defaultCode;
                materialFolderActivity.getController().show();
                return;
            }

            case 3: {
                ResourceDetailActivity resourceDetailActivity = (ResourceDetailActivity) target;
                int defaultFlag = ResourceDetailActivity.DEFAULT_FLAG;
                // Opens the more dialog on the resource detail screen.
                resourceDetailActivity.showMoreDialog();
                return;
            }

            case 4: {
                // Forgot password: submits the input text. String.valueOf turns a null text into
                // "null".
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                int defaultIndex = ForgotPasswordFragment.defaultIndex;
                ForgotPasswordFragment.OnSubmitListener onSubmitListener = fragment.listener;
                // With no listener set, the click does nothing.
                if (onSubmitListener != null) {
                    onSubmitListener.onSubmit(String.valueOf(((EditButtonBinding) fragment.getBinding()).editText.getText()));
                }
                return;
            }

            case 5: {
                ProfileSetFragment profileSetFragment = (ProfileSetFragment) target;
                int defaultIndex = ProfileSetFragment.DEFAULT_INDEX;
                ProfileSetFragment.ProfileSetListener profileSetListener = profileSetFragment.listener;
                if (profileSetListener != null) {
                    // Skip is reported only when a listener is attached.
                    profileSetListener.onSkip();
                }
                return;
            }

            default: {
                // The default branch closes the target dialog.
                DimmedDialog dialog = (TipsDialog) target;
                dialog.dismiss();
                return;
            }
        }
    }
}
