/*
 * Decides which Local3DPoseDB rows an ObjectBox query keeps, and also pages a folder list when the
 * refresh layout asks for more. Both roles work through the one slideView. keep reads the stored
 * uid again on every call. onLoadMore raises the page counter before calling loadFolder, so the
 * load sees the new page.
 */
package app.slide.listeners

import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.widget.slideview.BaseSlideView
import com.renlefen.create.widget.slideview.CreatorMove3DFolderSlideView
import com.renlefen.create.widget.slideview.CreatorMoveFolderSlideView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import io.objectbox.query.QueryFilter

class OwnFolderFilter(
    private val slideView: BaseSlideView<*>,
) : QueryFilter<Local3DPoseDB>, OnLoadMoreListener {

    // Keeps only the current user's poses that belong to a named folder
    override fun keep(db: Local3DPoseDB): Boolean {
        // This cast throws ClassCastException unless slideView is a CreatorMove3DFolderSlideView,
        // while onLoadMore casts to CreatorMoveFolderSlideView.
        slideView as CreatorMove3DFolderSlideView
        // When no uid is stored, the read falls back to 0L.
        return db.userUid == slideView.context.getLocalValue("uid", 0L)
                && !db.folderName.isNullOrBlank()
    }

    // Loads the next page of folders
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (slideView as CreatorMoveFolderSlideView).page++
        slideView.loadFolder()
    }
}
