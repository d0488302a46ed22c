package lessons;

import com.renlefen.create.db.LessonDB;

import io.objectbox.query.QueryFilter;
import kotlin.jvm.internal.Intrinsics;

/**
 * ObjectBox filter that keeps the stored lesson rows whose lesson id equals the given lesson's.
 */
public final class LessonCallback implements QueryFilter<LessonDB> {
    public final Object lesson;

    public LessonCallback(Object lesson) {
        this.lesson = lesson;
    }

    @Override
    public final boolean keep(LessonDB entity) {
        return Intrinsics.areEqual(entity.getLeId(), ((LessonDB) this.lesson).getLeId());
    }
}
