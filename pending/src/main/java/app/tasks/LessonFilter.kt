/*
 * ObjectBox filter that keeps only the stored lesson rows with the given lesson's id. kind is
 * carried for the caller's numbering and does not change the test.
 */
package app.tasks

import com.renlefen.create.db.LessonDB
import com.renlefen.create.net.data.LessonDetailData
import io.objectbox.query.QueryFilter

class LessonFilter(private val lesson: LessonDetailData, private val kind: Int) : QueryFilter<LessonDB> {
    override fun keep(entity: LessonDB): Boolean = entity.leId == lesson.leId
}
