package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.VerifyLoginBean;
import com.renlefen.create.ui.LoginIndexActivity;

import app.binding.ActivityLoginIndexBinding;
import jh.Function0;
import kh.Lambda;
import app.ui2.LoginWelcomeFragment;
import yg.Unit;

/**
 * Post-login step, chosen by whether the verified data has a third value.
 */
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
        // A missing data block counts as no third value and leads to acceptAgreementAndExit.
        if ((data == null ? null : data.getThird()) != null) {
            androidx.fragment.app.y_2 supportFragmentManager = this.activity.getSupportFragmentManager();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            transaction.e(R.anim.slide_in_right, R.anim.slide_out_right);
            transaction.d(((ActivityLoginIndexBinding) this.activity.getBinding()).fragmentContainer.getId(), new LoginWelcomeFragment(this.bean));
            transaction.g();
            // Step 8 is set after the welcome fragment built from the same reply is committed.
            this.activity.showStep(8);
        } else {
            LoginIndexActivity.acceptAgreementAndExit(this.activity);
        }
        return Unit.INSTANCE;
    }
}
