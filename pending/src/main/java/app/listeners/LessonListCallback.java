/*
 * Pages through the lesson list for the caching screen, then shows only the lessons that are also
 * stored locally. Each success either replaces lessonList (page 1) or extends it. A page with 20
 * or more items bumps currentPage and requests the next page, while a shorter page ends the loop.
 * At the end it indexes the lessons by id, loads the filtered and ordered LessonDB records into
 * cachedLessons, and gives the adapter the cached records that match the server list, in server
 * order.
 */
package app.listeners;

import binding.ActivityCachingLessonBinding;
import com.renlefen.create.db.LessonDB;
import com.renlefen.create.db.LessonDB_;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.LessonDetailData;
import com.renlefen.create.net.data.LessonDetailListBean;
import com.renlefen.create.ui.CachingLessonActivity;
import com.renlefen.create.widget.MultipleStateLayout;
import database.DatabaseHolder;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import app.media.ImageReadyCallback;
import com.renlefen.create.net.PofiNetCallback;

public final class LessonListCallback extends PofiNetCallback {
    public final CachingLessonActivity activity;

    public LessonListCallback(CachingLessonActivity cachingLessonActivity) {
        super(LessonDetailListBean.class);
        this.activity = cachingLessonActivity;
    }

    @Override
    public final void onSuccess(GlobalBean result) {
        QueryBuilder<LessonDB> builder;
        LessonDetailListBean bean = (LessonDetailListBean) result;
        // currentPage must be 1 on the first request so the list is replaced rather than appended
        // to an earlier run's results.
        if (this.activity.currentPage == 1) {
            this.activity.lessonList = bean.getData();
        } else {
            this.activity.lessonList.addAll(bean.getData());
        }
        // 20 acts as the page size. For example, pages of 20, 20 and 7 items make three requests
        // and end with 47 lessons. An exact multiple such as 40 needs one more, shorter page, such
        // as an empty one, to stop.
        if (bean.getData().size() < 20) {
            for (LessonDetailData lesson : this.activity.lessonList) {
                this.activity.lessonDetails.put(lesson.getLeId(), lesson);
            }
            CachingLessonActivity cachingLessonActivity = this.activity;
            // The ObjectBox store must have been set before this point, or the
            // uninitialized-property exception below is thrown.
            BoxStore boxStore = DatabaseHolder.store;
            if (boxStore != null) {
                builder = boxStore.boxFor(LessonDB.class).query();
                builder.filter(new ImageReadyCallback(cachingLessonActivity, 2));
                // ImageReadyCallback with kind 2 decides which stored lessons pass, and flag 1
                // sorts createTime in ObjectBox's descending order.
                builder.order(LessonDB_.createTime, 1);
                Query<LessonDB> query = builder.build();
                Iterable<LessonDB> find = query.find();
                // find() has already returned the results as a list, so the query can be closed
                // before they are used.
                query.close();
                Intrinsics.checkNotNullExpressionValue(find, "query.find()");
                for (LessonDB lesson2 : find) {
                    cachingLessonActivity.cachedLessons.put(lesson2.getLeId(), lesson2);
                }
                ArrayList arrayList = new ArrayList();
                // Walking lessonList rather than cachedLessons keeps server order and leaves out
                // stored lessons the server did not list.
                Iterator<LessonDetailData> iterator = cachingLessonActivity.lessonList.iterator();
                while (iterator.hasNext()) {
                    LessonDetailData lesson3 = iterator.next();
                    if (cachingLessonActivity.cachedLessons.containsKey(lesson3.getLeId())) {
                        LessonDB cachedLesson = cachingLessonActivity.cachedLessons.get(lesson3.getLeId());
                        Intrinsics.checkNotNull(cachedLesson);
                        arrayList.add(cachedLesson);
                    }
                }
                ((ActivityCachingLessonBinding) cachingLessonActivity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.LayoutState.COMPLETE);
                cachingLessonActivity.getLessonAdapter().setList(new ArrayList<LessonDB>(arrayList));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("store");
                throw null;
            }
        } else {
            this.activity.currentPage++;
            CachingLessonActivity.requestLessonPage(this.activity);
        }
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((ActivityCachingLessonBinding) this.activity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
    }
}
