/*
 * ObjectBox query filter that keeps poses whose userUid equals the stored "uid" value (0 when
 * absent) and whose folderName equals the archive bean's name. Every mode value applies this same
 * test.
 */
package app.richtext

import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.net.data.ArchiveDataBean
import com.renlefen.create.utils.Creator3DOperateHelp
import com.renlefen.create.utils.getLocalValue
import io.objectbox.query.QueryFilter

/**
 * Keeps the current user's poses stored in the folder named after the archive.
 */
class ArchiveFolderFilter(
    val helper: Creator3DOperateHelp, val bean: ArchiveDataBean.ArchiveBean, val mode: Int
) : QueryFilter<Local3DPoseDB> {

    override fun keep(it: Local3DPoseDB): Boolean {
        return when (mode) {
            // getLocalValue is called once for every entity the query checks.
            0,1,2,3 -> it.userUid == helper.context.getLocalValue("uid", 0L) && it.folderName == bean.name
            else -> it.userUid == helper.context.getLocalValue("uid", 0L) && it.folderName == bean.name
        }
    }
}
