package com.renlefen.create.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renlefen.create.AppStart;
import com.renlefen.create.Jobs;
import com.renlefen.create.R;
import com.renlefen.create.ui.AccountSecurityActivity;
import com.renlefen.create.ui.IndexActivity;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.LogoutActivity;
import com.renlefen.create.ui.SetPasswordActivity;
import com.renlefen.create.ui.SettingActivity;
import com.renlefen.create.ui.fragment.LoginIndexActFragment;
import com.renlefen.create.utils.PreferenceUtils;
import com.renlefen.create.widget.dialog.LogoutSuccessDialog;
import com.renlefen.create.widget.dialog.TipsDialog;
import com.renlefen.create.widget.slideview.CountrySelectorSlideView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 20-30: log in, sign up and keep the account (stand-in server in-process). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = stubserver.StubServer.start();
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

    /** Loads and keeps the user's info as the My account tab does before its settings open. */
    static void myAccountInfo() {
        boolean[] kept = new boolean[1];
        com.renlefen.create.net.ApiService.Companion.getInstance().loadAccountInfo(
                new com.renlefen.create.net.PofiNetCallback<com.renlefen.create.net.data.UserSelfBean>(
                        com.renlefen.create.net.data.UserSelfBean.class) {
                    @Override
                    public void onSuccess(com.renlefen.create.net.data.UserSelfBean response) {
                        PreferenceUtils.updateLocalValue(Jobs.app(), "userInfo",
                                com.renlefen.create.utils.GsonUtil.Companion.getInstance().toJson(response.getData()));
                        kept[0] = true;
                    }
                });
        // the answer is kept within this test, not in the next one's start
        assertTrue(Jobs.await(() -> kept[0]));
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue("no view " + a.getResources().getResourceEntryName(id), v != null);
        Jobs.tap(v);
        Jobs.settle();
    }

    /** Taps the button that shows the word, as a user finds it. */
    static void tapWord(Activity a, int word) {
        TextView v = Jobs.find(a.getWindow().getDecorView(), a.getString(word));
        assertTrue("no " + a.getString(word), v != null);
        Jobs.tap(v);
        Jobs.settle();
    }

    /** Asserts that the screen shows the texts and that its field with the id hints the last word. */
    static void shows(Activity a, int field, int... words) {
        String shown = Jobs.texts(a.getWindow().getDecorView());
        for (int i = 0; i < words.length - 1; i++) assertTrue(shown, shown.contains(a.getString(words[i])));
        assertEquals(a.getString(words[words.length - 1]), ((EditText) a.findViewById(field)).getHint().toString());
    }

    /** The login screen's fragment. */
    static LoginIndexActFragment loginScreen(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof LoginIndexActFragment) return (LoginIndexActFragment) f;
        throw new AssertionError("no login screen");
    }

    /** Job 20: a new phone signs up with the texted code, its area code picked in the country list; the app keeps the new loginKey. */
    @Test
    public void phoneCodeSignUp() {
        LoginIndexActivity a = Jobs.launch(LoginIndexActivity.class, null);
        Jobs.agree(a);   // a new user first accepts the agreements laid over the screen
        LoginIndexActFragment f = loginScreen(a);
        if (f.getAgreementChecked()) click(a, R.id.check_icon_layout);
        click(a, R.id.email_login);   // terms not agreed yet: stays on the index
        assertEquals(LoginIndexActFragment.LoginScreenStatus.INDEX, f.getLoginScreenStatus());
        click(a, R.id.check_icon_layout);
        click(a, R.id.mobile_login);
        assertEquals(LoginIndexActFragment.LoginScreenStatus.LOGIN_MAIN, f.getLoginScreenStatus());
        pickCountry(a, "United Kingdom");
        assertEquals("+44", ((TextView) a.findViewById(R.id.area_code)).getText().toString());
        ((EditText) a.findViewById(R.id.input_account)).setText("5550123");
        click(a, R.id.login);
        assertTrue(Jobs.await(() -> f.getLoginScreenStatus() == LoginIndexActFragment.LoginScreenStatus.INPUT_CODE));
        assertTrue(dev("/dev/messages?to=5550123").contains("\"areaCode\":\"44\""));   // texted to +44
        ((EditText) a.findViewById(R.id.hidden_verify_input)).setText(code("5550123"));
        assertTrue(Jobs.await(() -> f.getLoginScreenStatus() == LoginIndexActFragment.LoginScreenStatus.SET_PROFILE_SET));
        assertTrue(PreferenceUtils.getLocalValue(a, "loginKey", "").length() > 0);
    }

    /** Taps the area-code row, types the country into the search of the list it opens and taps the country's row. */
    static void pickCountry(Activity a, String country) {
        Jobs.tap(a.findViewById(R.id.phone_area_layout));
        View[] list = new View[1];
        assertTrue(Jobs.await(() -> (list[0] = a.findViewById(R.id.country_list)) != null && list[0].isShown()));
        View panel = list[0];
        while (!(panel instanceof CountrySelectorSlideView)) panel = (View) panel.getParent();
        ((CountrySelectorSlideView) panel).getContentBinding().search.setText(country);
        TextView[] row = new TextView[1];
        assertTrue(Jobs.await(() -> (row[0] = Jobs.find(list[0], country)) != null));
        Jobs.tap(row[0]);
    }

    /** Signs a new e-mail up with the mailed code and waits for the profile step (job 23). */
    static LoginIndexActFragment newUserAtProfileSet(FragmentActivity a, String email) {
        if (a instanceof LoginIndexActivity) Jobs.agree(a);   // a tablet's login pane comes after the main screen's agreements
        LoginIndexActFragment f = loginScreen(a);
        if (!f.getAgreementChecked()) click(a, R.id.check_icon_layout);
        click(a, R.id.email_login);   // opens the e-mail form
        ((EditText) a.findViewById(R.id.input_account)).setText(email);
        click(a, R.id.login);
        assertTrue(Jobs.await(() -> f.getLoginScreenStatus() == LoginIndexActFragment.LoginScreenStatus.INPUT_CODE));
        ((EditText) a.findViewById(R.id.hidden_verify_input)).setText(code(email));
        assertTrue(Jobs.await(() -> f.getProfileSetFragment().getView() != null && f.getProfileSetFragment().getView().isLaidOut()));
        assertTrue(f.isAdded());   // the step shows inside the login screen, which stays for the steps after it
        return f;
    }

    /** Taps the avatar of the profile step and returns the row of the avatar sheet with the id, once it takes taps. */
    static View avatarChoice(LoginIndexActFragment f, int id) {
        Jobs.tap(f.getProfileSetFragment().getView().findViewById(R.id.avatar_layout));
        View row = f.getChangeAvatarSlideView().findViewById(id);
        assertTrue(Jobs.await(() -> row.isAttachedToWindow() && row.hasOnClickListeners()));
        return row;
    }

    /** Job 23: a new user picks a default avatar and a nickname; the server keeps both, then the welcome step shows. */
    @Test
    public void firstLoginProfileSet() {
        LoginIndexActivity a = Jobs.launch(LoginIndexActivity.class, null);
        LoginIndexActFragment f = newUserAtProfileSet(a, "fresh@example.com");
        View profile = f.getProfileSetFragment().getView();
        Jobs.tap(avatarChoice(f, R.id.pofi_default_avatar));
        View confirmHead = f.getDefaultAvatarSlideView().findViewById(R.id.confirm);
        assertTrue(Jobs.await(() -> f.getDefaultAvatarSlideView().getAdapter() && confirmHead.isAttachedToWindow()
                && confirmHead.hasOnClickListeners()));
        Jobs.tap(confirmHead);   // the first of the server's default heads is preselected
        assertTrue(Jobs.await(() -> PreferenceUtils.getLocalValue(a, "userInfo", "").contains("head-1.png")));
        ((EditText) profile.findViewById(R.id.input_nickname)).setText("Fresh Painter");
        Jobs.tap(profile.findViewById(R.id.confirm));
        assertTrue(Jobs.await(() -> f.getLoginScreenStatus() == LoginIndexActFragment.LoginScreenStatus.WELCOME
                && a.findViewById(R.id.enter) != null && a.findViewById(R.id.enter).isLaidOut()));
        Jobs.tap(a.findViewById(R.id.enter));   // Continue on the welcome step closes the login screen
        assertTrue(a.isFinishing());
        PreferenceUtils.updateLocalValue(a, "userInfo", "");
        myAccountInfo();
        assertTrue(Jobs.await(() -> PreferenceUtils.getLocalValue(a, "userInfo", "").contains("Fresh Painter")));
        assertTrue(PreferenceUtils.getLocalValue(a, "userInfo", "").contains("head-1.png"));
    }

    /** Job 23, album: the picked image goes to a square 720 px crop, and the cropped image asks upload credentials for a PNG. */
    @Test
    public void profileSetAlbumAvatarIsCroppedForUpload() {
        LoginIndexActivity a = Jobs.launch(LoginIndexActivity.class, null);
        LoginIndexActFragment f = newUserAtProfileSet(a, "album@example.com");
        Jobs.tap(avatarChoice(f, R.id.photo_album));
        org.robolectric.shadows.ShadowActivity sa = org.robolectric.Shadows.shadowOf(a);
        android.content.Intent pick = sa.getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/7");
        sa.receiveResult(pick, Activity.RESULT_OK, new android.content.Intent().setData(picked));
        android.content.Intent crop = sa.getNextStartedActivityForResult().intent;
        assertEquals(picked, crop.getData());
        assertTrue(crop.getIntExtra("aspectX", 0) == 1 && crop.getIntExtra("aspectY", 0) == 1);
        assertTrue(crop.getIntExtra("outputX", 0) == 720 && crop.getIntExtra("outputY", 0) == 720);
        android.net.Uri cropped = android.net.Uri.parse("content://media/external/images/media/8");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(720, 720, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        org.robolectric.Shadows.shadowOf(a.getContentResolver())
                .registerInputStream(cropped, new java.io.ByteArrayInputStream(png.toByteArray()));
        sa.receiveResult(crop, Activity.RESULT_OK, new android.content.Intent().setData(cropped));
        // The upload itself goes to the endpoint getToken names (the stand-in on 127.0.0.1), which the OSS SDK refuses.
        assertTrue(Jobs.await(() -> dev("/dev/log").matches("(?s).*misc/file/getToken[^}]*suffix[^}]*png.*")));
        android.app.Dialog loader = org.robolectric.shadows.ShadowDialog.getLatestDialog();   // the refused upload hides the loader again
        assertTrue(loader.findViewById(R.id.loadingView) != null);
        assertTrue(Jobs.await(() -> !loader.isShowing()));
    }

    /** Job 22: a forgotten password is reset with the mailed code; the new one logs in, the old one no longer. */
    @Test
    public void resetForgottenPassword() {
        LoginIndexActivity a = Jobs.launch(LoginIndexActivity.class, null);
        Jobs.agree(a);
        LoginIndexActFragment f = loginScreen(a);
        if (!f.getAgreementChecked()) click(a, R.id.check_icon_layout);
        click(a, R.id.email_login);   // opens the e-mail form
        ((EditText) a.findViewById(R.id.input_account)).setText("sam@example.com");
        click(a, R.id.toggle_code_password_login);   // "Forgot password" shows with the password login
        click(a, R.id.forgot_password);
        assertEquals(LoginIndexActFragment.LoginScreenStatus.FORGOT_PWD, f.getLoginScreenStatus());
        click(a, R.id.confirm);
        assertTrue(Jobs.await(() -> f.getLoginScreenStatus() == LoginIndexActFragment.LoginScreenStatus.INPUT_CODE_FORGOT));
        ((EditText) a.findViewById(R.id.hidden_verify_input)).setText(code("sam@example.com"));
        assertTrue(Jobs.await(() -> f.getLoginScreenStatus() == LoginIndexActFragment.LoginScreenStatus.RESET_PWD
                && a.findViewById(R.id.input_password) != null && a.findViewById(R.id.input_repeat_password) != null
                && a.findViewById(R.id.confirm).isLaidOut()));
        // Each eye button shows what its field holds, then hides it again.
        for (int[] eye : new int[][] {{R.id.password_toggle, R.id.input_password}, {R.id.repeat_password_toggle, R.id.input_repeat_password}}) {
            EditText field = a.findViewById(eye[1]);
            boolean hidden = field.getTransformationMethod() instanceof PasswordTransformationMethod;
            click(a, eye[0]);
            assertEquals(a.getResources().getResourceEntryName(eye[0]), !hidden, field.getTransformationMethod() instanceof PasswordTransformationMethod);
            click(a, eye[0]);
            assertEquals(hidden, field.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        ((EditText) a.findViewById(R.id.input_password)).setText("sam-new-1");
        ((EditText) a.findViewById(R.id.input_repeat_password)).setText("sam-new-1");
        click(a, R.id.confirm);
        assertTrue(Jobs.await(() -> f.getLoginScreenStatus() == LoginIndexActFragment.LoginScreenStatus.LOGIN_MAIN));
        Jobs.signIn("sam@example.com", "sam-new-1");
    }

    /** Job 28: the password row, proven by the old password, sets a new password on the server. */
    @Test
    public void changePassword() {
        Jobs.signIn("alex@example.com", "alex1234");
        Activity security = Jobs.launch(AccountSecurityActivity.class, null);
        Jobs.settle();
        click(security, R.id.login_password_layout);
        Activity select = Jobs.next(security);
        click(select, R.id.old_password_verify);
        ((EditText) select.findViewById(R.id.input_password)).setText("alex1234");
        click(select, R.id.login);
        Activity set = Jobs.next(select);
        assertTrue(set instanceof SetPasswordActivity);
        shows(set, R.id.input_repeat_password, R.string.login_password, R.string.input_repeat_password_pls);
        shows(set, R.id.input_password, R.string.input_password_pls);
        assertTrue(Jobs.find(set.getWindow().getDecorView(), set.getString(R.string.back)) == null);   // Back belongs to the appeal alone
        ((EditText) set.findViewById(R.id.input_password)).setText("alex-new-1");
        ((EditText) set.findViewById(R.id.input_repeat_password)).setText("alex-new-1");
        tapWord(set, R.string.acknowledge);
        assertTrue(Jobs.await(() -> dev("/dev/log").contains("setPwd")));
        Jobs.settle();
        Jobs.signIn("alex@example.com", "alex-new-1");
    }

    /** The demo user's phone row in account security, "change": the check of the current phone (job 29). */
    static Activity changePhone() {
        Jobs.signIn();
        myAccountInfo();
        assertTrue(Jobs.await(() -> PreferenceUtils.getLocalValue(Jobs.app(), "userInfo", "").contains("5550100")));
        Activity security = Jobs.launch(AccountSecurityActivity.class, null);
        android.view.ViewGroup rows = security.findViewById(R.id.unique_layout);
        assertTrue(Jobs.await(() -> rows.getChildCount() > 0));
        Jobs.tap(rows.getChildAt(0));
        assertTrue(Jobs.await(() -> security.findViewById(R.id.change_bind) != null));
        Jobs.tap(security.findViewById(R.id.change_bind));
        return Jobs.next(security);
    }

    /** Job 29 rule: the current-phone check refuses a number other than the bound one and sends it no code. */
    @Test
    public void currentPhoneCheckRefusesAnotherNumber() {
        Activity verify = changePhone();
        ((EditText) verify.findViewById(R.id.input_account)).setText("5550999");
        tapWord(verify, R.string.get_verify_code);
        assertTrue(Jobs.texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView())
                .contains(verify.getString(R.string.phone_input_error_reinput_pls)));
        assertEquals("", dev("/dev/code?to=5550999"));
    }

    /** Job 23 rules: a one-letter nickname cannot be confirmed; skipping reaches the welcome step without a profile update. */
    @Test
    public void profileSetSkipSendsNoProfile() {
        LoginIndexActivity a = Jobs.launch(LoginIndexActivity.class, null);
        LoginIndexActFragment f = newUserAtProfileSet(a, "skipper@example.com");
        View profile = f.getProfileSetFragment().getView();
        ((EditText) profile.findViewById(R.id.input_nickname)).setText("S");
        assertTrue(!profile.findViewById(R.id.confirm).isEnabled());
        ((EditText) profile.findViewById(R.id.input_nickname)).setText("Sk");
        assertTrue(profile.findViewById(R.id.confirm).isEnabled());
        int updates = dev("/dev/log").split("info/update", -1).length;
        Jobs.tap(profile.findViewById(R.id.skip));
        assertTrue(Jobs.await(() -> f.getLoginScreenStatus() == LoginIndexActFragment.LoginScreenStatus.WELCOME));
        Jobs.settle();
        assertEquals(updates, dev("/dev/log").split("info/update", -1).length);
    }

    /** Jobs 20, 21 and 44 on a tablet: a new e-mail signs up in the main screen's login pane; Continue on the welcome step closes the pane, the main screen stays and its Me card shows the new user. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void tabletSignUpContinueShowsTheNewUser() throws Exception {
        IndexActivity main = (IndexActivity) AppStart.start();
        Jobs.welcome(main);
        Jobs.tap(Jobs.find(main.getBinding().tabLayout, main.getString(R.string.index_tab_mine)));
        View card = main.findViewById(R.id.multiply_user_card);
        Jobs.tap(Jobs.find(card, main.getString(R.string.login)));
        LoginIndexActFragment f = newUserAtProfileSet(main, "padpainter@example.com");
        Jobs.tap(f.getProfileSetFragment().requireView().findViewById(R.id.skip));
        assertTrue(Jobs.await(() -> main.findViewById(R.id.enter) != null && main.findViewById(R.id.enter).isLaidOut()));
        Jobs.tap(main.findViewById(R.id.enter));
        assertTrue(Jobs.await(() -> Jobs.find(card, "padpainter") != null) && !main.isFinishing());   // named after its address
    }

    /** Job 29: a user who lost the bound phone appeals with the old phone and password and a new phone proven by a code. */
    @Test
    public void appealLostPhone() {
        Activity verify = changePhone();
        Jobs.tap(Jobs.find(verify.getWindow().getDecorView(), verify.getString(R.string.curr_phone_can_not_use)));
        String history = verify.getString(R.string.input_history_phone);
        assertTrue(Jobs.await(() -> history.contentEquals(((EditText) verify.findViewById(R.id.input_account)).getHint())));
        ((EditText) verify.findViewById(R.id.input_account)).setText("5550100");
        tapWord(verify, R.string.next_step);
        Activity password = Jobs.next(verify);
        assertTrue(password instanceof SetPasswordActivity);
        assertTrue(!password.findViewById(R.id.input_repeat_password).isShown());   // one password field
        ((EditText) password.findViewById(R.id.input_password)).setText("demo1234");
        tapWord(password, R.string.next_step);
        Activity newPhone = Jobs.next(password);
        ((EditText) newPhone.findViewById(R.id.input_account)).setText("5550177");
        tapWord(newPhone, R.string.get_verify_code);
        Activity check = Jobs.next(newPhone);
        ((EditText) check.findViewById(R.id.hidden_verify_input)).setText(code("5550177"));
        assertTrue(Jobs.await(() -> dev("/dev/log").contains("bind/appeal")));
        String appeal = dev("/dev/log").substring(dev("/dev/log").indexOf("bind/appeal"));
        assertTrue(appeal, appeal.contains("5550100") && appeal.contains("5550177"));
        // the app's answer: the notice that the appeal is posted
        assertTrue(Jobs.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof TipsDialog
                && Jobs.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), check.getString(R.string.appeal_posted)) != null));
    }

    /** Job 29: the current phone, proven by its code, leads to the new phone's screen, which texts the new number a code. */
    @Test
    public void changePhoneTextsNewPhone() {
        Activity verify = changePhone();
        ((EditText) verify.findViewById(R.id.input_account)).setText("5550100");
        tapWord(verify, R.string.get_verify_code);
        Activity check = Jobs.next(verify);
        ((EditText) check.findViewById(R.id.hidden_verify_input)).setText(code("5550100"));
        Activity newPhone = Jobs.next(check);
        shows(newPhone, R.id.input_account, R.string.phone_verify, R.string.appeal_new_phone_pre_input_subtitle_text, R.string.input_phone_pls);
        ((EditText) newPhone.findViewById(R.id.input_account)).setText("5550188");
        tapWord(newPhone, R.string.get_verify_code);
        code("5550188");
    }

    /** Job 30: signing out from settings clears the user's push token on the server; deleting the account from account security marks it deleted, its password stops working and the main screen's Me card, at rest, opens the login screen. */
    @Test
    public void deleteAccount() throws Exception {
        Jobs.signIn("kim@example.com", "kim12345");
        IndexActivity main = (IndexActivity) AppStart.start();
        Jobs.welcome(main);
        Jobs.tap(Jobs.find(main.getBinding().tabLayout, main.getString(R.string.index_tab_mine)));
        String tokens = "/dev/pushTokens?uid=" + PreferenceUtils.getLocalValue(main, "uid", 0L);
        assertTrue(Jobs.await(() -> !dev(tokens).equals("[]")));   // the Me card hands the push token over
        Activity settings = Jobs.launch(SettingActivity.class, null);
        Jobs.tap(Jobs.find(settings.getWindow().getDecorView(), settings.getString(R.string.log_out)));
        assertTrue(Jobs.await(() -> dev(tokens).equals("[]")));
        Jobs.signIn("kim@example.com", "kim12345");
        Activity security = Jobs.launch(AccountSecurityActivity.class, null);
        Jobs.settle();
        String delete = security.getString(R.string.delete_account);
        Jobs.tap(Jobs.find(security.getWindow().getDecorView(), delete));
        Activity logout = Jobs.next(security);
        assertTrue(logout instanceof LogoutActivity);
        assertTrue(Jobs.await(() -> Jobs.texts(logout.getWindow().getDecorView()).contains("kim@example.com")
                || Jobs.texts(logout.getWindow().getDecorView()).contains("Kim Leaves")));
        ((EditText) logout.findViewById(R.id.etContent)).setText("moving on");
        Jobs.tap(Jobs.find(logout.getWindow().getDecorView(), delete));
        assertTrue(Jobs.await(() -> dev("/dev/log").contains("moving on")));
        // "Account deleted": its OK closes it and the delete screen
        assertTrue(Jobs.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof LogoutSuccessDialog));
        View done = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Jobs.texts(done).contains(logout.getString(R.string.logout_success)));
        Jobs.tap(Jobs.find(done, logout.getString(R.string.ok)));
        assertTrue(logout.isFinishing());
        Jobs.tap(Jobs.find(main.findViewById(R.id.multiply_user_card), main.getString(R.string.login)));
        assertTrue(Jobs.next(main) instanceof LoginIndexActivity);
        try {
            Jobs.signIn("kim@example.com", "kim12345");
            throw new IllegalStateException("a deleted account still logs in");
        } catch (AssertionError expected) {
        }
    }

    /** Job 21: Google signs in the account its id is linked to; Apple and Facebook with a new id sign a new user up; Facebook signs that user in again. */
    @Test
    public void thirdPartyLogin() {
        System.setProperty("standin.google.id", "google-alex");
        LoginIndexActivity a = Jobs.launch(LoginIndexActivity.class, null);
        Jobs.agree(a);
        LoginIndexActFragment f = loginScreen(a);
        if (!f.getAgreementChecked()) click(a, R.id.check_icon_layout);
        click(a, R.id.third_google_login);
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        Activity hub = org.robolectric.Robolectric.buildActivity(
                com.google.android.gms.auth.api.signin.internal.SignInHubActivity.class, pick).setup().get();
        org.robolectric.Shadows.shadowOf(a).receiveResult(pick, org.robolectric.Shadows.shadowOf(hub).getResultCode(),
                org.robolectric.Shadows.shadowOf(hub).getResultIntent());
        assertTrue(Jobs.await(() -> PreferenceUtils.getLocalValue(a, "uid", 0L) == 10002L));

        System.setProperty("standin.apple.sub", "apple-new-1");
        LoginIndexActivity b = Jobs.launch(LoginIndexActivity.class, null);
        Jobs.settle();
        LoginIndexActFragment g = loginScreen(b);
        click(b, R.id.third_apple_login);
        assertTrue(Jobs.await(() -> g.getLoginScreenStatus() == LoginIndexActFragment.LoginScreenStatus.WELCOME));
        long uid = PreferenceUtils.getLocalValue(b, "uid", 0L);
        assertTrue(uid > 10004L);

        System.setProperty("standin.facebook.userId", "fb-new-1");
        LoginIndexActivity c = Jobs.launch(LoginIndexActivity.class, null);
        LoginIndexActFragment h = facebookLogin(c);
        assertTrue(Jobs.await(() -> h.getLoginScreenStatus() == LoginIndexActFragment.LoginScreenStatus.WELCOME && h.isAdded()));
        long fb = PreferenceUtils.getLocalValue(c, "uid", 0L);
        assertTrue(fb > uid);
        PreferenceUtils.updateLocalValue(c, "uid", 0L);
        int pushTokens = dev("/dev/log").split("updateToken", -1).length;
        LoginIndexActivity d = Jobs.launch(LoginIndexActivity.class, null);
        facebookLogin(d);   // a returning user's login ends in onLoginSuccess, which hands the push token over
        assertTrue(Jobs.await(() -> dev("/dev/log").split("updateToken", -1).length > pushTokens));
        assertEquals(fb, (long) PreferenceUtils.getLocalValue(d, "uid", 0L));
    }

    /** Taps Facebook on the login screen (terms agreed) and answers on the stand-in Facebook login page. */
    static LoginIndexActFragment facebookLogin(LoginIndexActivity a) {
        Jobs.settle();
        LoginIndexActFragment f = loginScreen(a);
        click(a, R.id.third_facebook_login);
        facebookPage(a);
        return f;
    }

    /** The Facebook SDK starts its login activity for a result; the stand-in login page answers it. */
    static void facebookPage(Activity a) {
        org.robolectric.shadows.ShadowActivity sa = org.robolectric.Shadows.shadowOf(a);
        org.robolectric.shadows.ShadowActivity.IntentForResult[] login = {null};
        assertTrue(Jobs.await(() -> (login[0] = sa.getNextStartedActivityForResult()) != null));
        assertEquals(com.facebook.FacebookActivity.class.getName(), login[0].intent.getComponent().getClassName());
        sa.receiveResult(login[0].intent, standin.FacebookLoginPage.resultCode(), standin.FacebookLoginPage.answer(login[0].intent));
    }

    /** Job 26: an account without a phone binds one, in the area picked from the country list, with the texted code (a second one, asked for once the countdown has run out; Confirm checks a typed code); account security then shows it once prefixed by its area code. */
    @Test
    public void bindPhone() {
        Jobs.signIn("lee@example.com", "lee12345");
        myAccountInfo();
        assertTrue(Jobs.await(() -> PreferenceUtils.getLocalValue(Jobs.app(), "userInfo", "").contains("lee@example.com")));
        Activity security = Jobs.launch(AccountSecurityActivity.class, null);
        android.view.ViewGroup rows = security.findViewById(R.id.unique_layout);
        assertTrue(Jobs.await(() -> Jobs.texts(rows).contains("le****@example.com")));
        Jobs.tap(rows.getChildAt(0));
        Activity verify = Jobs.next(security);
        shows(verify, R.id.input_account, R.string.phone_verify, R.string.appeal_new_phone_pre_input_subtitle_text, R.string.input_phone_pls);
        pickCountry(verify, "United Kingdom");
        ((EditText) verify.findViewById(R.id.input_account)).setText("5550105");
        tapWord(verify, R.string.get_verify_code);
        Activity check = Jobs.next(verify);
        String first = code("5550105");
        // once the countdown has run out, Resend code texts a second code
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        Jobs.settle();
        tapWord(check, R.string.re_get_verify_code);
        assertTrue(Jobs.await(() -> dev("/dev/messages?to=5550105").split("\"code\"", -1).length == 3));
        // the first code, typed, is checked and refused; Confirm checks it again and texts nothing
        String checked = "\"checkCode\":\"" + first + "\"";
        ((EditText) check.findViewById(R.id.hidden_verify_input)).setText(first);
        assertTrue(Jobs.await(() -> dev("/dev/log").split(checked, -1).length == 2));
        click(check, R.id.confirm);
        assertTrue(Jobs.await(() -> dev("/dev/log").split(checked, -1).length == 3));
        assertEquals(3, dev("/dev/messages?to=5550105").split("\"code\"", -1).length);
        ((EditText) check.findViewById(R.id.hidden_verify_input)).setText(code("5550105"));
        assertTrue(Jobs.await(() -> dev("/dev/log").contains("bindAcc")));
        Jobs.settle();
        myAccountInfo();
        assertTrue(Jobs.await(() -> PreferenceUtils.getLocalValue(Jobs.app(), "userInfo", "").contains("5550105")));
        Activity again = Jobs.launch(AccountSecurityActivity.class, null);
        android.view.ViewGroup bound = again.findViewById(R.id.unique_layout);
        assertTrue(Jobs.texts(bound), Jobs.await(() -> Jobs.texts(bound).contains("\n+44 55****105\n")));
    }

    /** Job 27: linking Apple, then Facebook (a cancelled Facebook login binds nothing), from account security; the server then lists both ids among the account's logins. */
    @Test
    public void linkAppleAndFacebook() {
        System.setProperty("standin.apple.sub", "apple-link-1");
        Jobs.signIn();
        myAccountInfo();
        assertTrue(Jobs.await(() -> PreferenceUtils.getLocalValue(Jobs.app(), "userInfo", "").contains("demo@example.com")));
        Activity security = Jobs.launch(AccountSecurityActivity.class, null);
        android.view.ViewGroup third = security.findViewById(R.id.third_layout);
        Jobs.settle();
        Jobs.tap(third.getChildAt(0).findViewById(R.id.img));
        assertTrue(Jobs.await(() -> dev("/dev/log").contains("oauthBind")));
        // the bound dialog's button closes it
        assertTrue(Jobs.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof TipsDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        Jobs.tap(((TipsDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getBinding().submit);
        myAccountInfo();
        assertTrue(Jobs.await(() -> PreferenceUtils.getLocalValue(Jobs.app(), "userInfo", "").contains("apple-link-1")));

        int binds = dev("/dev/log").split("oauthBind", -1).length;
        System.setProperty("standin.facebook.userId", "none");
        Jobs.tap(third.getChildAt(4).findViewById(R.id.img));
        facebookPage(security);
        assertTrue(Jobs.await(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(binds, dev("/dev/log").split("oauthBind", -1).length);
        System.setProperty("standin.facebook.userId", "fb-link-1");
        Jobs.tap(third.getChildAt(4).findViewById(R.id.img));
        facebookPage(security);
        assertTrue(Jobs.await(() -> dev("/dev/log").split("oauthBind", -1).length > binds));
        Jobs.settle();
        myAccountInfo();
        assertTrue(Jobs.await(() -> PreferenceUtils.getLocalValue(Jobs.app(), "userInfo", "").contains("fb-link-1")));
    }

    /** Job 27, change: an Apple id that signed another user up is moved to this account by the change screen's button. */
    @Test
    public void changeAppleLinkFromAnotherAccount() {
        System.setProperty("standin.apple.sub", "apple-moved-1");
        LoginIndexActivity a = Jobs.launch(LoginIndexActivity.class, null);
        Jobs.agree(a);
        if (!loginScreen(a).getAgreementChecked()) click(a, R.id.check_icon_layout);
        click(a, R.id.third_apple_login);
        assertTrue(Jobs.await(() -> loginScreen(a).getLoginScreenStatus() == LoginIndexActFragment.LoginScreenStatus.WELCOME));
        Jobs.signIn("lee@example.com", "lee12345");
        Activity security = Jobs.launch(AccountSecurityActivity.class, null);
        Jobs.settle();
        Jobs.tap(((android.view.ViewGroup) security.findViewById(R.id.third_layout)).getChildAt(0).findViewById(R.id.img));
        tapWord(Jobs.next(security), R.string.change);
        myAccountInfo();
        assertTrue(Jobs.await(() -> PreferenceUtils.getLocalValue(Jobs.app(), "userInfo", "").contains("apple-moved-1")));
    }
}
