/*
 * Builds a new TipsDialog on each invoke for renaming a folder of a MoveFolderSlideView2, titled
 * with the edit-folder-name string. The submit button starts disabled and gray, and a
 * SubmitButtonWatcher on the input enables it once the text is not blank. The input hint asks for
 * a folder name, and clicks on submit go to a ProfileClickDispatcher built with the owner and code
 * 2.
 */
package app.slide;

import android.content.Context;
import android.text.TextWatcher;
import android.widget.TextView;

import app.common.AppUiKt;
import app.listeners.ProfileClickDispatcher;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;

import com.renlefen.create.utils.TextUtilKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class EditFolderDialogFactory  extends Lambda implements Function0{

    public final MoveFolderSlideView2 owner;

    public EditFolderDialogFactory(MoveFolderSlideView2 owner) {
        super(0);
        this.owner=owner;
    }

    @Override
    public Object invoke() {
        Context context = this.owner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String title = TextUtilKt.getResString(R.string.edit_folder_name);
        final TipsDialog dialog = new TipsDialog(context, 4,
                title, (String)null, (String)null, 24);
        MoveFolderSlideView2 it = this.owner;
        // haveInput starts true to match the disabled gray submit set below. The watcher restyles
        // only when its check disagrees with haveInput, so the first non-empty text enables the
        // button.
        Ref.BooleanRef haveInput = new Ref.BooleanRef();
        haveInput.element = true;
        TextView submit = dialog.binding.submit;
        // Disabling submit from the start means an empty name cannot be submitted before anything
        // is typed.
        submit.setEnabled(false);
        dialog.binding.submit.setTextColor(AppUiKt.getColor(R.color.gray_99999f));
        TextView input = dialog.binding.input;
        Intrinsics.checkNotNullExpressionValue(input, "binding.input");
        TextWatcher watcher = new SubmitButtonWatcher(dialog, haveInput);
        input.addTextChangedListener(watcher);
        dialog.binding.input.setHint(TextUtilKt.getResString(R.string.input_folder_name_pls));
        // The submit click handler receives the owning slide view, not the dialog.
        dialog.binding.submit.setOnClickListener(new ProfileClickDispatcher(it, 2));
        return dialog;
    }
}
