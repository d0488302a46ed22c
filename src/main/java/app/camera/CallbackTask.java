package app.camera;

import android.graphics.Rect;

import com.renlefen.create.widget.ToolbarView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Runs one of several small tasks, picked by the id given to the constructor. target and payload must
 * have the types the chosen case casts them to, or run() throws ClassCastException.
 */
public final class CallbackTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object payload;

    public CallbackTask(Object target, Object payload, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 3:
                Function1 back = (Function1) this.target;
                ArrayList list = (ArrayList) this.payload;
                // Both arguments are checked for null before the callback receives the list.
                Intrinsics.checkNotNullParameter(back, "$back");
                Intrinsics.checkNotNullParameter(list, "$list");
                back.invoke(list);
                return;
            // Any id other than 3 lands here.
            default:
                ToolbarView.Companion.checkLeftTextFit((ToolbarView) this.target, (Rect) this.payload);
                return;
        }
    }
}
