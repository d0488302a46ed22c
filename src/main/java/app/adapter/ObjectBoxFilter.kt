/*
 * An ObjectBox query filter that keeps an entity when one of its ids equals the matching id on a
 * reference object. Kind chooses the entity type, the reference type and which id field is
 * compared.
 */
package app.adapter

import com.renlefen.create.db.LessonDB
import com.renlefen.create.db.ResourceDB
import com.renlefen.create.net.data.CourseDetailDB
import com.renlefen.create.net.data.MaterialRepoBean
import io.objectbox.query.QueryFilter

class ObjectBoxFilter(val filterValue: Any, val kind: Int) : QueryFilter<Any> {

    override fun keep(entity: Any): Boolean {
        when (kind) {
            0 -> {
                val item = entity as ResourceDB
                // The == here is Kotlin structural equality, so boxed ids compare by value, and
                // two null ids also count as a match.
                return item.moldId == (filterValue as ResourceDB).moldId
            }
            1 -> {
                val item = entity as LessonDB
                val item2 = filterValue as CourseDetailDB
                // Keeps every lesson whose course id matches the given course; kind 2 instead
                // matches a single lesson by its own id.
                return item.coId == item2.coId
            }
            2 -> {
                val item = entity as LessonDB
                val item2 = filterValue as LessonDB
                return item.leId == item2.leId
            }
            else -> {
                // Like kind 0, this compares moldId on a ResourceDB, but the reference here is a
                // material repository item instead of another ResourceDB.
                val item2 = filterValue as MaterialRepoBean.MaterialRepoDataItem
                val item = entity as ResourceDB
                return item.moldId == item2.moldId
            }
        }
    }
}
