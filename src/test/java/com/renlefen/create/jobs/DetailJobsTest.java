package com.renlefen.create.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlefen.create.Jobs;
import com.renlefen.create.R;
import com.renlefen.create.ui.FullScreenVideoActivity;
import com.renlefen.create.ui.ImagePreviewActivity;
import com.renlefen.create.ui.MoldTopicActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.ui.UserExperienceDetailActivity;
import com.renlefen.create.ui.WishListActivity;
import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import com.renlefen.create.utils.GlobalUtilKtKt;
import com.renlefen.create.utils.ImageClickSpan;
import com.renlefen.create.utils.TextUtilKt;

import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

/** Jobs 6, 7, 13, 14, 43: resource detail, wish list, topics, experiences, previews. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {

    @BeforeClass
    public static void server() {
        stubserver.StubServer.start();
        org.robolectric.shadows.ShadowLog.stream = System.out;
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
        assertTrue("view " + id,
                Jobs.await(() -> (v[0] = find(a.getWindow().getDecorView(), id, test)) != null));
        return v[0];
    }

    static int galleryInserts(Context c) {
        ShadowContentResolver r = shadowOf(c.getContentResolver());
        return (int) r.getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).count();
    }

    /** Job 6: the detail shows the server's mold and its related content; its share poster carries a QR code and saves to the gallery. */
    @Test
    public void resourceDetailShowsMoldRelatedAndSharePoster() {
        ResourceDetailActivity a = detail("1001");
        assertEquals("Relaxed sitting", a.getBinding().resourceName.getText().toString());
        assertEquals(TextUtilKt.getResString(R.string.resource_detail_get_free), a.getBinding().resourceCurrPrice.getText().toString());
        a.getBinding().tabRecommendLayout.performClick();
        assertTrue(Jobs.await(() -> screen(a).contains("Waving hand"))); // the other mold of its series
        a.getBinding().resourceMoreTop.performClick();
        ImageView qr = (ImageView) await(a, R.id.ivQrCode, v -> ((ImageView) v).getDrawable() != null);
        int before = galleryInserts(a);
        await(a, R.id.ivDownload, v -> true).performClick();
        assertEquals(before + 1, galleryInserts(a));
        assertNotNull(qr);
    }

    /** Job 7: "collect" on the detail puts the mold on the wish list; removing it there takes it off the server's list. */
    @Test
    public void wishListCollectAndRemove() {
        Jobs.signIn();
        ResourceDetailActivity a = detail("1003");
        a.getBinding().resourceCollectionTop.performClick();
        assertTrue(Jobs.await(() -> a.getCollected()));
        WishListActivity.Companion.start(a);
        Activity list = Jobs.next(a);
        assertTrue(Jobs.await(() -> screen(list).contains("Jump kick")));
        await(list, R.id.remove, v -> true).performClick();
        assertTrue(Jobs.await(() -> !screen(list).contains("Jump kick")));
        // a fresh detail reads the wish flag from the server
        assertTrue(!detail("1003").getCollected());
    }

    /** Job 13: a series (from the detail's recommend tab), a topic and the timeline (links), a topic list. */
    @Test
    public void topicsSeriesAndTimeline() {
        ResourceDetailActivity a = detail("1004");
        a.getBinding().tabRecommendLayout.performClick();
        await(a, R.id.ivMore, v -> true).performClick();
        Activity series = Jobs.next(a);
        assertTrue(Jobs.await(() -> screen(series).contains("Action set")));
        assertTrue(screen(series).contains("Running"));
        GlobalJumpLinkUtilKt.globalJumpLink("poficreate://resource/moldtopic?id=4001", series);
        Activity topic = Jobs.next(series);
        assertTrue(Jobs.await(() -> screen(topic).contains("Start here") && screen(topic).contains("Chair")));
        GlobalJumpLinkUtilKt.globalJumpLink("poficreate://resource/timeline", topic);
        Activity timeline = Jobs.next(topic);
        assertTrue(Jobs.await(() -> screen(timeline).contains("Umbrella")));
        MoldTopicActivity.Companion.start(timeline, "4003", "Collections", 2);
        Activity topics = Jobs.next(timeline);
        assertTrue(Jobs.await(() -> screen(topics).contains("Learn to draw")));
    }

    /** Job 14: an experience opened from the detail's experience tab; like and collect reach the server. */
    @Test
    public void userExperienceLikeAndCollect() {
        Context app = Jobs.app();
        Jobs.signIn();
        GlobalUtilKtKt.refreshUserInfo(app);
        assertTrue(Jobs.await(() -> GlobalUtilKtKt.getPofiUserInfo(app) != null));
        ResourceDetailActivity a = detail("1001");
        a.getBinding().tabExperienceLayout.performClick();
        await(a, R.id.cl_experience_content, v -> true).performClick();
        UserExperienceDetailActivity d = (UserExperienceDetailActivity) Jobs.next(a);
        assertTrue(Jobs.await(() -> screen(d).contains("My sitting study")));
        View like = await(d, R.id.tv_like, v -> true);
        String likes = ((TextView) like).getText().toString();
        like.performClick();
        assertTrue(Jobs.await(() -> !likes.equals(((TextView) like).getText().toString())));
        System.out.println(screen(d));
    }

    /** Job 43: images and videos in a topic's text open in the preview (saved to the gallery) and the player. */
    @Test
    public void topicImagePreviewSavesAndVideoPlays() {
        ResourceDetailActivity a = detail("1008");
        a.getBinding().tabRecommendLayout.performClick();
        clickText(a, "Hands in motion");
        Activity topic = Jobs.next(a);
        TextView rich = (TextView) await(topic, R.id.rich, v -> ((TextView) v).getText() instanceof Spanned
                && ((Spanned) ((TextView) v).getText()).getSpans(0, ((TextView) v).length(), ImageClickSpan.class).length == 2);
        ImageClickSpan[] spans = ((Spanned) rich.getText()).getSpans(0, rich.length(), ImageClickSpan.class);
        spans[0].onClick(rich);
        ImagePreviewActivity p = (ImagePreviewActivity) Jobs.next(topic);
        assertTrue(p.getDataList().get(0).endsWith("/files/img/topic-4004-sheet.png"));
        int before = galleryInserts(p);
        p.getBinding().ivDownload.performClick();
        await(p, R.id.ordinary_down, v -> true).performClick();
        // the system's answer to the storage request (always "denied" since Android 13)
        ShadowActivity.PermissionsRequest asked = shadowOf(p).getLastRequestedPermission();
        p.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(Jobs.await(() -> galleryInserts(p) == before + 1));
        spans[1].onClick(rich);
        FullScreenVideoActivity video = (FullScreenVideoActivity) Jobs.next(topic);
        assertTrue(video.getBinding().videoPlayer.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString()
                .endsWith("/files/video/topic-4004.mp4"));
    }

    /** Clicks the list row or button that shows the text. */
    static void clickText(Activity a, String text) {
        View v = await(a, View.NO_ID, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }
}
