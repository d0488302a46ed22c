/*
 * Merges one loaded page of lesson details into the course detail adapter when invoked with a
 * Boolean refresh flag. A refresh replaces the lessons and redraws all rows; otherwise the page is
 * appended after the existing lessons.
 */
package com.renlefen.create.ui;

import app.ui.LessonAdapter;

import com.renlefen.create.net.data.LessonDetailData;
import com.renlefen.create.net.data.LessonDetailListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

public final class CourseDetailLessonLoadAction extends Lambda implements Function1 {
    public final LessonDetailListBean $bean;
    public final CourseDetailActivity this$0;

    public CourseDetailLessonLoadAction(CourseDetailActivity $receiver, LessonDetailListBean $bean) {
        super(1);
        this.this$0 = $receiver;
        this.$bean = $bean;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isRefresh = ((Boolean) obj).booleanValue();
        // The adapter comes from the activity's lazy holder, so every page lands in the same
        // adapter.
        LessonAdapter adapter = (LessonAdapter) this.this$0.adapterLazy.getValue();
        ArrayList<LessonDetailData> data = this.$bean.getData();
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(data, "list");
        if (isRefresh) {
            adapter.lessons.clear();
        }
        adapter.lessons.addAll(data);
        if (isRefresh) {
            adapter.notifyDataSetChanged();
        } else {
            // For example, 5 lessons plus a page of 3 gives 8, so positions 5 to 7 are reported as
            // inserted.
            adapter.notifyItemRangeInserted(adapter.lessons.size() - data.size(), data.size());
        }
        return Unit.INSTANCE;
    }
}
