/*
 * Click listener serving two adapters by type. Type 0 follows a contact's jump link through
 * ContactServicesAdapter. Any other type opens MoldTopicActivity for an IndexAdapter item. The
 * adapter is cast in each branch, so the type passed must match the adapter.
 */
package app.ui;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DeepLinkRouter;
import com.renlefen.create.ui.MoldTopicActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterClickListener implements View.OnClickListener {

    public final int position;
    public final RecyclerView.Adapter target;
    public final int type;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.target = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int index;
        switch (type) {
            case 0:
                ContactServicesAdapter contactServicesAdapter = (ContactServicesAdapter) this.target;
                index = position;
                Intrinsics.checkNotNullParameter(contactServicesAdapter, "this$0");
                // position / 2 picks the contact, so positions 6 and 7 both resolve to contact 3;
                // a contact with a null jump link makes the click do nothing.
                String link = contactServicesAdapter.getContacts().get(index / 2).getJump();
                if (link != null) {
                    GlobalJumpLinkUtilKt.globalJumpLink(link, contactServicesAdapter.getContext());
                }
                return;
            default:
                IndexAdapter indexAdapter = (IndexAdapter) this.target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(indexAdapter, "this$0");
                Intent intent = new Intent(indexAdapter.context, MoldTopicActivity.class);
                // The intent carries the item's childType, its id as a string and its title, the
                // same extras TopicClickListener sets.
                intent.putExtra("childType", indexAdapter.items.get(position).getChildType());
                intent.putExtra("id", String.valueOf(indexAdapter.items.get(position).getId2()));
                intent.putExtra("title", indexAdapter.items.get(position).getTitle());
                indexAdapter.context.startActivity(intent);
                return;
        }
    }
}
