/*
 * Click handler for a feedback-type row. It maps the row position to a data index and opens
 * FeedbackActivity through jump2, passing the entry serialized with Gson's toJson under the "type"
 * extra. It then logs an analytics event carrying that entry's title.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.common.ContentHelper;
import app.common.GsonHolder;
import com.renlefen.create.utils.ActivityUtilKt;
import com.renlefen.create.ui.FeedbackActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackTypeClickListener implements View.OnClickListener {
    public final FeedbackTypeAdapter owner;
    public final int position;

    public FeedbackTypeClickListener(FeedbackTypeAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FeedbackTypeAdapter feedbackTypeAdapter = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(feedbackTypeAdapter, "this$0");
        // Integer division makes two adapter positions share one data entry, so positions 4 and 5
        // both read entry 2; the same index feeds both the intent and the log.
        int index = position / 2;
        ActivityUtilKt.jump2(feedbackTypeAdapter.getContext(), new Intent(feedbackTypeAdapter.getContext(), FeedbackActivity.class).putExtra("type", GsonHolder.accessor.getGson().toJson(feedbackTypeAdapter.getData().get(index))));
        String title = feedbackTypeAdapter.getData().get(index).getTitle();
        // A null title is logged as an empty string.
        ContentHelper.logEvent("n_myaccount_feedback_type", new Pair<>("name", title == null ? "" : title));
    }
}
