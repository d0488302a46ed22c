/*
 * Post-login step for the login screen, run as a no-argument Kotlin lambda. If the reply's data
 * has a non-null third value, it saves the reply on the activity and swaps the main presenter
 * fragment into the content container with slide animations. It then copies a non-empty nickname
 * from the reply into that fragment and moves the activity to step 7. In every other case it calls
 * acceptAgreementAndExit.
 */
package app.listeners;

import androidx.fragment.app.FragmentTransaction;

import app.binding.LoginIndexBinding;
import app.ui2.ProfileSetFragment;
import com.renlefen.create.R;
import com.renlefen.create.net.data.VerifyLoginBean;
import com.renlefen.create.ui.LoginIndexActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Objects;

// Runs after a successful login: opens the profile setup page when the login result asks for it,
// otherwise finishes the login flow.
public final class LoginContinuation extends Lambda implements Function0<Unit> {
    public final VerifyLoginBean verifyBean;
    public final LoginIndexActivity activity;

    public LoginContinuation(VerifyLoginBean verifyBean, LoginIndexActivity activity) {
        super(0);
        this.verifyBean = verifyBean;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        VerifyLoginBean.VerifyLogin login = this.verifyBean.getData();
        // A null data object counts the same as a null third value and takes the exit branch.
        if ((login == null ? null : login.getThird()) != null) {
            this.activity.verifyLoginBean = this.verifyBean;
            FragmentTransaction beginTransaction = this.activity.getSupportFragmentManager().beginTransaction();
            beginTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
            beginTransaction.replace(((LoginIndexBinding) this.activity.getBinding()).contentContainer.getId(), LoginIndexActivity.getMainPresenter(this.activity));
            // commit is asynchronous, so the fragment may not be attached yet when its nickname
            // field is set below.
            beginTransaction.commit();
            // This is the same getMainPresenter call that supplied the fragment for the replace
            // above.
            ProfileSetFragment profileSetFragment = LoginIndexActivity.getMainPresenter(this.activity);
            VerifyLoginBean.VerifyLogin data = this.verifyBean.getData();
            VerifyLoginBean.VerifyLoginUser user;
            String nickName;
            // A missing link anywhere in data, user or nickname falls back to the empty string.
            if (data == null || (user = data.getUser()) == null || (nickName = user.getNickName()) == null) {
                nickName = "";
            }
            Objects.requireNonNull(profileSetFragment);
            // An empty nickname leaves the fragment's current value as it is; for example "abc" is
            // copied, but "" is not.
            if (nickName.length() > 0) {
                profileSetFragment.nickname = nickName;
            }
            this.activity.showStep(7);
        } else {
            LoginIndexActivity.acceptAgreementAndExit(this.activity);
        }
        return Unit.INSTANCE;
    }
}
