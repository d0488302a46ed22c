/*
 * Handles the reply to an unbind request from the verify-code screen. Errors become a toast and
 * onComplete hides the loading dialog. Success hides the keyboard and shows a tips dialog
 * reporting the unbind.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.CheckVerifyCodeActivity;

import com.renlefen.create.net.PofiNetCallback;
import app.ui.MenuClickListener;
import app.common.AppUiKt;
import app.common.ToastManager;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.dialog.TipsDialog;

public final class UnbindCallback extends PofiNetCallback<GlobalBean> {
   public final CheckVerifyCodeActivity activity;

   public UnbindCallback(CheckVerifyCodeActivity activity)
   {
      super(GlobalBean.class);
      this.activity = activity;
   }

   @Override
   public final void onError(String msg) {
      ToastManager.holder.getInstance().showMessage(msg);
   }

   @Override
   public final void onComplete() {
      int flag = CheckVerifyCodeActivity.FLAG;
      this.activity.getLoadingDialog().hide();
   }

   @Override
   public final void onSuccess(GlobalBean bean) {
      AppUiKt.hideKeyboard(this.activity);
      // The title is empty; the message and button text come from string resources.
      TipsDialog dialog = new TipsDialog(this.activity, 1, "", TextUtilKt.getResString(R.string.unbind_success), TextUtilKt.getResString(R.string.good));
      CheckVerifyCodeActivity activity = this.activity;
      // With both flags false, neither an outside touch nor back closes the dialog, so btnConfirm,
      // through MenuClickListener, is the only way on.
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
      dialog.binding.btnConfirm.setOnClickListener(new MenuClickListener(activity, 2));
      dialog.show();
   }
}
