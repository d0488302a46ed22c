/*
 * Runs on the UI thread once PaintActivity has saved the two painted layers: it tells the 3D scene
 * to load them (foreground first, on a 1000 by 2000 canvas, the size CreatePaint asked for), closes
 * the loading dialog and sends the paint screen to the back so the 3D screen shows again.
 */
package tasks

import com.renlefen.create.paint.PaintActivity
import com.renlefen.create.unity.UnitySendUtil
import com.renlefen.create.utils.LoadingDialogUtil

class LayerSaveRunnable(
    private val loadingDialog: LoadingDialogUtil,
    private val activity: PaintActivity
) : Runnable {

    override fun run() {
        val folder = "${activity.getExternalFilesDir(null)?.path}/modelresource/refer"
        UnitySendUtil.sendToUnity(
            "paintingImages^{\"urls\":[\"$folder/foreground-img.png\",\"$folder/background-img.png\"],\"size\":[1000, 2000]}"
        )
        loadingDialog.dismiss()
        activity.moveTaskToBack(true)
    }
}
