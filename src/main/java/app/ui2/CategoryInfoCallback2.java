/*
 * Stores a category info response as the only entry in the adapter's categoryInfos list. It then
 * notifies the adapter about the last item, as a change when an entry was already there and as a
 * one-item insert otherwise.
 */
package app.ui2;

import com.renlefen.create.net.PofiNetCallback;
import app.ui.IndexAdapter2;

import com.renlefen.create.net.data.CategoryIndexInfoBean;
import com.renlefen.create.net.data.GlobalBean;

import java.util.Objects;

public final class CategoryInfoCallback2 extends PofiNetCallback {
    public final CategoryFragment2 owner;

    public CategoryInfoCallback2(CategoryFragment2 categoryFragment2) {
        super(CategoryIndexInfoBean.class);
        owner = categoryFragment2;
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        CategoryIndexInfoBean categoryIndexInfoBean = (CategoryIndexInfoBean) globalBean;
        IndexAdapter2 adapter = this.owner.getAdapter();
        Objects.requireNonNull(adapter);
        // This must be computed before clear, because it records whether an old entry existed.
        boolean replaced = !adapter.getCategoryInfos().isEmpty();
        adapter.getCategoryInfos().clear();
        adapter.getCategoryInfos().add(categoryIndexInfoBean);
        // Refresh only the last item, which shows the category info
        if (replaced) {
            // For example, with 5 items after the add, position 4 is the one refreshed or
            // inserted.
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        } else {
            adapter.notifyItemRangeInserted(adapter.getItemCount() - 1, 1);
        }
    }
}
