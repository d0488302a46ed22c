/*
 * Forwards a click on a feedback reply to one of two static FeedbackDetailReplyAdapter methods,
 * passing the adapter and the stored url string.
 */
package app.adapter;

import android.view.View;

import com.renlefen.create.adapter.FeedbackDetailReplyAdapter;

/** Click handler for a feedback reply; {@code id} selects the action. */
public final class FeedbackReplyClickListener implements View.OnClickListener {
    public final int id;
    public final FeedbackDetailReplyAdapter adapter;
    /**
     * Stored at construction and passed on unchanged; nothing here checks it for null or empty.
     */
    public final String url;

    public FeedbackReplyClickListener(FeedbackDetailReplyAdapter feedbackDetailReplyAdapter, String url, int id) {
        this.id = id;
        adapter = feedbackDetailReplyAdapter;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                FeedbackDetailReplyAdapter.openDownloadedFile(adapter, url);
                return;
            // Any id other than 0 takes this branch.
            default:
                FeedbackDetailReplyAdapter.openDownloadedAttachment(adapter, url);
                return;
        }
    }
}
