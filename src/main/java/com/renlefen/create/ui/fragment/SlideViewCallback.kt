/*
 * Feeds the choices of FeedbackFragment's file slide view into its upload queue. Album photos and
 * documents or videos may be up to 5 MB, camera photos up to 2 MB; a larger file only closes the
 * loading dialog and shows the size tip. The camera asks for its permission first, and a refusal
 * offers a dialog that opens this app's system settings.
 */
package com.renlefen.create.ui.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.renlefen.create.R
import com.renlefen.create.callback.ByteArrayListener
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.OnFileSelectedListener
import com.renlefen.create.ui.PermissionCallback
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getFileName
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.toByteArrays
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.slideview.FeedbackFileSlideView
import java.util.Locale

class SlideViewCallback(private val fragment: FeedbackFragment) :
    FeedbackFileSlideView.FeedbackFileSlideListener {

    override fun onCaptureClick() {
        (fragment.requireActivity() as BaseActivity<*>).requestPermissions(object : PermissionCallback {
            override fun onPermissionGranted() {
                (fragment.requireActivity() as BaseActivity<*>).takePhotoContract(
                    UploadFileSelected(2 * 1024 * 1024, 0)
                )
            }

            override fun onPermissionDenied() {
                TipsDialog(
                    fragment.requireActivity(), TipsDialog.Type.DOUBLE,
                    getResString(R.string.can_not_use_camera),
                    getResString(R.string.can_not_use_camera_tips),
                    getResString(R.string.go_setting)
                ).apply {
                    binding.submit.setOnClickListener {
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + fragment.requireContext().packageName)
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            fragment.startActivity(this)
                        }
                        dismiss()
                    }
                    show()
                }
            }
        }, Manifest.permission.CAMERA)
    }

    override fun onPhotoAlbumClick() {
        (fragment.requireActivity() as BaseActivity<*>).pickImageContract(
            UploadFileSelected(5 * 1024 * 1024, 0)
        )
    }

    /**
     * Word, Excel, PDF and three video types; the extension of the chosen file decides whether it
     * goes up as a video.
     */
    override fun onExplorerClick() {
        (fragment.requireActivity() as BaseActivity<*>).selectFileContract(
            UploadFileSelected(5 * 1024 * 1024, 1),
            arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/pdf",
                "video/mov",
                "video/quicktime",
                "video/mp4",
                "video/avi"
            )
        )
    }

    /**
     * Reads the picked uri with the given size cap. kind 0 queues an image, kind 1 a file.
     */
    private inner class UploadFileSelected(private val limitSize: Int, private val kind: Int) :
        OnFileSelectedListener {
        override fun onFileSelected(uri: Uri?) {
            if (uri == null) return
            fragment.load.show()
            uri.toByteArrays(object : ByteArrayListener {
                override fun byteArrays(byteArray: ByteArray) {
                    val name = uri.getFileName()
                    if (kind == 0) {
                        fragment.addUploadFile(uri, name, byteArray, true, false)
                    } else {
                        val ext = name.orEmpty().substringAfterLast(".").lowercase(Locale.ROOT)
                        fragment.addUploadFile(
                            uri, name, byteArray, false,
                            ext == "mp4" || ext == "avi" || ext == "mov"
                        )
                    }
                }

                override fun onFailed() {
                    fragment.load.dismiss()
                    ToastUtil.instance.show(getResString(R.string.file_size_over_limit_tips))
                }
            }, limitSize)
        }
    }
}
