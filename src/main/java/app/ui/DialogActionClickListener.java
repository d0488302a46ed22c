/*
 * Sends a click to one of two screens, chosen by the action code. A course adapter row starts the
 * course detail activity for its course id. A folder activity hands the event's folder data to its
 * move-folder slide view and then shows that view. The owner and payload fields are stored as
 * Object and cast inside each branch, so action 0 must come with a CourseDetailAdapter and a
 * CourseDetailData, and action 2 with a MaterialFolderActivity and a CreatorRefreshTab event.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ActivityFeedbackBinding;
import app.common.AppUiKt;
import app.event.CreatorRefreshTab;
import app.slide.MoveFolderSlideView;
import app.ui.dialog.TipsDialog;
import app.ui2.SubmitStateWatcher;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.net.data.FeedbackUploadDataBean;
import com.renlefen.create.ui.CourseDetailActivity;
import com.renlefen.create.ui.FeedbackActivity;
import com.renlefen.create.ui.MaterialFolderActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * One click listener for two cases chosen by action. 0 opens course detail and 2 shows the
 * move-folder view; any other value does nothing.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object payload;

    public DialogActionClickListener(Object owner, Object payload, int action) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CourseDetailAdapter adapter = (CourseDetailAdapter) this.owner;
                CourseDetailData course = (CourseDetailData) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(course, "$this_run");
                // Uses the adapter's context and the id of the course captured when the listener
                // was made.
                CourseDetailActivity.Companion.start(adapter.context, course.getCoId());
                break;
            }
            case 2: {
                MaterialFolderActivity folderActivity = (MaterialFolderActivity) this.owner;
                CreatorRefreshTab creatorRefreshTabEvent = (CreatorRefreshTab) this.payload;
                int defaultCode = MaterialFolderActivity.defaultCode;
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                Intrinsics.checkNotNullParameter(creatorRefreshTabEvent, "$creatorRefreshTabEvent");
                ((MoveFolderSlideView) folderActivity.downloadHelper.getValue()).setMoldFolders(creatorRefreshTabEvent.data);
                ((MoveFolderSlideView) folderActivity.downloadHelper.getValue()).show2();
                break;
            }
        }
    }
}
