/*
 * Handles two unrelated clicks, chosen by the type each constructor sets: confirming deletion of a
 * cached entry in CacheListAdapter, and tapping an index banner. For a deletion it closes the tips
 * dialog and shows the adapter's loading dialog. It then deletes the files behind the entry,
 * removes the entry from the adapter and the selection, and reports the freed bytes. Last it shows
 * a toast and hides the loading dialog. For a banner it follows the banner's jump link and logs
 * the click.
 */
package app.ui;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import android.view.View;

import app.adapter.IndexBannerAdapter;
import app.common.ContentHelper;
import app.common.DeepLinkRouter;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.R;
import com.renlefen.create.db.LessonDB;
import com.renlefen.create.db.ResourceDB;
import com.renlefen.create.net.data.CourseDetailDB;
import kotlin.Pair;
import com.renlefen.create.utils.TextUtilKt;

import java.io.File;

public final class ActionClickListener10 implements View.OnClickListener {
    /**
     * Set to 0 for cache deletion and 1 for a banner. The switch sends any value other than 0 to
     * the banner branch.
     */
    public final int type;
    /**
     * holder and target are typed as Object because the two modes store different classes. Each
     * constructor fixes which casts onClick will perform.
     */
    public final Object holder;
    public final int position;
    public final Object target;

    public ActionClickListener10(TipsDialog tipsDialog, CacheListAdapter cacheListAdapter, int position) {
        this.type = 0;
        this.target = tipsDialog;
        this.holder = cacheListAdapter;
        this.position = position;
    }

    public ActionClickListener10(IndexBannerAdapter indexBannerAdapter, int position, IndexBannerAdapter.IndexBannerViewHolder indexBannerViewHolder) {
        this.type = 1;
        this.target = indexBannerAdapter;
        this.position = position;
        this.holder = indexBannerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TipsDialog tipsDialog = (TipsDialog) this.target;
                CacheListAdapter cacheListAdapter = (CacheListAdapter) this.holder;
                int i = this.position;
                // The confirmation dialog closes before the work starts. The loading dialog stays
                // up until the work ends and the toast is shown.
                tipsDialog.dismiss();
                ((LoadingDialogUtil) cacheListAdapter.cacheStore$delegate.getValue()).show();
                // Delete the cached files of the chosen entry and update the sizes
                if (cacheListAdapter.items.get(i) instanceof ResourceDB) {
                    ResourceDB resourceDB = (ResourceDB) cacheListAdapter.items.get(i);
                    File file = new File(resourceDB.getFilePath());
                    // The length is read before deleting because File.length returns 0 once the
                    // file is gone.
                    long length = file.length();
                    file.delete();
                    cacheListAdapter.removeItem(resourceDB);
                    // Selections are keyed by each type's own id: moldId here, coId for courses
                    // and leId for lessons.
                    cacheListAdapter.selectedItems.remove(resourceDB.getMoldId());
                    cacheListAdapter.cacheListener.onBytesFreed(length);
                    cacheListAdapter.totalCacheSize -= length;
                    if (!cacheListAdapter.items.isEmpty()) {
                        // Re-binds the first row after a removal so it can reflect the reduced
                        // totals. It is skipped when the list is empty, since position 0 no longer
                        // exists.
                        cacheListAdapter.notifyItemChanged(0);
                    }
                } else if (cacheListAdapter.items.get(i) instanceof CourseDetailDB) {
                    CourseDetailDB courseDetailDB = (CourseDetailDB) cacheListAdapter.items.get(i);
                    // A course's lessons are deleted file by file, but the freed size comes from
                    // the course's stored total rather than from the files.
                    for (LessonDB lessonDB : courseDetailDB.getLessonList()) {
                        new File(lessonDB.getFilePath()).delete();
                    }
                    cacheListAdapter.removeItem(courseDetailDB);
                    cacheListAdapter.selectedItems.remove(courseDetailDB.getCoId());
                    cacheListAdapter.cacheListener.onBytesFreed(courseDetailDB.getAllFileSize());
                    cacheListAdapter.totalCacheSize -= courseDetailDB.getAllFileSize();
                    if (!cacheListAdapter.items.isEmpty()) {
                        cacheListAdapter.notifyItemChanged(0);
                    }
                } else if (cacheListAdapter.items.get(i) instanceof LessonDB) {
                    LessonDB lessonDB2 = (LessonDB) cacheListAdapter.items.get(i);
                    File file2 = new File(lessonDB2.getFilePath());
                    long length2 = file2.length();
                    file2.delete();
                    cacheListAdapter.removeItem(lessonDB2);
                    cacheListAdapter.selectedItems.remove(lessonDB2.getLeId());
                    cacheListAdapter.cacheListener.onBytesFreed(length2);
                }
                // The success toast is shown whichever branch ran, including when the entry
                // matched none of the three types.
                ToastManager.holder.getInstance().showIconMessage(R.mipmap.ic_right_999d9c, TextUtilKt.getResString(R.string.delete_finish));
                ((LoadingDialogUtil) cacheListAdapter.cacheStore$delegate.getValue()).dismiss();
                return;
            default:
                IndexBannerAdapter indexBannerAdapter = (IndexBannerAdapter) this.target;
                int index = this.position;
                IndexBannerAdapter.IndexBannerViewHolder indexBannerViewHolder = (IndexBannerAdapter.IndexBannerViewHolder) this.holder;
                // The banner's image view is passed along with the jump value and the adapter's
                // context.
                GlobalJumpLinkUtilKt.globalJumpLink(indexBannerAdapter.contents.get(index).getJump(), indexBannerAdapter.context, indexBannerViewHolder.binding.contentImg);
                ContentHelper.logEvent("n_banner_click", new Pair<>("bannerTitle", indexBannerAdapter.contents.get(index).getTitle()));
                return;
        }
    }
}
