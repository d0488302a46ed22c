package com.renlefen.create.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renlefen.create.Jobs;
import com.renlefen.create.R;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.fragment.LoginIndexActFragment;
import com.renlefen.create.utils.PreferenceUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 20-30: log in, sign up and keep the account (stand-in server in-process). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = stubserver.StubServer.start();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /** What a user reads outside the app: a page of the stand-in server. */
    static String dev(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
            if (c.getResponseCode() != 200) return "";
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String code(String to) {
        String[] c = new String[1];
        assertTrue("no code sent to " + to, Jobs.await(() -> !(c[0] = dev("/dev/code?to=" + to)).isEmpty()));
        return c[0];
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue("no view " + a.getResources().getResourceEntryName(id), v != null);
        v.performClick();
        Jobs.settle();
    }

    static LoginIndexActFragment loginScreen(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof LoginIndexActFragment) return (LoginIndexActFragment) f;
        throw new AssertionError("no login screen");
    }

    /** Job 20: a new e-mail signs up with the code the server mails; the app keeps the new loginKey. */
    @Test
    public void emailCodeSignUp() {
        LoginIndexActivity a = Jobs.launch(LoginIndexActivity.class, null);
        Jobs.settle();
        click(a, R.id.email_login);   // terms not agreed yet: stays on the index
        LoginIndexActFragment f = loginScreen(a);
        assertEquals(LoginIndexActFragment.LoginScreenStatus.INDEX, f.getLoginScreenStatus());
        click(a, R.id.is_check_agreement);
        click(a, R.id.email_login);
        assertEquals(LoginIndexActFragment.LoginScreenStatus.LOGIN_MAIN, f.getLoginScreenStatus());
        click(a, R.id.toggle_login_method);   // phone -> e-mail
        ((EditText) a.findViewById(R.id.input_account)).setText("newbie@example.com");
        click(a, R.id.login);
        assertTrue(Jobs.await(() -> f.getLoginScreenStatus() == LoginIndexActFragment.LoginScreenStatus.INPUT_CODE));
        ((EditText) a.findViewById(R.id.hidden_verify_input)).setText(code("newbie@example.com"));
        assertTrue(Jobs.await(() -> f.getLoginScreenStatus() == LoginIndexActFragment.LoginScreenStatus.SET_PROFILE_SET));
        assertTrue(PreferenceUtils.getLocalValue(a, "loginKey", "").length() > 0);
    }
}
