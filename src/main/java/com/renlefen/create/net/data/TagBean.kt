/*
 * Holds a width and height, with an optional video flag and cover URL.
 */
package com.renlefen.create.net.data

data class TagBean(
    val width: Int,
    val height: Int,
    val isVideo: Boolean = false,
    val videoCoverUrl: String = ""
)
