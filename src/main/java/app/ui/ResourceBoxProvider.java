/*
 * Returns the ObjectBox Box for ResourceDB from the shared store on each call. If
 * ObjectBox.INSTANCE has no store yet, it throws an uninitialized-property exception naming store,
 * so the store must be set up before invoke runs.
 */
package app.ui;

import com.renlefen.create.db.ResourceDB;

import com.renlefen.create.db.ObjectBox;
import io.objectbox.BoxStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ResourceBoxProvider extends Lambda implements Function0 {
    /**
     * One shared stateless instance serves all callers.
     */
    public static final ResourceBoxProvider INSTANCE = new ResourceBoxProvider();

    @Override
    public final Object invoke() {
        BoxStore boxStore = ObjectBox.INSTANCE.getStore();
        if (boxStore != null) {
            return boxStore.boxFor(ResourceDB.class);
        }
        Intrinsics.throwUninitializedPropertyAccessException("store");
        throw null;
    }

    public ResourceBoxProvider() {
        super(0);
    }
}
