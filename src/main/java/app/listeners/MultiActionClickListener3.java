/*
 * A click listener that chooses its action from kind and casts target to match. Kind 2 calls show2
 * on a MaterialFolderActivity's controller. Kind 4 submits the text of a forgot-password fragment.
 * Any other kind dismisses a TipsDialog. A target that does not match its kind throws
 * ClassCastException when clicked.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.ChangeGenderActivity;
import com.renlefen.create.ui.Function3DSettingActivity;
import com.renlefen.create.ui.MaterialFolderActivity;
import com.renlefen.create.ui.ResourceDetailActivity;

import com.renlefen.create.databinding.FragmentForgotPasswordBinding;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.net.ApiService;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;
import app.ui2.ForgotPasswordFragment;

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

            case 2: {
                MaterialFolderActivity materialFolderActivity = (MaterialFolderActivity) target;
                materialFolderActivity.getController().show2();
                return;
            }

            case 4: {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                ForgotPasswordFragment.OnSubmitListener onSubmitListener = fragment.getListener();
                if (onSubmitListener != null) {
                    // String.valueOf turns a null Editable into "null" rather than throwing. When
                    // no listener is set, the click does nothing.
                    onSubmitListener.onSubmit(String.valueOf(((FragmentForgotPasswordBinding) fragment.getBinding()).editText.getText()));
                }
                return;
            }

            default: {
                // The target is cast to TipsDialog even though only DimmedDialog's dismiss is
                // called, so any other dialog type fails the cast.
                DimmedDialog dialog = (TipsDialog) target;
                dialog.dismiss();
                return;
            }
        }
    }
}
