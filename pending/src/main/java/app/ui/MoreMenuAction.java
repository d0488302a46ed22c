/*
 * Handles a tap on a lesson row's more button in LessonAdapter. Users who are not logged in go to
 * LoginIndexActivity. If the course is purchased or the lesson's open flag is 1, a MorePopup opens
 * next to the button. Otherwise onMoreClick receives false and the lesson at the captured
 * position; PopupItemClick later sends true for the same callback.
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.renlefen.create.net.data.LessonDetailData;
import com.renlefen.create.ui.LoginIndexActivity;

import app.binding.ItemLessonBinding;
import com.renlefen.create.utils.ActivityUtilKt;
import app.popup.MorePopup;
import com.renlefen.create.utils.UserUtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoreMenuAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final LessonAdapter adapter;
    public final LessonDetailData lesson;
    public final ItemLessonBinding binding;
    public final int position;

    public MoreMenuAction(LessonAdapter lessonAdapter, LessonDetailData lessonDetailData, ItemLessonBinding itemLessonBinding, int i) {
        // Arity 1 matches Function1, but invoke never reads its View argument.
        super(1);
        this.adapter = lessonAdapter;
        this.lesson = lessonDetailData;
        this.binding = itemLessonBinding;
        this.position = i;
    }

    @Override
    public Unit invoke(View view) {
        if (!UserUtilKt.isLogin(this.adapter.context)) {
            ActivityUtilKt.jump2((Activity) this.adapter.context, LoginIndexActivity.class);
        } else if (this.adapter.purchased || this.lesson.getOpen() == 1) {
            MorePopup morePopup = new MorePopup(this.adapter.context);
            LessonAdapter lessonAdapter = this.adapter;
            int i = this.position;
            morePopup.binding.menuItem.setOnClickListener(new PopupItemClick(morePopup, lessonAdapter, i));
            View anchor = this.binding.ivMore;
            morePopup.setHeight(morePopup.popupHeight);
            morePopup.setWidth(morePopup.popupWidth);
            morePopup.setFocusable(true);
            morePopup.update();
            // The background drawable and setFocusable(true) are set together so the PopupWindow
            // can close on touches outside it.
            morePopup.setBackgroundDrawable(new BitmapDrawable());
            // getLocationOnScreen fills [x, y] for the anchor. Subtracting popupWidth from x puts
            // the popup's right edge at the anchor's left edge, so an anchor at x=900 with
            // popupWidth 300 opens at x=600.
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // 8388659 = Gravity.TOP | Gravity.START; the popup opens to the left of the anchor
            morePopup.showAtLocation(anchor, 8388659, location[0] - morePopup.popupWidth, location[1]);
        } else {
            LessonAdapter lessonAdapter2 = this.adapter;
            lessonAdapter2.onMoreClick.invoke(Boolean.FALSE, lessonAdapter2.lessons.get(this.position));
        }
        return Unit.INSTANCE;
    }
}
