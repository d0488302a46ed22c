/*
 * Stand-in for the Unity player view (com.unity3d.player.UnityPlayer; Unity is an engine, not
 * served here). README: Stand-ins. A plain view with no scenes: it shows a placeholder where the
 * 3D scene would be, takes the lifecycle calls the app forwards, and hands what the app sends
 * (UnitySendMessage) to the stand-in engine, UnityEngineStandIn, which records it and sends the
 * app the messages UnityNativePlayer.u3d2m handles.
 */
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnityPlayer extends FrameLayout {
    private boolean paused = true;
    private boolean focused;

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        setFocusable(true);
        setFocusableInTouchMode(true);
        TextView placeholder = new TextView(context);
        placeholder.setText("3D");
        placeholder.setTextColor(Color.LTGRAY);
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        UnityEngineStandIn.attach(this);
    }

    /** Sends a message to a game object's method in the scene; here, to the stand-in engine. */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        UnityEngineStandIn.receive(gameObject, methodName, message);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        UnityEngineStandIn.resumed(this);
    }

    /** The engine runs its scene only while the player is resumed. */
    boolean isRunning() {
        return !paused;
    }

    public void windowFocusChanged(boolean hasFocus) {
        this.focused = hasFocus;
    }
}
