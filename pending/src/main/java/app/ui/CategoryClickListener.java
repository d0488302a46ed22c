/*
 * Opens CategoryChildActivity for a tapped category row. It passes the parent title, the row's
 * shown title, the item id, the adapter's view type as repoId and a 0/1 type flag. The adapter,
 * holder and position are captured when the listener is built.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.ui.CategoryChildActivity;

import com.renlefen.create.utils.ActivityUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.ViewHolder holder;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, CategoryAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter adapter = this.adapter;
        CategoryAdapter.ViewHolder holder = this.holder;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Activity activity = adapter.activity;
        Intent intent = new Intent(adapter.activity, CategoryChildActivity.class);
        intent.putExtra("parent_title", adapter.title);
        intent.putExtra("curr_title", holder.binding.tvTitle.getText().toString());
        // The id comes from the holder's position as reported by e() at click time. The type flag
        // below uses the position stored at construction.
        intent.putExtra("cId", adapter.items.get(holder.e()).getId());
        intent.putExtra("repoId", adapter.viewType);
        // type is 1 when the item reports a special type, otherwise 0.
        intent.putExtra("type", adapter.items.get(position).isSpecialType() ? 1 : 0);
        ActivityUtilKt.jump2(activity, intent);
    }
}
