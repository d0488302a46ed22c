package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.dialog.TipsDialog;
import app.ui2.CreatorFragment;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;
import com.renlefen.create.net.data.FeedbackDetailSignBean;
import com.renlefen.create.ui.FeedbackActivity;
import com.renlefen.create.ui.FeedbackDetailActivity;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Map;

/**
 * actionType 0 opens feedback for extra as a FeedbackBean. Every other value runs the bulk delete
 * with a CreatorFragment target and a TipsDialog extra.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int actionType;

    public final Object target;

    public final Object extra;


    public DialogActionClickListener(Object target, Object extra, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                FeedbackDetailActivity activity = (FeedbackDetailActivity) target;
                FeedbackDetailSignBean.FeedbackBean response = (FeedbackDetailSignBean.FeedbackBean) extra;
                Intent feedback = new Intent(activity, FeedbackActivity.class);
                // The id is narrowed with intValue and passed as an int extra under "feedbackId".
                feedback.putExtra("feedbackId", response.getId().intValue());
                activity.startActivity(feedback);
                break;
            default:
                CreatorFragment fragment = (CreatorFragment) target;
                TipsDialog dialog = (TipsDialog) extra;
                // Values are gathered from three sources with no de-duplication. A value found in
                // several sources appears once per source.
                ArrayList<Long> isSyncList = new ArrayList<>();
                for (Map.Entry<String, ArrayList<Local3DPoseDB>> entry : fragment.folderPoseMap.entrySet()) {
                    for (Local3DPoseDB localPose : entry.getValue()) {
                        // For poses the value collected is getIsSync, the same as for top-level
                        // poses below.
                        isSyncList.add(localPose.isSync());
                    }
                }
                for (ArchiveDataBean.ArchiveBean archive : fragment.archiveList) {
                    isSyncList.add(archive.getId());
                }
                // Also collect the top-level items that are not inside any folder
                for (Object o : fragment.allItems) {
                    if (o instanceof Local3DPoseDB) {
                        Local3DPoseDB localPose = (Local3DPoseDB) o;
                        String folderName = localPose.getFolderName();
                        if (folderName == null || StringsKt.isBlank(folderName)) {
                            isSyncList.add(localPose.isSync());
                        }
                    } else if (o instanceof ArchiveDataBean.ArchiveBean) {
                        ArchiveDataBean.ArchiveBean archive = (ArchiveDataBean.ArchiveBean) o;
                        // Only archives with parent 0 count as top level here.
                        if (archive.getParent() == 0) {
                            isSyncList.add(archive.getId());
                        }
                    }
                }
                fragment.deleteArchives(isSyncList, false);
                // The dialog closes after deleteArchives returns.
                dialog.dismiss();
                break;
        }
    }
}
