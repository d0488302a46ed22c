/*
 * Opens a rename dialog for the first folder in a refresh event. The input starts with the current
 * name, and the submit button starts disabled and gray. A text watcher receives the dialog, the
 * original name and a shared boolean flag. The submit click is handled by a
 * CreatorRenameConfirmClick built from the event, the activity and the dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.renlefen.create.R;
import com.renlefen.create.ui.MaterialFolderActivity;

import app.common.AppUiKt;
import app.event.CreatorRefreshTab;
import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.utils.TextUtilKt;

public final class EditFolderNameClickListener implements View.OnClickListener {

    public final MaterialFolderActivity activity;

    public final CreatorRefreshTab event;

    public EditFolderNameClickListener(MaterialFolderActivity materialFolderActivity, CreatorRefreshTab creatorRefreshTab) {
        this.activity = materialFolderActivity;
        this.event = creatorRefreshTab;
    }

    @Override
    public final void onClick(View view) {
        MaterialFolderActivity materialFolderActivity = this.activity;
        CreatorRefreshTab creatorRefreshTab = this.event;
        Intrinsics.checkNotNullParameter(materialFolderActivity, "this$0");
        Intrinsics.checkNotNullParameter(creatorRefreshTab, "$creatorRefreshTabEvent");
        TipsDialog tipsDialog = new TipsDialog(materialFolderActivity, 4, TextUtilKt.getResString(R.string.edit_folder_name), null, null, 24);
        tipsDialog.binding.submit.setEnabled(false);
        tipsDialog.binding.submit.setTextColor(AppUiKt.getColor(R.color.gray_99999f));
        tipsDialog.binding.input.setHint(TextUtilKt.getResString(R.string.input_folder_name_pls));
        // Only the first entry of the event's data is read, so the list must hold at least one
        // folder or get(0) throws.
        String folderName = creatorRefreshTab.data.get(0).getName();
        tipsDialog.binding.input.setText(folderName);
        // The flag starts true and is held in a BooleanRef so that the same mutable value is
        // shared with the watcher.
        BooleanRef booleanRef = new BooleanRef();
        booleanRef.element = true;
        TextView textView = tipsDialog.binding.input;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.input");
        textView.addTextChangedListener(new SubmitButtonTextWatcher(tipsDialog, folderName, booleanRef));
        tipsDialog.binding.submit.setOnClickListener(new CreatorRenameConfirmClick(creatorRefreshTab, materialFolderActivity, tipsDialog));
        // show is called last, so the dialog appears with its text, hint and listeners already
        // set.
        tipsDialog.show();
    }
}
