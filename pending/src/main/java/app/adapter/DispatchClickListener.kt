/*
 * Routes a click to one of several adapter actions chosen by the integer kind. The owner, position
 * and extra arguments are untyped and each branch casts them to what it expects, so a caller must
 * pass the matching combination or a ClassCastException follows. Kind 0 deletes a cached entry
 * after a TipsDialog confirmation. Kind 1 reports a lesson to LessonItemAdapter's cache listener.
 * The other kinds forward to static handlers on the adapter classes, and any kind outside 0–11
 * falls through to the image preview.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.adapter.CacheAdapter
import com.renlefen.create.adapter.CategoryTypeChildItemAdapter
import com.renlefen.create.adapter.FilterAdapter
import com.renlefen.create.adapter.IndexHorizontalBigSquareAdapter
import com.renlefen.create.adapter.IndexHorizontalSmallAdapter
import com.renlefen.create.adapter.IndexHorizontalSmallSquareAdapter
import com.renlefen.create.adapter.IndexHorizontalVerticalRectangleAdapter
import com.renlefen.create.adapter.LessonItemAdapter
import com.renlefen.create.adapter.RegionLocationPadAdapter
import com.renlefen.create.adapter.UserExperienceDetailImgAdapter
import com.renlefen.create.databinding.ItemUserExperienceDetailImgBinding
import com.renlefen.create.db.LessonDB
import com.renlefen.create.db.ResourceDB
import com.renlefen.create.net.data.CourseDetailDB
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.popup.CachePopup
import java.io.File

/**
 * owner, position, kind and extra change meaning by branch: for kinds 5 to 11 owner is the adapter
 * and extra is its view holder, and for kinds 2 to 4 owner is the item and extra is the
 * CacheAdapter.
 */
class DispatchClickListener(
    val owner: Any,
    val position: Int,
    val kind: Int,
    val extra: Any
) : View.OnClickListener {

    /**
     * Takes extra before kind, unlike the primary constructor, and stores the adapter as owner.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        extra: Any,
        kind: Int
    ) : this(adapter, position, kind, extra)

    /**
     * Stores item as owner and the CacheAdapter as extra, which is the layout that kinds 2, 3 and
     * 4 cast back to.
     */
    constructor(
        adapter: CacheAdapter,
        item: Any,
        position: Int,
        kind: Int
    ) : this(item, position, kind, adapter)

    override fun onClick(v: View) {
        // Any kind value not listed, including a negative one, reaches the else branch.
        when (kind) {
            0 -> {
                // Deletes the cached files of the item at position and updates the cache size
                val dialog = this.owner as TipsDialog
                val adapter = this.extra as CacheAdapter
                // The dialog is closed before any file work starts, so it is gone even if the
                // deletion throws.
                dialog.dismiss()
                // onDeleteStart and onDeleteEnd bracket the whole branch. If the item is none of
                // the three cache types, only these callbacks and the toast run.
                CacheAdapter.getDeleteCallback(adapter).onDeleteStart()
                // position must still index the adapter's data here; a stale position gives
                // IndexOutOfBoundsException or removes a different entry.
                val item = adapter.data[this.position]
                if (item is ResourceDB) {
                    val db = adapter.data[this.position] as ResourceDB
                    val file = File(db.filePath)
                    // The length is read before the delete because the file no longer reports its
                    // size afterwards. For a 2048-byte file, onSizeReleased gets 2048 and
                    // cacheSize drops by 2048.
                    val length = file.length()
                    file.delete()
                    adapter.removeItem(db)
                    adapter.selectMap.remove(db.moldId)
                    CacheAdapter.getSizeCallback(adapter).onSizeReleased(length)
                    adapter.cacheSize -= length
                    // Row 0 is only refreshed while entries remain, which avoids refreshing an
                    // index that does not exist.
                    if (adapter.data.isNotEmpty()) {
                        adapter.refreshItem(0)
                    }
                } else if (item is CourseDetailDB) {
                    val db = adapter.data[this.position] as CourseDetailDB
                    // Every lesson file of the course is deleted, and the delete results are
                    // ignored.
                    for (lesson in db.lessonList) {
                        File(lesson.filePath).delete()
                    }
                    adapter.removeItem(db)
                    adapter.selectMap.remove(db.coId)
                    // The released amount comes from calculateSize(), which is called once for the
                    // callback and again for the cacheSize decrement.
                    CacheAdapter.getSizeCallback(adapter).onSizeReleased(db.calculateSize())
                    adapter.cacheSize -= db.calculateSize()
                    if (adapter.data.isNotEmpty()) {
                        adapter.refreshItem(0)
                    }
                } else if (item is LessonDB) {
                    val db = adapter.data[this.position] as LessonDB
                    val file = File(db.filePath)
                    val length = file.length()
                    file.delete()
                    adapter.removeItem(db)
                    adapter.selectMap.remove(db.leId)
                    CacheAdapter.getSizeCallback(adapter).onSizeReleased(length)
                }
                ToastUtil.getInstance().showIconToast(
                    R.mipmap.ic_right_999d9c,
                    getResString(R.string.delete_finish)
                )
                CacheAdapter.getDeleteCallback(adapter).onDeleteEnd()
            }
            1 -> {
                val popup = this.owner as CachePopup
                val adapter = this.extra as LessonItemAdapter
                popup.dismiss()
                // Passes true with the lesson found at position in the adapter's data, after the
                // popup has been dismissed.
                adapter.onVideoCacheListener.invoke(
                    true,
                    LessonItemAdapter.getData(adapter)[this.position]
                )
            }
            2 -> {
                // Kinds 2 to 4 pass the item held in owner straight to the handler for its type.
                CacheAdapter.handleResourceClick(
                    adapter = extra as CacheAdapter,
                    item = owner as ResourceDB,
                    position = position
                )
            }
            3 -> {
                CacheAdapter.handleCourseClick(
                    adapter = extra as CacheAdapter,
                    item = owner as CourseDetailDB,
                    position = position
                )
            }
            4 -> {
                CacheAdapter.handleLessonClick(
                    adapter = extra as CacheAdapter,
                    item = owner as LessonDB,
                    position = position
                )
            }
            5 -> {
                // Kinds 5 to 11 all cast owner to the adapter and extra to its view holder before
                // calling the adapter's handler.
                CategoryTypeChildItemAdapter.onItemClick(
                    this.owner as CategoryTypeChildItemAdapter,
                    this.extra as CategoryTypeChildItemAdapter.CategoryTypeChildItemViewHolder,
                    this.position
                )
            }
            6 -> {
                FilterAdapter.onItemClick(
                    adapter = this.owner as FilterAdapter,
                    position = this.position,
                    holder = this.extra as FilterAdapter.FilterViewHolder
                )
            }
            7 -> {
                IndexHorizontalBigSquareAdapter.openItemJump(
                    this.owner as IndexHorizontalBigSquareAdapter,
                    this.position,
                    this.extra as IndexHorizontalBigSquareAdapter.IndexHorizontalSquareItemBigViewHolder
                )
            }
            8 -> {
                IndexHorizontalSmallAdapter.handleItemClick(
                    this.owner as IndexHorizontalSmallAdapter,
                    this.position,
                    this.extra as IndexHorizontalSmallAdapter.IndexHorizontalSmallViewHolder
                )
            }
            9 -> {
                IndexHorizontalSmallSquareAdapter.onItemClick(
                    adapter = this.owner as IndexHorizontalSmallSquareAdapter,
                    position = this.position,
                    holder = this.extra as IndexHorizontalSmallSquareAdapter.IndexHorizontalSquareItemSmallViewHolder
                )
            }
            10 -> {
                IndexHorizontalVerticalRectangleAdapter.onItemClick(
                    adapter = this.owner as IndexHorizontalVerticalRectangleAdapter,
                    position = this.position,
                    holder = this.extra as IndexHorizontalVerticalRectangleAdapter.IndexHorizontalItemVerticalRectangleViewHolder
                )
            }
            11 -> {
                RegionLocationPadAdapter.handleItemClick(
                    this.owner as RegionLocationPadAdapter,
                    this.position,
                    this.extra as RegionLocationPadAdapter.RegionLocationViewHolder
                )
            }
            else -> {
                // Here extra is an item binding, not a view holder.
                UserExperienceDetailImgAdapter.openImagePreview(
                    this.owner as UserExperienceDetailImgAdapter,
                    this.position,
                    extra = this.extra as ItemUserExperienceDetailImgBinding
                )
            }
        }
    }
}
