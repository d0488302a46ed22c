/*
 * Turns Handler messages into listener calls: a message whose what is 1 reports CLICK to the
 * player's listener when one is set, and other messages do nothing.
 */
package app.player.api;

import android.os.Handler;
import android.os.Message;

import com.renlefen.create.widget.player.PofiVideoListener;
import com.renlefen.create.widget.player.PofiVideoPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * touch event handler
 */
public final class TouchHandler implements Handler.Callback {

    public final PofiVideoPlayer player;

    public TouchHandler(PofiVideoPlayer pofiVideoPlayer) {
        this.player = pofiVideoPlayer;
    }

    @Override
    public final boolean handleMessage(Message message) {
        PofiVideoPlayer player = this.player;
        // checkNotNullParameter throws at once if the player or the message is null.
        Intrinsics.checkNotNullParameter(player, "this$0");
        Intrinsics.checkNotNullParameter(message, "it");
        if (message.what == 1) {
            PofiVideoListener pofiVideoPlayer = player.pofiVideoListener;
            if (pofiVideoPlayer != null) {
                pofiVideoPlayer.onUserControl(PofiVideoListener.PofiControlType.CLICK);
            }
        }
        // Returning false lets the Handler's own handleMessage run as well, as the
        // Handler.Callback contract specifies.
        return false;
    }
}
