/*
 * Callback that receives the Uri of a file the user picked.
 */
package com.renlefen.create.ui

import android.net.Uri

interface OnFileSelectedListener {
    fun onFileSelected(uri: Uri?)
}
