package app.ui;

import com.renlefen.create.db.LessonDB;
import com.renlefen.create.net.data.CourseDetailDB;

import kotlin.jvm.internal.Intrinsics;
import io.objectbox.query.QueryFilter;

/**
 * Query filter built with the CourseDetailDB whose lessons are wanted; a target of another type
 * throws ClassCastException.
 */
public final class MultiCallback implements QueryFilter {
    public final Object target;

    public MultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public boolean keep(Object obj) {
        Object any = this.target;
        LessonDB lessonDB = (LessonDB) obj;
        // Two entries match when their coId values are equal.
        return Intrinsics.areEqual(lessonDB.getCoId(), ((CourseDetailDB) any).getCoId());
    }
}
