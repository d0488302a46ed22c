/*
 * Click listener for one image inside a feedback reply row that opens PreviewImageActivity. It
 * carries the image's index within the reply and the reply's position in the adapter.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.ui.PreviewImageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewImageClickListener implements View.OnClickListener {
    public final FeedbackReplyAdapter adapter;
    public final int index;
    public final int position;

    public PreviewImageClickListener(FeedbackReplyAdapter adapter, int imgIndex, int parentPosition) {
        this.adapter = adapter;
        this.index = imgIndex;
        this.position = parentPosition;
    }

    @Override
    public final void onClick(View view) {
        FeedbackReplyAdapter owner = this.adapter;
        int imgIndex = this.index;
        int parentPosition = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Context context = owner.context;
        Intent intent = new Intent(owner.context, PreviewImageActivity.class);
        // The intent carries the image index under "index" and that reply's url list under "urls".
        // The reply is looked up at click time, so if the replies list has changed, a stale
        // position picks a different reply.
        intent.putExtra("index", imgIndex);
        intent.putExtra("urls", owner.replies.get(parentPosition).getUrls());
        context.startActivity(intent);
    }
}
