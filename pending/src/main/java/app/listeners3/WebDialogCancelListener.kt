/*
 * Cancels the wrapped WebDialog whenever the Android dialog it listens to is cancelled.
 */
package app.listeners3

import android.content.DialogInterface
import com.facebook.internal.WebDialog

class WebDialogCancelListener(val dialog: WebDialog) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        this.dialog.cancel()
    }
}
