/*
 * Carries two lists of material repository items plus a separate item count.
 */
package com.renlefen.create.event

import com.renlefen.create.net.data.MaterialRepoBean

data class CreatorRefreshTab(
    val data: ArrayList<MaterialRepoBean.MaterialRepoDataItem>,
    val allData: ArrayList<MaterialRepoBean.MaterialRepoDataItem>,
    val itemCount: Int,
)
