package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ActivityFeedbackBinding;
import app.common.AppUiKt;
import app.event.CreatorRefreshTab;
import app.listeners.ClickHandler2;
import app.slide.MoveFolderSlideView;
import app.ui.dialog.TipsDialog;
import app.ui2.CreatorFragment;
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
 * One click listener for four cases chosen by action. 0 opens course detail, 1 removes a feedback
 * upload, 2 shows the move-folder view, and any other value opens the rename dialog.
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
                CourseDetailActivity.launcher.start(adapter.context, course.getCoId());
                break;
            }
            case 1: {
                FeedbackActivity activity = (FeedbackActivity) this.owner;
                FeedbackUploadDataBean bean = (FeedbackUploadDataBean) this.payload;
                int initialIndex = FeedbackActivity.initialIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bean, "$bean");
                int index = 0;
                int count = activity.uploadItems.size();
                // Only the first equal upload is removed. Leaving the loop right after removing it
                // keeps the loop from indexing past the shortened list, since count was read
                // before the removal.
                while (index < count) {
                    int current = index++;
                    Object uploadObj = activity.uploadItems.get(current);
                    Intrinsics.checkNotNullExpressionValue(uploadObj, "uploadQueue[i]");
                    if (Intrinsics.areEqual((FeedbackUploadDataBean) uploadObj, bean)) {
                        activity.uploadItems.remove(current);
                        break;
                    }
                }

                ((ActivityFeedbackBinding) activity.getBinding()).uploadContainer
                        .removeView(((ActivityFeedbackBinding) activity.getBinding()).uploadContainer.findViewWithTag(bean.hashCode()));
                // The counter shows the remaining uploads against a limit of 5. For example,
                // removing one of three uploads shows 2 and 5.
                TextView countText = ((ActivityFeedbackBinding) activity.getBinding()).countText;
                String resText = TextUtilKt.getResString(R.string.file_append);
                StringFormatter.setFormattedText(new Object[]{activity.uploadItems.size(), 5}, 2, resText, "format(format, *args)", countText);
                int size = activity.uploadItems.size();
                AppCompatImageView addFile = ((ActivityFeedbackBinding) activity.getBinding()).addFile;
                Intrinsics.checkNotNullExpressionValue(addFile, "binding.addFile");
                // The add button fades out at five uploads and fades back in below five, so
                // removing one from a full list brings it back.
                if (size >= 5) {
                    ViewAnimator.fadeOutToGone(addFile);
                } else {
                    ViewAnimator.fadeIn(addFile);
                }
                break;
            }
            case 2: {
                MaterialFolderActivity folderActivity = (MaterialFolderActivity) this.owner;
                // The event's folders are set before show, so the view opens with this list.
                CreatorRefreshTab creatorRefreshTabEvent = (CreatorRefreshTab) this.payload;
                int defaultCode = MaterialFolderActivity.defaultCode;
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                Intrinsics.checkNotNullParameter(creatorRefreshTabEvent, "$creatorRefreshTabEvent");
                ((MoveFolderSlideView) folderActivity.downloadHelper.getValue()).setMoldFolders(creatorRefreshTabEvent.data);
                ((MoveFolderSlideView) folderActivity.downloadHelper.getValue()).show();
                break;
            }
            default: {
                CreatorFragment fragment = (CreatorFragment) this.owner;
                CreatorRefreshTab creatorRefreshTabEvent = (CreatorRefreshTab) this.payload;
                int defaultId = CreatorFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(creatorRefreshTabEvent, "$creatorRefreshTabEvent");
                // Any action value not handled above reaches this branch, which opens the rename
                // dialog.
                TipsDialog dialog = new TipsDialog(fragment.requireContext(), 4, TextUtilKt.getResString(R.string.edit_folder_name),
                        null, null, 24);
                // Confirm starts disabled and greyed out. The watcher added below receives the
                // prefilled id and the untouched flag to compare edits against.
                dialog.binding.submit.setEnabled(false);
                dialog.binding.submit.setTextColor(AppUiKt.getColor(R.color.gray_99999f));
                dialog.binding.input.setHint(TextUtilKt.getResString(R.string.input_folder_name_pls));
                // The input is prefilled with the first item's id, so data must not be empty or
                // get(0) throws.
                String tmpId = creatorRefreshTabEvent.data.get(0).getId();
                dialog.binding.input.setText(tmpId);
                // A BooleanRef lets the watcher and this scope share one mutable flag, which
                // starts as true.
                Ref.BooleanRef untouched = new Ref.BooleanRef();
                untouched.element = true;
                final TextView textView = dialog.binding.input;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.input");
                textView.addTextChangedListener(new SubmitStateWatcher(dialog, tmpId, untouched));

                dialog.binding.submit.setOnClickListener(new ClickHandler2(creatorRefreshTabEvent, fragment, dialog, 1));
                dialog.show();
                break;
            }
        }
    }
}
