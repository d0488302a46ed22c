/*
 * Function object invoked to drop an image from a FeedbackImageAdapter. The entry at the holder's
 * f() index is either reset to Uri.EMPTY or removed from images. The adapter is then told which
 * row changed or disappeared, and its listener is notified through onImagesChanged.
 */
package app.ui;

import android.net.Uri;

import com.renlefen.create.net.data.FeedbackUploadDataBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FeedbackRemoveHandler extends Lambda implements Function1 {
    public final FeedbackImageAdapter.ImageViewHolder holder;
    public final FeedbackUploadDataBean bean;
    public final FeedbackImageAdapter adapter;

    @Override
    public final Object invoke(Object p1) {
        // The first slot is cleared instead of removed while it still holds an image.
        if (this.holder.f() == 0 && !Intrinsics.areEqual(this.bean.getUri(), Uri.EMPTY)) {
            FeedbackUploadDataBean itemAt = this.adapter.images.get(0);
            Uri EMPTY = Uri.EMPTY;
            itemAt.setUri(EMPTY);
            this.adapter.notifyItemChanged(0);
        } else {
            // Every other case, including an empty first slot, takes the entry out of the list and
            // reports a removal rather than a change.
            this.adapter.images.remove(this.holder.f());
            this.adapter.notifyItemRemoved(this.holder.f());
        }
        // This runs on both branches, so the listener hears about every clear and every removal.
        this.adapter.listener.onImagesChanged();
        return Unit.INSTANCE;
    }

    public FeedbackRemoveHandler(FeedbackImageAdapter.ImageViewHolder imageViewHolder, FeedbackUploadDataBean feedbackUploadDataBean, FeedbackImageAdapter feedbackImageAdapter) {
        super(1);
        holder = imageViewHolder;
        bean = feedbackUploadDataBean;
        adapter = feedbackImageAdapter;
    }
}
