/*
 * Deletes a set of lessons when the confirming TipsDialog's button is tapped. The dialog is closed
 * and each lesson's file at filePath is deleted from disk. The entities are then removed from the
 * ObjectBox box in one call, a toast confirms, and the fragment's moreOrShare list is refreshed.
 */
package app.listener

import android.view.View
import com.renlefen.create.R
import com.renlefen.create.db.LessonDB
import com.renlefen.create.ui.fragment.CourseDetailFragment
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog
import io.objectbox.Box
import java.io.File

class LessonDeleteListener(
    private val dialog: TipsDialog,
    private val lessons: List<LessonDB>,
    private val lessonBox: Box<LessonDB>,
    private val fragment: CourseDetailFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val lessonDialog = dialog
        val delete = lessons
        val fragment = fragment
        lessonDialog.dismiss()
        delete.forEach {
            val file = File(it.filePath)
            file.delete()
        }
        lessonBox.remove(delete)
        ToastUtil.instance
            .showIconToast(
                R.mipmap.ic_right_999d9c,
                getResString(R.string.delete_finish)
            )
        fragment.moreOrShare.refresh()
    }
}
