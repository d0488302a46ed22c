/*
 * Starts a third-party sign-in from the account security screen, with the route chosen by the type
 * given at construction. It shows the view model's loading state, then creates four shared holders
 * for nickname, email, account and profile that the chosen callback receives. Type 3 runs a
 * provider sign-in with task listeners, type 7 launches the activity's login contract, and type 8
 * runs a task on a new thread. Any other value only shows the loading state.
 */
package app.listeners;

import androidx.activity.result.ActivityResultLauncher;

import com.renlefen.create.ui.AccountSecurityActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.camera.TaskRunner;
import app.collections.ArrayUtils;
import app.firebase.ProfileService;
import app.firebase.auth.SignInProvider;
import app.firebase.auth.SignInResult;
import app.signin.Callbacks;
import pofi.data.query.CompositeCallback;
import app.tasks.GoogleSignInTask;
import app.tasks.MainThreadExecutor;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;
import app.ui.MultiCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LoginFlowTask extends Lambda implements Function0<Unit> {
    public final AccountSecurityActivity activity;

    public final int type;

    public LoginFlowTask(AccountSecurityActivity activity, int type) {
        super(0);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Unit invoke() {
        int defaultRequestCode = AccountSecurityActivity.DEFAULT_REQUEST_CODE2;
        AccountSecurityActivity activity = this.activity;
        int type = this.type;

        Objects.requireNonNull(activity);
        // The nickname holder starts as null, while the other three start as empty strings.
        Ref.ObjectRef<String> nickname = new Ref.ObjectRef<>();
        Ref.ObjectRef<String> email = new Ref.ObjectRef<>();
        email.element = "";
        Ref.ObjectRef<String> account = new Ref.ObjectRef<>();
        account.element = "";
        Ref.ObjectRef<String> profile = new Ref.ObjectRef<>();
        profile.element = "";
        activity.getViewModel().show();
        switch (type) {
            case 3: {
                final AccountBindCallback2 requestCallback = new AccountBindCallback2(nickname, email, account, profile, activity, type);
                SignInProvider.Builder builder = SignInProvider.newBuilder();
                // Asks for the "email" and "name" scopes, which reach the provider as a string
                // list in the builder's extras.
                List scopes = ArrayUtils.asList(new String[]{"email", "name"});
                builder.extras.putStringArrayList("com.google.firebase.auth.KEY_PROVIDER_SCOPES", new ArrayList<>(scopes));
                GoogleSignInTask<SignInResult> listener = ProfileService.getAuth().startSignIn(activity, new SignInProvider(builder.extras));
                CompositeCallback successListener = new CompositeCallback(requestCallback, 2);

                TaskImpl impl = (TaskImpl) listener;
                Objects.requireNonNull(impl);
                MainThreadExecutor executor = TaskExecutors.INSTANCE;
                // Success, failure and cancel listeners all watch the same sign-in task. The
                // success and failure listeners run on the main-thread executor and both wrap the
                // same requestCallback.
                impl.addSuccessListener(executor, successListener);
                impl.addFailureListener(executor, new MultiCallback(requestCallback));
                impl.addCancelListener(Callbacks.CANCEL_LISTENER);
                break;
            }
            case 7: {
                // The callback is stored on the activity before the launch so that it is already
                // in place when the contract's result comes back.
                activity.googleCallback = new BindAccountCallback2(activity, nickname, email, account, profile, type);
                ActivityResultLauncher<Unit> loginContract = null;
                if (activity.googleLoginContract != null) {
                    loginContract = activity.googleLoginContract;
                } else {
                    // If googleLoginContract was never set, this throws an uninitialised-property
                    // exception instead of launching.
                    Intrinsics.throwUninitializedPropertyAccessException("googleLoginContract");
                    throw null;
                }
                loginContract.launch(Unit.INSTANCE);
                break;
            }
            case 8:
                // The callback is likewise stored on the activity before the background thread
                // starts.
                activity.thirdPartyCallback = new AccountBindCallback(activity, nickname, email, account, profile, type);
                new Thread(new TaskRunner(activity, 3)).start();
                break;
        }
        return Unit.INSTANCE;
    }
}
