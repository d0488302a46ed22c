package runnables;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.widget.LoadingImageView;
import com.renlefen.create.widget.LoadingView;

/**
 * Posted by LoadingImageView once it is laid out: while the image has no drawable, a LoadingView
 * is created and added to the image's parent with the image's own layout params, so the dots sit
 * where the image will appear. Needs a ViewGroup parent by the time it runs.
 */
public final class AttachLoadingViewRunnable implements Runnable {
    public final LoadingImageView imageView;
    public final Context context;

    public AttachLoadingViewRunnable(LoadingImageView imageView, Context context) {
        this.imageView = imageView;
        this.context = context;
    }

    @Override
    public final void run() {
        if (imageView.getDrawable() != null) {
            return;
        }
        imageView.loadingView = new LoadingView(context);
        ViewGroup.LayoutParams params;
        // ConstraintLayout params are copied with their constraints, so the loading view gets
        // the same placement as the image.
        if (imageView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            params = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) imageView.getLayoutParams());
        } else {
            params = new ViewGroup.LayoutParams(imageView.getLayoutParams());
        }
        ((ViewGroup) imageView.getParent()).addView(imageView.loadingView, params);
        imageView.loadingView.setVisibility(imageView.getVisibility());
        // Already visible: the delayed show starts here, and onVisibilityChanged will not start
        // it a second time.
        if (imageView.needLoading && imageView.getVisibility() == android.view.View.VISIBLE) {
            imageView.hasShownLoading = true;
            imageView.loadingView.showDelayed(500);
        }
    }
}
