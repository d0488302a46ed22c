/*
 * Appends an item reported through MappingListener to the end of the CategoryFilterAdapter list,
 * then reports a single insertion at the new last index.
 */
package app.slide;

import app.callback.MappingListener;
import app.ui.CategoryFilterAdapter;

import com.renlefen.create.net.data.MappingData;

final class SecondaryAddListener implements MappingListener {
    private final CategoryFilterAdapter adapter;

    SecondaryAddListener(CategoryFilterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(MappingData data) {
        adapter.items.add(data);
        adapter.notifyItemInserted(adapter.items.size() - 1);
    }
}
