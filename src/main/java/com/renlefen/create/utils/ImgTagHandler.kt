/*
 * Collects facts about each img tag, keyed by its src, into a map shared with the caller while
 * HtmlParser walks the HTML. A video source is stored with a poster, and other sources keep only
 * their width and height.
 */
package com.renlefen.create.utils

import android.text.Editable
import com.fenredex.common.utils.isVideoExt
import com.renlefen.create.net.data.TagBean
import org.xml.sax.Attributes
import java.util.HashMap
import java.util.Locale

class ImgTagHandler(private val map: HashMap<String, TagBean>) : HtmlParser.TagHandler {

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, attributes: Attributes?): Boolean {
        when (tag?.lowercase(Locale.ROOT)) {
            "img" -> {
                // A missing or non-numeric width or height is stored as 0. A repeated src
                // overwrites the earlier entry.
                attributes?.getValue("src")?.let { src ->
                    val width = attributes.getValue("width")?.toIntOrNull() ?: 0
                    val height = attributes.getValue("height")?.toIntOrNull() ?: 0
                    val poster = attributes.getValue("poster") ?: ""
                    map[src] = if (src.isVideoExt(true)) {
                        // When the poster is blank, the video's own src is used as the poster.
                        TagBean(width, height, true, poster.ifBlank { src })
                    } else {
                        TagBean(width, height)
                    }
                }
            }
        }
        // It always returns false, whatever the tag.
        return false
    }
}
