/*
 * Runs one of three actions picked by taskType. Type 0 calls a() on a z.d1_2.c_2 target. Type 1
 * passes a new y.f_2, built from 3 and the Surface argument, to a c1.a_2. Any other value updates
 * a ToolbarView from a kh.s_2.
 */
package app.camera;

import android.view.Surface;

import com.renlefen.create.widget.ToolbarView;

public final class UiTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;

    public UiTaskRunnable(Object target, Object argument, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((z.d1_2.c_2) this.target).a();
                return;
            case 1:
                ((c1.a_2) this.target).a(new y.f_2(3, (Surface) this.argument));
                return;
            default:
                ToolbarView.update((ToolbarView) this.target, (kh.s_2) this.argument);
                return;
        }
    }
}
