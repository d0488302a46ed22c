/*
 * Static one-line helpers that build or call platform notification, media-codec, pointer-icon and
 * stream types, so each platform call sits behind a plain static method. No state is kept; each
 * method works only on its arguments.
 */
package app.compat;

import android.app.Notification;
import android.content.Context;
import android.media.MediaCodec;
import android.view.PointerIcon;

import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class CompatFactory {
    /**
     * Returns the optional's value, or null when it is empty; a null Optional itself throws
     * NullPointerException.
     */
    public static Object orNull(Optional optional) {
        return optional.orElse(null);
    }

    public static void noOp() {
    }

    public static Notification.DecoratedCustomViewStyle createDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern() {
        // Builds a pattern with zero blocks to encrypt and zero blocks to skip.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static Spliterator spliteratorOf(Iterator iterator) {
        return Spliterators.spliteratorUnknownSize(iterator, 16);
    }

    public static Stream streamOf(kotlin.streams.jdk8.a_2 spliteratorSupplier) {
        // The false flag makes the stream sequential, not parallel.
        return StreamSupport.stream(spliteratorSupplier, 16, false);
    }

    public static void noOpAlt() {
    }

    public static void addMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        messagingStyle.addMessage(message);
    }

    public static void setConversationTitle(Notification.MessagingStyle messagingStyle, CharSequence charSequence) {
        messagingStyle.setConversationTitle(charSequence);
    }
}
