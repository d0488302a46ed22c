/*
 * Builds the folder-name dialog for MoveFolderSlideView when invoked as a no-argument Kotlin
 * function. The submit button starts disabled and grey. SubmitButtonWatcher2 shares a flag that
 * starts as true, matching that blank state, and updates the button as the input changes. Submit
 * clicks go to a dispatcher on the parent slide view.
 */
package app.slide;

import android.widget.TextView;

import app.common.AppUiKt;
import app.listeners.MultiClickDispatcher;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;

import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CreateFolderDialogProvider extends Lambda implements Function0 {
    public final MoveFolderSlideView parent;

    @Override
    public final Object invoke() {
        TipsDialog tipsDialog = new TipsDialog(this.parent.getContext(), 4, TextUtilKt.getResString(R.string.edit_folder_name), null, null, 24);
        MoveFolderSlideView moveFolderSlideView = this.parent;
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        // True matches the disabled start, so the first non-blank edit counts as a change in the
        // watcher.
        booleanRef.element = true;
        tipsDialog.binding.submit.setEnabled(false);
        tipsDialog.binding.submit.setTextColor(AppUiKt.getColor(R.color.gray_99999f));
        TextView textView = tipsDialog.binding.input;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.input");
        textView.addTextChangedListener(new SubmitButtonWatcher2(tipsDialog, booleanRef));
        tipsDialog.binding.input.setHint(TextUtilKt.getResString(R.string.input_folder_name_pls));
        tipsDialog.binding.submit.setOnClickListener(new MultiClickDispatcher(moveFolderSlideView, 8));
        return tipsDialog;
    }

    public CreateFolderDialogProvider(MoveFolderSlideView moveFolderSlideView) {
        super(0);
        this.parent = moveFolderSlideView;
    }
}
