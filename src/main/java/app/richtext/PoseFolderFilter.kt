/*
 * ObjectBox query filter that keeps poses whose userUid equals the stored "uid" value (0 when
 * absent) and that match the target archive. Mode 0 compares folderName with the archive's name;
 * every other mode compares isSync with the archive's id.
 */
package app.richtext

import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.net.data.ArchiveDataBean
import com.renlefen.create.utils.Creator3DOperateHelp
import com.renlefen.create.utils.getLocalValue
import io.objectbox.query.QueryFilter

/**
 * Keeps the current user's poses that belong to the target archive.
 */
class PoseFolderFilter(
    val helper: Creator3DOperateHelp, val target: Any, val mode: Int
) : QueryFilter<Local3DPoseDB> {

    override fun keep(it: Local3DPoseDB): Boolean {
        return when (mode) {
            // The target is cast to ArchiveBean on each call, so a target of any other type throws
            // ClassCastException on the first entity checked.
            0 -> it.userUid == helper.context.getLocalValue("uid", 0L) && it.folderName == (target as ArchiveDataBean.ArchiveBean).name
            1 -> it.userUid == helper.context.getLocalValue("uid", 0L) && it.isSync == (target as ArchiveDataBean.ArchiveBean).id
            else -> it.userUid == helper.context.getLocalValue("uid", 0L) && it.isSync == (target as ArchiveDataBean.ArchiveBean).id
        }
    }
}
