/*
 * Bridges animator events to a d_2 object: the end of an animation calls its a() and the start
 * calls its b(), while repeat and cancel keep the adapter's empty defaults.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.animation.d_2;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
   public final d_2 callbacks;

   public AnimatorCallbackAdapter(d_2 callbacks) {
      this.callbacks = callbacks;
   }

   public final void onAnimationEnd(Animator animation) {
      this.callbacks.a();
   }

   public final void onAnimationStart(Animator animation) {
      this.callbacks.b();
   }
}
