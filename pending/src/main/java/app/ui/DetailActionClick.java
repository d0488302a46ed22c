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
 * CourseDetailActivity.start with its coId. Any other value adds the shown resource to the
 * wishlist.
 */
public final class DetailActionClick implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public DetailActionClick(Object target, Object item, int i) {
        this.type = i;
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
                CourseDetailActivity.Companion.start(courseAdapter.context, this_run.getCoId());
                return;
            default:
                ResourceDetailActivity detailActivity = (ResourceDetailActivity) this.target;
                ResourceDetailBean data = (ResourceDetailBean) this.item;
                int i = ResourceDetailActivity.DEFAULT_STATE;
                // Haptic tick happens before the wishlist call, even when there is no data.
                VibratorUtilsKt.vibrateTick(detailActivity);
                ResourceDetailBean.ResourceDetailData data2 = data.getData();
                // A null data block or a null moId falls back to "", so addToWishlist always
                // receives a non-null id.
                String moId = "";
                if (data2 != null) {
                    String moId2 = data2.getMoId();
                    if (moId2 != null) {
                        moId = moId2;
                    }
                }
                detailActivity.addToWishlist(false, moId);
                return;
        }
    }
}
