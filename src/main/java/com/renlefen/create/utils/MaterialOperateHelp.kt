/*
 * Holds one list of material repository items and acts on it. It finds molds that lack local
 * files, deletes downloaded ones, fetches and downloads them all, and renames the folder given by
 * the first item. setData must run first because it sets the lateinit context and the list that
 * every other method reads. Network work shows the shared loading dialog, and each callback's
 * onComplete dismisses it. After a successful change, a RefreshMaterialRepo is passed to the
 * default EventBus.
 */
package com.renlefen.create.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.fenredex.common.utils.NetConnectUtil
import com.fenredex.common.utils.changeBackgroundColor
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.event.RefreshMaterialRepo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.MaterialRepoBean.MaterialRepoDataItem
import com.renlefen.create.net.data.MoldListBean
import com.renlefen.create.widget.dialog.TipsDialog
import org.greenrobot.eventbus.EventBus

class MaterialOperateHelp {
    lateinit var context: Context
    /**
     * True when any item in the last setData list has type 1.
     */
    var hasTypeOne: Boolean = false
    /**
     * Holds the mold ids of items that are not type 1 and whose local resource file is missing. It
     * is rebuilt on every setData call.
     */
    val noDownloadMold: ArrayList<String> = ArrayList()

    /**
     * Created on first use with the context set at that time. Later setData calls with another
     * context keep this first dialog.
     */
    private val load = lazy { LoadingDialogUtil(context) }

    private var data = ArrayList<MaterialRepoDataItem>()

    fun setData(
        context: Context,
        data: ArrayList<MaterialRepoDataItem>,
        itemCount: Int
    ) {
        this.noDownloadMold.clear()
        this.hasTypeOne = false
        this.context = context
        this.data = data
        // Type 1 items only set the flag. Other items with a null moldId are skipped.
        data.forEach {
            if (it.type == 1) {
                this.hasTypeOne = true
            } else {
                if (it.moldId != null) {
                    if (!checkMoldResourceLocalFileExists(it.moldId)) {
                        this.noDownloadMold.add(it.moldId)
                    }
                }
            }
        }
    }

    private fun getLoadingDialog() = load.value

    fun clearDownloadedMolds() {
        // Deletion runs synchronously, so the dialog is shown and dismissed within this call.
        getLoadingDialog().show()
        data.forEach {
            // Files are removed only for type 2 items; a null local file is skipped.
            if (it.moldId != null && it.type == 2) {
                getMoldResourceLocalFile(it.moldId)?.delete()
            }
        }
        getLoadingDialog().dismiss()

        EventBus.getDefault().post(RefreshMaterialRepo())
    }

    fun downloadAllMolds() {
        startDownload(data)
    }

    private fun startDownload(data: ArrayList<MaterialRepoDataItem>) {
        // It asks first only when the device is off Wi-Fi and the Wi-Fi-only setting is on.
        // Accepting turns the setting off and calls startDownload again, which then passes this
        // check and downloads.
        if (!NetConnectUtil.isWifiConnecting(context)
            && PofiApplication.instance.getLocalValue(
                "common_setting_only_download_in_wifi",
                false
            )
        ) {
            //仅在Wifi条件下下载
            val dialog = TipsDialog(
                context,
                TipsDialog.Type.DOUBLE,
                getResString(R.string.tips),
                getResString(R.string.allow_mobile_network_download_resource_tips),
                getResString(R.string.accept)
            )
            dialog.binding.submit.setOnClickListener {
                dialog.dismiss()
                PofiApplication.instance.updateLocalValue("common_setting_only_download_in_wifi", false)
                startDownload(data)
            }
            dialog.binding.cancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
            return
        }
        getLoadingDialog().show()
        // Items without a moldId are left out of the request, and an empty id list is still sent.
        val ids: ArrayList<String> = ArrayList()
        data.forEach {
            if (it.moldId != null) ids.add(it.moldId)
        }
        ApiService.instance
            .moldList(ids, object : PofiNetCallback<MoldListBean>(MoldListBean::class.java) {
                override fun onSuccess(response: MoldListBean) {
                    super.onSuccess(response)

                    response.data.forEach {
                        // Each returned mold is handed to downloadMold with both extra arguments
                        // null.
                        downloadMold(it, null, null)
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.showDefaultError(msg)
                }

                override fun onComplete() {
                    getLoadingDialog().dismiss()
                }
            })
    }

    fun showRenameDialog() {
        val dialog = TipsDialog(
            context,
            TipsDialog.Type.INPUT_CONFIRM_DOUBLE,
            getResString(R.string.edit_folder_name)
        )
        // Submit starts disabled and grey because the input is prefilled with the current name,
        // which counts as unchanged.
        dialog.binding.submit.isEnabled = false
        dialog.binding.submit.setTextColor(getColorRes(R.color.gray_99999f))
        dialog.binding.input.hint = getResString(R.string.input_folder_name_pls)
        // Reads data[0], so setData must have supplied a non-empty list.
        val originalName = data[0].name
        dialog.binding.input.setText(originalName)
        // Tracks the last applied state so the button is restyled only when it changes. Example:
        // with original name "A", typing "AB" enables it, and clearing to blank or going back to
        // "A" disables it again.
        var disabledState = true
        dialog.binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val disabled =
                    (dialog.binding.input.text.isBlank() || dialog.binding.input.text.toString() == originalName)
                if (disabled != disabledState) {
                    disabledState = disabled
                    dialog.binding.submit.changeBackgroundColor(
                        getColorRes(if (disabledState) R.color.gray_99999f else R.color.major_color)
                    )
                    dialog.binding.submit.isEnabled = !disabledState
                }
            }

        })
        dialog.binding.submit.setOnClickListener {
            //取出名字
            val id = data[0].id
            // A null id shows the failure toast and sends no request. The input dialog closes in
            // both cases.
            if (id != null) {
                val name = dialog.binding.input.text.toString()
                getLoadingDialog().show()
                ApiService.instance.materialFolderRename(
                    id,
                    name,
                    object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                        override fun onSuccess(response: GlobalBean) {
                            super.onSuccess(response)
                            EventBus.getDefault().post(RefreshMaterialRepo())
                        }

                        override fun onError(msg: String) {
                            super.onError(msg)
                            ToastUtil.instance.show(msg)
                        }

                        override fun onComplete() {
                            getLoadingDialog().dismiss()
                        }
                    })
            } else {
                ToastUtil.instance.show(getResString(R.string.folder_rename_failed))
            }
            dialog.dismiss()
        }
        dialog.show()
    }
}
