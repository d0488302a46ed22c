/*
 * As a task success step, it saves a newly fetched messaging token under a key built from the
 * subtype and sender id. When the token differs from the last known one, it broadcasts a NEW_TOKEN
 * intent for the default app. It always returns an already-completed task holding the token. As an
 * event, it calls the two video input-format methods and then onDecoderInputFormatChanged.
 */
package app.callback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import events.ListenerGroup;
import pushmessaging.BroadcastProcessor;
import tasks.SuccessStep;
import tasks.TaskResult;
import tasks.TaskResults;

public final class TokenRefreshCallback implements ListenerGroup.Event, SuccessStep {

  public final Object messaging;
  public final Object senderId;
  public final Object lastToken;

  public TokenRefreshCallback(Object messaging, Object senderId, Object lastToken) {
    this.messaging = messaging;
    this.senderId = senderId;
    this.lastToken = lastToken;
  }

  @Override
  public final TaskResult then(Object result) {
    FirebaseMessaging messaging = (FirebaseMessaging) this.messaging;
    String senderId = (String) this.senderId;
    final com.google.firebase.messaging.a_2.a_3 lastToken =
        (com.google.firebase.messaging.a_2.a_3) this.lastToken;
    String token = (String) result;
    final var store = FirebaseMessaging.c(messaging.d);
    String subtype = messaging.d();
    String scope = messaging.j.getAppVersionCode();

    // The value is built and written under the store's lock. commit writes synchronously, so the
    // token is saved before any broadcast below.
    synchronized (store) {
      var tokenValue = com.google.firebase.messaging.a_2.a_3.a(token, scope, System.currentTimeMillis());
      if (tokenValue != null) {
        SharedPreferences.Editor editor = store.a.edit();
        editor.putString(store.a(subtype, senderId), tokenValue);
        editor.commit();
      }
    }

    // A missing previous token counts as a change. An equal one skips the broadcast, though the
    // store write above has already happened.
    if (lastToken == null || !token.equals(lastToken.a)) {
      messaging.a.checkNotDeleted();
      // Apps with any other name still get the token stored, but no NEW_TOKEN intent is sent.
      if ("[DEFAULT]".equals(messaging.a.name)) {
        // Level 3 is Log.DEBUG, so this message is built only when debug logging is on for the
        // tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
          StringBuilder sb = android.support.v4.media.a_2.d("Invoking onNewToken for app: ");
          messaging.a.checkNotDeleted();
          sb.append(messaging.a.name);
          Log.d("FirebaseMessaging", sb.toString());
        }
        Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
        intent.putExtra("token", token);
        new BroadcastProcessor(messaging.d).process(intent);
      }
    }
    return TaskResults.completed(token);
  }

  @Override
  public final void invoke(Object viewModel) {
    AssignmentViewModel studio = (AssignmentViewModel) viewModel;
    studio.onVideoInputFormatChanged();
    studio.onVideoInputFormatEvaluated();
    studio.onDecoderInputFormatChanged();
  }
}
