/*
 * Click handler with two branches picked by the action code. Action 0 opens the course detail
 * screen for a course row, using the adapter's context and the course id. Every other value
 * gathers archive ids from the creator fragment, asks the fragment to delete them, and then closes
 * the confirmation dialog. The owner and dialog fields are stored as Object and cast per branch,
 * so the caller must pair action 0 with a MyCourseAdapter and a CourseDetailData, and other
 * actions with a CreatorFragment and a TipsDialog.
 */
package app.ui;

import android.view.View;

import app.ui.dialog.TipsDialog;
import app.ui2.CreatorFragment;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;
import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.ui.CourseDetailActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArchiveSelectClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MyCourseAdapter adapter = (MyCourseAdapter) this.owner;
                CourseDetailData course = (CourseDetailData) this.dialog;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(course, "$this_run");
                CourseDetailActivity.launcher.start(adapter.context, course.getCoId());
                break;
            }
            default: {
                final CreatorFragment fragment = (CreatorFragment) this.owner;
                final TipsDialog tipsDialog = (TipsDialog) this.dialog;
                int defaultId = CreatorFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
                // Ids are gathered in this order: every cloud archive id, then, for each entry in
                // allItems, the isSync value of local pose records and the id of archive beans.
                // Duplicates are not removed, so an archive found in both lists is added twice.
                ArrayList<Long> deleteIds = new ArrayList<>();
                Iterator<ArchiveDataBean.ArchiveBean> iterator = fragment.cloudArchiveList.iterator();
                while (iterator.hasNext()) {
                    ArchiveDataBean.ArchiveBean bean = iterator.next();
                    deleteIds.add(bean.getId());
                }
                Iterator<Object> iterator2 = fragment.allItems.iterator();
                while (iterator2.hasNext()) {
                    Object tmpObj = iterator2.next();
                    if (tmpObj instanceof Local3DPoseDB) {
                        Local3DPoseDB userArchive = (Local3DPoseDB) tmpObj;
                        // Only local records with a non-zero isSync value contribute, and that
                        // value is itself the id that is added.
                        if (userArchive.isSync() != 0L) {
                            deleteIds.add(userArchive.isSync());
                        }
                    }
                    if (tmpObj instanceof ArchiveDataBean.ArchiveBean) {
                        deleteIds.add(((ArchiveDataBean.ArchiveBean) tmpObj).getId());
                    }
                }
                // The flag true is passed along with the ids, and the dialog is dismissed only
                // after deleteArchives returns.
                fragment.deleteArchives(deleteIds, true);
                tipsDialog.dismiss();
                break;
            }
        }
    }

    public ArchiveSelectClickListener(Object owner, Object dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.dialog = dialog;
    }
}
