/*
 * Confirm handler for deleting lessons. It closes the tips dialog, deletes each lesson's file from
 * disk, passes the same list to the box's i method, shows a "delete finished" toast with an icon,
 * and finally asks the course detail activity's lesson loader to refresh.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.db.LessonDB;
import com.renlefen.create.ui.CourseDetailActivity;

import app.common.ToastManager;
import com.renlefen.create.utils.TextUtilKt;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;
import io.objectbox.Box;

import java.io.File;
import java.util.List;

public final class DeleteLessonsClickListener implements View.OnClickListener {
    public final TipsDialog dialog;
    public final List<LessonDB> lessons;
    public final Box adapter;
    public final CourseDetailActivity activity;

    public DeleteLessonsClickListener(TipsDialog dialog, List<LessonDB> list, Box adapter, CourseDetailActivity activity) {
        this.dialog = dialog;
        this.lessons = list;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DimmedDialog dialog = this.dialog;
        List<LessonDB> list = lessons;
        Box adapter = this.adapter;
        CourseDetailActivity activity = this.activity;
        dialog.dismiss();
        for (LessonDB lessonDB : list) {
            File file = new File(lessonDB.getFilePath());
            // Each LessonDB needs a non-null file path, because new File(null) throws
            // NullPointerException and stops the loop partway.
            file.delete();
        }
        adapter.i(list);
        ToastManager.holder.getInstance().showIconMessage(R.mipmap.ic_right_999d9c, TextUtilKt.getResString(R.string.delete_finish));
        CourseDetailActivity.Launcher launcher = CourseDetailActivity.launcher;
        // The refresh runs after the box call, so the reload sees that call's result.
        activity.getLessonLoader().refresh();
    }
}
