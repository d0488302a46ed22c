package app.adapter;

import android.view.View;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;

import com.renlefen.create.net.data.IndexDataBean;

/**
 * Opens the entry's jump value through globalJumpLink, using the CourseItemAdapter's context. The
 * entry is the one captured at bind time.
 */
public final class CourseClickListener implements View.OnClickListener {
    public final IndexDataBean.IndexContentDataBean bean;
    public final CourseItemAdapter adapter;

    public CourseClickListener(IndexDataBean.IndexContentDataBean bean, CourseItemAdapter adapter) {
        this.bean = bean;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        GlobalJumpLinkUtilKt.globalJumpLink(this.bean.getJump(), this.adapter.context);
    }
}
