/*
 * Handles a tap on the menu item inside MorePopup. It dismisses the popup first, then reports true
 * and the lesson at the captured position to the adapter's onMoreClick, the callback that
 * MoreMenuAction calls with false for locked lessons.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import app.popup.MorePopup;

public final class PopupItemClick implements View.OnClickListener {
    public final MorePopup popup;
    public final LessonAdapter adapter;
    public final int position;

    public PopupItemClick(MorePopup morePopup, LessonAdapter lessonAdapter, int i) {
        this.popup = morePopup;
        this.adapter = lessonAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PopupWindow this_apply = this.popup;
        LessonAdapter this$0 = this.adapter;
        int i = this.position;
        this_apply.dismiss();
        this$0.onMoreClick.invoke(Boolean.TRUE, this$0.lessons.get(i));
    }
}
