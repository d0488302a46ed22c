package com.renlefen.create.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Steps the course page counter back after a page failed to load.
 */
public final class PageRollback extends Lambda implements Function0 {
    public final MyCourseActivity activity;

    @Override
    public final Object invoke() {
        // Lowers page by one, e.g. 3 becomes 2. There is no lower bound, so 1 would become 0.
        activity.page--;
        return Unit.INSTANCE;
    }

    public PageRollback(MyCourseActivity activity) {
        super(0);
        this.activity = activity;
    }
}
