/*
 * Routes a row click to a screen chosen by kind. Kind 0 treats the owner as a FeedbackReplyAdapter
 * and opens PreviewImageActivity with that reply's image URLs under "urls". Any other kind treats
 * the owner as a ResourceListAdapter and opens ResourceDetailActivity with the item's moid. The
 * owner is cast only on click, so a mismatched kind and owner fails with a ClassCastException at
 * that point.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.ui.PreviewImageActivity;
import com.renlefen.create.ui.ResourceDetailActivity;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                FeedbackReplyAdapter feedbackReplyAdapter = (FeedbackReplyAdapter) this.owner;
                int i2 = this.position;

                {
                    Context context = feedbackReplyAdapter.context;
                    Intent intent = new Intent(feedbackReplyAdapter.context, PreviewImageActivity.class);
                    intent.putExtra("urls", feedbackReplyAdapter.replies.get(i2).getImageUrls());
                    context.startActivity(intent);
                }
                return;
            default:
                ResourceListAdapter resourceListAdapter = (ResourceListAdapter) this.owner;
                int p = this.position;

                {
                    Context context2 = resourceListAdapter.context;
                    Intent intent2 = new Intent(resourceListAdapter.context, ResourceDetailActivity.class);
                    intent2.putExtra("moid", resourceListAdapter.resourceList.get(p).getMoid());
                    context2.startActivity(intent2);
                }
                return;
        }
    }

    /**
     * Arguments arrive as adapter, position, kind. The position indexes the owner's list when the
     * click happens.
     */
    public ItemActionClickListener(RecyclerView.Adapter adapter, int i2, int j) {
        this.kind = j;
        this.owner = adapter;
        this.position = i2;
    }
}
