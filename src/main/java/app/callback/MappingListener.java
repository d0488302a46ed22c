package app.callback;

import com.renlefen.create.net.data.MappingData;

/**
 * Told when a mapping is picked in a category filter list, so the owner can add it to its own
 * selection.
 */
public interface MappingListener {
    void onItemSelected(MappingData data);
}
