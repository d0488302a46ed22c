/*
 * Handles the reply to the user-experience upload. A failure hides the loading dialog and offers a
 * re-submit dialog that only its button can leave. Success finishes the activity, and onComplete
 * hides the loading dialog and shows a toast.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.UploadUserExperienceActivity;

import com.renlefen.create.net.PofiNetCallback;
import app.common.ToastManager;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.dialog.TipsDialog;

public final class UploadExperienceCallback extends PofiNetCallback<GlobalBean> {
   public final UploadUserExperienceActivity activity;

   public UploadExperienceCallback(UploadUserExperienceActivity activity)
   {
      super(GlobalBean.class);
      this.activity = activity;
   }

   @Override
   public final void onError(String msg) {
      UploadUserExperienceActivity.Companion companion = UploadUserExperienceActivity.Companion;
      // The loading dialog is hidden both here and in onComplete.
      this.activity.getLoadingDialog().hide();
      TipsDialog dialog = new TipsDialog(this.activity, 2, TextUtilKt.getResString(R.string.tips), TextUtilKt.getResString(R.string.submit_failed_retry), TextUtilKt.getResString(R.string.re_submit));
      UploadUserExperienceActivity activity = this.activity;
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
      // The re-submit button's ClickActionListener receives this dialog and the activity, with 1
      // as its last argument.
      dialog.binding.btnConfirm.setOnClickListener(new ClickActionListener(dialog, activity, 1));
      dialog.show();
   }

   @Override
   public final void onComplete() {
      UploadUserExperienceActivity.Companion companion = UploadUserExperienceActivity.Companion;
      this.activity.getLoadingDialog().hide();
      // This success-and-awaiting-review toast sits in onComplete, not in onSuccess.
      ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.submit_success_wait_examine));
   }

   @Override
   public final void onSuccess(GlobalBean bean) {
      // Only finishing happens here; hiding the loading dialog and the toast are left to
      // onComplete.
      this.activity.finish();
   }
}
