/*
 * Two shared click listeners told apart by kind. Kind 0 only reads a static field of
 * ResourceDetailActivity, and any other kind only reads the static launcher of
 * UploadUserExperienceActivity. Neither one starts a screen or changes any state.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.ui.UploadUserExperienceActivity;

public final class ResourceClickAction implements View.OnClickListener {
    public static final ResourceClickAction firstAction = new ResourceClickAction(0);
    public static final ResourceClickAction secondAction = new ResourceClickAction(1);
    public final int kind;

    public ResourceClickAction(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = ResourceDetailActivity.CLASS_INIT;
                return;
            default:
                UploadUserExperienceActivity.Launcher launcher = UploadUserExperienceActivity.launcher;
                return;
        }
    }
}
