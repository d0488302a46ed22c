/*
 * Checks two response data classes under Robolectric. Gson should fill GlobalBean's state, code
 * and message from JSON and keep its defaults when keys are absent. FeedbackUploadDataBean
 * equality and hash should ignore the Uri but depend on the byte contents.
 */
package com.renlefen.create.net.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseBeanTest {

    @Test
    public void envelopeReadsStateAndCodeAndKeepsDefaultsForAbsentKeys() {
        Gson gson = new Gson();
        GlobalBean ok = gson.fromJson("{\"state\":true,\"code\":200,\"msg\":\"ok\"}", GlobalBean.class);
        assertTrue(ok.getState2());
        assertEquals(200, ok.getCode2());
        assertEquals("ok", ok.getMsg());

        // An empty object sets no fields, so the defaults show through: state false and code
        // -1000.
        GlobalBean empty = gson.fromJson("{}", GlobalBean.class);
        assertFalse(empty.getState2());
        assertEquals(-1000, empty.getCode2());
    }

    @Test
    public void feedbackUploadEqualityComparesContentNotUri() {
        byte[] bytes = {1, 2, 3};
        FeedbackUploadDataBean a = new FeedbackUploadDataBean(Uri.parse("content://a/1"), "f.png", bytes, true, false, 1000L);
        // The cloned array is a separate object with the same contents, so equality must compare
        // the bytes themselves, not the array reference.
        FeedbackUploadDataBean b = new FeedbackUploadDataBean(Uri.parse("content://b/2"), "f.png", bytes.clone(), true, false, 1000L);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Only the bytes differ here, which proves they take part in equality.
        assertNotEquals(a, new FeedbackUploadDataBean(Uri.parse("content://a/1"), "f.png", new byte[]{9}, true, false, 1000L));
    }
}
