/*
 * Click handler shared by two adapters, chosen by kind. Kind 0 clears a feedback reply row's
 * unread count and opens its detail screen. Any other kind toggles one entry in a paint-style
 * adapter's check list. target is cast according to kind, so the adapter passed in must match it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.net.data.FeedbackReplyListBean;
import com.renlefen.create.ui.FeedbackDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.anim.VibratorUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter target;  // 共用字段
    public final int position;                  // 共用字段

    public FeedbackClickListener(RecyclerView.Adapter target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FeedbackReplyAdapter2 adapter = (FeedbackReplyAdapter2) target;
                int pos = position;

                Intrinsics.checkNotNullParameter(adapter, "this$0");

                List<FeedbackReplyListBean.FeedbackDetailBean> feedbackList = adapter.feedbackList;
                // checkNotNull throws if feedbackList is null, so a click before the list is set
                // fails here, before anything changes.
                Intrinsics.checkNotNull(feedbackList);
                // The count is cleared and the row redrawn before the detail screen opens, so the
                // row already shows zero when the user comes back.
                feedbackList.get(pos).setReadNum(0);
                adapter.notifyItemChanged(pos);

                Context context = adapter.context;
                Intent intent = new Intent(adapter.context, FeedbackDetailActivity.class);
                List<FeedbackReplyListBean.FeedbackDetailBean> currentList = adapter.feedbackList;
                Intrinsics.checkNotNull(currentList);
                intent.putExtra("feedbackId", currentList.get(pos).getId());
                context.startActivity(intent);
                return;
            }

            default: {
                PaintStyleAdapter adapter = (PaintStyleAdapter) target;
                int pos = position;

                Intrinsics.checkNotNullParameter(adapter, "this$0");

                VibratorUtilsKt.vibrateTick(adapter.getContext());
                ArrayList<Boolean> states = adapter.getCurrentCheck();
                // Flips the stored flag at pos, so false becomes true and the reverse. pos must be
                // inside the states list or set throws.
                states.set(pos, Boolean.valueOf(!states.get(pos).booleanValue()));
                adapter.notifyItemChanged(pos);
                return;
            }
        }
    }
}
