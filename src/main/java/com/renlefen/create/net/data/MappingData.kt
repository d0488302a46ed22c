/*
 * One choice of a filter or sort list: the text shown on its chip and the value sent for it, an
 * Int code (sort order, type) or a String id (category).
 */
package com.renlefen.create.net.data

data class MappingData(
    // 显示名称
    val name: String,
    // 对应的值
    val value: Any
)
