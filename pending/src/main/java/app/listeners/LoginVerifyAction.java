/*
 * A no-argument Kotlin function object run after login. If the verify response carries a non-null
 * third block, it opens a LoginWelcomeFragment built from the whole response in the activity's
 * fragment container, with slide animations, and then shows step 8. Otherwise it calls
 * acceptAgreementAndExit on the activity. It returns Unit in both cases.
 */
package app.listeners;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.renlefen.create.R;
import com.renlefen.create.net.data.VerifyLoginBean;
import com.renlefen.create.ui.LoginIndexActivity;

import app.binding.LoginIndexBinding;
import app.ui2.LoginWelcomeFragment;

/**
 * Runs after a successful OAuth login: opens LoginWelcomeFragment when third-party info is returned.
 */
public final class LoginVerifyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VerifyLoginBean verifyLoginBean;
    public final LoginIndexActivity loginActivity;

    @Override
    public final Object invoke() {
        VerifyLoginBean.VerifyLogin data = verifyLoginBean.getData();
        // A null data block and a null third block both lead to the else branch.
        if ((data == null ? null : data.getThird()) != null) {
            FragmentManager supportFragmentManager = loginActivity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Set before d and g are called on the same transaction.
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
            // The container id comes from the activity's LoginIndexBinding, so getBinding must
            // return that type or the cast throws.
            transaction.d(((LoginIndexBinding) loginActivity.getBinding()).fragmentContainer.getId(), new LoginWelcomeFragment(verifyLoginBean));
            transaction.g();
            LoginIndexActivity loginIndexActivity = loginActivity;
            int defaultStep = LoginIndexActivity.DEFAULT_STEP;
            // Step 8 is shown only on this branch, after the fragment transaction has been built.
            loginIndexActivity.showStep(8);
        } else {
            LoginIndexActivity.acceptAgreementAndExit(loginActivity);
        }
        return kotlin.Unit.INSTANCE;
    }

    public LoginVerifyAction(VerifyLoginBean verifyLoginBean, LoginIndexActivity loginIndexActivity) {
        super(0);
        this.verifyLoginBean = verifyLoginBean;
        this.loginActivity = loginIndexActivity;
    }
}
