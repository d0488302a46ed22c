package com.renlefen.create.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.renlefen.create.Jobs;
import com.renlefen.create.R;
import com.renlefen.create.adapter.OnlineAdapter;
import com.renlefen.create.adapter.OnlineChildAdapter;
import com.renlefen.create.adapter.RecommendAdapter;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.ui.fragment.InspirationFragment;
import com.renlefen.create.ui.fragment.RecommendFragment;
import com.renlefen.create.ui.ImagePreviewActivity;
import com.renlefen.create.ui.IndexActivity;
import com.renlefen.create.ui.SpecialTopicActivity;
import app.adapter.IndexPagerAdapter;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.ui.OnlineListActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.ui.UserExperienceDetailActivity;
import com.renlefen.create.ui.WishListActivity;
import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import com.renlefen.create.utils.GlobalUtilKtKt;
import com.renlefen.create.utils.ImageClickSpan;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.widget.SlideItemViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 6, 7, 13, 14, 43: resource detail, wish list, series, experiences and inspirations, image preview and saving. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {

    @BeforeClass
    public static void server() {
        stubserver.StubServer.start();
    }

    /**
     * Windows in touch mode, as a phone's are once a finger has touched it (in keyboard mode a view given focus
     * scrolls its screen to it, off the spot the finger aims at).
     */
    @Before
    public void touchMode() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /** The way the lists open a resource: an intent with the "moid" extra. */
    static ResourceDetailActivity detail(String moId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceDetailActivity.class).putExtra("moid", moId);
        ResourceDetailActivity a = Jobs.launch(ResourceDetailActivity.class, intent);
        assertTrue(Jobs.await(() -> a.getMold() != null));
        return a;
    }

    static String screen(Activity a) {
        return Jobs.texts(a.getWindow().getDecorView());
    }

    /** The first shown view under root with the id that passes the test (rows of lists included). */
    static View find(View root, int id, Predicate<View> test) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if ((id == View.NO_ID || root.getId() == id) && test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), id, test);
                if (v != null) return v;
            }
        }
        return null;
    }

    static View await(Activity a, int id, Predicate<View> test) {
        View[] v = new View[1];
        assertTrue("view " + id + " in " + screen(a),
                Jobs.await(() -> (v[0] = find(a.getWindow().getDecorView(), id, test)) != null));
        return v[0];
    }

    /** Job 6: the detail shows the server's mold, its pictures whole, and its recommend tab files the server's related content; a scene's attached items' More lists them on a sheet that its close view closes. */
    @Test
    public void resourceDetailShowsMoldAndRelated() {
        ResourceDetailActivity sitting = detail("1001");
        View pictures = await(sitting, R.id.bg_image_vp, v -> v.getHeight() > 0);
        Jobs.tap(pictures);
        Rect shown = new Rect();
        assertTrue("the picture pager is not whole on the screen", pictures.getGlobalVisibleRect(shown) && shown.height() == pictures.getHeight());
        ResourceDetailActivity a = detail("1007");
        assertEquals("Waving hand", a.getBinding().resourceName.getText().toString());
        assertEquals(TextUtilKt.getResString(R.string.resource_detail_get_free), a.getBinding().resourceCurrPrice.getText().toString());
        Jobs.tap(a.getBinding().tabRecommendLayout);
        // the recommend tab files the server's related content: another mold of its series
        assertTrue(Jobs.await(() -> a.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RecommendFragment && RecommendFragment.Companion.getAdapter((RecommendFragment) f) != null
                        && RecommendFragment.Companion.getAdapter((RecommendFragment) f).getDataList().toString().contains("Relaxed sitting"))));
        ResourceDetailActivity scene = detail("1006");
        Jobs.tap(await(scene, R.id.resource_attached_subject_more, v -> true));
        View sheet = await(scene, R.id.rec, v -> Jobs.find(v, "Chair") != null && Jobs.find(v, "Chair").getGlobalVisibleRect(new Rect()));
        Jobs.tap(await(scene, R.id.closeView, v -> true));
        assertTrue(Jobs.await(() -> !sheet.isAttachedToWindow()));
    }

    /** Job 7: "collect" on the detail puts molds of any type on the wish list; a row swiped open shows its delete, which takes it off the server's list and leaves the other row; its filter sheet's Done asks for the category picked, Cancel closes it; the detail's toggle takes it off too. */
    @Test
    public void wishListCollectAndRemove() {
        Jobs.signIn();
        ResourceDetailActivity other = detail("1002");
        Jobs.tap(other.getBinding().resourceCollectionTop);
        assertTrue(Jobs.await(() -> other.getCollected()));
        ResourceDetailActivity a = detail("1003");
        Jobs.tap(a.getBinding().resourceCollectionTop);
        assertTrue(Jobs.await(() -> a.getCollected()));
        ResourceDetailActivity pose = detail("1007");
        Jobs.tap(pose.getBinding().resourceCollectionTop);
        assertTrue(Jobs.await(() -> pose.getCollected()));
        WishListActivity.Companion.start(a);
        Activity list = Jobs.next(a);
        View row = await(list, View.NO_ID, v -> v instanceof SlideItemViewGroup && Jobs.texts(v).contains("Chair"));
        await(list, View.NO_ID, v -> v instanceof SlideItemViewGroup && Jobs.texts(v).contains("Jump kick"));
        swipeLeft(row);
        TextView delete = (TextView) find(row, R.id.remove, v -> true);
        Rect shown = new Rect();
        assertTrue(Jobs.await(() -> delete.getGlobalVisibleRect(shown) && shown.width() == delete.getWidth()));
        assertEquals(list.getString(R.string.delete), delete.getText().toString());
        // wide enough for a finger, as the word it shows
        assertTrue(delete.getWidth() + " px", delete.getWidth() >= 48 * list.getResources().getDisplayMetrics().density);
        Jobs.tap(delete);
        assertTrue(Jobs.await(() -> !screen(list).contains("Chair")));
        assertTrue(screen(list).contains("Jump kick") && !list.isFinishing());
        // a library tab's word asks the server for that library's wishes: the two of the pose library
        tap(list, list.getString(R.string.pose_warehouse));
        assertTrue(Jobs.await(() -> {
            try {
                return "2".equals(BrowseJobsTest.lastParams("/api/mold/collections/my").get("tag").getAsString());
            } catch (Exception notYet) {
                return false;
            }
        }));
        assertTrue(Jobs.await(() -> screen(list).contains("Waving hand") && screen(list).contains("Jump kick")));
        // the category icon opens the filter sheet: a category and its Done word reload the list with it, the free one alone; Cancel closes it
        Jobs.tap(await(list, R.id.category_icon, v -> true));
        String free = list.getString(R.string.free);
        View sheet = (View) await(list, R.id.complete, v -> Jobs.find((View) v.getParent(), free) != null).getParent();
        Jobs.tap(Jobs.find(sheet, free));
        Jobs.tap(Jobs.find(sheet, list.getString(R.string.complete)));
        assertTrue(Jobs.await(() -> {
            try {
                return !sheet.isAttachedToWindow() && "2".equals(BrowseJobsTest.lastParams("/api/mold/collections/my").get("typeStr").getAsString());
            } catch (Exception notYet) {
                return false;
            }
        }));
        assertTrue(Jobs.await(() -> screen(list).contains("Waving hand") && !screen(list).contains("Jump kick")));
        // a filter that matches nothing shows no rows: Free tapped off, Pro only on
        Jobs.tap(await(list, R.id.category_icon, v -> true));
        View pro = (View) await(list, R.id.complete, v -> Jobs.find((View) v.getParent(), free) != null).getParent();
        Jobs.tap(Jobs.find(pro, free));
        Jobs.tap(Jobs.find(pro, list.getString(R.string.pro_only)));
        Jobs.tap(Jobs.find(pro, list.getString(R.string.complete)));
        assertTrue(Jobs.await(() -> {
            try {
                return "4".equals(BrowseJobsTest.lastParams("/api/mold/collections/my").get("typeStr").getAsString());
            } catch (Exception notYet) {
                return false;
            }
        }));
        assertTrue(Jobs.await(() -> !screen(list).contains("Waving hand")));
        Jobs.tap(await(list, R.id.category_icon, v -> true));
        TextView cancel = Jobs.find(await(list, R.id.cancel, v -> true), list.getString(R.string.cancel));
        Jobs.tap(cancel);
        assertTrue(Jobs.await(() -> !cancel.isAttachedToWindow()));
        // a fresh detail reads the wish flag from the server; its toggle collects and removes again
        ResourceDetailActivity b = detail("1002");
        assertTrue(!b.getCollected());
        Jobs.tap(b.getBinding().resourceCollectionTop);
        assertTrue(Jobs.await(() -> b.getCollected()));
        Jobs.tap(b.getBinding().resourceCollectionTop);
        assertTrue(Jobs.await(() -> !b.getCollected()));
        assertTrue(!detail("1002").getCollected());
    }

    /** A finger drawn leftwards across the view, as a user opens a swipe row. */
    static void swipeLeft(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() - 10, y = at[1] + 20;
        long t = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x - i * 25, y, 0));
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x - 250, y, 0));
    }

    /** Job 13: a series link from a resource opens the series page with the server's series, whose rows open their resources. */
    @Test
    public void seriesPageFromLink() {
        ResourceDetailActivity a = detail("1004");
        GlobalJumpLinkUtilKt.globalJumpLink("poficreate://resource/series?id=" + a.getMold().getSeries().getMsId(), a);
        Activity series = Jobs.next(a);
        assertTrue(Jobs.await(() -> screen(series).contains("Action set")));
        tap(series, "Jump kick");
        Activity detail = Jobs.next(series);
        assertEquals("1003", detail.getIntent().getStringExtra("moid"));
        assertTrue(Jobs.await(() -> ((ResourceDetailActivity) detail).getMold() != null));   // its answer lands in this test, not the next
    }

    /** Taps the shown text, as a finger does: the view that holds that spot gets it. */
    static void tap(Activity a, String text) {
        Jobs.tap(await(a, View.NO_ID, t -> t instanceof TextView && text.contentEquals(((TextView) t).getText())));
    }

    /** Jobs 6, 13: the library tab's cards open what they show: a topic banner card its topic, a "Hand poses" row its resource. */
    @Test
    public void libraryCardsOpenWhatTheyShow() {
        IndexActivity index = Jobs.welcome(Jobs.launch(IndexActivity.class, null));
        tap(index, "Free poses to try the app.");
        Activity topic = Jobs.next(index);
        assertTrue(topic instanceof SpecialTopicActivity);
        assertTrue(Jobs.await(() -> screen(topic).contains("Start here")));

        View library = ((IndexPagerAdapter) index.getBinding().viewPager.getAdapter()).fragments.get(0).requireView();
        ((ViewPager2) library.findViewById(R.id.vp)).setCurrentItem(3, false);   // the pose library's "Hands"
        tap(index, "Open hand");
        Activity detail = Jobs.next(index);
        assertEquals("1004", detail.getIntent().getStringExtra("moid"));
        assertTrue(Jobs.await(() -> ((ResourceDetailActivity) detail).getMold() != null));   // its answer lands in this test, not the next
    }

    /** Job 13: a topic's more, Share, opens the topic's card with its QR code; its download icon saves the card. */
    @Test
    public void topicMoreSharesItsCard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialTopicActivity.class).putExtra("idStr", "4001");   // as SpecialTopicActivity.start
        Activity topic = Jobs.launch(SpecialTopicActivity.class, intent);
        assertTrue(Jobs.await(() -> screen(topic).contains("Start here")));
        Jobs.tap(await(topic, R.id.ivMore, v -> true));
        tap(topic, topic.getString(R.string.share));
        await(topic, R.id.ivQrCode, v -> ((ImageView) v).getDrawable() != null);
        Jobs.tap(await(topic, R.id.ivDownload, v -> true));
        assertEquals(topic.getString(R.string.had_save_success), ShopJobsTest.toast().trim());
    }

    /** Job 13: the online timeline link opens the timeline, filled with the server's molds by month, whose tiles open their resources; its filter panel, with its reset and done words, narrows it to a type. */
    @Test
    public void onlineTimelineFromLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("deeplink", "poficreate://resource/timeline");
        Activity timeline = Jobs.next(Jobs.launch(IndexActivity.class, intent));
        assertTrue(timeline instanceof OnlineListActivity);
        RecyclerView list = (RecyclerView) await(timeline, R.id.main_content_recycler, v -> true);
        assertTrue(screen(timeline), Jobs.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        RecyclerView month = (RecyclerView) await(timeline, View.NO_ID, v -> v.getParent() == list && ((RecyclerView) v).getChildCount() > 0);
        Jobs.tap(month.getChildAt(0));
        String moId = ((OnlineAdapter) list.getAdapter()).getData().get(0).getThird().get(0).getMoId();
        assertEquals(moId, Jobs.next(timeline).getIntent().getStringExtra("moid"));
        Jobs.tap(await(timeline, R.id.ivFilter, View::hasOnClickListeners));
        await(timeline, R.id.reset, v -> timeline.getString(R.string.reset).contentEquals(((TextView) v).getText()));
        // the user picks a type once the panel has slid in (its done word works from then on)
        View done = await(timeline, R.id.complete, v -> v.hasOnClickListeners() && timeline.getString(R.string.complete).contentEquals(((TextView) v).getText()));
        Jobs.tap(await(timeline, R.id.title, v -> "Hands".contentEquals(((TextView) v).getText())));
        Jobs.tap(done);
        assertTrue(Jobs.await(() -> {
            try {
                return "2".equals(BrowseJobsTest.lastParams("/api/mold/timeline/list114").get("resourceType").getAsString());
            } catch (Exception notYet) {
                return false;
            }
        }));
    }

    /** Job 13: the timeline's mode switch turns its small tiles into medium cards, each with its resource's name. */
    @Test
    public void onlineTimelineSwitchesToMediumCards() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("deeplink", "poficreate://resource/timeline");
        Activity timeline = Jobs.next(Jobs.launch(IndexActivity.class, intent));
        RecyclerView list = (RecyclerView) await(timeline, R.id.main_content_recycler, v -> true);
        await(timeline, View.NO_ID, v -> v.getParent() == list && ((RecyclerView) v).getChildCount() > 0);
        Jobs.tap(await(timeline, R.id.switch_mode, View::hasOnClickListeners));
        String name = ((OnlineAdapter) list.getAdapter()).getData().get(0).getThird().get(0).getMoldName();
        await(timeline, R.id.text, v -> name.contentEquals(((TextView) v).getText()));
    }

    /** Job 13: pulled up at its end, the timeline loads its next page; the molds that join a month already shown fill that month's row. */
    @Test
    @SuppressWarnings("unchecked")
    public void onlineTimelineNextPageJoinsItsMonth() throws Exception {
        // a server with more molds than a page holds (50): 50 more, put online with the oldest
        Field field = stubserver.StubServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(stubserver.StubServer.current());
        Field root = store.getClass().getDeclaredField("root");
        root.setAccessible(true);
        List<Map<String, Object>> molds = (List<Map<String, Object>>) ((Map<String, Object>) root.get(store)).get("molds");
        List<Map<String, Object>> added = new ArrayList<>();
        synchronized (store) {
            Map<String, Object> oldest = Collections.min(molds, Comparator.comparingDouble(m -> ((Number) m.get("onlineTime")).doubleValue()));
            for (int i = 0; i < 50; i++) {
                Map<String, Object> m = new LinkedHashMap<>(oldest);
                m.put("moId", "95" + i);
                added.add(m);
            }
            molds.addAll(added);
        }
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("deeplink", "poficreate://resource/timeline");
            Activity timeline = Jobs.next(Jobs.launch(IndexActivity.class, intent));
            RecyclerView list = (RecyclerView) await(timeline, R.id.main_content_recycler, v -> true);
            OnlineAdapter adapter = (OnlineAdapter) list.getAdapter();
            await(timeline, View.NO_ID, v -> v.getParent() == list && ((RecyclerView) v).getChildCount() > 0);
            for (int i = 0; i < 20 && adapter.getData().stream().mapToInt(g -> g.getThird().size()).sum() < molds.size(); i++) {
                EventJobsTest.pullUp(timeline, list);
                Jobs.settle();
            }
            assertEquals(molds.size(), adapter.getData().stream().mapToInt(g -> g.getThird().size()).sum());
            List<?> month = adapter.getData().get(adapter.getItemCount() - 1).getThird();
            RecyclerView row = (RecyclerView) await(timeline, View.NO_ID, v -> v.getParent() == list && ((OnlineChildAdapter) ((RecyclerView) v).getAdapter()).getData() == month);
            assertTrue(month.size() + " tiles, shown " + row.getChildCount(), Jobs.await(() -> row.getChildCount() == month.size()));
        } finally {
            synchronized (store) {
                molds.removeAll(added);
            }
        }
    }

    /** Job 14: a post tapped on the detail's experience tab opens the experience, which shows the server's post. */
    @Test
    public void userExperienceFromDetail() {
        Context app = Jobs.app();
        Jobs.signIn();
        GlobalUtilKtKt.refreshUserInfo(app);
        assertTrue(Jobs.await(() -> GlobalUtilKtKt.getPofiUserInfo(app) != null));
        ResourceDetailActivity a = detail("1001");
        Jobs.tap(a.getBinding().tabExperienceLayout);
        // the pager has slid the experience page in: the post shows its whole width
        int[] at = new int[2];
        Jobs.tap(await(a, R.id.cl_experience_content, v -> { v.getLocationInWindow(at); return at[0] == 0 && v.getHeight() > 0; }));
        UserExperienceDetailActivity d = (UserExperienceDetailActivity) Jobs.next(a);
        assertTrue(Jobs.await(() -> screen(d).contains("relaxed sitting pose")));
        Jobs.tap(await(d, R.id.image, v -> v.getHeight() > 0));   // a finger on the post's picture opens the preview
        assertTrue(Jobs.next(d) instanceof ImagePreviewActivity);
    }

    /** Job 14: a post on the detail's experience tab wears its writer's title, and its second of two pictures as a thumbnail. */
    @Test
    public void userExperienceShowsItsWritersTitle() {
        ResourceDetailActivity a = detail("1001");
        Jobs.tap(a.getBinding().tabExperienceLayout);
        await(a, R.id.tv_top_tag, v -> "Illustrator".contentEquals(((TextView) v).getText()));
        await(a, R.id.ivSecond, v -> ((ImageView) v).getDrawable() != null && v.getHeight() > 0);
    }

    /** Job 14: the detail's inspiration tab lists the server's inspiration for the mold once its image size is read. */
    @Test
    public void inspirationTabListsTheInspiration() {
        ResourceDetailActivity a = detail("1003");
        Jobs.tap(a.getBinding().tabExperienceLayout);
        Jobs.tap(a.getBinding().categoryTabLayout.getTabAt(1).view);
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(Jobs.await(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InspirationFragment
                && (list[0] = f.getView().findViewById(R.id.rv_inspiration)).getChildCount() == 1)));
        Rect shown = new Rect(0, 0, list[0].getWidth(), list[0].getHeight());
        list[0].requestRectangleOnScreen(shown, true); // the user scrolls down to it
        assertTrue("the inspiration list is not on the screen", list[0].getGlobalVisibleRect(shown) && shown.height() > 0);
        Object item = ((RecommendAdapter) list[0].getAdapter()).getDataList().get(0);
        assertEquals(8002, ((ExperienceAndInspirationBean.Data) item).getId());
        // the card shows the post's text or the mold it was made with, whichever style it drew
        assertTrue(Jobs.texts(list[0]).matches("(?s).*(A kick from three angles\\.|Jump kick).*"));
    }

    /** Taps the text at the character offset, as a finger does, once its line is scrolled into sight. */
    static void tapText(TextView t, int offset) {
        int line = t.getLayout().getLineForOffset(offset);
        t.requestRectangleOnScreen(new Rect(0, t.getLayout().getLineTop(line), t.getWidth(), t.getLayout().getLineBottom(line)), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Layout layout = t.getLayout();
        line = layout.getLineForOffset(offset);
        int[] at = new int[2];
        t.getLocationInWindow(at);
        float x = at[0] + t.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset) + 1;
        float y = at[1] + t.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        t.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        t.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Job 43: a video in a topic's text shows its poster with one play badge, also when the topic opens again (its poster then comes from memory). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void topicVideoPosterKeepsOneBadge() {
        ResourceDetailActivity a = detail("1008");
        Bitmap first = topicVideoPoster(a);
        assertTrue("the reopened topic's poster carries a second badge", first.sameAs(topicVideoPoster(a)));
    }

    static Bitmap topicVideoPoster(Activity from) {
        GlobalJumpLinkUtilKt.globalJumpLink("poficreate://resource/moldtopic?id=4004", from);
        Activity topic = Jobs.next(from);
        TextView rich = (TextView) await(topic, R.id.rich, v -> ((TextView) v).getText() instanceof Spanned
                && ((Spanned) ((TextView) v).getText()).getSpans(0, ((TextView) v).length(), ImageSpan.class).length == 2
                && ((Spanned) ((TextView) v).getText()).getSpans(0, ((TextView) v).length(), ImageSpan.class)[1].getDrawable().getLevel() == 2);
        return ((BitmapDrawable) ((Spanned) rich.getText()).getSpans(0, rich.length(), ImageSpan.class)[1].getDrawable().getCurrent()).getBitmap();
    }

    /** Job 43: an image in a topic's text opens in the preview, whose download asks for storage and, allowed, saves the image. */
    @Test
    public void topicImageOpensInPreviewForDownload() {
        ResourceDetailActivity a = detail("1008");
        GlobalJumpLinkUtilKt.globalJumpLink("poficreate://resource/moldtopic?id=4004", a);
        Activity topic = Jobs.next(a);
        TextView rich = (TextView) await(topic, R.id.rich, v -> ((TextView) v).getText() instanceof Spanned
                && ((Spanned) ((TextView) v).getText()).getSpans(0, ((TextView) v).length(), ImageClickSpan.class).length == 2
                // the user taps the image once it shows
                && ((Spanned) ((TextView) v).getText()).getSpans(0, ((TextView) v).length(), ImageSpan.class)[0].getDrawable().getBounds().height() > 0);
        ImageClickSpan[] spans = ((Spanned) rich.getText()).getSpans(0, rich.length(), ImageClickSpan.class);
        tapText(rich, ((Spanned) rich.getText()).getSpanStart(spans[0]));
        ImagePreviewActivity p = (ImagePreviewActivity) Jobs.next(topic);
        assertTrue(p.getDataList().get(0).endsWith("/files/img/topic-4004-sheet.png"));
        Jobs.tap(p.getBinding().ivDownload);
        Jobs.tap(await(p, R.id.ordinary_down, v -> true));
        ShadowActivity.PermissionsRequest asked = shadowOf(p).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        // the user allows storage: the image is fetched and written to the gallery as a PNG file
        shadowOf(p.getApplication().getContentResolver()).setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        shadowOf(p.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), file);
        p.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(Jobs.await(() -> file.size() > 8));
        assertEquals("\u0089PNG", new String(file.toByteArray(), 0, 4, StandardCharsets.ISO_8859_1));
    }
}
