/*
 * Holds the link, title and optional views or image URL for one share.
 */
package com.renlefen.create.net.data

import android.view.View

data class ShareBean (
    val link:String,
    val title:String,
    val shareView: View? = null,
    val downloadView: View? = null,
    val shareImgUrl: String? = null)
