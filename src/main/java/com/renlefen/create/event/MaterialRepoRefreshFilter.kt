/*
 * Carries a filter string, an integer sort and a folder flag that defaults to false.
 */
package com.renlefen.create.event

data class MaterialRepoRefreshFilter(
    val filter: String,
    val sort: Int,
    val isFolder: Boolean = false,
)
