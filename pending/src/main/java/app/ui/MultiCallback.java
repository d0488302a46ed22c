package app.ui;

import app.avatar.BaseLoginActivity;
import com.renlefen.create.db.LessonDB;
import com.renlefen.create.net.data.CourseDetailDB;
import com.renlefen.create.ui.OnlineListActivity;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * One callback object serves several interfaces. Each method casts target to the type it expects,
 * so an instance only works for the interface matching the object it was built with; any other
 * call throws ClassCastException.
 */
public final class MultiCallback implements tg.e_2, q9.e_2, c8.p_2.a_2, t6.r_2.f_2, OnLoadMoreListener {
    public final Object target;

    public MultiCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public int a(Object obj) {
        c6.x0_2 format = (c6.x0_2) this.target;
        t6.n_2 codecInfo = (t6.n_2) obj;
        Pattern pattern = t6.r_2.a;
        int score = -1;
        try {
            // Returns 1 when the check passes and 0 when it does not. The score stays -1 when the
            // check throws.
            score = codecInfo.e(format) ? 1 : 0;
        } catch (t6.r_2.b_2 exception) {
            // the score stays -1 when the query fails
        }
        return score;
    }

    @Override
    public boolean b(Object obj) {
        Object any = this.target;
        LessonDB lessonDB = (LessonDB) obj;
        // Two entries match when their coId values are equal.
        return Intrinsics.areEqual(lessonDB.getCoId(), ((CourseDetailDB) any).getCoId());
    }

    @Override
    public void d(Object obj) {
        c6.g1_2 value = (c6.g1_2) this.target;
        ((c6.u1.c_2) obj).Z(value);
    }

    @Override
    public void i(Exception exc) {
        BaseLoginActivity.AppleThirdCallback appleThirdCallback = (BaseLoginActivity.AppleThirdCallback) this.target;
        int requestCode = BaseLoginActivity.DEFAULT_REQUEST_CODE;
        String localizedMessage = exc.getLocalizedMessage();
        // A null exception message is passed on as an empty string.
        appleThirdCallback.onError(localizedMessage != null ? localizedMessage : "");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        OnlineListActivity onlineListActivity = (OnlineListActivity) this.target;
        int tab = OnlineListActivity.DEFAULT_TAB;
        // The page is advanced before loading, so the load fetches the next page.
        onlineListActivity.page++;
        onlineListActivity.loadTimeline();
    }
}
