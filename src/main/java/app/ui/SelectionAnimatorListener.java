/*
 * Animator listener tied to a MaterialRepoAdapter. When an animation ends, it clears the adapter's
 * animating flag after the base class callback has run.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SelectionAnimatorListener extends AnimatorListenerAdapter {
    public final MaterialRepoAdapter adapter;

    public SelectionAnimatorListener(MaterialRepoAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.adapter.animating = false;
    }
}
