/*
 * Stand-in for the Facebook login page (the Facebook app or web login that the Facebook SDK's
 * FacebookActivity hands a login to; neither can run here). README: Stand-ins. The Facebook SDK
 * itself (facebook-login/-share 16, served) is the real one: its LoginButton / LoginManager start
 * FacebookActivity for a result; answer(startedIntent) is that activity's answer, in the SDK's own
 * result form, for the user given by the settings:
 *   standin.facebook.userId (default "100000000000001"),
 *   standin.facebook.token (default "standin-facebook-access-token"),
 * with the permissions the login asked for. Deliver it to the activity that started the login
 * (under Robolectric: shadowOf(activity).receiveResult(startedIntent, RESULT_OK, answer)); the
 * SDK then calls the app's FacebookCallback.onSuccess with that identity.
 * The setting standin.facebook.userId=none makes the user cancel.
 */
package standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class FacebookLoginPage {
    private FacebookLoginPage() {
    }

    /** The login's result intent for the started login intent. */
    public static Intent answer(Intent startedLoginIntent) {
        Bundle requestBundle = startedLoginIntent.getBundleExtra(LoginFragment.REQUEST_KEY);
        if (requestBundle == null) {
            throw new IllegalArgumentException("Not a Facebook login intent: " + startedLoginIntent);
        }
        requestBundle.setClassLoader(LoginClient.Request.class.getClassLoader());
        LoginClient.Request request = requestBundle.getParcelable(LoginFragment.EXTRA_REQUEST);
        if (request == null) {
            throw new IllegalArgumentException("The Facebook login intent carries no request");
        }
        String userId = StandInSettings.get("standin.facebook.userId", "100000000000001");
        LoginClient.Result result;
        if ("none".equals(userId)) {
            result = LoginClient.Result.createCancelResult(request, "User canceled log in.");
        } else {
            long now = System.currentTimeMillis();
            AccessToken token = new AccessToken(
                    StandInSettings.get("standin.facebook.token", "standin-facebook-access-token"),
                    request.getApplicationId(), userId, request.getPermissions(),
                    Collections.<String>emptySet(), Collections.<String>emptySet(),
                    AccessTokenSource.WEB_VIEW, new Date(now + TimeUnit.DAYS.toMillis(60)), new Date(now),
                    new Date(now + TimeUnit.DAYS.toMillis(90)));
            result = LoginClient.Result.createTokenResult(request, token);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(LoginFragment.RESULT_KEY, result);
        return new Intent().putExtras(bundle);
    }

    /** The result code that goes with answer(...). */
    public static int resultCode() {
        return "none".equals(StandInSettings.get("standin.facebook.userId", "")) ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
    }
}
