/*
 * Long-press listener for ImagePreviewAdapter that runs the adapter's swipeAction, if one is set.
 */
package app.ui;

import android.view.View;

import com.renlefen.create.widget.popup.PastePopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The owner must be an ImagePreviewAdapter, or the cast throws.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final Object owner;
    /**
     * mode selects a branch, but the switch has only a default case, so every value behaves the
     * same.
     */
    public final int mode;

    public LongClickHandler(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            default:
                ImagePreviewAdapter adapter = (ImagePreviewAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Function0<Unit> function0 = adapter.swipeAction;
                if (function0 != null) {
                    function0.invoke();
                }
                // Returning true consumes the long press, so the view does not also deliver a
                // click for it.
                return true;
        }
    }
}
