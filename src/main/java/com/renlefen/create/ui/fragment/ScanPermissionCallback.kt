/*
 * Opens an ExchangeCodeScanSlideView on the fragment's activity when the permission result
 * arrives; granted and denied take the same path, and the activity must be a BaseActivity or the
 * cast throws.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.PermissionCallback
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView

class ScanPermissionCallback(private val fragment: UserIndexFragment) : PermissionCallback {
    override fun onPermissionGranted() {
        ExchangeCodeScanSlideView(fragment.activity as BaseActivity<*>).display()
    }

    override fun onPermissionDenied() {
        ExchangeCodeScanSlideView(fragment.activity as BaseActivity<*>).display()
    }
}
