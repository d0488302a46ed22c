package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.renlefen.create.widget.LoadingView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a frame layout and its loading view. getRoot() returns the frame layout as the root.
 */
public final class FrameLoadingBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final LoadingView loadingView;

    @Override
    public final View getRoot() {
        return this.frameLayout;
    }

    public FrameLoadingBinding(FrameLayout frameLayout, LoadingView loadingView) {
        this.frameLayout = frameLayout;
        this.loadingView = loadingView;
    }
}
