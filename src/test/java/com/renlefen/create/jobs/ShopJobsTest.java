package com.renlefen.create.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.Jobs;
import com.renlefen.create.R;
import com.renlefen.create.databinding.ExchangeCodeScanSlideViewBinding;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.ui.fragment.CourseDetailFragment;
import com.renlefen.create.ui.fragment.CoursePayFragment;
import com.renlefen.create.ui.fragment.MemberCenterFragment;
import com.renlefen.create.ui.fragment.PayConfirmFragment;
import com.renlefen.create.ui.IndexActivity;
import com.renlefen.create.widget.dialog.TipsDialog;
import com.renlefen.create.widget.slideview.CoursePaySlideView;
import com.renlefen.create.widget.slideview.ExchangeCodeResultSlideView;
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView;
import com.renlefen.create.widget.slideview.MemberBenefitsDetailSlideView;
import com.renlefen.create.widget.slideview.MemberBenefitsSlideView;
import com.renlefen.create.widget.slideview.MemberCenterSlideView;
import com.renlefen.create.widget.slideview.PayConfirmSlideView;
import com.renlefen.create.widget.slideview.PrivacyAgreementUpdateFakeDialog;
import com.renlefen.create.widget.slideview.RechargeCenterSlideView;
import com.fenredex.ui.widget.BaseSlideView;
import androidx.camera.core.ImageAnalysis;
import standin.CameraFeed;
import com.renlefen.create.ui.fragment.UserIndexFragment;
import com.renlefen.create.ui.CouponTicketActivity;
import com.renlefen.create.ui.CouponTicketChipActivity;
import com.renlefen.create.ui.CouponTicketRecordActivity;
import com.renlefen.create.ui.CouponTicketUseActivity;
import com.renlefen.create.ui.fragment.MyAccountFragment;
import com.renlefen.create.ui.fragment.RechargeCenterFragment;
import com.renlefen.create.utils.GlobalUtilKtKt;
import com.renlefen.create.utils.PreferenceUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8, 18, 33, 34, 35, 38: purchases with coins, membership, recharge, redeem codes, coupons. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    @BeforeClass
    public static void server() {
        stubserver.StubServer.start();
    }

    /** The requests the stand-in server got, as its /dev/log JSON. */
    static String log() {
        for (int attempt = 0; ; attempt++) {
            try {
                return new String(new URL(System.getProperty("api.host") + "/dev/log").openStream().readAllBytes(),
                        StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                // the log is read while the app's requests are still being written to it
                if (attempt == 5) throw new IllegalStateException(e);
                Jobs.settle();
            }
        }
    }

    /** Waits for the condition; fails with what and the server's request paths. */
    static void waitFor(String what, BooleanSupplier condition) {
        if (!Jobs.await(condition)) fail(what + "; requests: " + paths());
    }

    static String string(int id) {
        return Jobs.app().getString(id);
    }

    /** The texts of the latest toast (the app's toasts carry their own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : t.getView() != null ? Jobs.texts(t.getView()) : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The request paths the server got, in order (for failure messages). */
    static String paths() {
        StringBuilder out = new StringBuilder();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"path\":\"([^\"]*)\"").matcher(log());
        while (m.find()) out.append(m.group(1)).append(' ');
        return out.toString();
    }

    static int count(String path) {
        return log().split("\"" + path + "\"", -1).length - 1;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        Jobs.await(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null);
        assertNotNull(type.getSimpleName() + " not shown", found[0]);
        return type.cast(found[0]);
    }

    /** Opens the app as Android does for a link (null: from the launcher) and follows the splash to the main screen. */
    static FragmentActivity open(String link, String account, String password) {
        Context context = Jobs.app();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (link != null) intent.setData(Uri.parse(link));
        try {
            Activity splash = Jobs.launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            Jobs.signIn(account, password);
            return (FragmentActivity) Jobs.next(splash);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static FragmentActivity open(String link) {
        return open(link, "demo@example.com", "demo1234");
    }

    static FragmentActivity index() {
        return open(null);
    }

    /**
     * The code's sheet that a code link opens on a fresh install, as the user meets it: the start notice closed; the
     * agreements, which the server sends as the code's answer comes, accepted first when they lie over the sheet.
     */
    static ExchangeCodeResultSlideView codeSheet(FragmentActivity index) {
        Jobs.notice(index);
        ExchangeCodeResultSlideView result = slidIn(index, ExchangeCodeResultSlideView.class);
        PrivacyAgreementUpdateFakeDialog terms = slidIn(index, PrivacyAgreementUpdateFakeDialog.class);
        ViewGroup decor = (ViewGroup) index.getWindow().getDecorView();
        View sheet = result;   // what the user sees of the sheet: its mask, which holds it
        while (sheet.getParent() != decor) sheet = (View) sheet.getParent();
        if (decor.indexOfChild(terms) > decor.indexOfChild(sheet)) Jobs.agree(index);
        return result;
    }

    /** The sheet of the type once it has slid in, as a user waits for it before tapping in it. */
    static <T extends BaseSlideView<?>> T slidIn(Activity activity, Class<T> type) {
        T sheet = shown(activity, type);
        waitFor(type.getSimpleName() + " slid in", sheet::getExpanded);
        return sheet;
    }

    /**
     * The view once it has stopped moving: the resource detail lays itself out again a moment after it shows its
     * content (its card offset, applied 100 ms later), and a user taps the button where it comes to rest.
     */
    static <T extends View> T still(T view) {
        int[] was = {Integer.MIN_VALUE, Integer.MIN_VALUE}, at = new int[2];
        waitFor("at rest: " + view, () -> {
            view.getLocationInWindow(at);
            boolean same = at[0] == was[0] && at[1] == was[1];
            was[0] = at[0];
            was[1] = at[1];
            return same;
        });
        return view;
    }

    /** The view once the screen has drawn it, as a user sees it before tapping it. */
    static <T extends View> T drawn(T view) {
        waitFor("drawn: " + view, () -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }

    /** The main screen, its agreements accepted, on the Me tab. */
    static FragmentActivity me() {
        FragmentActivity index = index();
        Jobs.welcome(index);
        Jobs.tap(Jobs.find(((IndexActivity) index).getBinding().tabLayout, string(R.string.index_tab_mine)));
        return index;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = view(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T shown(Activity activity, Class<T> type) {
        Object[] found = new Object[1];
        Jobs.await(() -> (found[0] = view(activity.getWindow().getDecorView(), type)) != null);
        assertNotNull(type.getSimpleName() + " not shown", found[0]);
        return type.cast(found[0]);
    }

    // Job 34: recharge coins from My account; the billing stand-in answers unpaid, no coin comes.
    @Test
    public void rechargeOrderEndsUnpaid() throws Exception {
        FragmentActivity index = me();
        MyAccountFragment account = fragment(index, MyAccountFragment.class);
        Jobs.tap(Jobs.find(account.getBinding().rechargeCenter, string(R.string.go_recharge)));   // the tile's word
        slidIn(index, RechargeCenterSlideView.class);
        RechargeCenterFragment recharge = fragment(index, RechargeCenterFragment.class);
        assertTrue("goods listed", Jobs.await(() -> recharge.getAdapter() != null
                && recharge.getAdapter().getItemCount() == 2 && recharge.getBinding().recyclerView.getChildCount() == 2));
        assertTrue(Jobs.texts(recharge.getBinding().recyclerView), Jobs.texts(recharge.getBinding().recyclerView).contains("300 coins"));
        View topUp = Jobs.find(recharge.getBinding().getRoot(), string(R.string.go_recharge));
        assertFalse("Top up usable before a pack is picked", topUp.isEnabled());
        Jobs.tap(recharge.getBinding().recyclerView.getChildAt(1));
        assertTrue(topUp.isEnabled());
        int orders = count("/api/charge/order"), paid = count("/api/charge/googlePay");
        Jobs.tap(topUp);
        waitFor("order placed", () -> count("/api/charge/order") == orders + 1);
        Jobs.settle();
        assertEquals("unpaid: nothing reported paid", paid, count("/api/charge/googlePay"));
        String log = log();
        String order = log.substring(log.lastIndexOf("/api/charge/order"));
        assertTrue(order, order.substring(0, order.indexOf('}')).contains("coins_300"));
    }

    /** My coupons -> the coupon with the name: its use screen. */
    static CouponTicketUseActivity useCoupon(String name) {
        Jobs.signIn();
        CouponTicketActivity list = Jobs.launch(CouponTicketActivity.class, null);
        RecyclerView rcy = list.getBinding().rcy;
        assertTrue("coupons listed", Jobs.await(() -> Jobs.texts(rcy).contains(name)));
        for (int i = 0; i < rcy.getChildCount(); i++) if (Jobs.find(rcy.getChildAt(i), name) != null) Jobs.tap(rcy.getChildAt(i));
        return (CouponTicketUseActivity) Jobs.next(list);
    }

    // Job 38: my coupons -> a coupon -> pick one of its poses -> exchanged: the pose is now owned.
    @Test
    public void couponExchanged() {
        CouponTicketUseActivity use = useCoupon("Free pose");
        RecyclerView goods = use.getBinding().rcyGoods;
        if (!Jobs.await(() -> goods.getAdapter().getItemCount() == 2 && Jobs.texts(goods).contains("Jump kick")))
            fail("goods " + goods.getAdapter().getItemCount() + " " + goods.getChildCount() + " " + Jobs.texts(use.getWindow().getDecorView()));
        assertFalse(use.getBinding().tvCheckout.isEnabled());
        Jobs.tap(goods.getChildAt(0));
        assertTrue(use.getBinding().tvCheckout.isEnabled());
        Jobs.tap(use.getBinding().tvCheckout);
        assertTrue("exchanged", Jobs.await(use::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(use).getResultCode());
        assertTrue(log().contains("sn1003"));
    }

    // Job 38: a points card comes preselected on its use screen; exchanging it is accepted.
    @Test
    public void pointsCouponRedeemed() {
        CouponTicketUseActivity use = useCoupon("50 points");
        waitFor("card preselected", () -> use.getBinding().tvCheckout.isEnabled());
        Jobs.tap(drawn(use.getBinding().tvCheckout));
        assertTrue("exchanged", Jobs.await(use::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(use).getResultCode());
    }

    // Job 38: the coupons screen's record button lists the used and expired coupons, not the usable ones.
    @Test
    public void couponRecordsFromList() {
        Jobs.signIn();
        CouponTicketActivity list = Jobs.launch(CouponTicketActivity.class, null);
        Jobs.tap(drawn(list.getBinding().toolbar.getIvRight()));
        CouponTicketRecordActivity records = (CouponTicketRecordActivity) Jobs.next(list);
        waitFor("records", () -> Jobs.texts(records.getBinding().rcy).contains("7 days Pro"));
        assertFalse(Jobs.texts(records.getBinding().rcy).contains("Free pose pick"));
    }

    // Job 38: the coupon chips screen shows the balance and its records from the server.
    @Test
    public void couponChipsListed() {
        Jobs.signIn();
        CouponTicketChipActivity chips = Jobs.launch(CouponTicketChipActivity.class, null);
        waitFor("chips", () -> "20".contentEquals(chips.getBinding().tvChipNum.getText())
                && Jobs.texts(chips.getBinding().rcy).contains("Welcome gift"));
        assertEquals(string(R.string.ticket_chip_hint2), chips.getBinding().tvChipTips.getText().toString());
    }

    /** The signed-in user's coins, as the app loads its user info. */
    static long coins() {
        Context app = Jobs.app();
        PreferenceUtils.updateLocalValue(app, "userInfo", "");
        GlobalUtilKtKt.refreshUserInfo(app);
        waitFor("user info", () -> GlobalUtilKtKt.getPofiUserInfo(app) != null);
        return GlobalUtilKtKt.getPofiUserInfo(app).getUserPurse().getPCoin();
    }

    // Job 8: a paid pose, from its link: detail -> pay confirmation -> bought with coins, with its attached Umbrella.
    @Test
    public void resourceBoughtWithCoins() {
        ResourceDetailActivity detail = (ResourceDetailActivity) Jobs.next(open("poficreate://resource/mold?id=1009"));
        assertTrue("price shown", Jobs.await(() -> "1.20".contentEquals(detail.getBinding().resourceCurrPrice.getText())));
        long coins = coins();
        Jobs.tap(still(detail.getBinding().resourceCurrPrice));
        slidIn(detail, PayConfirmSlideView.class);
        PayConfirmFragment pay = fragment(detail, PayConfirmFragment.class);
        assertTrue(Jobs.await(() -> Jobs.texts(pay.getBinding().getRoot()).contains("Umbrella")));
        assertTrue(Jobs.texts(pay.getBinding().checkOutLayout).contains("1.40 P"));
        Jobs.tap(pay.getBinding().get);
        waitFor("bought", () -> string(R.string.download).contentEquals(detail.getBinding().resourceCurrPrice.getText()));
        assertTrue(toast().contains(string(R.string.purchase_successful)));
        assertEquals("the sheet's total charged", coins - 140, coins());
        ResourceDetailActivity umbrella = Jobs.launch(ResourceDetailActivity.class, new Intent(Jobs.app(), ResourceDetailActivity.class).putExtra("moid", "1008"));
        waitFor("attached item owned", () -> string(R.string.download).contentEquals(umbrella.getBinding().resourceCurrPrice.getText()));
    }

    // Job 8: a balance too small (alex has 0.50) answers 73: the tips dialog leads to recharge, which lists its goods.
    @Test
    public void notEnoughCoinsLeadsToRecharge() {
        ResourceDetailActivity detail = (ResourceDetailActivity) Jobs.next(open("poficreate://resource/mold?id=1009", "alex@example.com", "alex1234"));
        assertTrue(Jobs.await(() -> "1.20".contentEquals(detail.getBinding().resourceCurrPrice.getText())));
        Jobs.tap(still(detail.getBinding().resourceCurrPrice));
        slidIn(detail, PayConfirmSlideView.class);
        PayConfirmFragment pay = fragment(detail, PayConfirmFragment.class);
        assertTrue(Jobs.await(() -> pay.getBinding().get.isEnabled()));
        Jobs.tap(pay.getBinding().get);
        assertTrue("tips", Jobs.await(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog));
        TipsDialog tips = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.insufficient_account_balance_tips), tips.getBinding().content.getText().toString());
        Jobs.tap(tips.getBinding().submit);
        slidIn(detail, RechargeCenterSlideView.class);
        RechargeCenterFragment recharge = fragment(detail, RechargeCenterFragment.class);
        // the goods' answer lands in this test: left in flight, it reached the next test's start, before its app existed
        assertTrue("goods listed", Jobs.await(() -> recharge.getAdapter() != null && recharge.getAdapter().getItemCount() == 2));
    }

    // Job 18: a paid course, from its link: detail -> course pay sheet -> bought with coins; the buttons show a sale only
    // where the original price is higher, and once bought read "Start learning" alone.
    @Test
    public void courseBoughtWithCoins() {
        CourseDetailFragment hands = fragment((FragmentActivity) Jobs.next(open("poficreate://course?id=2002", "alex@example.com", "alex1234")), CourseDetailFragment.class);
        assertTrue("no sale", Jobs.await(() -> "0.90\n".equals(Jobs.texts(hands.getBinding().mainButton))));
        assertEquals("0.90\n", Jobs.texts(hands.getBinding().mainButtonBot));
        FragmentActivity course = (FragmentActivity) Jobs.next(open("poficreate://course?id=2003"));
        CourseDetailFragment detail = fragment(course, CourseDetailFragment.class);
        assertTrue("price shown", Jobs.await(() -> "1.50".contentEquals(detail.getBinding().tvRealPrice.getText())));
        assertEquals("1.50\n2.00\nOn sale\n", Jobs.texts(detail.getBinding().mainButtonBot));
        Jobs.tap(detail.getBinding().tvRealPrice);
        slidIn(course, CoursePaySlideView.class);
        CoursePayFragment pay = fragment(course, CoursePayFragment.class);
        assertEquals("1.50 P", pay.getBinding().tvTotalPrice.getText().toString());
        Jobs.tap(pay.getBinding().tvBuy);
        waitFor("bought", () -> string(R.string.start_study).contentEquals(detail.getBinding().tvRealPrice.getText()));
        assertEquals("Start learning\n", Jobs.texts(detail.getBinding().mainButton));
        assertEquals("Start learning\n", Jobs.texts(detail.getBinding().mainButtonBot));
    }

    // Job 33: membership from My account: the Pro card opens with auto-renew off and orders its one-time product, with
    // auto-renew on a Pro subscription; the billing stand-in answers unpaid. Its benefit rows open their pages, a grid's
    // tile the benefit's detail; each sheet closes by a tap on its close view.
    @Test
    public void membershipOrderEndsUnpaid() {
        FragmentActivity index = me();
        Jobs.tap(fragment(index, MyAccountFragment.class).getBinding().memberCenter);
        MemberCenterSlideView sheet = slidIn(index, MemberCenterSlideView.class);
        MemberCenterFragment member = fragment(index, MemberCenterFragment.class);
        BooleanSupplier priced = () -> {
            CharSequence price = member.getBinding().currentPrice.getText();
            return price.length() > 0 && !string(R.string.load_fail).contentEquals(price) && !string(R.string.learn_about_pro).contentEquals(price);
        };
        Supplier<String> lastOrder = () -> {
            String log = log(), order = log.substring(log.lastIndexOf("/api/charge/order"));
            return order.substring(0, order.indexOf('}'));
        };
        // the app turns from the free card to the Pro card, auto-renew off: the price of its one-time product
        assertTrue("Pro card priced", Jobs.await(() -> member.getDataList().size() == 3
                && member.getBinding().memberCardList.getCurrentItem() == 1 && priced.getAsBoolean()));
        int orders = count("/api/charge/order"), paid = count("/api/charge/googlePay");
        Jobs.tap(member.getBinding().currentPrice);
        waitFor("one-time order placed", () -> count("/api/charge/order") == orders + 1);
        Jobs.settle();
        assertTrue(lastOrder.get(), lastOrder.get().contains("\"productId\":\"pro_month_once\""));
        Jobs.tap(member.getBinding().subscribeCheckLayout);
        assertTrue("price from billing", Jobs.await(priced));
        Jobs.tap(member.getBinding().currentPrice);
        waitFor("subscription order placed", () -> count("/api/charge/order") == orders + 2);
        Jobs.settle();
        assertTrue(lastOrder.get(), lastOrder.get().contains("\"productId\":\"pro_year_a\""));
        assertEquals("unpaid: nothing reported paid", paid, count("/api/charge/googlePay"));
        Jobs.tap(Jobs.find(member.getBinding().benefitsList, "Cloud space"));
        MemberBenefitsSlideView cloud = slidIn(index, MemberBenefitsSlideView.class);
        waitFor("rich text page", () -> { TextView t = cloud.findViewById(R.id.rich_text_content);
            return t != null && t.isShown() && t.getHeight() > 0 && t.getText().toString().startsWith("Keep up to 200 archives"); });
        Jobs.tap(cloud.findViewById(R.id.closeView));
        waitFor("benefits sheet closed", () -> !cloud.isAttachedToWindow());
        Jobs.tap(Jobs.find(member.getBinding().benefitsList, "All poses"));
        MemberBenefitsSlideView poses = slidIn(index, MemberBenefitsSlideView.class);
        waitFor("function grid", () -> Jobs.find(poses, "Poses") != null);
        Jobs.tap(Jobs.find(poses, "Poses"));
        MemberBenefitsDetailSlideView detail = slidIn(index, MemberBenefitsDetailSlideView.class);
        waitFor("detail", () -> { TextView t = Jobs.find(detail, "Pro poses");
            return t != null && t.getHeight() > 0; });
        for (View open : new View[] {detail, poses, sheet}) Jobs.tap(open.findViewById(R.id.closeView));
        waitFor("sheets closed", () -> !detail.isAttachedToWindow() && !poses.isAttachedToWindow() && !sheet.isAttachedToWindow());
    }

    // Job 35: a redeem link opens the code's result sheet; exchanging grants its prizes.
    @Test
    public void redeemCodeFromLink() {
        ExchangeCodeResultSlideView result = codeSheet(open("poficreate://cdkey?code=WELCOME2025"));
        assertTrue(Jobs.await(() -> Jobs.texts(result).contains("Welcome pack")));
        String texts = Jobs.texts(result);   // the code's end date reads as the date to redeem it by
        assertTrue(texts, texts.matches("(?s).*Redeem by \\d{4}-\\d\\d-\\d\\d.*"));
        Jobs.tap(result.getContentBinding().tvExchange);
        waitFor("exchanged", () -> toast().contains(string(R.string.exchange_success)));
        assertEquals(1, count("/api/cdkey/exchange"));
    }

    // Job 35: the Me tab's scan button opens the scan sheet for typing a code; its mode button switches to scanning and
    // back as often as tapped; a code the camera decodes opens its result sheet, which closes back to the camera; a code
    // typed after switching back opens its result sheet too; exchanging grants it; typed again, its sheet tells it was
    // redeemed, with the date to redeem by, on the screen once the covers have loaded; its Share shows the share card with the code's QR code,
    // whose download icon saves the card, and Image share shares a picture of the card.
    @Test
    public void redeemCodeFromScan() throws Exception {
        Shadows.shadowOf((android.app.Application) Jobs.app()).grantPermissions(android.Manifest.permission.CAMERA);
        FragmentActivity index = me();
        Jobs.tap(fragment(index, UserIndexFragment.class).getBinding().scan);
        ExchangeCodeScanSlideView scan = slidIn(index, ExchangeCodeScanSlideView.class);
        for (int i = 0; i < 5; i++) {   // typing, scanning, typing, scanning, typing, scanning
            boolean typing = i % 2 == 0;
            waitFor((typing ? "typing " : "scanning ") + i, () -> inMode(scan, typing));
            Jobs.tap(Jobs.find(scan, string(typing ? R.string.scan_qr_code : R.string.input_exchange_code)));
        }
        waitFor("scanning", () -> inMode(scan, false));
        // the camera stand-in shows the analyzer the sheet's camera set up a frame with the code's QR
        ImageAnalysis.Analyzer[] analyzer = new ImageAnalysis.Analyzer[1];
        waitFor("camera", () -> (analyzer[0] = analyzer(scan)) != null);
        CameraFeed.feed(analyzer[0], CameraFeed.qrFrame("SCANPACK20251", 1280, 720));
        ExchangeCodeResultSlideView scanned = slidIn(index, ExchangeCodeResultSlideView.class);
        waitFor("scanned", () -> Jobs.texts(scanned).contains("Spring pack"));
        Jobs.tap(Jobs.find(scanned, string(R.string.cancel)));
        waitFor("result closed", () -> !scanned.isAttachedToWindow());
        Jobs.tap(Jobs.find(scan, string(R.string.input_exchange_code)));
        waitFor("typing", () -> inMode(scan, true));
        scan.getContentBinding().edt.setText("SCANPACK20251");
        Jobs.tap(Jobs.find(scan, string(R.string.next_step)));
        ExchangeCodeResultSlideView result = slidIn(index, ExchangeCodeResultSlideView.class);
        waitFor("result", () -> Jobs.texts(result).contains("Spring pack"));
        int exchanges = count("/api/cdkey/exchange");
        Jobs.tap(result.getContentBinding().tvExchange);
        waitFor("exchanged", () -> toast().contains(string(R.string.exchange_success)));
        String log = log();
        assertEquals(exchanges + 1, count("/api/cdkey/exchange"));
        assertTrue(log.substring(log.lastIndexOf("/api/cdkey/exchange")).split("}")[0].contains("SCANPACK20251"));
        waitFor("sheets closed", () -> !result.isAttachedToWindow() && !scan.isAttachedToWindow());
        Jobs.tap(fragment(index, UserIndexFragment.class).getBinding().scan);
        ExchangeCodeScanSlideView again = slidIn(index, ExchangeCodeScanSlideView.class);
        waitFor("typing again", () -> inMode(again, true));
        again.getContentBinding().edt.setText("SCANPACK20251");
        Jobs.tap(Jobs.find(again, string(R.string.next_step)));
        ExchangeCodeResultSlideView redeemed = slidIn(index, ExchangeCodeResultSlideView.class);
        waitFor("cover", () -> redeemed.getContentBinding().ivOriginal.getHeight() > 0);
        Jobs.settle();
        View title = Jobs.find(redeemed, "Spring pack has already been redeemed");
        TextView date = redeemed.getContentBinding().tvThirdTitle;
        assertTrue(Jobs.texts(redeemed), title != null && date.getText().toString().matches("Redeem by \\d{4}-\\d\\d-\\d\\d"));
        int[] at = new int[2];
        for (View line : new View[] {title, date}) {
            line.getLocationOnScreen(at);
            assertTrue(line + " at y=" + at[1], line.isShown() && at[1] >= 0 && at[1] + line.getHeight() <= line.getRootView().getHeight());
        }
        Jobs.tap(redeemed.getContentBinding().tvShare);
        waitFor("share card", () -> {
            ImageView qr = BrowseJobsTest.find(BrowseJobsTest.root(index), v -> v.getId() == R.id.iv_qr_code);
            return qr != null && qr.getDrawable() != null;
        });
        Jobs.tap(BrowseJobsTest.find(BrowseJobsTest.root(index), v -> v.getId() == R.id.iv_download));
        assertEquals(string(R.string.had_save_success), toast().trim());
        Jobs.tap(Jobs.find(BrowseJobsTest.root(index), string(R.string.image_share)));
        BufferedImage card = ImageIO.read(new File(index.getFilesDir(), "shareImage.png"));
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
    }

    /** Whether the scan sheet's switch has ended in the mode, with its words: typing shows the field and Next, scanning the camera alone. */
    static boolean inMode(ExchangeCodeScanSlideView scan, boolean typing) {
        ExchangeCodeScanSlideViewBinding sheet = scan.getContentBinding();
        return sheet.tvScan.isEnabled() && sheet.edt.isShown() == typing && sheet.tvNext.isShown() == typing
                && (typing ? !sheet.pvCamera.isShown() : sheet.pvCamera.isShown() && sheet.pvCamera.getHeight() > 0 && sheet.cameraContainer.getAlpha() == 1f)
                && string(typing ? R.string.input_exchange_code : R.string.scan_qr_code).contentEquals(sheet.tvTitle.getText())
                && string(typing ? R.string.scan_qr_code : R.string.input_exchange_code).contentEquals(sheet.tvScan.getText());
    }

    /** The analyzer of the sheet's ImageAnalysis (both fields private), or null before the camera is set up. */
    static ImageAnalysis.Analyzer analyzer(ExchangeCodeScanSlideView scan) {
        try {
            java.lang.reflect.Field f = ExchangeCodeScanSlideView.class.getDeclaredField("imageAnalyzer");
            f.setAccessible(true);
            Object analysis = f.get(scan);
            if (analysis == null) return null;
            f = ImageAnalysis.class.getDeclaredField("mSubscribedAnalyzer");
            f.setAccessible(true);
            return (ImageAnalysis.Analyzer) f.get(analysis);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Job 35: the scan sheet's Album, over the camera: a picked picture of the code opens the code's result sheet.
    @Test
    public void redeemCodeFromAlbum() throws Exception {
        Shadows.shadowOf((android.app.Application) Jobs.app()).grantPermissions(android.Manifest.permission.CAMERA);
        FragmentActivity index = me();
        Jobs.tap(fragment(index, UserIndexFragment.class).getBinding().scan);
        ExchangeCodeScanSlideView scan = slidIn(index, ExchangeCodeScanSlideView.class);
        Jobs.tap(Jobs.find(scan, string(R.string.scan_qr_code)));   // Album lies over the camera
        waitFor("scanning", () -> inMode(scan, false));
        Jobs.tap(Jobs.find(scan, string(R.string.album)));
        BitMatrix code = new QRCodeWriter().encode("SCANPACK20251", BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage picture = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 400; y++) picture.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
        File png = new File(index.getFilesDir(), "code.png");
        ImageIO.write(picture, "png", png);
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(index).getNextStartedActivityForResult();
        assertNotNull("no picker started", pick);
        Shadows.shadowOf(index).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ExchangeCodeResultSlideView result = shown(index, ExchangeCodeResultSlideView.class);
        waitFor("result", () -> Jobs.texts(result).contains("Spring pack"));
    }

    // Job 35 rule: a scanned code the server does not know shows the server's message on the scan sheet; no result sheet opens.
    @Test
    public void unknownScannedCodeShowsNotice() {
        Shadows.shadowOf((android.app.Application) Jobs.app()).grantPermissions(android.Manifest.permission.CAMERA);
        FragmentActivity index = me();
        Jobs.tap(fragment(index, UserIndexFragment.class).getBinding().scan);
        ExchangeCodeScanSlideView scan = shown(index, ExchangeCodeScanSlideView.class);
        scan.exchangeCodeCheck("NOSUCHCODE123", true);
        waitFor("notice", () -> "This code does not exist".contentEquals(scan.getContentBinding().tvNotice.getText()));
        assertEquals(null, view(index.getWindow().getDecorView(), ExchangeCodeResultSlideView.class));
    }

    // Job 35 rule: an expired code is refused with the server's message and grants nothing.
    @Test
    public void expiredRedeemCodeRefused() {
        ExchangeCodeResultSlideView result = codeSheet(open("poficreate://cdkey?code=OLDCODE"));
        waitFor("result", () -> Jobs.texts(result).contains("Expired pack"));
        Jobs.tap(result.getContentBinding().tvExchange);
        waitFor("refused", () -> toast().contains("This code has expired"));
        assertTrue(result.isAttachedToWindow());
    }
}
