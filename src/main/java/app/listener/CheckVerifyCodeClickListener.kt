/*
 * Routes clicks on the verification-code screen by type: 0 confirms the entered code, 1 shows the
 * keyboard with the cursor at the end of the hidden code input, and 2 requests a new code.
 */
package app.listener

import android.view.View
import com.renlefen.create.ui.fragment.CheckVerifyCodeFragment
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.focusOpenKeyboard

class CheckVerifyCodeClickListener(
    private val fragment: CheckVerifyCodeFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            TYPE_NEXT -> {
                fragment.checkVerifyCode()
            }
            TYPE_CLEAR -> {
                fragment.binding.hiddenVerifyInput.focusOpenKeyboard()
            }
            TYPE_RE_GET -> {
                fragment.resendVerifyCode()
            }
            else -> {
                // Any other type backs out of the screen and then releases all activities recorded
                // by MultiActivityRecord, if its instance exists.
                fragment.requireActivity().onBackPressed()
                MultiActivityRecord.getInstance()?.releaseAll(null)
            }
        }
    }


    companion object {
        private const val TYPE_NEXT = 0x0
        private const val TYPE_CLEAR = 0x1
        private const val TYPE_RE_GET = 0x2

    }
}
