/*
 * Returns a new Rect on each call, anchored at 0,0 and sized to the BlurView's current width and
 * height, so a view not yet laid out yields an empty 0x0 rect.
 */
package app.ui.anim;

import android.graphics.Rect;

import com.renlefen.create.widget.BlurView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlurViewRectProvider extends Lambda implements Function0 {
    public final BlurView blurView;

    public BlurViewRectProvider(BlurView view) {
        super(0);
        this.blurView = view;
    }

    @Override
    public final Object invoke() {
        return new Rect(0, 0, this.blurView.getWidth(), this.blurView.getHeight());
    }
}
