/*
 * Target and item arrive as plain Objects and are cast inside onClick by type, so each constructor
 * call must pass the adapter and data class that its type expects, or the tap throws
 * ClassCastException. In both cases the adapter only supplies the Context, and the data object
 * only supplies the id sent onward. Type 0 sends the moId as the "moid" extra.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.CourseDetailActivity;
import com.renlefen.create.ui.ResourceDetailActivity;

import app.anim.VibratorUtilsKt;

/**
 * Type 0 opens resource detail from an inspiration card. Type 1 opens a course through
 * CourseDetailActivity.start with its coId. Any other value does nothing.
 */
public final class DetailActionClick implements View.OnClickListener {
    public final int type;
    /**
     * The adapter that owns the row; only its context field is used.
     */
    public final Object target;
    public final Object item;

    public DetailActionClick(Object target, Object item, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                InspirationAdapter this$0 = (InspirationAdapter) this.target;
                ResourceDetailBean.ResourceDetailData this_apply = (ResourceDetailBean.ResourceDetailData) this.item;
                Context context = this$0.context;
                Intent putExtra = new Intent(this$0.context, ResourceDetailActivity.class).putExtra("moid", this_apply.getMoId());
                context.startActivity(putExtra);
                return;
            case 1:
                CourseAdapter courseAdapter = (CourseAdapter) this.target;
                CourseDetailData this_run = (CourseDetailData) this.item;
                // The course is identified only by coId; building the Intent is left to the
                // companion's start method.
                CourseDetailActivity.Companion.start(courseAdapter.context, this_run.getCoId());
                return;
        }
    }
}
