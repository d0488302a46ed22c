/*
 * Uploads a bitmap with the credential data on the IO dispatcher and, when that yields a file
 * name, passes the name to loginModifyUserInfoCoroutine.
 */
package app.listeners

import android.graphics.Bitmap
import com.renlefen.create.net.data.OSSCredentialsBean
import com.renlefen.create.ui.LoginIndexActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginUploadCoroutine(
    activity: LoginIndexActivity,
    bitmap: Bitmap,
    ossCredentials: OSSCredentialsBean
) {
    // data must be non-null; if it is null, the !! throws before any upload starts.
    val id = ossCredentials.data!!
    withContext(Dispatchers.IO) {
        val ossBackFileName: String? = UploadImageCoroutine(id, activity, bitmap)
        // A null or empty file name means no upload result, so the user-info update is skipped and
        // nothing is reported back.
        if (!ossBackFileName.isNullOrEmpty()) {
            return@withContext loginModifyUserInfoCoroutine(
                activity,
                ossBackFileName
            )
        }
    }
}
