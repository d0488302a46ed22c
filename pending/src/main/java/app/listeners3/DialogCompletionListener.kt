/*
 * Handles a web dialog's completion in one of two ways chosen by requestCode: 0 hands the
 * parameters and exception to the fragment's P, and any other value finishes the hosting activity
 * with RESULT_OK.
 */
package app.listeners3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog

class DialogCompletionListener(val fragment: FacebookDialogFragment, val requestCode: Int) :
    WebDialog.OnCompleteListener {

    override fun onComplete(parameters: Bundle?, exception: FacebookException?) {
        when (requestCode) {
            0 -> fragment.P(parameters, exception)
            else -> {
                val activity = fragment.g()
                if (activity != null) {
                    val intent = Intent()
                    // A null Bundle is replaced by an empty one, and the exception is ignored on
                    // this path.
                    val extras = parameters ?: Bundle()
                    intent.putExtras(extras)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }
    }
}
