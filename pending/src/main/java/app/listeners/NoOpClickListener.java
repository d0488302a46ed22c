package app.listeners;

import android.view.View;

import com.renlefen.create.ui.FullScreenVideoActivity;

/**
 *  an empty "no-operation" click listener used as a placeholder
 */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Shared stateless instance. onClick only reads a static field.
     */
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int launcher = FullScreenVideoActivity.launcher;
    }
}
