/*
 * Sends a list row's click to the screen for its item, according to kind. Kind 0 opens the course
 * detail for the course's coId. Kind 1 opens a prize card, but only for a drawn prize. Kind 2
 * starts the resource detail screen for the resource's moId. Each case uses the adapter it was
 * given, for its context or its opening method.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.net.data.InviteIndexBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.CourseDetailActivity;
import com.renlefen.create.ui.ResourceDetailActivity;

import app.event.CreatorRefreshTab;
import app.slide.MoveFolderSlideView;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type for three click targets. kind decides what first and second must be, and a
 * mismatch fails the casts with ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 2 pick a case. Any other value makes the click do nothing.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SelectableGoodsAdapter selectableGoodsAdapter = (SelectableGoodsAdapter) first;
                CourseDetailData courseDetailData = (CourseDetailData) second;
                Intrinsics.checkNotNullParameter(selectableGoodsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseDetailData, "$this_run");

                CourseDetailActivity.Companion.start(selectableGoodsAdapter.context, courseDetailData.getCoId());

                break;
            }

            case 1: {
                // Kind 1 takes its arguments in reverse order: the prize comes first and the
                // adapter second.
                InviteIndexBean.Prize prize = (InviteIndexBean.Prize) first;
                PrizeListAdapter prizeListAdapter = (PrizeListAdapter) second;
                Intrinsics.checkNotNullParameter(prize, "$this_run");
                Intrinsics.checkNotNullParameter(prizeListAdapter, "this$0");
                // A prize card opens only when its state is 1 (drawn). Other states ignore the click.
                if (prize.getState() == 1) {
                    // The prize id is passed on as a string.
                    prizeListAdapter.openPrizeCard(String.valueOf(prize.getPid()));
                }
                break;
            }

            case 2: {
                ResourceTypeAdapter resourceTypeAdapter = (ResourceTypeAdapter) first;
                ResourceDetailBean.ResourceDetailData resourceDetailData =
                        (ResourceDetailBean.ResourceDetailData) second;
                Intrinsics.checkNotNullParameter(resourceTypeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(resourceDetailData, "$d");
                // The resource id goes in the "moid" extra, and the screen starts from the
                // adapter's context.
                resourceTypeAdapter.context.startActivity(new Intent(resourceTypeAdapter.context, ResourceDetailActivity.class).putExtra("moid", resourceDetailData.getMoId()));
                break;
            }
        }
    }
}
