/*
 * Suspend block that runs after OSS credentials have been fetched. It takes the credential data
 * from the bean and runs ProfileImageUploader, built from that credential, the bitmap and the
 * activity, on Dispatchers.IO.
 */
package app.listeners

import android.graphics.Bitmap
import com.renlefen.create.net.data.OSSCredentialsBean
import com.renlefen.create.ui.EditProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取 OSS 凭证成功后，在 IO 调度器上上传图片。
 */
class UploadAvatarContinuation(
    private val activity: EditProfileActivity,
    private val bitmap: Bitmap,
    private val bean: OSSCredentialsBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 上传头像到 OSS
        val credential = bean.data!!
        // withContext suspends the caller until the uploader block finishes on the IO dispatcher.
        withContext(Dispatchers.IO, ProfileImageUploader(credential, bitmap, activity))
    }
}
