/*
 * Handles the reply to a request made for one account on the login screen, then drives the reset
 * steps through nested listeners. On success, the activity moves to step 4 and a
 * VerifyAccountFragment for that account replaces the content layout. Once that fragment reports
 * verification, a ResetPasswordFragment built with the returned token is stored on the activity
 * and step 6 is shown. A finished reset goes to step 2. Errors become a toast, and onComplete
 * hides the loading dialog.
 */
package app.listeners;

import androidx.fragment.app.FragmentManager;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.LoginIndexActivity;

import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.databinding.ActivityLoginIndexBinding;
import app.common.ToastManager;
import app.ui2.ResetPasswordFragment;
import app.ui2.VerifyAccountFragment;

public final class LoginIndexCallback extends PofiNetCallback<GlobalBean> {
   public final LoginIndexActivity activity;
   public final String account;

   public LoginIndexCallback(LoginIndexActivity activity, String account)
   {
      super(GlobalBean.class);
      this.activity = activity;
      this.account = account;
   }

   @Override
   public final void onComplete() {
      int flag = LoginIndexActivity.FLAG;
      this.activity.getLoadingDialog().hide();
   }

   @Override
   public final void onError(String msg) {
      ToastManager.holder.getInstance().showMessage(msg);
   }

   @Override
   public final void onSuccess(GlobalBean bean) {
      int flag = LoginIndexActivity.FLAG;
      this.activity.showStep(4);
      FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
      androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
      // The two slide animations are used as the enter and exit animations of this replace only.
      transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
      transaction.replace(((ActivityLoginIndexBinding) this.activity.getBinding()).contentLayout.getId(), new VerifyAccountFragment(this.account, "", true, new VerifyCodeCallback(this.activity)));
      // commit queues the transaction, so the fragment is attached after this method returns, not
      // during it.
      transaction.commit();
   }

   public static final class VerifyCodeCallback implements VerifyAccountFragment.OnVerifiedListener {
      public final LoginIndexActivity activity;

      public VerifyCodeCallback(LoginIndexActivity activity)
      {
         this.activity = activity;
      }

      @Override
      public final void onVerified(String account, String code, String forgotPasswordToken) {
         // The new fragment is stored in activity.resetFragment rather than added by a transaction
         // here; forgotPasswordToken is the only onVerified value it uses.
         this.activity.resetFragment = new ResetPasswordFragment(forgotPasswordToken, new ResetDoneCallback(this.activity));
         this.activity.showStep(6);
      }

      public static final class ResetDoneCallback implements ResetPasswordFragment.ResetPasswordListener {
         public final LoginIndexActivity activity;

         public ResetDoneCallback(LoginIndexActivity activity)
         {
            this.activity = activity;
         }

         @Override
         public final void onResetSuccess() {
            int flag = LoginIndexActivity.FLAG;
            this.activity.showStep(2);
         }
      }
   }
}
