/*
 * Hosts the Cocos2d-x paint screen and connects it to two native functions. Once the renderer
 * exists and the intent carries an "initFilePath" extra, a task is queued on the GL thread. The
 * companion extensions call native code and then post a task to the UI thread.
 */
package com.renlefen.create.paint

import android.content.Intent
import android.os.Bundle
import tasks.ActivityTaskRunnable
import tasks.LayerSaveRunnable
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.loggerE
import org.cocos2dx.lib.Cocos2dxActivity

class PaintActivity : Cocos2dxActivity() {

    companion object {
        const val SKETCH_MODE = 0

        @JvmStatic
        fun PaintActivity.createSketchFromIntent() {
            createSketchFrom3D(intent.getStringExtra("initFilePath"))
        }

        @JvmStatic
        fun PaintActivity.saveLayersAndDismiss(loadingDialog: LoadingDialogUtil) {
            // Both lie under the app's external files directory. The first goes to the native
            // import parameter and the second to the export parameter.
            val basePath = "${getExternalFilesDir(null)?.path}/modelresource/refer/background-img.png"
            val foregroundPath = "${getExternalFilesDir(null)?.path}/modelresource/refer/foreground-img.png"
            saveLayerFor3D(basePath, foregroundPath)
            // This is posted only after saveLayerFor3D has returned on the calling thread.
            runOnUiThread(LayerSaveRunnable(loadingDialog, this))
        }
    }

    private external fun createSketchFrom3D(sketchImgPath: String?)       //main->cpp
    private external fun saveLayerFor3D(import_img_file_path: String, export_img_file_path: String)     //main->cpp

    override  fun onCreate(savedInstanceState: Bundle?) {
        super.setEnableVirtualButton(false)
        super.onCreate(savedInstanceState)

    }

    final override fun onFinish() = runOnUiThread(ActivityTaskRunnable(this, 1))

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Without this, intent would keep returning the intent that first started the activity,
        // and onRendererCreated and createSketchFromIntent would read stale extras.
        setIntent(newIntent)
    }

    final override fun onRendererCreated() {
        if (intent.hasExtra("initFilePath")) {
            loggerE("Create SKetech:#")
            runOnGLThread(ActivityTaskRunnable(this, SKETCH_MODE))
        }
    }


}
