package com.renlefen.create.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Rect;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.renlefen.create.Jobs;
import com.renlefen.create.R;
import com.renlefen.create.ui.IndexActivity;
import com.renlefen.create.ui.SearchIndexActivity;
import com.renlefen.create.ui.SpecialTopicActivity;
import com.renlefen.create.ui.GiftIndexActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import com.renlefen.create.ui.fragment.LoginIndexActFragment;
import com.renlefen.create.ui.fragment.LoginIndexFragment;
import com.renlefen.create.ui.fragment.MemberCenterFragment;
import com.renlefen.create.ui.fragment.SearchIndexFragment;
import com.renlefen.create.ui.fragment.SpecialTopicFragment;
import com.renlefen.create.widget.drawerview.PadDialogView;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 2 and 44: open the app from a link or a push; screens in the tablet side pane. */
@RunWith(RobolectricTestRunner.class)
public class LinkJobsTest {

    @BeforeClass
    public static void server() {
        stubserver.StubServer.start();
    }

    static <T> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** A tapped poficreate:// link reaches the app's entry the manifest names, which routes it with its parameters. */
    @Test
    public void linkOpensScreenWithItsParameters() {
        Context app = Jobs.app();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(dragonSearch()))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // As Android does for a tapped link: the manifest's filter names the activity that takes it.
        ResolveInfo entry = app.getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity takes poficreate:// links", entry);
        view.setClassName(app, entry.activityInfo.name);
        try {
            Activity splash = Jobs.launch(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), view);
            Activity index = Jobs.next(splash);
            assertTrue(entry.activityInfo.name + " -> " + index, index instanceof IndexActivity);
            Activity search = Jobs.next(index);
            assertTrue("" + search, search instanceof SearchIndexActivity);
            assertEquals("dragon", search.getIntent().getStringExtra("word"));
            assertTrue(Jobs.await(() -> Jobs.texts(search.getWindow().getDecorView()).contains("Forest dragon")));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A push carrying a jump link shows a notification; its tap opens the linked screen. */
    @Test
    public void pushTapOpensLinkedScreen() throws Exception {
        Context app = Jobs.app();
        IndexActivity index = Jobs.launch(IndexActivity.class, null);
        RemoteMessage message = new RemoteMessage.Builder("app")
                .addData("gcm.notification.title", "New topic")
                .addData("gcm.notification.body", "Free poses to try")
                .addData("jump", "poficreate://resource/moldtopic?id=4001")
                .build();
        assertTrue(FirebaseMessaging.getInstance().deliverToApp(message));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification>[] shown = new List[1];
        assertTrue(Jobs.await(() -> !(shown[0] = shadowOf(manager).getAllNotifications()).isEmpty()));
        Notification notification = shown[0].get(0);
        assertEquals("New topic", notification.extras.getString(Notification.EXTRA_TITLE));
        notification.contentIntent.send();
        Activity topic = Jobs.next(index);
        assertTrue(topic instanceof SpecialTopicActivity);
        assertTrue(Jobs.await(() -> Jobs.texts(topic.getWindow().getDecorView()).contains("Start here")));
    }

    /** The visible view showing the text, searched from the root. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row showing the text, once laid out on the screen (a banner's card, once it has turned wholly into sight): the view itself or its nearest clickable parent. */
    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View[] v = new View[1];
        Rect shown = new Rect();
        assertTrue(text + " not shown", Jobs.await(() -> (v[0] = find(root, text)) != null && v[0].isLaidOut()
                && v[0].getGlobalVisibleRect(shown) && shown.width() == v[0].getWidth()));
        View row = v[0];
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        Jobs.tap(row);
    }

    static String dragonSearch() {
        return "poficreate://search?word=" + Base64.encodeToString("dragon".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** On a large screen, a guest's sign-in from a gift page opens in a pad panel over it (padJump), not as a new activity. */
    @Test
    @Config(qualifiers = "xlarge-land")
    public void tabletOpensSignInInPadPanel() {
        Intent open = new Intent(Jobs.app(), GiftIndexActivity.class).putExtra("idStr", "GIFT01");   // as GiftIndexActivity.start
        GiftIndexActivity gift = Jobs.launch(GiftIndexActivity.class, open);
        tap(gift, gift.getString(R.string.need_login_notice_button));
        assertTrue(Jobs.await(() -> fragment(gift, LoginIndexActFragment.class) != null
                && fragment(gift, LoginIndexActFragment.class).isResumed()));
        View login = fragment(gift, LoginIndexActFragment.class).requireView();
        View panel = login;
        while (panel != null && !(panel instanceof PadDialogView)) panel = panel.getParent() instanceof View ? (View) panel.getParent() : null;
        assertNotNull("login not in a pad panel", panel);
        assertTrue(Jobs.await(() -> login.isShown() && login.getWidth() > 0));
        assertNull(shadowOf(gift).getNextStartedActivity());
    }

    /** Job 44: on a tablet the main screen opens, its account pane laid out beside the user card; a topic opens in the side pane and its rows open
     *  their resource, its picture whole. */
    @Test
    @Config(qualifiers = "xlarge-land")
    public void tabletMainScreenLaysOutTheAccountPane() throws Exception {
        Activity index = com.renlefen.create.AppStart.start();
        assertTrue(index instanceof com.renlefen.create.ui.IndexActivity);
        assertTrue(Jobs.await(() -> {
            View card = index.findViewById(R.id.multiply_user_card);
            return card != null && ((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) card.getLayoutParams()).endToEnd == R.id.guideline;
        }));
        Jobs.settle();
        assertTrue(!index.isFinishing() && Jobs.texts(index.getWindow().getDecorView()).contains("Characters"));
        // a topic's card opens the topic in the side pane, whose pose rows open their resources
        Jobs.welcome(index);
        tap(index, "Free poses to try the app.");
        assertTrue(Jobs.await(() -> fragment((FragmentActivity) index, SpecialTopicFragment.class) != null));
        tap(fragment((FragmentActivity) index, SpecialTopicFragment.class).requireView(), "Relaxed sitting");
        Activity sitting = Jobs.next(index);
        assertEquals("1001", sitting.getIntent().getStringExtra("moid"));
        // the resource's picture shows whole in the frame at the top of its page, no taller than it
        View frame = sitting.findViewById(R.id.cl);
        View[] img = new View[1];
        assertTrue(Jobs.await(() -> (img[0] = DetailJobsTest.find(frame, R.id.img, v -> ((ImageView) v).getDrawable() != null
                && ((ImageView) v).getDrawable().getIntrinsicWidth() > 0 && !v.isLayoutRequested())) != null));
        assertTrue(img[0].getHeight() + " > " + frame.getHeight(), img[0].getHeight() <= frame.getHeight());
        // then a guest's Wishlist on the Me tab opens the login pane, its form as wide as the pane and its words there to tap
        tap(index, index.getString(R.string.index_tab_mine));
        tap(index, index.getString(R.string.wishlist));
        assertTrue(Jobs.await(() -> fragment((FragmentActivity) index, LoginIndexFragment.class) != null
                && fragment((FragmentActivity) index, LoginIndexFragment.class).isResumed()));
        View login = fragment((FragmentActivity) index, LoginIndexActFragment.class).requireView();
        View form = fragment((FragmentActivity) index, LoginIndexFragment.class).requireView();
        assertTrue(form.getParent() == login.findViewById(R.id.content_layout) && Jobs.await(() -> form.isShown() && form.getWidth() == login.getWidth()));
        tap(login, index.getString(R.string.email_login_or_register));
    }

    /** Job 44: a signed-in start on a landscape tablet shows the user's card, the nickname on it; the membership centre
     *  opens in the side pane, which shows no close view (the pane is left by Back). */
    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void tabletSignedInStartShowsTheUserCard() throws Exception {
        Jobs.signIn();
        Activity index = com.renlefen.create.AppStart.start();
        View[] name = new View[1];
        assertTrue(Jobs.await(() -> (name[0] = find(index.getWindow().getDecorView(), "Demo User")) != null
                && name[0].isShown() && name[0].getWidth() > 0));
        Jobs.welcome(index);
        Jobs.tap(Jobs.find(((IndexActivity) index).getBinding().tabLayout, index.getString(R.string.index_tab_mine)));
        tap(index, index.getString(R.string.member_center));
        assertTrue(Jobs.await(() -> fragment((FragmentActivity) index, MemberCenterFragment.class) != null
                && fragment((FragmentActivity) index, MemberCenterFragment.class).requireView().isShown()));
        assertTrue(!fragment((FragmentActivity) index, MemberCenterFragment.class).getBinding().closeView.isShown());
    }

    /** The router's rules: only its own scheme, routes and keys in any case, a route without its id, or a search word or
     *  web url that is not Base64 or that no app opens, opens nothing. */
    @Test
    public void routerRules() {
        IndexActivity index = Jobs.launch(IndexActivity.class, null);
        GlobalJumpLinkUtilKt.globalJumpLink("samplelink://resource/mold?id=1009", index);
        GlobalJumpLinkUtilKt.globalJumpLink("poficreate://resource/mold", index);
        GlobalJumpLinkUtilKt.globalJumpLink("poficreate://resource/mold?id=", index);
        GlobalJumpLinkUtilKt.globalJumpLink("poficreate://search?word=horse", index);
        GlobalJumpLinkUtilKt.globalJumpLink("poficreate://external/web?url=horse", index);
        // a web url that no installed app opens, opens nothing, as on a device, where starting it throws
        shadowOf(index.getApplication()).checkActivities(true);
        GlobalJumpLinkUtilKt.globalJumpLink("poficreate://external/web?url=" + Base64.encodeToString("nowhere:x".getBytes(), Base64.NO_WRAP), index);
        assertNull(shadowOf(index).getNextStartedActivity());
        GlobalJumpLinkUtilKt.globalJumpLink("poficreate://Resource/Mold?from=push&ID=1009", index);
        Intent detail = shadowOf(index).getNextStartedActivity();
        assertEquals(ResourceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1009", detail.getStringExtra("moid"));
    }

    /** A push tapped while the app is in the background: the system opens the launcher entry with the "jump" data;
     *  later starts in the same process (the launcher icon, a link) pass the splash too. */
    @Test
    public void backgroundPushOpensThroughSplash() throws Exception {
        Context app = Jobs.app();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> entry = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity topic = Jobs.next(Jobs.next(Jobs.launch(entry, new Intent(launch).putExtra("jump", "poficreate://resource/moldtopic?id=4001"))));
        assertTrue("" + topic, topic instanceof SpecialTopicActivity);
        assertTrue(Jobs.await(() -> Jobs.texts(topic.getWindow().getDecorView()).contains("Start here")));
        assertTrue(Jobs.next(Jobs.launch(entry, launch)) instanceof IndexActivity);
        Activity search = Jobs.next(Jobs.next(Jobs.launch(entry, new Intent(launch).setData(Uri.parse(dragonSearch())))));
        assertTrue("" + search, search instanceof SearchIndexActivity);
    }
}
