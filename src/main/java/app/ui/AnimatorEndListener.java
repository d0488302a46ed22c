/*
 * Clears the adapter's selectionEnabled flag when the animation it listens to ends, after the base
 * class's own end handling has run.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final FolderListAdapter this$0;

    public AnimatorEndListener(FolderListAdapter folderListAdapter) {
        this.this$0 = folderListAdapter;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.this$0.selectionEnabled = false;
    }
}
