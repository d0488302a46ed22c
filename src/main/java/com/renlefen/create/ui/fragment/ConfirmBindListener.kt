/*
 * Adapts ChangeBindFragment to ConfirmListener: confirming runs forceBind, goes back, then
 * switches confirmTips visibility.
 */
package com.renlefen.create.ui.fragment

import com.fenredex.common.utils.switchVisible
import androidx.core.view.isVisible
import com.renlefen.create.callback.ConfirmListener

class ConfirmBindListener(private val fragment: ChangeBindFragment) : ConfirmListener {
    override fun onConfirm() {
        fragment.forceBind()
        fragment.requireActivity().onBackPressed()
        fragment.binding.confirmTips.switchVisible(!fragment.binding.confirmTips.isVisible)
    }
}
