package app.listener

import android.view.View
import com.renlefen.create.ui.fragment.ForgotPasswordFragment

class ForgotPasswordClickListener(
    private val fragment: ForgotPasswordFragment,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickAction) {
            ACTION_SEND_VERIFY -> ForgotPasswordFragment.sendVerify(fragment)
            else -> fragment.binding.inputEdit.setText("")
        }
    }

    companion object {
        private const val ACTION_SEND_VERIFY = 0
    }
}
