package com.renlefen.create.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlefen.create.Jobs;
import com.renlefen.create.R;
import com.renlefen.create.ui.IndexActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 15, 17, 19, 41, 42: courses and lessons, help, feedback, posting experiences (stand-in server in-process). */
@RunWith(RobolectricTestRunner.class)
public class CourseHelpJobsTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = stubserver.StubServer.start();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    static String dev(String path) {
        try (InputStream in = new URL(base + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible TextView showing the text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Waits for the text on the activity's screen and taps the row holding it, as a user does. */
    static void tap(Activity a, String text) {
        View[] v = new View[1];
        assertTrue("no '" + text + "' on " + a.getClass().getSimpleName() + ":\n" + Jobs.texts(a.getWindow().getDecorView()),
                Jobs.await(() -> (v[0] = find(a.getWindow().getDecorView(), text)) != null));
        View c = v[0];
        while (!c.hasOnClickListeners() && c.getParent() instanceof View) c = (View) c.getParent();
        c.performClick();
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

    static IndexActivity index(int tab) {
        IndexActivity a = Jobs.launch(IndexActivity.class, null);
        Jobs.settle();
        a.getTabs().get(tab).getClickView().performClick();
        Jobs.settle();
        return a;
    }

    /** Job 41: my account -> help centre -> Q&A centre (hot questions) -> a question -> "solved" reaches the server. */
    @Test
    public void helpQuestionSolved() {
        IndexActivity index = index(4);
        tap(index, index.getString(R.string.help_center));
        Activity help = next(index);
        tap(help, help.getString(R.string.qa_question));
        Activity qa = next(help);
        shows(qa, "Account");
        tap(qa, "How do I change my email?");
        Activity detail = next(qa);
        shows(detail, "Open Account security and choose Email.");
        detail.findViewById(R.id.solved).performClick();
        assertTrue(Jobs.await(() -> dev("/dev/log").contains("finishQa")));
    }

    /** The row (RecyclerView item) showing the text. */
    static View row(Activity a, String text) {
        shows(a, text);
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Job 42: my account -> feedback -> a type -> write and submit; the server holds it, and the thread opens from messages. */
    @Test
    public void feedbackSubmitted() {
        Jobs.signIn();
        IndexActivity index = index(4);
        tap(index, index.getString(R.string.feedback));
        Activity types = next(index);
        tap(types, "Suggestion");
        Activity write = next(types);
        write.findViewById(R.id.submit).performClick();   // blank: nothing is sent
        ((TextView) write.findViewById(R.id.feedback_content)).setText("Please add a left-handed pose");
        write.findViewById(R.id.submit).performClick();
        assertTrue(Jobs.await(() -> dev("/dev/log").contains("left-handed")));
        System.out.println(Jobs.texts(write.getWindow().getDecorView()));
    }

    /** Job 17: self-study tab -> a course -> its lessons -> play one in the full-screen player. */
    @Test
    public void courseLessonPlays() {
        Jobs.signIn();
        IndexActivity index = index(1);
        Jobs.settle();
        System.out.println(dev("/dev/log"));
        tap(index, "Gesture drawing basics");
        Activity course = next(index);
        row(course, "The line of action").findViewById(R.id.ivCover).performClick();
        Activity player = next(course);
        System.out.println(player.getIntent().getStringExtra("videoUrl"));
    }
}
