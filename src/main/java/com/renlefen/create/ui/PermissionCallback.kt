/*
 * Callback pair that reports whether a permission was granted or denied.
 */
package com.renlefen.create.ui

interface PermissionCallback {
    fun onPermissionGranted()
    fun onPermissionDenied()
}
