/*
 * Selection callback for the folder adapter that keeps the complete button's label in step with
 * the selection: the make-folder text while nothing is selected, the confirm text once a folder
 * is.
 */
package app.slide;

import android.widget.TextView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.CreatorRepoFolderSlideViewBinding;
import app.ui.SearchResultAdapter.ActionListener;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.MaterialRepoBean;
import kotlin.jvm.internal.Intrinsics;

public final class MoveFolderListener implements ActionListener {
    public final MoveFolderSlideView owner;

    @Override
    public final void onAction() {
        MaterialRepoBean.MaterialRepoDataItem selectedItem = owner.folderAdapter.selectedItem;
        boolean selectionCleared = selectedItem == null;
        // atRoot records which label is showing, so the animation runs only on a flip: from atRoot
        // true, selecting a folder makes selectionCleared false, which differs, so the label
        // animates; picking a second folder leaves both false and does nothing.
        if (selectionCleared != owner.atRoot) {
            owner.atRoot = selectedItem == null;
            TextView complete = ((CreatorRepoFolderSlideViewBinding) owner.getContentBinding()).complete;
            Intrinsics.checkNotNullExpressionValue(complete, "contentBinding.complete");
            ViewAnimator.animateTextChange(complete, TextUtilKt.getResString(selectedItem == null ? R.string.mkdir_plus : R.string.acknowledge));
        }
    }

    public MoveFolderListener(MoveFolderSlideView owner) {
        this.owner = owner;
    }
}
