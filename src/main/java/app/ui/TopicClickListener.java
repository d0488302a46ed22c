/*
 * Click listener that opens MoldTopicActivity for the IndexAdapter item at the stored position,
 * starting it through the adapter's context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.renlefen.create.ui.MoldTopicActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TopicClickListener implements View.OnClickListener {
    public final IndexAdapter owner;
    public final int position;

    public TopicClickListener(IndexAdapter indexAdapter, int position) {
        this.owner = indexAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        IndexAdapter indexAdapter = this.owner;
        // The position is fixed when the listener is made, so the item read is whatever sits at
        // that index in items at click time.
        int index = this.position;
        Intrinsics.checkNotNullParameter(indexAdapter, "this$0");
        Intent intent = new Intent(indexAdapter.context, MoldTopicActivity.class);
        intent.putExtra("childType", indexAdapter.items.get(index).getChildType());
        intent.putExtra("id", String.valueOf(indexAdapter.items.get(index).getId2()));
        intent.putExtra("title", indexAdapter.items.get(index).getTitle());
        indexAdapter.context.startActivity(intent);
    }
}
