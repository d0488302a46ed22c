package app.listeners;

import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.utils.TextUtilKt;

import app.common.ContentHelper;
import app.slide.ImageDownloadSlideView;
import app.ui.dialog.TipsDialog;

/**
 * Click listener whose kind picks the action and the type target is cast to. Kind 1 copies a tips
 * dialog's text and closes it; any other kind starts the original-size download of an
 * ImageDownloadSlideView.
 */
public final class CompleteClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CompleteClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                TipsDialog dialog = (TipsDialog) target;
                ContentHelper.INSTANCE.copyToClipboard(dialog.binding.content.getText().toString(), TextUtilKt.getResString(R.string.copy_success));
                dialog.dismiss();
                return;
            }
            default: {
                ImageDownloadSlideView slideView = (ImageDownloadSlideView) target;
                slideView.listener.onOriginalDownloadClick();
                return;
            }
        }
    }
}
