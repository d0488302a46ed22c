/*
 * Runnable whose mode picks a UI step: mode 0 calls Creator3DOperateHelp.updateLoadingProgress
 * with the helper, and every other mode ends an upload attempt as a failure.
 */
package app.richtext

import com.renlefen.create.R
import com.renlefen.create.utils.Creator3DOperateHelp
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString

class HelperTask(val helper: Creator3DOperateHelp, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> Creator3DOperateHelp.updateLoadingProgress(helper)
            1 -> {
                // The helper's loading dialog is closed before the upload-failed error toast is
                // shown.
                helper.loadingDialog.dismiss()
                ToastUtil.instance.showDefaultError(getResString(R.string.file_upload_failed))
            }
            else -> {
                helper.loadingDialog.dismiss()
                ToastUtil.instance.showDefaultError(getResString(R.string.file_upload_failed))
            }
        }
    }
}
