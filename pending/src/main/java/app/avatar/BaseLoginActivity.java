/*
 * Base activity that sets up Facebook and Google sign-in around a view binding. initActivity adds
 * a hidden Facebook LoginButton to the binding root and registers a callback on the lazy
 * callbackManager; that callback passes each outcome to facebookListener. onActivityResult
 * forwards every result to that same manager, which is how the button's callback gets its events.
 * onCreate registers a launcher built on GoogleSignInContract, whose intent comes from the lazy
 * googleSignInClient, which is built from the lazy googleSignInOptions. When either listener is
 * null, its events are dropped.
 */
package app.avatar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.viewbinding.ViewBinding;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.renlefen.create.R;

import app.listeners.BaseBindingActivity;

import auth.SignInResultCallback;

import com.renlefen.create.utils.LogUtilKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.Objects;

/**
 * T is the binding type; getBinding().getRoot() decides whether the Facebook button can be
 * attached.
 */
public abstract class BaseLoginActivity<T extends ViewBinding> extends BaseBindingActivity<T> {
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Holds the CallbackManager.Factory.create() result from CallbackManagerProvider. The Facebook
     * CallbackManager is callbackManager below.
     */
    public final Lazy facebookLoginManager = LazyKt.lazy(CallbackManagerProvider.INSTANCE);

    /**
     * Nothing is built until the first getValue, which comes from googleSignInClient. The options
     * ask for an ID token, a server auth code and the email, and both token requests use the same
     * default_web_client_id string resource.
     */
    public final Lazy googleSignInOptions = LazyKt.lazy(() -> {
        final GoogleSignInOptions.Builder googleSignInOptionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        final String webClientId = getString(R.string.default_web_client_id);
        googleSignInOptionsBuilder.requestIdToken(webClientId);
        final String serverClientId = getString(R.string.default_web_client_id);
        // Passing false means the server auth code is requested without forcing a refresh-token
        // code.
        googleSignInOptionsBuilder.requestServerAuthCode(serverClientId, false);
        googleSignInOptionsBuilder.requestEmail();
        return googleSignInOptionsBuilder.build();
    });

    /**
     * Reads googleSignInOptions, so the first launch of the sign-in intent builds both values in
     * turn.
     */
    public final Lazy googleSignInClient = LazyKt.lazy(() -> {
        final GoogleSignInOptions options = (GoogleSignInOptions) googleSignInOptions.getValue();
        // If the options are null this throws NullPointerException with the message "null
        // reference", before GoogleSignIn.getClient runs.
        Objects.requireNonNull(options, "null reference");
        return GoogleSignIn.getClient(this, options);
    });

    /**
     * This is the one manager that both the LoginButton callback and onActivityResult use, and it
     * must be the same object for login results to reach that callback.
     */
    public final Lazy callbackManager = LazyKt.lazy(AuthHelperProvider.INSTANCE);

    /**
     * May stay null; each Facebook callback reads it once and does nothing when it is null.
     */
    public FacebookLoginListener facebookListener;

    public GoogleSignInListener googleListener;
    /**
     * Stays null until onCreate has run registerForActivityResult.
     */
    public ActivityResultLauncher<Unit> googleSignInLauncher;

    /**
     * Only set when the binding root is a ViewGroup; otherwise it stays null.
     */
    public LoginButton facebookLoginButton;

    @Override
    public void initActivity() {
        // addView needs a ViewGroup, so with any other root no Facebook button is created at all.
        if (getBinding().getRoot() instanceof ViewGroup) {
            final LoginButton loginButton = new LoginButton(this);
            // GONE keeps the button out of sight and out of layout, while it can still start a
            // login.
            loginButton.setVisibility(View.GONE);
            loginButton.setPermissions("email", "public_profile");
            // The callback is registered on callbackManager.getValue(), the instance that
            // onActivityResult feeds.
            loginButton.registerCallback((CallbackManager) callbackManager.getValue(), new FacebookCallback<LoginResult>() {
                @Override
                public final void onSuccess(LoginResult result) {
                    LogUtilKt.logger("facebook:onSuccess:" + result.getAccessToken().getToken());
                    // Reading the field once means the null check and the call use the same
                    // reference.
                    final FacebookLoginListener listener = facebookListener;
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                }

                @Override
                public final void onCancel() {
                    final FacebookLoginListener listener = facebookListener;
                    if (listener != null) {
                        listener.cancel();
                    }
                }

                @Override
                public final void onError(FacebookException exception) {
                    LogUtilKt.logger("facebook:Error:" + exception.getLocalizedMessage());
                    final FacebookLoginListener listener = facebookListener;
                    if (listener != null) {
                        final String errorMessage = exception.getLocalizedMessage();
                        // A null localized message becomes "", so the listener never receives
                        // null.
                        listener.onError(errorMessage == null ? "" : errorMessage);
                    }
                }
            });
            facebookLoginButton = loginButton;
            final ViewGroup rootView = (ViewGroup) getBinding().getRoot();
            final LoginButton actualButton = facebookLoginButton;
            // The button is appended as the root's last child.
            rootView.addView(actualButton);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((CallbackManager) callbackManager.getValue()).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate, before the activity starts, as
        // registerForActivityResult requires; the launcher takes Unit and its results go to
        // SignInResultCallback(this).
        ActivityResultLauncher<Unit> registeredLauncher = registerForActivityResult(new GoogleSignInContract(), new SignInResultCallback(this));
        googleSignInLauncher = registeredLauncher;
    }

    public interface AccountInfoListener {
        void onUserInfo(String id, String displayName, String email, String idToken);

        void onError(String message);
    }

    public interface GoogleSignInListener {
        void onSuccess(GoogleSignInAccount account);

        void onError(String message);
    }

    /**
     * Turns a Unit launch request into the Google sign-in intent, and the returned intent into an
     * account, or into null on failure.
     */
    public final class GoogleSignInContract extends ActivityResultContract<Unit, GoogleSignInAccount> {
        @Override
        public final Intent createIntent(Context context, Unit input) {
            // The first call here builds the options and the client through the two lazy fields.
            return ((GoogleSignInClient) BaseLoginActivity.this.googleSignInClient.getValue()).getSignInIntent();
        }

        @Override
        public final GoogleSignInAccount parseResult(int resultCode, Intent intent) {
            GoogleSignInAccount result = null;
            // With no intent, for example when the flow returns nothing, the listener gets
            // onError("") and null is returned.
            if (intent == null) {
                GoogleSignInListener listener = googleListener;
                if (listener != null) {
                    listener.onError("");
                }
            } else {
                Task<GoogleSignInAccount> isSuccessful = GoogleSignIn.getSignedInAccountFromIntent(intent);
                try {
                    // getResult(ApiException.class) rethrows the task's ApiException when sign-in
                    // failed; only that exception is caught below.
                    result = (GoogleSignInAccount) isSuccessful.getResult(ApiException.class);
                    // A null account throws NullPointerException here, which is not caught by this
                    // method.
                    Objects.requireNonNull(result);
                } catch (ApiException apiException) {
                    GoogleSignInListener listener = googleListener;
                    if (listener != null) {
                        String localizedMessage = apiException.getLocalizedMessage();
                        // A missing message is sent as "", just as in the Facebook error path.
                        if (localizedMessage == null) {
                            localizedMessage = "";
                        }
                        listener.onError(localizedMessage);
                    }
                }
            }
            // On both failure paths the listener has already had onError and null is returned, so
            // the result callback must accept a null account.
            return result;
        }
    }

    /**
     * The button callback in initActivity calls onSuccess, cancel and onError.
     */
    public interface FacebookLoginListener {
        void start();

        void onSuccess(LoginResult loginResult);

        void cancel();

        void onError(String message);
    }
}
