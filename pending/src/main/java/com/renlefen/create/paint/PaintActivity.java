/*
 * Hosts a Cocos2d-x surface with two native hooks: one builds a sketch from a file path in the
 * launching intent, the other writes a background and a foreground layer image. The sketch is
 * requested only after the renderer exists and only if the intent has "initFilePath". onFinish
 * posts to the UI thread, and the layer save writes into the app's external files directory before
 * continuing on the UI thread.
 */
package com.renlefen.create.paint;

import android.content.Intent;
import android.os.Bundle;

import pofi.ui.view.CallbackRunnable;

import app.common.LoadingDialog;

import org.cocos2dx.lib.Cocos2dxActivity;

import app.camera.task.ActionTask;

public final class PaintActivity extends Cocos2dxActivity {
    public static final int INITIAL_VALUE = 0;

    private final native void createSketchFrom3D(String path);

    private final native void saveLayerFor3D(String bgPath, String fgPath);

    @Override
    public final void onCreate(Bundle bundle) {
        // The flag is set before super.onCreate runs, so it is already in place during the base
        // class's setup.
        super.setEnableVirtualButton(false);
        super.onCreate(bundle);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() calls, including the one in the
        // GL-thread lambda, read the newest extras instead of the first launch's.
        this.setIntent(intent);
    }

    @Override
    public final void onRendererCreated() {
        // With no "initFilePath" extra, no sketch is requested.
        if (this.getIntent().hasExtra("initFilePath")) {
            this.runOnGLThread(new androidx.camera.view.p_2(this, 4));
        }
    }

    // Runs on the GL thread: builds the sketch from the file passed with the intent.
    public static void createSketchFrom3D$lambda$0(PaintActivity activity) {
        activity.createSketchFrom3D(activity.getIntent().getStringExtra("initFilePath"));
    }

    @Override
    public final void onFinish() {
        this.runOnUiThread(new CallbackRunnable(this, 2));
    }

    // Saves both layers for the 3D model, then continues on the UI thread with the loading dialog.
    public static void onFinish$lambda$1(PaintActivity activity, LoadingDialog load) {
        // The directory ends with a slash, so the names below append directly, e.g.
        // ".../modelresource/refer/background-img.png".
        String dir = activity.getExternalFilesDir(null).getAbsolutePath() + "/modelresource/refer/";
        activity.saveLayerFor3D(dir + "background-img.png",
                dir + "foreground-img.png");
        // Posted only after the native save call returns.
        activity.runOnUiThread(new ActionTask(load, activity, 2));
    }
}
