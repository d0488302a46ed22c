/*
 * Sends the removeOauthBind request from a tips dialog's button. The click dismisses the dialog,
 * shows the view model's loading state, and posts the request, leaving the reply to a
 * RemoveOauthBindCallback bound to the same activity.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.AccountSecurityActivity;

import app.net.ApiService;
import app.net.RequestParams;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;

public final class RemoveOauthBindClickListener implements View.OnClickListener {
   public final TipsDialog dialog;
   public final AccountSecurityActivity activity;
   public final int srcType;

   public RemoveOauthBindClickListener(TipsDialog dialog, AccountSecurityActivity activity, int srcType)
   {
      this.dialog = dialog;
      this.activity = activity;
      this.srcType = srcType;
   }

   @Override
   public final void onClick(View view) {
      DimmedDialog dialog = this.dialog;
      AccountSecurityActivity activity = this.activity;
      int srcType = this.srcType;
      int flag = AccountSecurityActivity.FLAG;
      // The dialog is dismissed before the request is sent, whatever the request's outcome.
      dialog.dismiss();
      activity.getViewModel().show();
      ApiService apiClient = ApiService.holder.getInstance();
      RemoveOauthBindCallback callback = new RemoveOauthBindCallback(activity);
      // srcType is passed through unchanged as the request's only parameter.
      apiClient.sendRequest("/api/user/certification/removeOauthBind", RequestParams.Companion.of("srcType", srcType), callback);
   }
}
