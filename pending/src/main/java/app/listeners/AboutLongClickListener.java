/*
 * Handles a long press on the about screen: it checks that the activity is non-null and returns
 * true, which marks the long click as consumed, and does nothing else.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.AboutActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AboutLongClickListener implements View.OnLongClickListener {
    public final AboutActivity activity;

    public AboutLongClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View it) {
        AboutActivity activity = this.activity;
        int zeroValue = AboutActivity.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        return true;
    }
}
