package com.renlefen.create.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.text.Spanned;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.Jobs;
import com.renlefen.create.R;
import com.renlefen.create.ui.fragment.RecommendFragment;
import com.renlefen.create.ui.ImagePreviewActivity;
import com.renlefen.create.ui.IndexActivity;
import com.renlefen.create.ui.OnlineListActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.ui.UserExperienceDetailActivity;
import com.renlefen.create.ui.WishListActivity;
import com.renlefen.create.utils.ClickEventUtil;
import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import com.renlefen.create.utils.GlobalUtilKtKt;
import com.renlefen.create.utils.ImageClickSpan;
import com.renlefen.create.utils.TextUtilKt;

import java.time.Duration;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 6, 7, 13, 14, 43: resource detail, wish list, series, experiences, image preview. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {

    @BeforeClass
    public static void server() {
        stubserver.StubServer.start();
    }

    /** A new process starts with no recent tap. */
    @Before
    public void freshTaps() {
        ClickEventUtil.lastClickTime = 0;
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

    /** Job 6: the detail shows the server's mold, and its recommend tab files the server's related content. */
    @Test
    public void resourceDetailShowsMoldAndRelated() {
        ResourceDetailActivity a = detail("1007");
        assertEquals("Waving hand", a.getBinding().resourceName.getText().toString());
        assertEquals(TextUtilKt.getResString(R.string.resource_detail_get_free), a.getBinding().resourceCurrPrice.getText().toString());
        a.getBinding().tabRecommendLayout.performClick();
        // the recommend tab files the server's related content: another mold of its series
        assertTrue(Jobs.await(() -> a.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RecommendFragment && RecommendFragment.Companion.getAdapter((RecommendFragment) f) != null
                        && RecommendFragment.Companion.getAdapter((RecommendFragment) f).getDataList().toString().contains("Relaxed sitting"))));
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

    /** Job 13: a series link from a resource opens the series page with the server's series. */
    @Test
    public void seriesPageFromLink() {
        ResourceDetailActivity a = detail("1004");
        GlobalJumpLinkUtilKt.globalJumpLink("poficreate://resource/series?id=" + a.getMold().getSeries().getMsId(), a);
        Activity series = Jobs.next(a);
        assertTrue(Jobs.await(() -> screen(series).contains("Action set")));
    }

    /** Job 13: the online timeline link opens the timeline, filled with the server's molds by month. */
    @Test
    public void onlineTimelineFromLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("deeplink", "poficreate://resource/timeline");
        Activity timeline = Jobs.next(Jobs.launch(IndexActivity.class, intent));
        assertTrue(timeline instanceof OnlineListActivity);
        RecyclerView list = (RecyclerView) await(timeline, R.id.main_content_recycler, v -> true);
        assertTrue(screen(timeline), Jobs.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
    }

    /** Job 14: an experience opened from the detail's experience tab shows the server's post. */
    @Test
    public void userExperienceFromDetail() {
        Context app = Jobs.app();
        Jobs.signIn();
        GlobalUtilKtKt.refreshUserInfo(app);
        assertTrue(Jobs.await(() -> GlobalUtilKtKt.getPofiUserInfo(app) != null));
        ResourceDetailActivity a = detail("1001");
        a.getBinding().tabExperienceLayout.performClick();
        await(a, R.id.cl_experience_content, v -> true).performClick();
        UserExperienceDetailActivity d = (UserExperienceDetailActivity) Jobs.next(a);
        assertTrue(Jobs.await(() -> screen(d).contains("relaxed sitting pose")));
    }

    /** A user's pause between two taps (the app drops taps less than 500 ms apart). */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Job 43: an image in a topic's text opens in the preview, whose download asks for storage. */
    @Test
    public void topicImageOpensInPreviewForDownload() {
        ResourceDetailActivity a = detail("1008");
        GlobalJumpLinkUtilKt.globalJumpLink("poficreate://resource/moldtopic?id=4004", a);
        Activity topic = Jobs.next(a);
        TextView rich = (TextView) await(topic, R.id.rich, v -> ((TextView) v).getText() instanceof Spanned
                && ((Spanned) ((TextView) v).getText()).getSpans(0, ((TextView) v).length(), ImageClickSpan.class).length == 2);
        ImageClickSpan[] spans = ((Spanned) rich.getText()).getSpans(0, rich.length(), ImageClickSpan.class);
        spans[0].onClick(rich);
        ImagePreviewActivity p = (ImagePreviewActivity) Jobs.next(topic);
        assertTrue(p.getDataList().get(0).endsWith("/files/img/topic-4004-sheet.png"));
        p.getBinding().ivDownload.performClick();
        pause();
        await(p, R.id.ordinary_down, v -> true).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(p).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
    }
}
