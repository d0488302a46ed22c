package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.renlefen.create.widget.LoadingView;

import k2.a_2;

/**
 * Holds a frame layout and its loading view. b() returns the frame layout as the root.
 */
public final class FrameLoadingBinding implements a_2 {
    public final FrameLayout frameLayout;
    public final LoadingView loadingView;

    @Override
    public final View b() {
        return this.frameLayout;
    }

    public FrameLoadingBinding(FrameLayout frameLayout, LoadingView loadingView) {
        this.frameLayout = frameLayout;
        this.loadingView = loadingView;
    }
}
