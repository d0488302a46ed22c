/*
 * Each call applies setDebounceClick with 200L to the share dialog binding's ivDownload view.
 */
package com.renlefen.create.ui.fragment

import com.fenredex.common.utils.setDebounceClick
import com.renlefen.create.databinding.CourseShareDialogBinding

internal class MoreDownloadAction(private val shareBinding: CourseShareDialogBinding) : () -> Unit {
    override fun invoke() {
        shareBinding.ivDownload.setDebounceClick(200L)
    }
}
