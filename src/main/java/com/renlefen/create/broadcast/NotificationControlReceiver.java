/*
 * Handles broadcasts by treating the intent's action string as a link and passing it, together
 * with the context, to GlobalJumpLinkUtilKt.globalJumpLink.
 */
package com.renlefen.create.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;

public final class NotificationControlReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null intent or a null action does nothing.
        String url = intent == null ? null : intent.getAction();
        if (url != null) {
            GlobalJumpLinkUtilKt.globalJumpLink(url, context);
        }
    }
}
