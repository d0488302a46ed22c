package app.listeners;

import android.view.View;

import com.renlefen.create.ui.SpecialTopicActivity;

/**
 *  an empty "no-operation" click listener used as a placeholder
 */
public final class SpecialTopicNoOpClickListener implements View.OnClickListener {
    /**
     * Shared stateless instance. A click only reads SpecialTopicActivity.defaultCode.
     */
    public static final SpecialTopicNoOpClickListener instance = new SpecialTopicNoOpClickListener();

    @Override
    public final void onClick(View view) {
        int defaultCode = SpecialTopicActivity.defaultCode;
    }
}
