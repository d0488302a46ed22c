/*
 * Robolectric tests that drive the profile, location and occupation, settings, language and cache
 * screens through taps, as a user would, and then check the outcome in the window's texts, the
 * stored preferences, files on disk and what the server sends back. Small helpers find what a user
 * sees: text joins a window's texts, row and tap find a visible text inside a clickable view and
 * press it, own looks up a screen's view by id while skipping list rows, and head reads the avatar
 * address from the stored userInfo JSON. Each profile test signs in before it opens a screen. The
 * language tests restore the stored language, the resources' configuration and the process record
 * in finally, because the static language field set here would otherwise reach the tests that
 * follow.
 */
package com.renlefen.create.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.weigan.loopview.LoopView;

import com.renlefen.create.AppStart;
import com.renlefen.create.Jobs;
import com.renlefen.create.R;
import com.renlefen.create.net.ApiService;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.ChangeNickNameActivity;
import com.renlefen.create.ui.EditProfileActivity;
import com.renlefen.create.ui.IndexActivity;
import com.renlefen.create.ui.SettingActivity;

import java.net.URL;
import com.renlefen.create.app.PofiDataStorage;
import com.renlefen.create.app.PofiLanguage;
import com.renlefen.create.db.ObjectBox;
import com.renlefen.create.db.ResourceDB;
import com.renlefen.create.ui.SplashActivity;
import com.renlefen.create.utils.PreferenceUtils;
import com.renlefen.create.ui.ResourceDetailActivity;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 24, 25, 32: profile, location and occupation, cache and offline storage. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Runs once before any test in the class, so every test talks to the one server started here.
     */
    @BeforeClass
    public static void server() {
        stubserver.StubServer.start();
    }

    /**
     * All texts under the activity's decor view joined into one string, so a check with contains
     * passes for a text shown anywhere in that window.
     */
    static String text(Activity a) {
        return Jobs.texts(a.getWindow().getDecorView());
    }

    /**
     * The view's bounds in window coordinates: the top-left comes from getLocationInWindow and the
     * size from width and height. For example, a view at (40, 100) sized 200x50 gives Rect(40,
     * 100, 240, 150). Rects from one window can therefore be compared for overlap.
     */
    static Rect rect(Activity a, int id) {
        View v = a.findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /**
     * Read through the application, so the text follows the app's current language and the tests
     * do not depend on fixed English words.
     */
    static String str(int id) {
        return Jobs.app().getString(id);
    }

    /** The visible text under the view that lies in a clickable view, or null. */
    static TextView row(View root, String text) {
        // A hidden view ends the search of its whole subtree. Because the descent starts at the
        // root, any hidden ancestor has already stopped the search before a text inside it is
        // reached.
        if (root.getVisibility() != View.VISIBLE) return null;
        // Only the whole text matches, not part of it; contentEquals compares against the
        // CharSequence directly.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            // Climbs from the text through its parents, and the first one that has a click
            // listener makes this text a tappable row.
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return (TextView) root;
            }
        }
        // Depth-first, children in order, so the first matching row in layout order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = row(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text with a finger once it shows in a clickable row. */
    static void tap(Activity a, String text) {
        // A one-element array lets the lambda hand out the view it found, since lambdas can only
        // capture effectively final locals.
        TextView[] row = new TextView[1];
        // Retries until the text shows in a clickable row; on failure the message lists the
        // screen's texts so you can see what was there instead.
        assertTrue("no row " + text + " in " + text(a), Jobs.await(() -> (row[0] = row(a.getWindow().getDecorView(), text)) != null));
        Jobs.tap(row[0]);
    }

    /** The screen's own view with the id, outside its lists' rows. */
    static View own(View root, int id) {
        // The root is checked before the RecyclerView cut-off, so a list can still be found by its
        // own id, though nothing inside it can.
        if (root.getId() == id) return root;
        // Not descending into lists keeps ids that rows reuse, such as tvDelete, from matching a
        // row instead of the screen's own bar or button.
        if (!(root instanceof ViewGroup) || root instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = own(((ViewGroup) root).getChildAt(i), id);
            if (v != null) return v;
        }
        return null;
    }

    /**
     * Fetches a path on the host named by the api.host system property and returns the body
     * decoded with the platform charset; a failed connection throws.
     */
    static String dev(String path) throws Exception {
        return new String(new URL(System.getProperty("api.host") + path).openStream().readAllBytes());
    }

    @Test
    public void job24_editNicknameGenderAndBirthdayShowTheServersProfile() throws Exception {
        // Signs in before the app starts, so the Me tab can load the server's profile for the
        // user.
        Jobs.signIn();
        IndexActivity main = (IndexActivity) AppStart.start();
        Jobs.welcome(main);   // a new user first closes the notice and accepts the agreements laid over the screen
        Jobs.tap(Jobs.find(main.getBinding().tabLayout, str(R.string.index_tab_mine)));
        assertTrue(Jobs.await(() -> text(main).contains("Demo User")));
        // the Me tab's header gives each text its own place
        Rect name = rect(main, R.id.nick_name), id = rect(main, R.id.pofi_id), edit = rect(main, R.id.edit_profile);
        // Rect.intersects is true when two rects share any area, so an overlap between any of the
        // three pairs fails the test.
        assertFalse(Rect.intersects(name, id) || Rect.intersects(name, edit) || Rect.intersects(id, edit));
        TextView heading = Jobs.find(main.getWindow().getDecorView(), str(R.string.my_account));
        // measureText gives the width the whole string needs in the view's paint; a narrower view
        // would cut the heading or ellipsize it.
        assertTrue(heading.getWidth() >= heading.getPaint().measureText(str(R.string.my_account)));   // the heading shows whole
        Jobs.settle();   // a user's pause: the app drops taps less than 500 ms apart
        Jobs.tap(main.findViewById(R.id.edit_profile));
        // Jobs.next gives the screen the tap opened; the cast fails if the button opened some
        // other screen.
        EditProfileActivity profile = (EditProfileActivity) Jobs.next(main);
        assertTrue(Jobs.await(() -> text(profile).contains("Demo User")));

        tap(profile, str(R.string.nick_name));
        Activity nick = Jobs.next(profile);
        assertTrue(nick instanceof ChangeNickNameActivity);
        EditText input = nick.findViewById(R.id.nickname_input);
        TextView save = nick.findViewById(R.id.tvRight);
        assertTrue(Jobs.await(() -> save.getWidth() > 0));   // the bar shows once the screen is drawn
        // A name with '@' has to leave Save disabled; a plain name has to enable it.
        input.setText("Bad@Name");
        assertFalse(save.isEnabled());
        input.setText("DemoPainter");
        assertTrue(save.isEnabled());
        assertEquals(str(R.string.save), save.getText().toString());
        Jobs.tap(save);
        // The new name showing on the profile screen proves the save reached the profile.
        assertTrue(Jobs.await(() -> text(profile).contains("DemoPainter")));

        tap(profile, str(R.string.sex));
        Activity gender = Jobs.next(profile);
        // Picks Female and then Save, each found by its visible text.
        tap(gender, str(R.string.female));
        tap(gender, str(R.string.save));
        assertTrue(Jobs.await(() -> text(profile).contains(str(R.string.female))));

        tap(profile, str(R.string.birthday_simple));
        Activity birthday = Jobs.next(profile);
        ((LoopView) birthday.findViewById(R.id.wv_birth_day)).setCurrentPosition(95);   // in English this wheel lists the years
        View submit = birthday.findViewById(R.id.tvRight);
        // Save becomes usable only once the wheel's new date has been taken.
        assertTrue(Jobs.await(submit::isEnabled));
        tap(birthday, str(R.string.save));
        // (?s) lets . span the newlines between joined texts, and \b on both sides keeps a longer
        // run of digits from matching. For example, "Birthday\n1995-06-15\n" matches.
        assertTrue(Jobs.await(() -> text(profile).matches("(?s).*\\b1995-\\d\\d-\\d\\d\\b.*")));
    }

    /** Answers the album or camera the avatar sheet started, then the square crop, with a PNG. */
    static void answerWithCroppedPng(Activity a, Intent source) throws Exception {
        // Holder for the request the lambda finds.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult takes the request off the queue, so the second wait
        // below can only see the crop request.
        assertTrue(Jobs.await(() -> (started[0] = shadowOf(a).getNextStartedActivityForResult()) != null));
        assertEquals(source.getAction(), started[0].intent.getAction());
        // A camera source has no data, so its result carries none; an album source returns its
        // intent with the picked content URI.
        shadowOf(a).receiveResult(started[0].intent, Activity.RESULT_OK, source.getData() == null ? null : source);
        assertTrue(Jobs.await(() -> (started[0] = shadowOf(a).getNextStartedActivityForResult()) != null));
        // The crop result's URI; the PNG registered for it below is what the app reads when it
        // opens this URI.
        Uri cropped = Uri.parse("content://media/external/images/media/8");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 720x720 square; PNG is lossless, so the quality 100 has no effect.
        Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(a.getContentResolver()).registerInputStream(cropped, new ByteArrayInputStream(png.toByteArray()));
        // The crop answers with the registered URI as its data.
        shadowOf(a).receiveResult(started[0].intent, Activity.RESULT_OK, new Intent().setData(cropped));
    }

    /** Opens the avatar sheet from the profile's avatar row, once the last one has closed, and taps its row with the id. */
    static void avatarFrom(Activity profile, int id) {
        // Waits until the previous sheet's row is gone, so the next tap does not land in a sheet
        // that is still closing.
        assertTrue(Jobs.await(() -> profile.findViewById(id) == null));
        tap(profile, str(R.string.avatar));
        View[] row = new View[1];
        // isShown also requires every ancestor to be visible, so this waits until the sheet is
        // really open.
        assertTrue(Jobs.await(() -> (row[0] = profile.findViewById(id)) != null && row[0].isShown()));
        Jobs.tap(row[0]);
    }

    /**
     * Extracts the first "head" value from the stored userInfo JSON, or "" when nothing is stored
     * or no head is found. For example, {"head":"/upload/a.png"} gives /upload/a.png.
     */
    static String head(Context c) {
        Matcher m = Pattern.compile("\"head\":\"([^\"]+)\"").matcher(PreferenceUtils.getLocalValue(c, "userInfo", ""));
        return m.find() ? m.group(1) : "";
    }

    /** Job 24, avatar: an album image, the sheet's built-in head and a camera photo each become the profile's head; the photos are uploaded. */
    @Test
    @Config(shadows = NumericHostShadow.class)
    public void job24_avatarFromAlbumBuiltInListAndCameraIsSaved() throws Exception {
        Jobs.signIn();
        // Opens the edit screen directly, without passing through the main screen.
        EditProfileActivity profile = Jobs.launch(EditProfileActivity.class, null);
        avatarFrom(profile, R.id.photo_album);
        answerWithCroppedPng(profile, new Intent(Intent.ACTION_OPEN_DOCUMENT).setData(Uri.parse("content://media/external/images/media/7")));
        // An address containing /upload/ shows that the cropped PNG was uploaded and its address
        // stored.
        assertTrue(Jobs.await(() -> head(profile).contains("/upload/")));

        avatarFrom(profile, R.id.pofi_default_avatar);
        View[] confirm = new View[1];
        // The built-in sheet's confirm must be shown and wired to a click before a head is picked.
        assertTrue(Jobs.await(() -> (confirm[0] = profile.findViewById(R.id.confirm)) != null && confirm[0].isShown() && confirm[0].hasOnClickListeners()));
        RecyclerView heads = profile.findViewById(R.id.default_avatar_list);
        // The server offers exactly three heads; the check on child 1 depends on this order.
        assertTrue(Jobs.await(() -> heads.getChildCount() == 3));
        Jobs.tap(heads.getChildAt(1));   // the second of the server's three heads
        Jobs.tap(confirm[0]);
        assertTrue(Jobs.await(() -> head(profile).endsWith("/head-2.png")));

        // Granted on the application, so the app's camera permission check passes without a
        // prompt.
        shadowOf((android.app.Application) Jobs.app()).grantPermissions(android.Manifest.permission.CAMERA);
        avatarFrom(profile, R.id.capture_photo);
        answerWithCroppedPng(profile, new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE));
        assertTrue(Jobs.await(() -> head(profile).contains("/upload/")));
        // Downloads the uploaded file back from the head address; it must decode as an image,
        // which proves the upload kept real image bytes.
        try (java.io.InputStream in = new URL(head(profile)).openStream()) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
    }

    /** Job 24: a crop app that writes the square only to the output URI it was given, returning no data, still gives the head. */
    @Test
    @Config(shadows = NumericHostShadow.class)
    public void job24_avatarCroppedIntoOutputUriIsSaved() throws Exception {
        Jobs.signIn();
        EditProfileActivity profile = Jobs.launch(EditProfileActivity.class, null);
        avatarFrom(profile, R.id.photo_album);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        assertTrue(Jobs.await(() -> (started[0] = shadowOf(profile).getNextStartedActivityForResult()) != null));
        // The album's answer is given by hand here, since the crop step below needs a different
        // answer from the one answerWithCroppedPng gives.
        shadowOf(profile).receiveResult(started[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertTrue(Jobs.await(() -> (started[0] = shadowOf(profile).getNextStartedActivityForResult()) != null));
        // EXTRA_OUTPUT is the URI the crop request asked the result to be written to; registering
        // the PNG there stands for a crop app writing it.
        Uri output = started[0].intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(profile.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(png.toByteArray()));
        // An empty result Intent: no data at all, so the head can only come from the output URI.
        shadowOf(profile).receiveResult(started[0].intent, Activity.RESULT_OK, new Intent());
        assertTrue(Jobs.await(() -> head(profile).contains("/upload/")));
    }

    @Test
    public void job25_locationFromIpAndOccupationAreSaved() {
        Jobs.signIn();
        EditProfileActivity profile = Jobs.launch(EditProfileActivity.class, null);
        tap(profile, str(R.string.current_city));
        Activity location = Jobs.next(profile);
        TextView ip = location.findViewById(R.id.current_location);
        // Waits until the location found from the IP reads San Francisco.
        assertTrue(Jobs.await(() -> ip.getText().toString().contains("San Francisco")));
        // Picks the IP location row, then saves.
        Jobs.tap(location.findViewById(R.id.targeted_layout));
        Jobs.tap(location.findViewById(R.id.tvRight));
        assertTrue(Jobs.await(() -> text(profile).contains("San Francisco")));

        // The occupation before the change, so the later check shows a real change.
        assertTrue(text(profile).contains("Illustrator"));
        tap(profile, str(R.string.job));
        Activity job = Jobs.next(profile);
        View save = job.findViewById(R.id.tvRight);
        // After the screen has settled, Save is still disabled because nothing has been picked
        // yet.
        Jobs.settle();
        assertFalse(save.isEnabled());
        ((LoopView) job.findViewById(R.id.wv_child)).setCurrentPosition(1);
        assertTrue(Jobs.await(save::isEnabled));
        Jobs.tap(save);
        assertTrue(Jobs.await(() -> text(profile).contains("Animator")));
    }

    /** Job 25: a saved occupation the server no longer lists (id 99) opens the picker on the first group's jobs, and one of them is saved. */
    @Test
    public void job25_unlistedOccupationOpensOnTheFirstGroup() {
        // Signs in as a second account, so setting id 99 leaves the default account's occupation
        // untouched.
        Jobs.signIn("alex@example.com", "alex1234");
        boolean[] done = new boolean[1];
        // The eleventh argument stores occupation id 99. Only onSuccess is overridden, so a failed
        // request leaves done false and the wait fails.
        ApiService.Companion.getInstance().updateSelfProfile(null, null, null, null, null, null, null, null, null, null, "99", null, null,
                new PofiNetCallback<UserSelfBean>(UserSelfBean.class) {
                    @Override
                    public void onSuccess(UserSelfBean response) {
                        done[0] = true;
                    }
                });
        assertTrue(Jobs.await(() -> done[0]));
        // Launched only after the save, so the profile loads the unlisted id.
        EditProfileActivity profile = Jobs.launch(EditProfileActivity.class, null);
        tap(profile, str(R.string.job));
        Activity job = Jobs.next(profile);
        View save = job.findViewById(R.id.tvRight);
        Jobs.settle();
        LoopView wheel = job.findViewById(R.id.wv_child);
        wheel.setCurrentPosition(1);
        // getSelectedItem confirms the wheel took position 1 before Save is tapped.
        assertTrue(Jobs.await(() -> wheel.getSelectedItem() == 1));
        Jobs.tap(save);
        assertTrue(Jobs.await(() -> text(profile).contains("Animator")));
    }

    @Test
    public void job25_cityChosenInTheCountryListIsSaved() {
        Jobs.signIn();
        EditProfileActivity profile = Jobs.launch(EditProfileActivity.class, null);
        tap(profile, str(R.string.current_city));
        Activity countries = Jobs.next(profile);
        // Country, province and city each open a new screen from the previous one.
        tap(countries, "Japan");
        Activity provinces = Jobs.next(countries);
        tap(provinces, "Tokyo");
        Activity cities = Jobs.next(provinces);
        tap(cities, "Shinjuku");
        Jobs.tap(cities.findViewById(R.id.tvRight));
        assertTrue(Jobs.await(() -> text(profile).contains("Shinjuku")));
        // Saving finishes every picker in the chain, so Back does not return to them.
        assertTrue(countries.isFinishing() && provinces.isFinishing() && cities.isFinishing());
        // The stored userInfo must hold the region before the province; (?s) lets the match cross
        // newlines.
        assertTrue(PreferenceUtils.getLocalValue(profile, "userInfo", "").matches("(?s).*\"region\":\"Japan\".*\"province\":\"Tokyo\".*"));
    }

    @Test
    public void job31_backgroundGeneralAnd3DSettingsAreKept() throws Exception {
        // The application context, so the preferences are read from the same store the screens
        // write.
        Context app = Jobs.app();
        SettingActivity settings = Jobs.launch(SettingActivity.class, null);
        tap(settings, str(R.string.background_color));
        Activity background = Jobs.next(settings);
        RecyclerView colors = background.findViewById(R.id.recycler_view);
        // Waits for more than two colours, so child 2 exists.
        assertTrue(Jobs.await(() -> colors.getChildCount() > 2));
        Jobs.tap(colors.getChildAt(2));
        // Unset, the start colour reads as BLACK, so any other value shows a pick was stored.
        assertTrue(PreferenceUtils.getLocalValue(app, "background_color_start", android.graphics.Color.BLACK) != android.graphics.Color.BLACK);

        tap(settings, str(R.string.normal_setting));
        Activity common = Jobs.next(settings);
        // Read before the tap, so the toggle check holds whatever value earlier tests left.
        boolean wifi = PreferenceUtils.getLocalValue(app, "common_setting_only_download_in_wifi", false);
        tap(common, str(R.string.download_only_use_wifi));
        assertTrue(Jobs.await(() -> PreferenceUtils.getLocalValue(app, "common_setting_only_download_in_wifi", false) != wifi));

        tap(settings, str(R.string.setting_3d_function));
        Activity tools = Jobs.next(settings);
        boolean mouse = PreferenceUtils.getLocalValue(app, "3d_mouse_mode", false);
        // The switch is looked up inside the mouse-mode include because cache_control_switch alone
        // may repeat in other rows.
        Jobs.tap(tools.findViewById(R.id.mouse_mode_include).findViewById(R.id.cache_control_switch));
        assertTrue(Jobs.await(() -> PreferenceUtils.getLocalValue(app, "3d_mouse_mode", false) != mouse));

        tap(settings, str(R.string.about_pofi));
        Activity about = Jobs.next(settings);
        android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The version line the about screen should show, built from the installed package's name
        // and long version code.
        String version = String.format(str(R.string.version_append), info.versionName, info.getLongVersionCode());
        assertTrue(text(about), Jobs.await(() -> text(about).contains(version)));
        tap(about, str(R.string.user_agreement));
        assertTrue(text(about), Jobs.await(() -> text(about).contains("By using the app you accept these terms.")));
        // the sheet's text has room on the screen, and its close view, tapped, closes the sheet
        TextView terms = about.findViewById(R.id.rich);
        // getGlobalVisibleRect returns false when the view is wholly clipped or off screen; the
        // message reports its size.
        assertTrue(terms.getWidth() + "x" + terms.getHeight(), Jobs.await(() -> terms.getHeight() > 0 && terms.getGlobalVisibleRect(new Rect())));
        Jobs.tap(about.findViewById(R.id.closeView));
        // Closed means the text is detached and its words are gone from the screen.
        assertTrue(Jobs.await(() -> !terms.isAttachedToWindow() && !text(about).contains("accept these terms")));
    }

    @Test
    public void job31_languageSwitchRestartsTheAppInTheChosenLanguage() {
        Context app = Jobs.app();
        // The stored language, restored in finally.
        String stored = PreferenceUtils.getLocalValue(app, "language_setting", "");
        // A copy, since the language switch changes the live configuration of the app's resources.
        android.content.res.Configuration config = new android.content.res.Configuration(app.getResources().getConfiguration());
        try {
            SettingActivity settings = Jobs.launch(SettingActivity.class, null);
            tap(settings, str(R.string.normal_setting));
            Activity common = Jobs.next(settings);
            Jobs.tap(common.findViewById(R.id.language_setting_layout));
            Activity language = Jobs.next(common);
            tap(language, str(R.string.japanese));
            // The screen's own Save, not a row view that has the same id.
            View apply = own(language.getWindow().getDecorView(), R.id.tvRight);
            assertTrue(Jobs.await(apply::isEnabled));
            Jobs.tap(apply);
            Jobs.settle();
            // Confirms the restart in the dialog.
            Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
            // The restart must launch the splash and kill the process; ShadowProcess records the
            // kill instead of ending the JVM.
            Intent restart = shadowOf(language).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
            assertTrue(org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid()));
            // The static language field now holds Japanese.
            assertEquals(PofiLanguage.JAPANESE.getLang(), com.renlefen.create.app.PofiApplication.language);
            SettingActivity again = Jobs.launch(SettingActivity.class, null);
            // A new settings screen must show the Japanese general-settings title.
            assertTrue(text(again), Jobs.await(() -> text(again).contains("一般設定")));
        } finally {
            // Restores the stored language, the app's language state, the resources' configuration
            // and the record of killed processes.
            PreferenceUtils.updateLocalValue(app, "language_setting", stored);
            com.renlefen.create.app.PofiApplication.instance.initLanguage();
            app.getResources().updateConfiguration(config, null);
            org.robolectric.shadows.ShadowProcess.clearKilledProcesses();
        }
    }

    /** Job 31: a first start on a Hong Kong device, with no language chosen yet, keeps traditional Chinese. */
    @Test
    @Config(qualifiers = "zh-rHK-w360dp-h640dp")
    public void job31_firstStartOnAHongKongDeviceKeepsTraditionalChinese() {
        // The qualifiers make the device locale Hong Kong Chinese for this test.
        Context app = Jobs.app();   // a fresh install: no language stored
        android.content.res.Configuration config = new android.content.res.Configuration(app.getResources().getConfiguration());
        try {
            // With nothing stored, the language has to be chosen from the device locale.
            com.renlefen.create.app.PofiApplication.instance.initLanguage();   // as the process start does
            SettingActivity settings = Jobs.launch(SettingActivity.class, null);
            // The settings title in traditional Chinese.
            assertTrue(text(settings), Jobs.await(() -> text(settings).contains("常用設定")));
        } finally {
            // English is stored explicitly here, since this run started with no stored value to
            // restore.
            PreferenceUtils.updateLocalValue(app, "language_setting", PofiLanguage.ENGLISH.getLang());
            com.renlefen.create.app.PofiApplication.instance.initLanguage();
            app.getResources().updateConfiguration(config, null);
        }
    }

    @Test
    public void job32_downloadedResourceIsListedAndDeleted() throws Exception {
        Jobs.signIn();
        // Without this, a true value would keep the download from starting.
        PreferenceUtils.updateLocalValue(Jobs.app(), "common_setting_only_download_in_wifi", false);   // job 31's test may have set it
        Intent intent = new Intent(Jobs.app(), ResourceDetailActivity.class).putExtra("moid", "1001");
        ResourceDetailActivity detail = Jobs.launch(ResourceDetailActivity.class, intent);
        // The button must read Download and have a width, so the tap hits a laid-out view.
        assertTrue(Jobs.await(() -> "Download".contentEquals(detail.getBinding().resourceCurrPrice.getText()) && detail.getBinding().resourceCurrPrice.getWidth() > 0));
        Jobs.tap(detail.getBinding().resourceCurrPrice);
        // The download is saved under the resource id with .pmf in the mold folder.
        File file = new File(PofiDataStorage.Companion.getRESOURCE_MOLD_FOLDER(), "1001.pmf");
        // Open replaces Download once the file is saved.
        assertTrue(Jobs.await(() -> "Open".contentEquals(detail.getBinding().resourceCurrPrice.getText())));

        SettingActivity settings = Jobs.launch(SettingActivity.class, null);
        tap(settings, str(R.string.cache_and_offline));
        Activity cache = Jobs.next(settings);
        // Waits for the downloaded resource's row to appear in the cache list.
        assertTrue(text(cache), Jobs.await(() -> text(cache).contains("Relaxed sitting")));
        // The screen's own select control, then the row, then Delete; own keeps row views with the
        // same ids from matching.
        Jobs.tap(own(cache.getWindow().getDecorView(), R.id.ivSelect));
        tap(cache, "Relaxed sitting");
        Jobs.tap(own(cache.getWindow().getDecorView(), R.id.tvDelete));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertTrue(text(cache), Jobs.await(() -> !text(cache).contains("Relaxed sitting")));
        // Deleting the row also removes its file from disk.
        assertFalse(file.exists());
        // with the list empty the tabs and Clear cache stay on the screen: the Temporary tab clears the cache
        File temp = new File(cache.getCacheDir(), "temp.bin");
        // createNewFile returns true only if the file was not already there.
        assertTrue(temp.createNewFile());
        // With the resource gone, the list tab shows its empty text.
        assertTrue(text(cache), text(cache).contains(str(R.string.no_cache)));
        tap(cache, str(R.string.temp_cache));
        // The temporary tab has a file to show, so the empty text is gone.
        assertFalse(text(cache), text(cache).contains(str(R.string.no_cache)));
        Jobs.tap(own(cache.getWindow().getDecorView(), R.id.tvClean));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        // Clean and confirm remove the cache directory's file.
        assertFalse(temp.exists());
    }

    /** Job 32 rule: the cache screen lists the signed-in user's resources, not those of a user whose uid holds it. */
    @Test
    public void job32_otherUsersResourceIsNotListed() throws Exception {
        Jobs.signIn();
        // The signed-in uid, stored as a long with 0 as the default.
        String uid = String.valueOf(PreferenceUtils.getLocalValue(Jobs.app(), "uid", 0L));
        // The owner fields differ only by a leading 1: for uid 42 they are "42," and "142,", so a
        // check that merely contains the uid would list both.
        for (String[] r : new String[][]{{"9001", "Own pose", uid + ","}, {"9002", "Other user's pose", "1" + uid + ","}}) {
            File file = new File(PofiDataStorage.Companion.getRESOURCE_MOLD_FOLDER(), r[0] + ".pmf");
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
            // An id of 0 lets ObjectBox assign a new one on put.
            ObjectBox.INSTANCE.getStore().boxFor(ResourceDB.class).put(new ResourceDB(0, r[0], r[1], "1", file.getAbsolutePath(), false, r[2], null, 0));
        }
        SettingActivity settings = Jobs.launch(SettingActivity.class, null);
        tap(settings, str(R.string.cache_and_offline));
        Activity cache = Jobs.next(settings);
        assertTrue(text(cache), Jobs.await(() -> text(cache).contains("Own pose")));
        // Exactly one row in the adapter: the other user's pose is not listed.
        assertEquals("only the own resource is listed", 1, ((RecyclerView) cache.findViewById(R.id.rcyResources)).getAdapter().getItemCount());
    }

    /** A finger drawn slowly up the list by a quarter of its height and held before lifting, so the list does not fling. */
    static void dragUp(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // Starts at the list's centre, three quarters down, and moves up a quarter of the height.
        // For example, with height 800 the finger goes from 600 to 400 below the list's top.
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() * 0.75f, d = list.getHeight() / 4f;
        long t = android.os.SystemClock.uptimeMillis();
        View root = list.getRootView();
        // Sent through the root view, whose coordinates are the window's, matching
        // getLocationInWindow.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 20 ms apart, each a tenth of the distance, keep the speed low.
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, y - d * i / 10, 0));
        }
        // A last move at the end point 200 ms later holds the finger still, so the speed at lift
        // is near zero and the list does not fling.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 400, android.view.MotionEvent.ACTION_MOVE, x, y - d, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 420, android.view.MotionEvent.ACTION_UP, x, y - d, 0));
        // Lets the scroll and any rebinding of rows finish.
        Jobs.settle();
    }

    /** Job 32 rule: once a row is deleted, the Delete of a row shown before it removes that row's resource, not the next one's. */
    @Test
    public void job32_deleteAfterDeleteRemovesTheTappedResource() throws Exception {
        Jobs.signIn();
        String uid = String.valueOf(PreferenceUtils.getLocalValue(Jobs.app(), "uid", 0L));
        String[] names = {"Pose A", "Pose B", "Pose C", "Pose D"};
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            // Resource ids 9100 to 9103, one per name.
            files[i] = new File(PofiDataStorage.Companion.getRESOURCE_MOLD_FOLDER(), "910" + i + ".pmf");
            files[i].getParentFile().mkdirs();
            assertTrue(files[i].createNewFile());
            // newest first, so the list reads A, B, C, D
            ObjectBox.INSTANCE.getStore().boxFor(ResourceDB.class).put(new ResourceDB(0, "910" + i, names[i], "1", files[i].getAbsolutePath(), false, uid + ",", null, names.length - i));
        }
        SettingActivity settings = Jobs.launch(SettingActivity.class, null);
        tap(settings, str(R.string.cache_and_offline));
        Activity cache = Jobs.next(settings);
        View list = cache.findViewById(R.id.rcyResources);
        assertTrue(text(cache), Jobs.await(() -> text(cache).contains("Pose A")));
        // scrolled until the rows of B and C both show
        for (int i = 0; i < 20 && (Jobs.find(list, "Pose B") == null || Jobs.find(list, "Pose C") == null); i++) dragUp(list);
        for (String name : new String[]{"Pose B", "Pose C"}) {
            View row = Jobs.find(list, name);
            assertNotNull(text(cache), row);
            while (row.getParent() != list) row = (View) row.getParent();
            Jobs.tap(row.findViewById(R.id.tvDelete));
            Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
            // Waits until the row is gone, so the second Delete acts on the updated list.
            assertTrue(text(cache), Jobs.await(() -> !text(cache).contains(name)));
        }
        // After B and C are deleted, D's file must still exist and C's must be gone.
        assertTrue("the next row's file went", files[3].exists());
        assertFalse(files[2].exists());
    }
}
