package com.renlefen.create.jobs;

import static com.renlefen.create.Jobs.dev;
import static com.renlefen.create.Jobs.find;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renlefen.create.Jobs;
import com.renlefen.create.R;
import com.renlefen.create.common.PreviewImageBox;
import com.renlefen.create.net.ApiService;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.FeedbackReplyListBean;
import com.renlefen.create.ui.FeedbackTypeCenterActivity;
import com.renlefen.create.ui.HelpCenterActivity;
import com.renlefen.create.ui.MessageActivity;
import com.renlefen.create.ui.PreviewImageActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.ui.UploadUserExperienceActivity;
import com.renlefen.create.ui.UserExperienceDetailActivity;
import com.renlefen.create.utils.GlobalUtilKtKt;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 41, 42: help (Q&A) and feedback; 15: posting an experience (images through OSS); 14: like and collect one (stand-in server in-process). */
@RunWith(RobolectricTestRunner.class)
public class CourseHelpJobsTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = stubserver.StubServer.start();
    }

    /** Waits for the text on the activity's screen and taps it, as a user does. */
    static void tap(Activity a, String text) {
        View[] v = new View[1];
        assertTrue("no '" + text + "' on " + a.getClass().getSimpleName() + ":\n" + Jobs.texts(a.getWindow().getDecorView()),
                Jobs.await(() -> (v[0] = find(a.getWindow().getDecorView(), text)) != null));
        Jobs.tap(v[0]);
        Jobs.settle();
    }

    /** A finger drawn leftwards across the view's middle, as a user turns a page. */
    private static void swipeLeft(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * 0.9f, y = at[1] + view.getHeight() / 2f, step = view.getWidth() * 0.08f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - step * i, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x - step * 10, y, 0));
        Jobs.settle();
    }

    static void shows(Activity a, String text) {
        assertTrue("no '" + text + "' on " + a.getClass().getSimpleName() + ":\n" + Jobs.texts(a.getWindow().getDecorView()),
                Jobs.await(() -> find(a.getWindow().getDecorView(), text) != null));
    }

    static Activity next(Activity from) {
        Activity a = Jobs.next(from);
        assertNotNull(from.getClass().getSimpleName() + " started nothing", a);
        Jobs.settle();
        return a;
    }

    /** The activity the screen started, created and resumed, with its controller (to leave it later). */
    static ActivityController<?> started(Activity from) {
        Intent[] next = new Intent[1];
        assertTrue(from.getClass().getSimpleName() + " started nothing",
                Jobs.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        try {
            ActivityController<?> c = Robolectric.buildActivity(
                    Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
            Jobs.settle();
            return c;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Job 41: my account -> help centre: the tour plays; feature notes list and open; a Q&A type -> a question -> "solved"
     *  reaches the server; job 42's contact row hands the support e-mail to the system. */
    @Test
    public void helpCentre() {
        Activity help = Jobs.launch(HelpCenterActivity.class, null);   // my account's help row: HelpCenterActivity.start
        Jobs.settle();
        tap(help, help.getString(R.string.guided_tour_tips));
        Activity tour = next(help);
        com.google.android.exoplayer2.ui.PlayerView video = (com.google.android.exoplayer2.ui.PlayerView) view(tour, R.id.player_view);
        assertTrue("the tour does not play", Jobs.await(() -> video.getPlayer() != null && video.getPlayer().isPlaying()));
        for (int i = 1; i < 5; i++) swipeLeft(view(tour, R.id.viewpager));   // the user pages through to the tour's last page
        Jobs.tap(view(tour, R.id.start_use_pofi));
        assertTrue("Continue does not close the tour", tour.isFinishing());
        tap(help, help.getString(R.string.func_note));
        Activity notes = next(help);
        shows(notes, "Posing");
        Jobs.tap(find(notes.getWindow().getDecorView(), "Posing"));   // the first group's title, on its card
        shows(next(notes), "Rotate a joint");
        tap(notes, "Camera");
        shows(next(notes), "Change the lens");
        tap(help, help.getString(R.string.qa_question));
        Activity qa = next(help);
        tap(qa, "Account");
        Activity type = next(qa);
        tap(type, "I forgot my password");
        ActivityController<?> c = started(type);
        Activity detail = c.get();
        shows(detail, "Use Forgot password on the login screen.");
        Jobs.tap(view(detail, R.id.solved));
        Jobs.settle();
        c.pause().stop().destroy();   // the answer is sent when the user leaves the question
        assertTrue(Jobs.await(() -> dev("/dev/log").contains("/api/support/help/finishQa")));
        tap(help, help.getString(R.string.contact_service));
        Activity contact = next(help);
        tap(contact, "support@example.com");
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", String.valueOf(mail.getData()));
    }

    /** Job 41: a feature note's video page lets go of its player when the user leaves the note. */
    @Test
    public void funcNoteVideoReleasedOnLeave() {
        Activity help = Jobs.launch(HelpCenterActivity.class, null);
        Jobs.settle();
        tap(help, help.getString(R.string.func_note));
        Activity notes = next(help);
        tap(notes, "Camera");
        ActivityController<?> c = started(notes);
        shows(c.get(), "Change the lens");
        swipeLeft(view(c.get(), R.id.viewpager));   // the second page is the note's video
        android.view.TextureView video = (android.view.TextureView) view(c.get(), R.id.frame_render);
        assertNotNull("no player renders the video", video.getSurfaceTextureListener());
        c.pause().stop().destroy();
        assertNull("the left note's player still holds its video view", video.getSurfaceTextureListener());
    }

    /** Job 42: my account -> feedback -> a type -> write (blank is refused), attach an image and submit: the server holds
     *  both; my messages -> the feedback -> close it (not before a reason is chosen). */
    @Test
    @Config(shadows = NumericHostShadow.class)
    public void feedbackSubmitted() throws Exception {
        Jobs.signIn();
        Activity types = Jobs.launch(FeedbackTypeCenterActivity.class, null);   // my account's feedback row (signed in)
        Jobs.settle();
        tap(types, "Suggestion");
        Activity write = next(types);
        Jobs.tap(view(write, R.id.submit));   // blank: nothing is sent
        Jobs.settle();
        assertTrue(!dev("/dev/log").contains("/api/support/feedback/add"));
        Jobs.tap(view(write, R.id.add_file));
        Jobs.tap(view(write, R.id.photo_album));
        File png = picked(write);
        view(write, R.id.clear_img);   // the image is attached
        Jobs.tap(view(write, R.id.img));   // its preview, recreated as the phone turns, shows it still
        ActivityController<PreviewImageActivity> preview = Robolectric.buildActivity(PreviewImageActivity.class, shadowOf(write).getNextStartedActivity()).setup();
        view(preview.get(), R.id.img);
        Bundle state = new Bundle();
        preview.saveInstanceState(state).pause().stop().destroy();
        preview = Robolectric.buildActivity(PreviewImageActivity.class, preview.getIntent()).setup(state);
        ImageView shown = (ImageView) view(preview.get(), R.id.img);
        assertTrue(Jobs.await(() -> shown.getDrawable() != null));
        preview.saveInstanceState(state = new Bundle()).pause().stop().destroy();
        PreviewImageBox.Companion.setList(null);   // restored in a new process, which holds no shared list, it opens empty
        Robolectric.buildActivity(PreviewImageActivity.class, preview.getIntent()).setup(state);
        ((TextView) write.findViewById(R.id.feedback_content)).setText("Please add a left-handed pose");
        Jobs.tap(view(write, R.id.submit));
        assertTrue(Jobs.await(() -> ShadowDialog.getLatestDialog() != null && Jobs.texts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(write.getString(R.string.submit_success))));
        Map<String, Object> sent = request("/api/support/feedback/add");
        assertEquals("Please add a left-handed pose", sent.get("content"));
        try (InputStream in = new URL((String) sent.get("filename")).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
        long[] id = new long[1];   // the support team answers it (my messages list answered feedback)
        ApiService.Companion.getInstance().feedbackList(1, new PofiNetCallback<FeedbackReplyListBean>(FeedbackReplyListBean.class) {
            @Override
            public void onSuccess(FeedbackReplyListBean r) {
                id[0] = r.getData().getDetailBean().get(0).getId();
            }
        });
        assertTrue(Jobs.await(() -> id[0] != 0));
        dev("/dev/feedback/reply?feedbackId=" + id[0] + "&content=Noted");
        Activity messages = Jobs.launch(MessageActivity.class, null);
        tap(messages, write.getString(R.string.question_feedback_append_title, "Please add a left-handed pose"));
        Activity detail = next(messages);
        Jobs.tap(view(detail, R.id.question_over));
        Activity close = next(detail);
        assertTrue("submit before a reason is chosen", !close.findViewById(R.id.submit).isEnabled());
        tap(close, "No longer needed");
        Jobs.tap(view(close, R.id.submit));
        assertTrue(Jobs.await(() -> request("/api/support/feedback/closeFeedback") != null));
        assertEquals("No longer needed", request("/api/support/feedback/closeFeedback").get("closeTitle"));
    }

    /** Job 42: a document the picker hands over that can no longer be read (deleted meanwhile) is not attached as an
     *  empty file; the loader closes. */
    @Test
    public void feedbackUnreadableFileIsNotAttached() {
        Jobs.signIn();
        Activity types = Jobs.launch(FeedbackTypeCenterActivity.class, null);
        Jobs.settle();
        tap(types, "Suggestion");
        Activity write = next(types);
        Jobs.tap(view(write, R.id.add_file));
        Jobs.tap(view(write, R.id.explorer_file));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(write).getNextStartedActivityForResult();
        assertNotNull("no picker started", pick);
        shadowOf(write).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(write.getFilesDir(), "notes.pdf"))));
        assertTrue(Jobs.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(0, ((ViewGroup) write.findViewById(R.id.file_layout)).getChildCount());
    }

    /** The first shown view with the id on the activity's screen (rows of lists included), waited for. */
    static View view(Activity a, int id) {
        View[] v = new View[1];
        assertTrue("no view " + a.getResources().getResourceEntryName(id) + " on " + a.getClass().getSimpleName(),
                Jobs.await(() -> (v[0] = byId(a.getWindow().getDecorView(), id)) != null));
        return v[0];
    }

    static View byId(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = byId(((ViewGroup) v).getChildAt(i), id);
                if (c != null) return c;
            }
        }
        return null;
    }

    /** The signed-in user's resource detail (as the lists open it), on its experience tab. */
    static ResourceDetailActivity experiences(String moId) {
        Context app = Jobs.app();
        Jobs.signIn();
        GlobalUtilKtKt.refreshUserInfo(app);
        assertTrue(Jobs.await(() -> GlobalUtilKtKt.getPofiUserInfo(app) != null));
        ResourceDetailActivity a = Jobs.launch(ResourceDetailActivity.class,
                new Intent(app, ResourceDetailActivity.class).putExtra("moid", moId));
        assertTrue(Jobs.await(() -> a.getMold() != null));
        Jobs.tap(a.getBinding().tabExperienceLayout);
        // the page slides in; a finger that lands while it slides stops it instead of tapping
        assertTrue(Jobs.await(() -> a.getBinding().contentVp.getScrollState() == ViewPager2.SCROLL_STATE_IDLE));
        return a;
    }

    /** The params of the server's last logged request to the path, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> request(String path) {
        Map<String, Object> last = null;
        for (Object o : new com.google.gson.Gson().fromJson(dev("/dev/log"), List.class))
            if (path.equals(((Map<String, Object>) o).get("path"))) last = (Map<String, Object>) ((Map<String, Object>) o).get("params");
        return last;
    }

    /** The system picker answers with an image the user chose (a file in the app's files). */
    static File picked(Activity a) throws Exception {
        File png = new File(a.getFilesDir(), "sketch.png");
        ImageIO.write(new BufferedImage(640, 640, BufferedImage.TYPE_INT_RGB), "png", png);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no picker started", pick);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        return png;
    }

    /** Job 15: a resource's experience tab -> post: pick an image, write, agree, submit; the image is in the object store, the post on the server. */
    @Test
    @Config(shadows = NumericHostShadow.class)
    public void experiencePosted() throws Exception {
        ResourceDetailActivity detail = experiences("1001");
        Jobs.tap(view(detail, R.id.cl_experience_add));
        Activity post = next(detail);
        assertTrue(post instanceof UploadUserExperienceActivity);
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) view(post, R.id.rcy_img);
        View[] add = new View[1];
        assertTrue("no add tile: grid " + grid.getVisibility() + " " + grid.getWidth() + "x" + grid.getHeight() + " children " + grid.getChildCount()
                + " items " + grid.getAdapter().getItemCount() + " layoutRequested " + grid.isLayoutRequested(),
                Jobs.await(() -> (add[0] = byId(grid, R.id.ivAdd)) != null));
        Jobs.tap(add[0]);            // the image grid's add tile opens the picker
        Jobs.tap(view(post, R.id.photo_album));
        File png = picked(post);
        assertTrue("the picked image is not in the grid", Jobs.await(() -> byId(grid, R.id.ivClear) != null));
        ImageView tile = (ImageView) byId(grid, R.id.iv);   // the picture arrives, laid out whole in the strip, not a sliver
        assertTrue(Jobs.await(() -> tile.getDrawable() != null && tile.getDrawable().getIntrinsicHeight() > 0 && !tile.isLayoutRequested()));
        Rect shown = new Rect();
        assertTrue(tile.getGlobalVisibleRect(shown) && shown.height() == tile.getHeight() && tile.getHeight() > grid.getHeight() / 2);
        Jobs.tap(byId(view(post, R.id.rcyResources), R.id.ivAdd));   // the resources' add cell links a second item
        Activity search = next(post);
        EditText field = (EditText) view(search, R.id.search_edit_text);
        field.setText("kick");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tap(search, "Jump kick");
        ((TextView) view(post, R.id.edt)).setText("Sitting pose for a cafe scene, lit from the left.");
        Jobs.tap(view(post, R.id.fl_agree_rule));
        Jobs.settle();
        Jobs.tap(Jobs.find(view(post, R.id.toolbar), "Submit"));   // the toolbar's word posts
        assertTrue("no post reached the server", Jobs.await(() -> request("/api/user/feels/add") != null));
        Map<String, Object> sent = request("/api/user/feels/add");
        assertEquals("Sitting pose for a cafe scene, lit from the left.", sent.get("content"));
        try (InputStream in = new URL((String) sent.get("imgs")).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
        assertEquals("1001,1003", sent.get("prepMold"));
        shows(experiences("1001"), "Sitting pose for a cafe scene, lit from the left.");
    }

    /** A finger held on the view until the item lifts, then drawn past the other view's middle and lifted. */
    private static void drag(View from, View to) {
        int[] a = new int[2], b = new int[2];
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        float x = a[0] + from.getWidth() / 2f, y = a[1] + from.getHeight() / 2f;
        float dx = (b[0] + to.getWidth() / 4f - a[0] - from.getWidth() / 2f) / 10, dy = (b[1] + to.getHeight() / 4f - a[1] - from.getHeight() / 2f) / 10;
        long t = SystemClock.uptimeMillis();
        from.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 1; i <= 10; i++) {
            from.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i, y + dy * i, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        from.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx * 10, y + dy * 10, 0));
        Jobs.settle();
    }

    /** Job 15: two images picked for a post, the second dragged onto the first: the cover tag goes with the first slot. */
    @Test
    public void experienceImageDraggedToCover() throws Exception {
        ResourceDetailActivity detail = experiences("1001");
        Jobs.tap(view(detail, R.id.cl_experience_add));
        Activity post = next(detail);
        RecyclerView grid = (RecyclerView) view(post, R.id.rcy_img);
        for (int n = 1; n <= 2; n++) {
            View[] add = new View[1];
            assertTrue(Jobs.await(() -> (add[0] = byId(grid, R.id.ivAdd)) != null));
            Jobs.tap(add[0]);
            Jobs.tap(view(post, R.id.photo_album));
            picked(post);
            int images = n;
            assertTrue(Jobs.await(() -> grid.getChildCount() == images + 1 && !grid.isLayoutRequested()));
        }
        View second = grid.findViewHolderForAdapterPosition(1).itemView;
        drag(second, grid.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(0, grid.getChildAdapterPosition(second));
        assertTrue(Jobs.await(() -> second.findViewById(R.id.tvCoverTag).getVisibility() == View.VISIBLE
                && grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvCoverTag).getVisibility() != View.VISIBLE));
    }

    /** Job 14: like and collect an experience opened from a resource: both reach the server and the counts follow. */
    @Test
    public void experienceLikedAndCollected() {
        ResourceDetailActivity detail = experiences("1001");
        Jobs.tap(view(detail, R.id.cl_experience_content));
        Activity d = next(detail);
        assertTrue(d instanceof UserExperienceDetailActivity);
        TextView like = (TextView) view(d, R.id.tv_like);
        assertTrue(Jobs.await(() -> "4".contentEquals(like.getText())));
        Jobs.tap(like);
        assertTrue(Jobs.await(() -> "5".contentEquals(like.getText())));
        assertEquals("1", request("/api/user/feels/like").get("statue"));
        Jobs.tap(view(d, R.id.tv_collect));
        assertTrue(Jobs.await(() -> request("/api/user/feels/collect") != null));
        TextView collect = (TextView) view(d, R.id.tv_collect);
        assertTrue(Jobs.await(() -> "2".contentEquals(collect.getText())));
    }
}
