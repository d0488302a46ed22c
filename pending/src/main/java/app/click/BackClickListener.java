package app.click;

import android.view.View;

import app.slide.ChangeAvatarSlide;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; actionType selects which screen action runs. The built callers pass 10
// (ChangeAvatarSlide's capture-photo row), which takes the default branch.
public final class BackClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public BackClickListener(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            default:
                ChangeAvatarSlide changeAvatarSlide = (ChangeAvatarSlide) this.target;
                Intrinsics.checkNotNullParameter(changeAvatarSlide, "this$0");
                changeAvatarSlide.listener.onCapturePhoto();
                return;
        }
    }
}
