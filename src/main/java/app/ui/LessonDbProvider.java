/*
 * Singleton supplier that returns the ObjectBox Box for LessonDB from the shared store each time
 * it is invoked.
 */
package app.ui;

import com.renlefen.create.db.LessonDB;

import io.objectbox.BoxStore;
import com.renlefen.create.db.ObjectBox;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LessonDbProvider extends Lambda implements Function0 {
    public static final LessonDbProvider INSTANCE = new LessonDbProvider();

    public LessonDbProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        BoxStore boxStore = ObjectBox.INSTANCE.getStore();
        // A null store means ObjectBox has not been initialized yet; the intrinsic throws
        // UninitializedPropertyAccessException naming "store".
        if (boxStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        return boxStore.boxFor(LessonDB.class);
    }
}
