package app.listeners;

import android.view.View;


/**
 * Stateless, so one shared INSTANCE serves every view. A click is consumed with no effect.
 */
public final class CourseDetailClickListener implements View.OnClickListener {

    public static final CourseDetailClickListener INSTANCE = new CourseDetailClickListener();

    @Override
    public final void onClick(View view) {
        // Consumes the click without any further action
    }
}
