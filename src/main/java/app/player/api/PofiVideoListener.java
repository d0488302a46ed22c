/*
 * Declares six player callbacks that pass a state, a touch action, progress with a total and a
 * fromUser flag, nothing, a rate, or a float buffer, plus the two enums they use.
 */
package app.player.api;

public interface PofiVideoListener {

    enum TouchAction {
        IDLE, CLICK, DOUBLE_CLICK, SEEKING;
    }

    enum PlayerState {
        IDLE, READY, LOADING, LOAD_FAILED, PLAYING, PAUSE, STOP;
    }

    void onStateChanged(PlayerState playerState);

    void onTouch(TouchAction touchAction);

    void onProgress(long currentProgress, long totalProgress, boolean fromUser);

    void onPrepared();

    void onRateChanged(float rate, boolean fromUser);

    void onBufferUpdate(float buffer);
}
