package app.slide;

import android.content.Context;
import android.text.TextWatcher;
import android.widget.TextView;

import app.common.AppUiKt;
import app.listeners.ProfileClickDispatcher;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;

import ai.b_2;

import jh.a_2;

import kh.j_2;
import kh.k_2;
import kh.q_2;

/**
 * Builds the folder-rename TipsDialog with the submit button starting disabled and gray until
 * there is input.
 */
public final class EditFolderDialogFactory  extends k_2 implements a_2{

    public final MoveFolderSlideView2 owner;

    public EditFolderDialogFactory(MoveFolderSlideView2 owner) {
        super(0);
        this.owner=owner;
    }

    @Override
    public Object e() {
        Context context = this.owner.getContext();
        j_2.d(context, "context");
        String title = b_2.e(R.string.edit_folder_name);
        final TipsDialog dialog = new TipsDialog(context, 4,
                title, (String)null, (String)null, 24);
        MoveFolderSlideView2 it = this.owner;
        // u starts true to match the disabled gray submit set below. The watcher restyles only
        // when its check disagrees with u, so the first non-empty text enables the button.
        q_2 haveInput = new q_2();
        haveInput.u = true;
        TextView submit = dialog.binding.submit;
        submit.setEnabled(false);
        dialog.binding.submit.setTextColor(AppUiKt.getColor(R.color.gray_99999f));
        TextView input = dialog.binding.input;
        j_2.d(input, "binding.input");
        TextWatcher watcher = new SubmitButtonWatcher(dialog, haveInput);
        input.addTextChangedListener(watcher);
        dialog.binding.input.setHint(b_2.e(R.string.input_folder_name_pls));
        dialog.binding.submit.setOnClickListener(new ProfileClickDispatcher(it, 2));
        return dialog;
    }
}
