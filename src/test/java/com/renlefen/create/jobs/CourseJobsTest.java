package com.renlefen.create.jobs;

import static com.renlefen.create.Jobs.dev;
import static com.renlefen.create.Jobs.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.renlefen.create.Jobs;
import com.renlefen.create.R;
import com.renlefen.create.app.PofiDataStorage;
import com.renlefen.create.db.LessonDB;
import com.renlefen.create.db.ObjectBox;
import com.renlefen.create.download.DownloadFactory;
import com.renlefen.create.ui.CachingAndOfflineActivity;
import com.renlefen.create.ui.CachingLessonActivity;
import com.renlefen.create.ui.CourseDetailActivity;
import com.renlefen.create.ui.FullScreenVideoActivity;
import com.renlefen.create.ui.IndexActivity;
import com.renlefen.create.ui.MyCourseActivity;

import app.adapter.IndexPagerAdapter;

import java.io.File;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 17, 19: courses and lessons, cached lessons (stand-in server in-process). */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = stubserver.StubServer.start();
    }

    static View waitFor(View root, String text) {
        View[] v = new View[1];
        assertTrue("no '" + text + "' in:\n" + Jobs.texts(root), Jobs.await(() -> (v[0] = find(root, text)) != null));
        return v[0];
    }

    /** Taps the text where the user sees it. */
    static void tap(View root, String text) {
        Jobs.tap(waitFor(root, text));
        Jobs.settle();
    }

    /** The list row holding the text. */
    static View row(View root, String text) {
        View v = waitFor(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The main screen as a new user meets it (Jobs.welcome). */
    static IndexActivity mainScreen() {
        return Jobs.welcome(Jobs.launch(IndexActivity.class, null));
    }

    static View learnTab(IndexActivity index) {
        Jobs.tap(index.getTabs().get(1).getClickView());
        Jobs.settle();
        Fragment f = ((IndexPagerAdapter) index.getBinding().viewPager.getAdapter()).fragments.get(1);
        assertTrue(Jobs.await(() -> f.getView() != null));
        return f.getView();
    }

    static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        assertTrue(from.getClass().getSimpleName() + " started nothing",
                Jobs.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        return next[0];
    }

    /** Opens the player the screen started, as the system does, and returns what it loaded. */
    static String plays(Intent intent) {
        // a device always has a screen brightness; the player reads it
        android.provider.Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.System.SCREEN_BRIGHTNESS, 128);
        FullScreenVideoActivity player = Jobs.launch(FullScreenVideoActivity.class, intent);
        return String.valueOf(player.getBinding().videoPlayer.getPlayer().getCurrentMediaItem().playbackProperties.uri);
    }

    /** Job 17: Learn tab -> a course -> its lessons -> a free lesson plays full screen; my courses list the bought one. */
    @Test
    public void learnTabCourseLessonPlays() {
        Jobs.signIn();
        IndexActivity index = mainScreen();
        View learn = learnTab(index);
        tap(learn, "Gesture drawing basics");
        Activity course = Jobs.next(index);
        assertTrue(course instanceof CourseDetailActivity);
        View lesson = row(course.getWindow().getDecorView(), "The line of action");
        Jobs.tap(course.findViewById(R.id.tv_free_course));   // Free plays the course's free lesson
        assertEquals(base + "/files/video/lesson-3001.mp4", started(course).getStringExtra("videoUrl"));
        Jobs.tap(lesson.findViewById(R.id.ivCover));
        Intent play = started(course);
        assertEquals(FullScreenVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(base + "/files/video/lesson-3001.mp4", plays(play));
        assertTrue(Jobs.await(() -> dev("/dev/log").contains("/api/course/lesson/play")));

        Jobs.tap(learn.findViewById(R.id.myCourse));
        Activity mine = Jobs.next(index);
        assertTrue(mine instanceof MyCourseActivity);
        Jobs.tap(row(mine.getWindow().getDecorView(), "Drawing hands"));
        Activity hands = Jobs.next(mine);
        row(hands.getWindow().getDecorView(), "Hand structure");
        assertFalse("a course without free lessons shows Free", hands.findViewById(R.id.tv_free_course).isShown());
    }

    /** Job 19: a bought course's lesson is cached to the lesson folder, then plays from the file, also from the cached list. */
    @Test
    public void lessonCachedPlaysOffline() {
        Jobs.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("idStr", "2002");
        Activity course = Jobs.launch(CourseDetailActivity.class, intent);   // CourseDetailActivity.start
        View lesson = row(course.getWindow().getDecorView(), "Fingers");
        Jobs.tap(lesson.findViewById(R.id.ivMore));
        Jobs.settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no cache popup", popup);
        Jobs.tap(popup.getContentView().findViewById(R.id.text));
        File file = new File(PofiDataStorage.Companion.getLESSON_FOLDER(), "3005.mp4");
        assertTrue("not downloaded: " + file, Jobs.await(file::exists));
        assertTrue("no cache row", Jobs.await(() -> ObjectBox.INSTANCE.getStore().boxFor(LessonDB.class).count() == 1));
        Jobs.tap(lesson.findViewById(R.id.ivCover));   // the cached file, not the server's URL
        assertEquals(file.getAbsolutePath(), started(course).getStringExtra("videoUrl"));
        assertEquals("Fingers", ObjectBox.INSTANCE.getStore().boxFor(LessonDB.class).getAll().get(0).getLessonName());

        Activity offline = Jobs.launch(CachingAndOfflineActivity.class, null);   // settings' cache row
        View tab = waitFor(offline.getWindow().getDecorView(), offline.getString(R.string.course_cache));
        while (!(tab instanceof TabLayout.TabView)) tab = (View) tab.getParent();
        Jobs.tap(tab);
        tap(offline.getWindow().getDecorView(), "Drawing hands");
        Activity list = Jobs.next(offline);
        assertTrue(list instanceof CachingLessonActivity);
        tap(list.getWindow().getDecorView(), "Fingers");
        assertEquals(file.getAbsolutePath(), plays(started(list)));
    }

    /** Job 19 rules: the cache screen, once the user has left it, no longer hears the download queue. */
    @Test
    public void cacheScreenLeftStopsHearingDownloads() {
        Jobs.app();
        ActivityController<CachingAndOfflineActivity> offline = Robolectric.buildActivity(CachingAndOfflineActivity.class).setup();
        Jobs.settle();
        assertTrue(DownloadFactory.Companion.getInstance().isContainsDownloadListener("cacheActivity"));
        offline.pause().stop().destroy();   // the user leaves the screen
        assertFalse(DownloadFactory.Companion.getInstance().isContainsDownloadListener("cacheActivity"));
    }

    /** Job 17 rules: a category tab of the Learn tab turns the pager to that category's courses. */
    @Test
    public void learnTabCategoryShowsItsCourses() {
        IndexActivity index = mainScreen();
        View learn = learnTab(index);
        waitFor(learn, "Drawing courses");
        View tab = waitFor(learn, "Props");
        while (!(tab instanceof TabLayout.TabView)) tab = (View) tab.getParent();
        Jobs.tap(tab);   // a user's tap on the category tab
        waitFor(learn, "Hands and feet");
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) learn.findViewById(R.id.vp)).getCurrentItem());
    }

    /** Job 17 rules: a category page of the Learn tab pulled down reloads its courses in place. */
    @Test
    public void learnTabCategoryPulledDownReloads() {
        IndexActivity index = mainScreen();
        View learn = learnTab(index);
        RecyclerView list = (RecyclerView) row(learn, "Drawing courses").getParent();
        Jobs.settle();
        int loads = dev("/dev/log").split("/api/index/list").length;
        BrowseJobsTest.pullDown(list);
        assertTrue("reloaded", Jobs.await(() -> dev("/dev/log").split("/api/index/list").length > loads));
        Jobs.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        waitFor(list, "Gesture drawing basics");
    }

    /** Job 17/19 rules: a locked lesson of a course not bought offers no cache and plays nothing; signed out, a lesson asks for login. */
    @Test
    public void lockedLessonNeitherCachesNorPlays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("idStr", "2001");
        Activity out = Jobs.launch(CourseDetailActivity.class, intent);
        Jobs.tap(row(out.getWindow().getDecorView(), "The line of action").findViewById(R.id.ivCover));
        assertEquals("com.renlefen.create.ui.LoginIndexActivity", started(out).getComponent().getClassName());

        Jobs.signIn();
        Activity course = Jobs.launch(CourseDetailActivity.class, intent);
        View balance = row(course.getWindow().getDecorView(), "Balance");
        assertEquals(View.VISIBLE, balance.findViewById(R.id.ivLock).getVisibility());
        Jobs.tap(balance.findViewById(R.id.ivMore));
        Jobs.settle();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        Jobs.tap(balance.findViewById(R.id.ivCover));
        assertTrue(Jobs.await(() -> dev("/dev/log").contains("vid3002")));
        Jobs.settle();
        assertEquals(null, shadowOf(course).getNextStartedActivity());
    }
}
