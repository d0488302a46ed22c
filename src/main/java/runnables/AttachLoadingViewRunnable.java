package runnables;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.widget.LoadingImageView;
import com.renlefen.create.widget.LoadingView;

/**
 * Posted by LoadingImageView once it is laid out: while the image has no drawable, a LoadingView
 * is created and added to the image's parent over the image (in a ConstraintLayout pinned to the
 * image's edges, elsewhere with a copy of its layout params), so the dots sit where the image will appear.
 * Needs a ViewGroup parent by the time it runs.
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
        // In a ConstraintLayout the loading view is pinned to the image's edges, so it gets the
        // image's place. A copy of the image's params would share its ConstraintWidget, and the
        // layout would then measure and place the two views as one.
        if (imageView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams over = new ConstraintLayout.LayoutParams(0, 0);
            over.startToStart = over.endToEnd = over.topToTop = over.bottomToBottom = imageView.getId();
            params = over;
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
