/*
 * Asks the user to confirm before course lessons are deleted. The action holds the activity, a
 * lesson list and an ObjectBox Box. On invoke it builds a TipsDialog from the delete-confirm and
 * delete strings and colours the confirm button red. It passes all three held values to
 * DeleteLessonsClickListener on the confirm button and puts a NavigationClickListener of kind 2 on
 * cancel.
 */
package app.listeners;

import app.anim.ViewAnimator;
import io.objectbox.Box;
import app.ui.NavigationClickListener;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.db.LessonDB;
import com.renlefen.create.ui.CourseDetailActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteLessonsAction extends Lambda implements Function0<Object> {
    public final CourseDetailActivity activity;
    /**
     * Lessons to remove, handed unchanged to the confirm listener.
     */
    public final List<LessonDB> lessons;
    /**
     * LessonDB box, handed to the confirm listener together with lessons.
     */
    public final Box<LessonDB> onDeleted;

    @Override
    public final Object invoke() {
        TipsDialog dialog = new TipsDialog(this.activity, 2, TextUtilKt.getResString(com.renlefen.create.R.string.delete_confirm), "", TextUtilKt.getResString(com.renlefen.create.R.string.delete));
        CourseDetailActivity activity2 = this.activity;
        List<LessonDB> lessons2 = this.lessons;
        Box<LessonDB> onDeleted2 = this.onDeleted;
        // A touch outside the dialog cancels it, and neither button listener runs.
        dialog.setCanceledOnTouchOutside(true);
        dialog.binding.confirmButton.setTextColor(ViewAnimator.getColorCompat(activity2, com.renlefen.create.R.color.red_fe3b30));
        // invoke only shows the dialog; the deletion path starts only when this listener fires.
        dialog.binding.confirmButton.setOnClickListener(new DeleteLessonsClickListener(dialog, lessons2, onDeleted2, activity2));
        dialog.binding.cancelButton.setOnClickListener(new NavigationClickListener(dialog, 2));
        dialog.show();
        return Unit.INSTANCE;
    }

    public DeleteLessonsAction(CourseDetailActivity activity2, List<LessonDB> list, Box<LessonDB> box) {
        super(0);
        this.activity = activity2;
        this.lessons = list;
        this.onDeleted = box;
    }
}
