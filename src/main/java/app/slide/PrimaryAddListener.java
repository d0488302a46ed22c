/*
 * Performs the same append as SecondaryAddListener, but on SelectedCategoryAdapter: the item goes
 * to the end of its list, and the insert is reported at size minus one.
 */
package app.slide;

import app.callback.MappingListener;
import app.ui.SelectedCategoryAdapter;

import com.renlefen.create.net.data.MappingData;

final class PrimaryAddListener implements MappingListener {
    private final SelectedCategoryAdapter adapter;

    PrimaryAddListener(SelectedCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(MappingData data) {
        adapter.items.add(data);
        adapter.notifyItemInserted(adapter.items.size() - 1);
    }
}
