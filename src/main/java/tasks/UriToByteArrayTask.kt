/*
 * Reads everything a content uri holds into memory on the thread that runs it, and answers on the
 * main thread: byteArrays with the data, or onFailed once more than limitSize bytes have come in.
 * A uri that cannot be opened or read answers onFailed too. kind is the code the caller tags
 * the read with (Uri.toByteArrays passes 3); the read does not depend on it.
 */
package tasks

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.callback.ByteArrayListener
import java.io.ByteArrayOutputStream

class UriToByteArrayTask(
    private val uri: Uri,
    private val limitSize: Int,
    private val kind: Int,
    private val listener: ByteArrayListener
) : Runnable {

    override fun run() {
        val output = ByteArrayOutputStream()
        try {
            PofiApplication.instance.contentResolver.openInputStream(uri)!!.use { input ->
                val buffer = ByteArray(1024)
                var total = 0
                var len = input.read(buffer)
                while (len != -1) {
                    total += len
                    if (total > limitSize) {
                        Handler(Looper.getMainLooper()).post { listener.onFailed() }
                        return
                    }
                    output.write(buffer, 0, len)
                    len = input.read(buffer)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Handler(Looper.getMainLooper()).post { listener.onFailed() }
            return
        }
        val bytes = output.toByteArray()
        Handler(Looper.getMainLooper()).post { listener.byteArrays(bytes) }
    }
}
