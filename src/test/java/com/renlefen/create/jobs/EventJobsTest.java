package com.renlefen.create.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.renlefen.create.Jobs;
import com.renlefen.create.R;
import com.renlefen.create.adapter.CalendarInnerAdapter;
import com.renlefen.create.ui.AssignmentCenterActivity;
import com.renlefen.create.ui.GiftAddUsersActivity;
import com.renlefen.create.ui.GiftIndexActivity;
import com.renlefen.create.ui.GiftReceiveSuccessActivity;
import com.renlefen.create.databinding.ActivityInviteAddressBinding;
import com.renlefen.create.net.ApiService;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.IndexActivity;
import com.renlefen.create.ui.InviteAddressActivity;
import com.renlefen.create.ui.InviteIndexActivity;
import com.renlefen.create.ui.InvitePrizeListActivity;
import com.renlefen.create.ui.IntegralRecordActivity;
import com.renlefen.create.ui.MyIntegralActivity;
import com.renlefen.create.ui.SignInActivity;
import com.renlefen.create.ui.fragment.LoginIndexActFragment;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.dialog.InviteDrawDialog;
import com.renlefen.create.widget.dialog.SendGiftDialog;
import com.renlefen.create.widget.slideview.CountersignSlideView;
import com.renlefen.create.widget.slideview.SelectRegionSlideView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 36, 37, 39, 40: daily sign-in, missions and points, invites, gift campaigns. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {
    static String host;

    @BeforeClass
    public static void server() {
        host = stubserver.StubServer.start();
    }

    /** The main screen handed a link, as the splash hands over a deep link or a push; returns the screen it opens. */
    static Activity open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("deeplink", link);
        return Jobs.next(Jobs.launch(IndexActivity.class, intent));
    }

    static String texts(Activity a) {
        return Jobs.texts(a.getWindow().getDecorView());
    }

    /** The visible view showing the text, searched from the root. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the condition; on a timeout fails showing the screen's texts. */
    static void await(Activity a, java.util.function.BooleanSupplier condition) {
        if (!Jobs.await(condition)) throw new AssertionError("screen shows:\n" + texts(a));
    }

    /** Clicks the list row that shows the text. */
    static void clickRow(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        if (v == null) throw new AssertionError("no row shows " + text);
        Jobs.tap(v);
    }

    static CalendarInnerAdapter.Day day(SignInActivity a, LocalDate date) {
        for (CalendarInnerAdapter.Day d : a.getAdapterWeek().getData())
            if (d.getYear() == date.getYear() && d.getMonth() == date.getMonthValue() && d.getDay() == date.getDayOfMonth()) return d;
        return null;
    }

    static String get(String path) throws Exception {
        return new String(new java.net.URL(host + path).openStream().readAllBytes());
    }

    @Test
    public void dailySignInMakeUpAndReminder() throws Exception {
        Jobs.signIn();
        SignInActivity sign = (SignInActivity) open("poficreate://sign");
        LocalDate today = LocalDate.now();
        assertTrue(Jobs.await(() -> day(sign, today) != null && day(sign, today).getHadSign()));
        assertEquals("+5", day(sign, today).getStr());
        assertTrue(!day(sign, today.minusDays(1)).getHadSign());
        assertTrue(Jobs.await(() -> sign.getBinding().vp.getHeight() > 0)); // the month is drawn, Make up below it

        Jobs.tap(sign.getBinding().tvCountersign);
        Jobs.settle();
        View confirm = find(sign.getWindow().getDecorView(), CountersignSlideView.class).findViewById(R.id.tvConfirm);
        Jobs.tap(confirm);
        assertTrue(Jobs.await(() -> day(sign, today.minusDays(1)) != null && day(sign, today.minusDays(1)).getHadSign()));
        await(sign, () -> find(sign.getWindow().getDecorView(), CountersignSlideView.class) == null); // the sheet slides away

        Jobs.tap(sign.getBinding().signRemindView);
        TextView time = sign.getBinding().tvSignRemindTime;
        assertTrue(Jobs.await(() -> time.getText().toString().contains("20")));
        assertTrue(get("/dev/log").contains("\"path\":\"/api/event/sign/remind\""));
    }

    /** Job 36: the arrow under the month calendar folds it into the week strip. */
    @Test
    public void signInCalendarFoldsToWeek() {
        Jobs.signIn();
        SignInActivity sign = (SignInActivity) open("poficreate://sign");
        assertTrue(Jobs.await(() -> day(sign, LocalDate.now()) != null && sign.getBinding().vpContainer.isShown()));
        Jobs.tap(sign.getBinding().ivCloseCalendar);
        await(sign, () -> sign.getBinding().rcyWeek.isShown() && !sign.getBinding().vpContainer.isShown());
    }

    @Test
    public void missionRewardAndPoints() throws Exception {
        Jobs.signIn();
        SignInActivity sign = (SignInActivity) open("poficreate://sign");
        assertTrue(Jobs.await(() -> get0("/dev/log").contains("/api/event/sign\"")));
        Jobs.tap(sign.getBinding().toolbar.getIvRight());
        MyIntegralActivity points = (MyIntegralActivity) Jobs.next(sign);
        TextView balance = points.getBinding().tvIntegralNum;
        await(points, () -> balance.getText().length() > 0 && points.findViewById(R.id.tvMore) != null);
        Jobs.tap(points.findViewById(R.id.tvMore));
        AssignmentCenterActivity center = (AssignmentCenterActivity) Jobs.next(points);
        await(center, () -> find(center.getWindow().getDecorView(), "Daily sign-in") != null);
        // claimed by a finger on the row's "Claim" word, which lies on the mission's name
        TextView claim = ((View) find(center.getWindow().getDecorView(), "Daily sign-in").getParent()).findViewById(R.id.tvToComplete);
        assertEquals("Claim", claim.getText().toString());
        Jobs.tap(claim);
        assertTrue(Jobs.await(() -> get0("/dev/log").contains("/api/event/mission/draw")));
        Jobs.tap(center.getBinding().toolbar.getIvRight());
        Activity records = Jobs.next(center);
        await(records, () -> texts(records).contains("5 points"));
        Jobs.tap(points.findViewById(R.id.tvMore));   // opened again, the task centre leaves the claimed mission out
        AssignmentCenterActivity again = (AssignmentCenterActivity) Jobs.next(points);
        await(again, () -> find(again.getWindow().getDecorView(), "Share your work") != null);
        assertTrue(find(again.getWindow().getDecorView(), "Daily sign-in") == null);
        Jobs.tap(points.getBinding().toolbar.getIvRight());
        Activity ledger = Jobs.next(points);
        await(ledger, () -> texts(ledger).contains("+5"));
        // two fingers on the balance, the second lifted: the first one goes on dragging the header up, by its own travel
        pullUpAfterSecondFinger(points, balance);
        assertEquals(60, points.getBinding().scrollLayout.getScrollY());
    }

    /** Job 37: with no connection to the server the task centre shows its error view, whose Refresh loads the missions once it is back. */
    @Test
    public void missionListFailureOffersRetry() throws Exception {
        Jobs.signIn();
        String api = ApiService.Companion.getGLOBAL_HOST();
        try (java.net.ServerSocket gone = new java.net.ServerSocket(0)) {   // a port that refuses, as with no network
            ApiService.Companion.setGLOBAL_HOST("http://127.0.0.1:" + gone.getLocalPort());
        }
        AssignmentCenterActivity center = Jobs.launch(AssignmentCenterActivity.class, null);
        await(center, () -> center.getBinding().multiply.getCurrentState() == MultipleStateLayout.STATE.ERROR);
        ApiService.Companion.setGLOBAL_HOST(api);
        Jobs.tap(find(center.getWindow().getDecorView(), center.getString(R.string.refresh)));
        await(center, () -> find(center.getWindow().getDecorView(), "Daily sign-in") != null);
    }

    /** The text of the QR code in the bitmap, read by ZXing at 4 px a module. */
    static String decode(Bitmap code) throws Exception {
        Bitmap big = Bitmap.createScaledBitmap(code, code.getWidth() * 4, code.getHeight() * 4, false);
        int[] pixels = new int[big.getWidth() * big.getHeight()];
        big.getPixels(pixels, 0, big.getWidth(), 0, 0, big.getWidth(), big.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(big.getWidth(), big.getHeight(), pixels)))).getText();
    }

    @Test
    public void inviteFriendAndClaimPrize() throws Exception {
        Jobs.signIn();
        get("/share/invite?e=INV02&from=10001&email=friend1@example.com");
        Activity main = Jobs.launch(IndexActivity.class, new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("deeplink", "poficreate://invite?code=INV02"));
        assertTrue(Jobs.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        // the server answers once the invite screen is up, as over a phone's network: its requests wait for the server's store
        Field store = stubserver.StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        InviteIndexActivity invite;
        synchronized (store.get(stubserver.StubServer.current())) {
            invite = (InviteIndexActivity) Jobs.next(main);
        }
        TextView state = invite.getBinding().tvState;
        assertTrue(Jobs.await(() -> state.isEnabled() && state.getText().length() > 0 && state.getHeight() > 0));
        // Invite opens the invite card, whose download icon saves it; the sheet's rod closes the sheet
        Jobs.tap(invite.getBinding().tvInvite);
        // its 40dp QR code reads back the invite's share link
        ImageView qr = (ImageView) DetailJobsTest.await(invite, R.id.iv_qr_code, v -> true);
        assertEquals(host + "/share/invite?e=INV02&from=10001", decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        Jobs.tap(DetailJobsTest.await(invite, R.id.iv_download, v -> true));
        assertEquals(invite.getString(R.string.had_save_success), ShopJobsTest.toast().trim());
        Jobs.tap(DetailJobsTest.await(invite, R.id.rod, v -> true));
        Jobs.tap(state);
        assertTrue(Jobs.await(() -> get0("/dev/log").contains("/api/invite/draw")));
        await(invite, () -> texts(invite).contains("1 drawn"));
        // the drawn prize shows in a dialog over the screen, its buttons with their words; the left one opens the prize history
        Dialog drawn = ShadowDialog.getLatestDialog();
        assertTrue(drawn instanceof InviteDrawDialog && drawn.isShowing());
        assertTrue(Jobs.await(() -> !((InviteDrawDialog) drawn).getAnimating()));   // once it has faded in
        assertTrue(find(drawn.getWindow().getDecorView(), "Open link") == null);   // a points prize (type 4) has no link
        Jobs.tap(find(drawn.getWindow().getDecorView(), "Prize history"));
        Activity prizes = Jobs.next(invite);
        assertTrue(prizes instanceof InvitePrizeListActivity && !drawn.isShowing());
        await(prizes, () -> texts(prizes).contains("100 points"));
        Jobs.tap(invite.getBinding().tvInviteRecord);
        Activity records = Jobs.next(invite);
        await(records, () -> texts(records).contains("friend1"));
        // the shipped prize asks for an address, with the server's rules as tips
        swipeLeft(invite.getBinding().vp);
        await(invite, () -> state.isEnabled() && "Claim".contentEquals(state.getText()));
        Jobs.tap(state);
        InviteAddressActivity address = (InviteAddressActivity) Jobs.next(invite);
        await(address, () -> texts(address).contains("We ship prizes only to this address."));
        // no saved address: OK waits for a region, picked in the region sheet; OK then saves it and draws
        ActivityInviteAddressBinding b = address.getBinding();
        b.editConsignee.setText("Demo User");
        b.editPhone.setText("5550100");
        b.editAddress.setText("1 Main Street");
        assertFalse(b.tvOk.isEnabled());
        Jobs.tap(b.tvRegion);
        for (String place : new String[]{"United States", "California", "San Francisco"}) {
            TextView[] row = new TextView[1];
            await(address, () -> address.findViewById(R.id.rcy) != null && (row[0] = find(address.findViewById(R.id.rcy), place)) != null);
            Jobs.tap(row[0]);
        }
        // the picked city tapped again stays picked
        Jobs.tap(find(address.findViewById(R.id.rcy), "San Francisco"));
        assertEquals(View.VISIBLE, ((View) find(address.findViewById(R.id.rcy), "San Francisco").getParent()).findViewById(R.id.ivSelect).getVisibility());
        View sheet = address.findViewById(R.id.rcy);
        while (!(sheet instanceof SelectRegionSlideView)) sheet = (View) sheet.getParent();
        Jobs.tap(((SelectRegionSlideView) sheet).getContentBinding().rod);
        await(address, () -> b.tvOk.isEnabled());
        assertEquals("United StatesCaliforniaSan Francisco", b.tvRegion.getText().toString());
        Jobs.tap(b.tvOk);
        await(address, () -> ShadowDialog.getLatestDialog() != null
                && Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Wooden mannequin"));
        assertTrue(get("/dev/log").contains("/api/user/info/addAddress"));
        assertFalse(Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Open link"));
    }

    /** A saved address whose region the region file does not list: the region sheet still lists the countries to choose from. */
    @Test
    public void regionSheetOfAnUnlistedSavedRegion() {
        Jobs.signIn("alex@example.com", "alex1234");
        boolean[] saved = new boolean[1];
        ApiService.Companion.getInstance().addAddress("70001", "", "Paris", "France", "Ile-de-France", "Alex Painter", "1 Rue Lepic",
                "7700900123", "", "", "+44", "75018", "FR_IDF_PAR", new PofiNetCallback<GlobalBean>(GlobalBean.class) {
                    @Override
                    public void onSuccess(GlobalBean response) {
                        saved[0] = true;
                    }
                });
        assertTrue(Jobs.await(() -> saved[0]));
        InviteAddressActivity address = Jobs.launch(InviteAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteAddressActivity.class).putExtra("idStr", ""));
        await(address, () -> "FranceIle-de-FranceParis".contentEquals(address.getBinding().tvRegion.getText()));
        Jobs.tap(address.getBinding().tvRegion);
        await(address, () -> address.findViewById(R.id.rcy) != null && find(address.findViewById(R.id.rcy), "United States") != null);
    }

    @Test
    public void claimGift() throws Exception {
        Jobs.signIn();
        GiftIndexActivity gift = (GiftIndexActivity) open("poficreate://gift?code=GIFT02");
        TextView done = gift.getBinding().tvDone;
        assertTrue(Jobs.await(() -> done.getText().length() > 0 && done.getHeight() > 0));
        assertEquals("Claim now", done.getText().toString());
        Jobs.tap(done);
        Activity success = Jobs.next(gift);
        assertTrue(success instanceof GiftReceiveSuccessActivity);
        await(gift, () -> "Claimed".contentEquals(done.getText()));
        Jobs.tap(gift.getBinding().tvFunction);
        GiftAddUsersActivity add = (GiftAddUsersActivity) Jobs.next(gift);
        await(add, () -> texts(add).contains("Demo User(110001)"));
        // a friend found by ID: the prize the giver owns is not shown as the friend's
        add.getBinding().edtSearch.setText("110002");
        Jobs.tap(add.getBinding().tvSearch);
        await(add, () -> ShadowDialog.getLatestDialog() instanceof SendGiftDialog);
        SendGiftDialog give = (SendGiftDialog) ShadowDialog.getLatestDialog();
        await(add, () -> Jobs.texts(give.getBinding().rcy).contains("Running"));
        assertFalse(Jobs.texts(give.getBinding().rcy).contains("Already owned"));
    }

    /** Job 40: a sign-up gift is open for sign-ups; signing up turns its button to "Signed up". */
    @Test
    public void signUpForGift() {
        Jobs.signIn();
        GiftIndexActivity gift = (GiftIndexActivity) open("poficreate://gift?code=GIFT01");
        TextView done = gift.getBinding().tvDone;
        await(gift, () -> "Sign up".contentEquals(done.getText()) && done.getHeight() > 0);
        Jobs.tap(done);
        await(gift, () -> "Signed up".contentEquals(done.getText()));
    }

    /** Job 40: a guest signs in from a sign-up gift's login notice; the page comes back with its toolbar. */
    @Test
    public void giftPageKeepsToolbarAfterSignIn() {
        GiftIndexActivity gift = Jobs.launch(GiftIndexActivity.class, new Intent(Jobs.app(), GiftIndexActivity.class).putExtra("idStr", "GIFT01"));
        LinkJobsTest.tap(gift.getWindow().getDecorView(), gift.getString(R.string.need_login_notice_button));
        Activity login = Jobs.next(gift);
        Jobs.agree(login);
        LoginIndexActFragment f = AccountJobsTest.loginScreen((FragmentActivity) login);
        if (!f.getAgreementChecked()) AccountJobsTest.click(login, R.id.check_icon_layout);
        AccountJobsTest.click(login, R.id.email_login);
        ((EditText) login.findViewById(R.id.input_account)).setText("demo@example.com");
        AccountJobsTest.click(login, R.id.toggle_code_password_login);
        ((EditText) login.findViewById(R.id.input_password)).setText("demo1234");
        AccountJobsTest.click(login, R.id.login);
        TextView done = gift.getBinding().tvDone;
        await(gift, () -> "Sign up".contentEquals(done.getText()) && gift.getBinding().toolbar.isShown());
    }

    @Test
    public void giftLinkWithUnknownCodeShowsError() {
        Jobs.signIn();
        GiftIndexActivity gift = (GiftIndexActivity) open("poficreate://gift?code=NO-SUCH-GIFT");
        assertTrue(Jobs.await(() -> gift.getBinding().multiply.getCurrentState() == MultipleStateLayout.STATE.ERROR));
    }

    /** A finger dragged up the list on the screen, from its middle, as a user pulls a list up. */
    static void pullUp(Activity a, View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() / 2f, step = list.getHeight() / 20f;
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) a.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - step * i, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - step * 8, 0));
    }

    /** Two fingers down on the view's middle, the second lifted, then the first drawn up, as a user lets go of one finger and scrolls on. */
    static void pullUpAfterSecondFinger(Activity a, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] spots = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            spots[i].x = at[0] + view.getWidth() / 2f + 40 * i;
            spots[i].y = at[1] + view.getHeight() / 2f;
        }
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | second, MotionEvent.ACTION_POINTER_UP | second, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            if (actions[i] == MotionEvent.ACTION_MOVE) spots[0].y -= 60;
            int fingers = i == 1 || i == 2 ? 2 : 1;
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, actions[i], fingers, ids, spots, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
        }
    }

    /** A finger drawn leftwards across the view's middle, once scrolled into sight, as a user swipes to the next page; fails on a view no finger can hold. */
    static void swipeLeft(View view) {
        if (!view.isShown() || view.getHeight() < 24 * view.getResources().getDisplayMetrics().density) {
            throw new AssertionError("can't be swiped (" + view.getWidth() + "x" + view.getHeight() + "): " + view);
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * 0.8f, y = at[1] + view.getHeight() / 2f, step = view.getWidth() * 0.06f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - step * i, y, 0));
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x - step * 10, y, 0));
    }

    /** Job 37: the points ledger shows its first 20 records; pulled up at its end, it loads the next page; pulled down, the first page again. */
    @Test
    public void pointRecordsLoadNextPageOnPullUp() {
        Jobs.signIn("alex@example.com", "alex1234");
        IntegralRecordActivity records = Jobs.launch(IntegralRecordActivity.class, null);
        await(records, () -> records.getAdapter().getItemCount() == 20);
        records.getBinding().rcy.scrollToPosition(19);
        Jobs.settle();
        pullUp(records, records.getBinding().rcy);
        await(records, () -> records.getAdapter().getItemCount() == 21);
        // Pulled down, the list shows its first 20 records again.
        records.getBinding().rcy.scrollToPosition(0);
        Jobs.settle();
        BrowseJobsTest.pullDown(records.getBinding().rcy);
        await(records, () -> records.getAdapter().getItemCount() != 21);
        assertEquals(20, records.getAdapter().getItemCount());
    }

    /** Job 39: a saved address fills the prize address with its region, and OK is enabled. */
    @Test
    public void inviteAddressSavedRegionEnablesOk() {
        Jobs.signIn("alex@example.com", "alex1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteAddressActivity.class).putExtra("idStr", "1");
        InviteAddressActivity saved = Jobs.launch(InviteAddressActivity.class, intent);
        await(saved, () -> saved.getBinding().tvOk.isEnabled());
        assertEquals("United KingdomEnglandLondon", saved.getBinding().tvRegion.getText().toString());
    }

    static String get0(String path) {
        try {
            return get(path);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
