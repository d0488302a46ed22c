/*
 * Continues login after verification, using the VerifyLoginBean it was built with. When the
 * response's third field is non-null, it slides a LoginWelcomeFragment for that bean into the
 * login screen's fragment container and switches the activity to step 8. Otherwise it has the
 * activity accept the agreement and exit.
 */
package app.listeners;

import androidx.fragment.app.FragmentManager;

import binding.ActivityLoginIndexBinding;
import com.renlefen.create.R;
import com.renlefen.create.net.data.VerifyLoginBean;
import com.renlefen.create.ui.LoginIndexActivity;
import app.ui2.LoginWelcomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerifyLoginAction extends Lambda implements Function0 {
    public final VerifyLoginBean bean;
    public final LoginIndexActivity activity;

    @Override
    public final Object invoke() {
        VerifyLoginBean.VerifyLogin data = this.bean.getData();
        // Null data counts the same as a null third value and takes the agreement-and-exit path.
        if ((data == null ? null : data.getThird()) != null) {
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // The animations must be set before replace() so that they apply to this fragment
            // change.
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
            int containerViewId = ((ActivityLoginIndexBinding) this.activity.getBinding()).fragmentContainer.getId();
            VerifyLoginBean verifyLoginBean = this.bean;
            transaction.replace(containerViewId, new LoginWelcomeFragment(verifyLoginBean));
            transaction.commit();
            this.activity.showStep(8);
        } else {
            LoginIndexActivity.acceptAgreementAndExit(this.activity);
        }
        return Unit.INSTANCE;
    }

    public VerifyLoginAction(VerifyLoginBean verifyLoginBean, LoginIndexActivity loginIndexActivity) {
        super(0);
        this.bean = verifyLoginBean;
        this.activity = loginIndexActivity;
    }
}
