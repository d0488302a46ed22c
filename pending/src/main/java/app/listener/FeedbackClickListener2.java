/*
 * Handles clicks on one feedback upload item. The item's bean and the fragment are captured at
 * construction and passed on.
 */
package app.listener;

import android.view.View;

import com.renlefen.create.net.data.FeedbackUploadDataBean;
import com.renlefen.create.ui.fragment.FeedbackFragment;

public final class FeedbackClickListener2 implements View.OnClickListener {
    public final int kind;
    public final FeedbackFragment fragment;
    public final FeedbackUploadDataBean bean;

    public FeedbackClickListener2(FeedbackFragment fragment, FeedbackUploadDataBean bean, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 previews the image, kind 1 removes it as an image item, and any other kind
        // removes it as a file item.
        switch (kind) {
            case 0:
                FeedbackFragment.previewImage(fragment, bean);
                return;
            case 1:
                FeedbackFragment.removeImageItem(fragment, bean);
                return;
            default:
                FeedbackFragment.removeFileItem(fragment, bean);
                return;
        }
    }
}
