/*
 * Click listener shared by two adapters: the constructor used sets kind, and onClick branches on
 * it. With kind 1 it reads the jump string of the clicked IndexContentAdapter2 item and hands it,
 * with the row's image view, to DeepLinkRouter. With kind 0 it builds an Intent for
 * CategoryChildActivity from the CategoryChildAdapter's fields and the clicked row, then passes it
 * to jump2. Owner and holder are stored under their base types and cast back in each branch, so
 * kind must match the types given to the constructor.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DeepLinkRouter;
import com.renlefen.create.ui.CategoryChildActivity;
import com.renlefen.create.utils.ActivityUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener5 implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final RecyclerView.ViewHolder holder;
    /**
     * Adapter position captured when the listener was built; being final, it is not updated if
     * rows move later.
     */
    public final int position;
    /**
     * Set only by the constructors: 0 for a CategoryChildAdapter owner, 1 for an
     * IndexContentAdapter2 owner.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Any nonzero kind takes the index branch; only 0 falls through to the category branch.
        if (this.kind != 0) {
            IndexContentAdapter2 indexContentAdapter = (IndexContentAdapter2) this.owner;
            int i = this.position;
            IndexContentAdapter2.IndexViewHolder indexViewHolder = (IndexContentAdapter2.IndexViewHolder) this.holder;
            Intrinsics.checkNotNullParameter(indexContentAdapter, "this$0");
            Intrinsics.checkNotNullParameter(indexViewHolder, "$holder");
            String jump = indexContentAdapter.items.get(i).getJump();
            Context context = indexContentAdapter.context;
            View[] views = new View[1];
            AppCompatImageView contentImg = indexViewHolder.binding.contentImg;
            Intrinsics.checkNotNullExpressionValue(contentImg, "holder.binding.contentImg");
            views[0] = contentImg;
            // The one-element array passes the cover image along with the jump string and context.
            DeepLinkRouter.route(jump, context, views);
            return;
        }
        CategoryChildAdapter categoryChildAdapter = (CategoryChildAdapter) this.owner;
        CategoryChildAdapter.CategoryViewHolder categoryViewHolder = (CategoryChildAdapter.CategoryViewHolder) this.holder;
        int i2 = this.position;
        Intrinsics.checkNotNullParameter(categoryChildAdapter, "this$0");
        Intrinsics.checkNotNullParameter(categoryViewHolder, "$holder");
        Activity activity = categoryChildAdapter.activity;
        Intent intent = new Intent(categoryChildAdapter.activity, CategoryChildActivity.class);
        intent.putExtra("parent_title", categoryChildAdapter.title);
        intent.putExtra("curr_title", categoryViewHolder.binding.title.getText().toString());
        // The category id is read at the holder's e() index, while the type extra below uses the
        // captured position.
        intent.putExtra("cId", categoryChildAdapter.items.get(categoryViewHolder.e()).getId());
        intent.putExtra("repoId", categoryChildAdapter.parentLevel);
        // type is 1 when the item at the captured position has children and 0 otherwise.
        intent.putExtra("type", categoryChildAdapter.items.get(i2).hasChildren() ? 1 : 0);
        ActivityUtilKt.jump2(activity, intent);
    }

    public ActionClickListener5(CategoryChildAdapter categoryChildAdapter, CategoryChildAdapter.CategoryViewHolder categoryViewHolder, int i) {
        this.kind = 0;
        this.owner = categoryChildAdapter;
        this.holder = categoryViewHolder;
        this.position = i;
    }

    public ActionClickListener5(IndexContentAdapter2 indexContentAdapter2, int i, IndexContentAdapter2.IndexViewHolder indexViewHolder) {
        this.kind = 1;
        this.owner = indexContentAdapter2;
        this.position = i;
        this.holder = indexViewHolder;
    }
}
