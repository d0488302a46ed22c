/*
 * Serves two unrelated callback interfaces from one target object. j stores the completer on a
 * w1_2 session and returns a label naming it. t resets a MyCourseActivity to page 1 and reloads
 * its courses.
 */
package app.camera;

import com.renlefen.create.ui.MyCourseActivity;

import app.camera.w1_2;

public final class SessionCompleterAdapter implements i0.b_2.c_2, ef.g_2 {
    public final Object target;

    public SessionCompleterAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object j(i0.b_2.a_2 completer) {
        w1_2 captureSession = (w1_2) this.target;
        captureSession.p = completer;
        return "StartStreamingFuture[session=" + captureSession + "]";
    }

    @Override
    public final void t(bf.e_2 event) {
        MyCourseActivity myCourseActivity = (MyCourseActivity) this.target;
        int i = MyCourseActivity.DEFAULT_FLAG;
        kh.j_2.e(myCourseActivity, "this$0");
        kh.j_2.e(event, "it");
        myCourseActivity.page = 1;
        myCourseActivity.loadCourses();
    }
}
