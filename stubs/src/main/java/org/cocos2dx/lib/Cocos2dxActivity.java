/*
 * Stand-in for Cocos2d-x's Cocos2dxActivity (org.cocos2dx.lib; Cocos2d-x is an engine, not served
 * here), in the form the app's paint screen uses: the hooks onRendererCreated and onFinish that
 * the engine calls. README: Stand-ins. A plain activity with no engine: it shows a placeholder
 * canvas and the engine's "done" button, runs a GL thread for runOnGLThread, calls
 * onRendererCreated once the (placeholder) renderer is up and onFinish when "done" is tapped.
 * The engine's work behind the paint screen's native methods is Cocos2dxEngineStandIn.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    /** The id of the engine's "done" button. */
    public static final int DONE_BUTTON_ID = 0x7f0c0de1;

    private HandlerThread glThread;
    private Handler glHandler;
    private boolean enableVirtualButton = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        View canvas = new View(this);
        canvas.setBackgroundColor(Color.WHITE);
        frame.addView(canvas, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        Button done = new Button(this);
        done.setId(DONE_BUTTON_ID);
        done.setText("OK");
        done.setOnClickListener(v -> onFinish());
        frame.addView(done, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(frame);
        if (!enableVirtualButton) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        glThread = new HandlerThread("GLThread");
        glThread.start();
        glHandler = new Handler(glThread.getLooper());
        // the renderer is up once the surface exists; the engine then calls the hook on its thread
        glHandler.post(this::onRendererCreated);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        if (glThread != null) {
            glThread.quitSafely();
        }
        super.onDestroy();
    }

    /** Whether the system navigation buttons stay visible; set before onCreate. */
    public void setEnableVirtualButton(boolean value) {
        this.enableVirtualButton = value;
    }

    /** Runs the task on the engine's GL thread. */
    public void runOnGLThread(Runnable runnable) {
        if (glHandler != null) {
            glHandler.post(runnable);
        }
    }

    /** Called by the engine once its renderer is created. */
    public void onRendererCreated() {
    }

    /** Called by the engine when the user is done. */
    public void onFinish() {
    }
}
