/*
 * Carries two lists of untyped items and a map from local pose records to archive entries.
 */
package com.renlefen.create.event

import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.net.data.ArchiveDataBean

data class Creator3DRefreshTab(
    val data: ArrayList<Any>,
    val allData: ArrayList<Any>,
    val localCloudMapping: HashMap<Local3DPoseDB, ArchiveDataBean.ArchiveBean>,
)
