/*
 * Updates the label of the move dialog's complete button when the folder selection switches
 * between none and some. It compares the adapter's selectedItem with the owner's selectedFolder.
 * owner.isReady stores the last seen null state, so repeated calls with an unchanged state do
 * nothing.
 */
package app.slide;

import android.widget.TextView;

import com.renlefen.create.R;

import com.renlefen.create.utils.TextUtilKt;
import app.ui.SearchResultAdapter.ActionListener;
import kotlin.jvm.internal.Intrinsics;
import app.anim.ViewAnimator;

public final class FolderActionListener implements ActionListener {
    public final MoveFolderSlideView2 owner;

    public FolderActionListener(MoveFolderSlideView2 owner) {

        this.owner = owner;
    }

    @Override
    public final void onAction() {
        MoveFolderSlideView2 owner = this.owner;
        Object item = owner.folderAdapter.selectedItem;
        // Acts only when the selection's null state differs from isReady, then records the new
        // state.
        if (item == null != owner.isReady) {
            owner.isReady = item == null;
            Object current = owner.selectedFolder;
            // With no selection the label becomes mkdir_plus; a folder other than the current one
            // gives move_in; selecting the current folder itself gives move_out.
            if (current == null || !Intrinsics.areEqual(item, current)) {
                if (owner.folderAdapter.selectedItem == null) {
                    TextView textView = (owner.getContentBinding()).complete;
                    Intrinsics.checkNotNullExpressionValue(textView, "contentBinding.complete");
                    ViewAnimator.animateTextChange(textView, TextUtilKt.getResString(R.string.mkdir_plus));
                    return;
                }
                TextView textView2 = (owner.getContentBinding()).complete;
                Intrinsics.checkNotNullExpressionValue(textView2, "contentBinding.complete");
                ViewAnimator.animateTextChange(textView2, TextUtilKt.getResString(R.string.move_in));
                return;
            }
            TextView textView3 = (owner.getContentBinding()).complete;
            Intrinsics.checkNotNullExpressionValue(textView3, "contentBinding.complete");
            ViewAnimator.animateTextChange(textView3, TextUtilKt.getResString(R.string.move_out));
        }
    }
}
