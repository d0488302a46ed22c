/*
 * Static helpers that build messaging-style notification parts (messages, styles, people) and
 * forward single setter calls to platform builders. A Person built here can serve as the style's
 * own user and as a message sender; nothing is kept between calls.
 */
package app.notify;

import android.app.Notification;
import android.app.Person;
import android.graphics.ImageDecoder;

public abstract class NotificationFactory {
    public static Notification.MessagingStyle.Message createMessage(CharSequence charSequence, long j, Person person) {
        // The long is the message timestamp; a null person marks the message as sent by the
        // style's own user.
        return new Notification.MessagingStyle.Message(charSequence, j, person);
    }

    public static Notification.MessagingStyle createMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }

    public static Person.Builder createPersonBuilder() {
        return new Person.Builder();
    }

    public static void noOp() {
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int i) {
        builder.setSemanticAction(i);
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static void setGroupConversation(Notification.MessagingStyle messagingStyle, boolean z) {
        messagingStyle.setGroupConversation(z);
    }

    /**
     * Throws ClassCastException when the object is not an ImageDecoder.Source, and otherwise does
     * nothing.
     */
    public static void checkImageSource(Object obj) {
        // The cast only verifies the type
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }
}
