/*
 * Handles row clicks for two adapters, picked by kind. Kind 0 treats the adapter as an
 * InspirationAdapter. Unless the click comes too soon after the last one, it opens
 * UserExperienceDetailActivity with every Data item of the list and the clicked item's index among
 * them. Every other kind treats the adapter as a TopicColumnAdapter and opens SpecialTopicActivity
 * with the clicked item's mtId. The position is fixed when the listener is created.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.ui.SpecialTopicActivity;
import com.renlefen.create.ui.UserExperienceDetailActivity;

import com.renlefen.create.utils.ClickEventUtil;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TopicClickListener2 implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int kind;
    public final int position;

    /**
     * The adapter must match kind: kind 0 needs an InspirationAdapter and any other kind a
     * TopicColumnAdapter, or onClick throws ClassCastException.
     */
    public TopicClickListener2(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean clickAllowed;
        switch (this.kind) {
            case 0:
                InspirationAdapter inspirationAdapter = (InspirationAdapter) this.adapter;
                int itemPosition = this.position;
                Intrinsics.checkNotNullParameter(inspirationAdapter, "this$0");
                // Ignore clicks that come within 500 ms of the previous one
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - ClickEventUtil.lastClickTime >= 500) {
                    clickAllowed = true;
                } else {
                    clickAllowed = false;
                }
                // The timestamp is updated even for ignored clicks, so taps kept under 500 ms
                // apart go on being ignored; being static, it is shared by every user of
                // ClickEventUtil.lastClickTime.
                ClickEventUtil.lastClickTime = currentTimeMillis;
                if (clickAllowed) {
                    Context context = inspirationAdapter.context;
                    Intent intent = new Intent(inspirationAdapter.context, UserExperienceDetailActivity.class);
                    ArrayList dataList = new ArrayList();
                    for (Object element : inspirationAdapter.items) {
                        if (element instanceof ExperienceAndInspirationBean.Data) {
                            dataList.add(element);
                        }
                    }
                    // Example: items [header, d1, d2] clicked at position 2 gives dataList [d1,
                    // d2] and position 1; clicking an item that is not a Data gives -1.
                    intent.putExtra("position", dataList.indexOf(inspirationAdapter.items.get(itemPosition)));
                    intent.putExtra("activityType", 1);
                    // The Data items of the list are sent along with the clicked one's index among
                    // them, not just the clicked item.
                    intent.putExtra("dataList", dataList);
                    context.startActivity(intent);
                    return;
                }
                return;
            default:
                TopicColumnAdapter topicColumnAdapter = (TopicColumnAdapter) this.adapter;
                int topicPosition = this.position;
                Intrinsics.checkNotNullParameter(topicColumnAdapter, "this$0");
                Context topicContext = topicColumnAdapter.context;
                Intent topicIntent = new Intent(topicColumnAdapter.context, SpecialTopicActivity.class);
                // This path has no click debounce; the only extra is the clicked item's mtId under
                // "id".
                topicIntent.putExtra("id", topicColumnAdapter.items.get(topicPosition).getMtId());
                topicContext.startActivity(topicIntent);
                return;
        }
    }
}
