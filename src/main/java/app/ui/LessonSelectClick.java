/*
 * Handles a tap on a cached lesson row in CacheListAdapter. In select mode the tap toggles the
 * lesson in selectedItems, keyed by leId, then redraws that row and calls cacheListener. Otherwise
 * it passes the lesson's leId and file path to onSecondaryAction, and does nothing while that
 * callback is null.
 */
package app.ui;

import android.view.View;

import com.renlefen.create.db.LessonDB;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LessonSelectClick implements View.OnClickListener {
    public final CacheListAdapter adapter;
    public final LessonDB lesson;
    public final int position;

    public LessonSelectClick(CacheListAdapter cacheListAdapter, LessonDB lessonDB, int position) {
        this.adapter = cacheListAdapter;
        this.lesson = lessonDB;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CacheListAdapter this$0 = this.adapter;
        LessonDB this_apply = this.lesson;
        int i = this.position;
        if (this$0.selectMode) {
            // A present key is removed and an absent one added, so two taps leave the map as it
            // was.
            if (this$0.selectedItems.containsKey(this_apply.getLeId())) {
                this$0.selectedItems.remove(this_apply.getLeId());
            } else {
                this$0.selectedItems.put(this_apply.getLeId(), this_apply);
            }
            // Both calls come after the map change, so a count read by the listener already
            // includes this tap.
            this$0.notifyItemChanged(i);
            this$0.cacheListener.onChanged();
            return;
        }
        Function2<String, String, Unit> callback2 = this$0.onSecondaryAction;
        if (callback2 == null) {
            return;
        }
        callback2.invoke(this_apply.getLeId(), this_apply.getFilePath());
    }
}
