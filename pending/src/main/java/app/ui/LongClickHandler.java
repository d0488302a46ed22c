package app.ui;

import android.view.View;

import com.renlefen.create.widget.popup.PastePopup;
import app.ui2.VerifyAccountFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two owners, chosen by mode. With 0 the owner must be an ImagePreviewAdapter. With any
 * other value it must be a VerifyAccountFragment, or the cast throws.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final Object owner;
    public final int mode;

    public LongClickHandler(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                ImagePreviewAdapter adapter = (ImagePreviewAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Function0<Unit> function0 = adapter.swipeAction;
                // swipeAction is optional. The long press is consumed even when it is unset.
                if (function0 != null) {
                    function0.invoke();
                }
                return true;
            default:
                VerifyAccountFragment verifyAccountFragment = (VerifyAccountFragment) this.owner;
                int i = VerifyAccountFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(verifyAccountFragment, "this$0");
                PastePopup actionPopup = new PastePopup(verifyAccountFragment.requireContext());
                Intrinsics.checkNotNullExpressionValue(view, "it");
                actionPopup.showAsViewTop(view);
                return true;
        }
    }
}
