package com.renlefen.create.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlefen.create.Jobs;
import com.renlefen.create.R;
import com.renlefen.create.ui.FeedbackTypeCenterActivity;
import com.renlefen.create.ui.HelpCenterActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 41, 42: help (Q&A) and feedback (stand-in server in-process). */
@RunWith(RobolectricTestRunner.class)
public class CourseHelpJobsTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = stubserver.StubServer.start();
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

    /** Job 41: my account -> help centre -> Q&A centre (hot questions) -> a question -> "solved" reaches the server. */
    @Test
    public void helpQuestionSolved() {
        Activity help = Jobs.launch(HelpCenterActivity.class, null);   // my account's help row: HelpCenterActivity.start
        Jobs.settle();
        tap(help, help.getString(R.string.qa_question));
        Activity qa = next(help);
        shows(qa, "Account");
        tap(qa, "How do I change my email?");
        ActivityController<?> c = started(qa);
        Activity detail = c.get();
        shows(detail, "Open Account security and choose Email.");
        detail.findViewById(R.id.solved).performClick();
        Jobs.settle();
        c.pause().stop().destroy();   // the answer is sent when the user leaves the question
        assertTrue(Jobs.await(() -> dev("/dev/log").contains("/api/support/help/finishQa")));
    }

    /** Job 42: my account -> feedback -> a type -> write (blank is refused) and submit; the server holds it. */
    @Test
    public void feedbackSubmitted() {
        Jobs.signIn();
        Activity types = Jobs.launch(FeedbackTypeCenterActivity.class, null);   // my account's feedback row (signed in)
        Jobs.settle();
        tap(types, "Suggestion");
        Activity write = next(types);
        write.findViewById(R.id.submit).performClick();   // blank: nothing is sent
        Jobs.settle();
        assertTrue(!dev("/dev/log").contains("/api/support/feedback/add"));
        ((TextView) write.findViewById(R.id.feedback_content)).setText("Please add a left-handed pose");
        write.findViewById(R.id.submit).performClick();
        assertTrue(Jobs.await(() -> dev("/dev/log").contains("left-handed")));
        assertTrue(Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(write.getString(R.string.submit_success)));
    }
}
