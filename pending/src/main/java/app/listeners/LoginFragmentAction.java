/*
 * Picks the next login step after a verify reply. If the reply's data has a non-null third value,
 * it keeps the bean on the activity and replaces the fragment container with the activity's
 * ProfileSetFragment using slide animations. It then fills in that fragment's nickname from the
 * reply's user and shows step 7. Otherwise it calls acceptAgreementAndExit. LoginVerifyCallback
 * builds this action and passes it to runAfterLogin.
 */
package app.listeners;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.binding.LoginIndexBinding;
import app.ui2.ProfileSetFragment;
import com.renlefen.create.net.data.VerifyLoginBean;
import com.renlefen.create.ui.LoginIndexActivity;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginFragmentAction extends Lambda implements Function0<Object> {
    public final VerifyLoginBean bean;
    public final LoginIndexActivity activity;

    @Override
    public final Object invoke() {
        VerifyLoginBean.VerifyLogin data = bean.getData();
        // Null data and null third both go to the else branch.
        if ((data == null ? null : data.getThird()) != null) {
            LoginIndexActivity activity = this.activity;
            activity.verifyLoginBean = bean;
            final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setCustomAnimations(com.renlefen.create.R.anim.slide_in_right, com.renlefen.create.R.anim.slide_out_right);
            transaction.replace(((LoginIndexBinding) this.activity.getBinding()).fragmentContainer.getId(), LoginIndexActivity.getMainPresenter(this.activity));
            // commit schedules the transaction rather than running it at once, so the fragment may
            // not be attached yet when its nickname field is set below.
            transaction.commit();
            ProfileSetFragment mainPresenter = LoginIndexActivity.getMainPresenter(this.activity);
            VerifyLoginBean.VerifyLogin data2 = bean.getData();
            VerifyLoginBean.VerifyLoginUser user = data2 == null ? null : data2.getUser();
            // Starts empty. A missing user or a null nickname keeps it empty, and an empty name
            // skips the assignment, so the fragment keeps the nickname it already had.
            String nickName = "";
            if (user != null) {
                String nn = user.getNickName();
                if (nn != null) {
                    nickName = nn;
                }
            }
            ProfileSetFragment mainPresenter2 = mainPresenter;
            Objects.requireNonNull(mainPresenter2);
            boolean z = true;
            if (nickName.length() <= 0) {
                z = false;
            }
            if (z) {
                mainPresenter2.nickname = nickName;
            }
            this.activity.showStep(7);
        } else {
            LoginIndexActivity.acceptAgreementAndExit(this.activity);
        }
        return Unit.INSTANCE;
    }

    public LoginFragmentAction(VerifyLoginBean verifyLoginBean, LoginIndexActivity loginIndexActivity) {
        super(0);
        this.bean = verifyLoginBean;
        this.activity = loginIndexActivity;
    }
}
