/*
 * The tasks PaintActivity queues on its threads. SKETCH_MODE (0) runs on the GL thread and builds
 * the sketch from the intent's "initFilePath". 1 is the finish of painting on the UI thread: it
 * shows a loading dialog and queues the native layer save on the GL thread, which hands back to
 * the UI thread through LayerSaveRunnable.
 */
package tasks

import com.renlefen.create.paint.PaintActivity
import com.renlefen.create.paint.PaintActivity.Companion.createSketchFromIntent
import com.renlefen.create.paint.PaintActivity.Companion.saveLayersAndDismiss
import com.renlefen.create.utils.LoadingDialogUtil

class ActivityTaskRunnable(private val activity: PaintActivity, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            PaintActivity.SKETCH_MODE -> activity.createSketchFromIntent()
            else -> {
                val loadingDialog = LoadingDialogUtil(activity)
                loadingDialog.show()
                activity.runOnGLThread { activity.saveLayersAndDismiss(loadingDialog) }
            }
        }
    }
}
