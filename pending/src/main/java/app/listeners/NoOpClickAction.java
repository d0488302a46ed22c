/*
 * Shared click listener, NO_OP, whose click only reads a static field of DrawsDetailActivity and
 * performs no other action.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.DrawsDetailActivity;

public final class NoOpClickAction implements View.OnClickListener {
    public static final NoOpClickAction NO_OP = new NoOpClickAction();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = DrawsDetailActivity.DEFAULT_VALUE;
    }
}
