/*
 * Click listener for two dialog actions chosen by mode. Mode 0 turns off the wifi-only download
 * setting, closes the tips dialog and starts downloading the given material packages. Every other
 * mode records a notice as seen and closes the notify dialog.
 */
package app.richtext

import android.content.Context
import android.view.View
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.net.data.MaterialPkgBean
import com.renlefen.create.net.data.PofiNotifyBean
import com.renlefen.create.utils.EncryptUtil
import com.renlefen.create.utils.MaterialOperateHelp
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.widget.dialog.PofiNotifyDialog
import com.renlefen.create.widget.dialog.TipsDialog
import java.util.ArrayList

class ActionClickListener(val first: Any, val second: Any, val third: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The setting is written as false before startDownload is called.
                PofiApplication.instance.updateLocalValue("common_setting_only_download_in_wifi", false)
                (first as TipsDialog).dismiss()
                (second as MaterialOperateHelp).startDownload(third as ArrayList<MaterialPkgBean>)
            }

            else -> {
                (first as Context).updateLocalValue("pofi_notify_mark",EncryptUtil.md5Encrypt((second as PofiNotifyBean.NotifyAltersBean).title + second.content))
                (third as PofiNotifyDialog).dismiss()
            }
        }
    }
}
