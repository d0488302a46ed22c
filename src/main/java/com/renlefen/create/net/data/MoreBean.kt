package com.renlefen.create.net.data

data class MoreBean(
    // 标志下
    val key: String,
    // 图标
    val iconRes: Int,
    // 标题
    val textRes: Int? = null,
    // 点击事件
    val clickListener: (() -> Unit)? = null
)
