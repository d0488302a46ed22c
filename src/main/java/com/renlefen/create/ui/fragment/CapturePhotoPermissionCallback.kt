/*
 * Handles the result of the camera and storage permission request made by ChangeAvatarListener.
 * When granted, it starts the activity's take-photo-and-crop flow, whose bitmap goes to
 * CaptureBitmapListener. When denied, it shows a two-button tips dialog whose confirm button is
 * handled by LoginIndexClickListener with code 11.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.R
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.PermissionCallback
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog
import app.listener.LoginIndexClickListener

class CapturePhotoPermissionCallback(private val fragment: LoginIndexActFragment) : PermissionCallback {
    // Camera permission refused: offer to open the system settings
    override fun onPermissionDenied() {
        TipsDialog(
            fragment.requireActivity(),
            TipsDialog.Type.DOUBLE,
            getResString(R.string.can_not_use_camera),
            getResString(R.string.can_not_use_camera_tips),
            getResString(R.string.go_setting)
        ).apply {
            binding.submit.setOnClickListener { LoginIndexClickListener(fragment, 11).onClick(it); dismiss() }
        }.show()
    }

    /**
     * The cast requires the fragment to be hosted by a BaseActivity; any other host throws
     * ClassCastException.
     */
    override fun onPermissionGranted() {
        (fragment.requireActivity() as BaseActivity<*>).takePhotoAndCropContract(CaptureBitmapListener(fragment))
    }
}
