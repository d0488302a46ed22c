/*
 * Declares a single no-argument callback that runs when a confirmation happens.
 */
package com.renlefen.create.callback

interface ConfirmListener {
    fun onConfirm()
}
