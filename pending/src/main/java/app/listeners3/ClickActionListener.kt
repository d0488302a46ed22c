/*
 * One click listener serves several views, with requestCode picking which action runs on target.
 * The type of target must match that code, otherwise the cast throws ClassCastException.
 */
package app.listeners3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog
import com.fenredex.ui.widget.BaseDialog
import com.fenredex.ui.widget.BaseDrawerView
import com.fenredex.ui.widget.BaseSlideView
import com.fenredex.ui.widget.Switcher
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.widget.dialog.UpdateDialog

class ClickActionListener(val target: Any?, val requestCode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (requestCode) {
            0 -> (target as WebDialog).cancel()
            1 -> (target as DeviceAuthDialog).V()
            2 -> (target as BaseDialog).dismiss()
            3 -> (target as BaseDrawerView).close()
            4 -> (target as BaseSlideView).hide()
            5 -> Switcher.handleClick(target as Switcher)
            6 -> LoadingDialogUtil.handleClick(target as LoadingDialogUtil)
            7 -> (target as UpdateDialog).dismiss()
            else -> {
                // Opens the app's page in the store
                val ctx = target as Context
                // Codes outside 0 to 7, such as 8 or -1, land here and treat target as a Context
                // whose package name fills the details URI.
                val storeUrl = "market://details?id=${ctx.packageName}"
                ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)).apply {
                    // NEW_TASK is needed when the Context is not an Activity, because starting an
                    // activity from such a context without it throws.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        }
    }
}
