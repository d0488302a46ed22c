/*
 * Holds one process-wide, mutable, nullable list of feedback upload items in a companion object.
 */
package com.renlefen.create.common

import com.renlefen.create.net.data.FeedbackUploadDataBean

class PreviewImageBox {
    companion object {
        var list: List<FeedbackUploadDataBean>? = null
    }
}
