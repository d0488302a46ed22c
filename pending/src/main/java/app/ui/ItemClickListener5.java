/*
 * One click listener shared by two adapters, chosen by type. Type 0 debounces the click and hands
 * the lesson at the position to LessonAdapter's onItemClick callback. Every other type opens
 * FullScreenVideoActivity with the guide's video URL. The adapter is cast in each branch, so the
 * type must match the adapter passed in, or the cast throws ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.utils.ActivityUtilKt;
import com.renlefen.create.net.data.LessonDetailData;
import com.renlefen.create.ui.FullScreenVideoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener5 implements View.OnClickListener {
    public final int position;
    public final RecyclerView.Adapter target;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                LessonAdapter lessonAdapter = (LessonAdapter) target;
                int lessonIndex = position;
                Intrinsics.checkNotNullParameter(lessonAdapter, "this$0");
                // Ignore repeated clicks within 500 ms
                if (System.currentTimeMillis() - lessonAdapter.lastClickTime > 500L) {
                    lessonAdapter.lastClickTime = System.currentTimeMillis();
                    LessonDetailData lesson = lessonAdapter.lessons.get(lessonIndex);
                    Intrinsics.checkNotNullExpressionValue(lesson, "data[position]");
                    lessonAdapter.onItemClick.invoke(lesson);
                }
                return;
            default:
                UsageGuideAdapter usageGuideAdapter = (UsageGuideAdapter) target;
                int guideIndex = position;
                Intrinsics.checkNotNullParameter(usageGuideAdapter, "this$0");
                // Any type other than 0 lands here; UsageGuideAdapter passes 1, and the URL comes
                // from the guide at the stored position.
                ActivityUtilKt.jump2(usageGuideAdapter.activity, new Intent(usageGuideAdapter.activity, FullScreenVideoActivity.class).putExtra("videoUrl", usageGuideAdapter.guides.get(guideIndex).getVideoUrl()));
                return;
        }
    }

    public ItemClickListener5(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.target = adapter;
        this.position = position;
    }
}
