package app.ui;

import android.net.Uri;

import com.renlefen.create.net.data.FeedbackUploadDataBean;

/**
 * Removes an image slot from the feedback image list and tells the adapter's listener.
 */
public final class FeedbackRemoveHandler extends kh.k_2 implements jh.l_2 {
    public final FeedbackImageAdapter.ImageViewHolder holder;
    public final FeedbackUploadDataBean bean;
    public final FeedbackImageAdapter adapter;

    @Override
    public final Object d(Object p1) {
        // The first slot is cleared instead of removed while it still holds an image.
        if (this.holder.f() == 0 && !kh.j_2.a(this.bean.getUri(), Uri.EMPTY)) {
            // Slot 0 keeps its place and only has its uri set to Uri.EMPTY, so the item count
            // stays the same.
            FeedbackUploadDataBean itemAt = this.adapter.images.get(0);
            Uri EMPTY = Uri.EMPTY;
            itemAt.setUri(EMPTY);
            this.adapter.notifyItemChanged(0);
        } else {
            // Every other case removes the entry and notifies a removal at the same index.
            this.adapter.images.remove(this.holder.f());
            this.adapter.notifyItemRemoved(this.holder.f());
        }
        // The listener is told in both branches.
        this.adapter.listener.onImagesChanged();
        return yg.j_2.a;
    }

    public FeedbackRemoveHandler(FeedbackImageAdapter.ImageViewHolder imageViewHolder, FeedbackUploadDataBean feedbackUploadDataBean, FeedbackImageAdapter feedbackImageAdapter) {
        super(1);
        holder = imageViewHolder;
        bean = feedbackUploadDataBean;
        adapter = feedbackImageAdapter;
    }
}
