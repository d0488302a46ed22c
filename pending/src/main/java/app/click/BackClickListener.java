package app.click;

import android.view.View;

import app.slide.ChangeAvatarSlide;
import com.renlefen.create.ui.FullScreenVideoActivity;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; actionType selects which screen action runs.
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
            case 5:
                FullScreenVideoActivity activity = (FullScreenVideoActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Portrait (1) asks for sensor landscape (6); any other orientation asks for
                // portrait. FullScreenOrientationListener hands control back to the sensor later.
                activity.setRequestedOrientation(activity.getResources().getConfiguration().orientation == 1 ? 6 : 1);
                return;
            default:
                ChangeAvatarSlide changeAvatarSlide = (ChangeAvatarSlide) this.target;
                Intrinsics.checkNotNullParameter(changeAvatarSlide, "this$0");
                changeAvatarSlide.listener.onCapturePhoto();
                return;
        }
    }
}
