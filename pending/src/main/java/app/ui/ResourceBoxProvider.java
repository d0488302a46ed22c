package app.ui;

import com.renlefen.create.db.ResourceDB;

import app.data.DatabaseHolder;
import io.objectbox.BoxStore;

public final class ResourceBoxProvider extends kh.k_2 implements jh.a_2 {
    public static final ResourceBoxProvider INSTANCE = new ResourceBoxProvider();

    /**
     * DatabaseHolder.store must be set before the first call; when it is null, no box is returned.
     */
    @Override
    public final Object e() {
        BoxStore boxStore = DatabaseHolder.store;
        if (boxStore != null) {
            return boxStore.h(ResourceDB.class);
        }
        kh.j_2.j("store");
        throw null;
    }

    public ResourceBoxProvider() {
        super(0);
    }
}
