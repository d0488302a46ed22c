package app.listeners;

import com.renlefen.create.net.data.MappingData;

/**
 * Told about a mapping just before a category filter list drops it.
 */
public interface MappingRemoveListener {
    void onRemove(MappingData data);
}
