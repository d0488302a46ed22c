package com.renlefen.create.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renlefen.create.AppStart;
import com.renlefen.create.Jobs;
import com.renlefen.create.ui.IndexActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: start the app and land on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @BeforeClass
    public static void server() {
        stubserver.StubServer.start();
    }

    @Test
    public void startLandsOnTheMainScreenWithTheServersContent() throws Exception {
        Activity activity = AppStart.start();
        assertEquals(IndexActivity.class, activity.getClass());
        String texts = Jobs.texts(activity.getWindow().getDecorView());
        // the library tab's categories and the agreement consent both come from the server
        assertTrue(texts, texts.contains("Characters"));
        assertTrue(texts, texts.contains("Please read and accept the user agreement and the privacy policy."));
    }
}
