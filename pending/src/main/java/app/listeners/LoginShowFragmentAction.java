/*
 * Deferred action run after a login check, choosing the next step from the verify reply. If the
 * reply carries a third-party entry, the login screen swaps its fragment container to a
 * LoginWelcomeFragment built from the reply and moves to step 8. Otherwise the user is passed to
 * acceptAgreementAndExit.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.VerifyLoginBean;
import com.renlefen.create.ui.LoginIndexActivity;

import app.binding.ActivityLoginIndexBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui2.LoginWelcomeFragment;
import kotlin.Unit;

public final class LoginShowFragmentAction extends Lambda implements Function0 {
    public final VerifyLoginBean bean;
    public final LoginIndexActivity activity;

    public LoginShowFragmentAction(VerifyLoginBean verifyLoginBean, LoginIndexActivity loginIndexActivity) {
        super(0);
        this.bean = verifyLoginBean;
        this.activity = loginIndexActivity;
    }

    @Override
    public final Object invoke() {
        VerifyLoginBean.VerifyLogin data = this.bean.getData();
        // A reply with no data is treated like one without a third-party entry and takes the else
        // branch.
        if ((data == null ? null : data.getThird()) != null) {
            androidx.fragment.app.FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // The animations must be set before replace so they apply to this swap.
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
            transaction.replace(((ActivityLoginIndexBinding) this.activity.getBinding()).fragmentContainer.getId(), new LoginWelcomeFragment(this.bean));
            transaction.commit();
            this.activity.showStep(8);
        } else {
            LoginIndexActivity.acceptAgreementAndExit(this.activity);
        }
        return Unit.INSTANCE;
    }
}
