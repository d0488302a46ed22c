package app.callback;

import com.renlefen.create.net.data.MappingData;

/**
 * Told about a category mapping that moves between the selected and the available lists.
 */
public interface MappingListener {
    void onItemSelected(MappingData data);
}
