/*
 * Two shared listener instances, built with type numbers 0 and 1, are kept as static fields;
 * onClick switches on the type number, and both branches return without acting on the view.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.FullScreenVideoActivity;

public final class FullScreenClickListener implements View.OnClickListener {
    public static final FullScreenClickListener oneInstance = new FullScreenClickListener(1);
    public static final FullScreenClickListener zeroInstance = new FullScreenClickListener(0);
    public final int clickType;

    public FullScreenClickListener(int clickType) {
        this.clickType = clickType;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                return;
            default:
                return;
        }
    }
}
