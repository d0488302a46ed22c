/*
 * Forwards a long click on an image preview to ImagePreviewAdapter.invokeOnLongClick.
 */
package app.adapter;

import android.view.View;

import com.renlefen.create.adapter.ImagePreviewAdapter;

public final class ImagePreviewLongClickListener implements View.OnLongClickListener {
    public final ImagePreviewAdapter adapter;

    public ImagePreviewLongClickListener(ImagePreviewAdapter imagePreviewAdapter) {
        adapter = imagePreviewAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        ImagePreviewAdapter.invokeOnLongClick(adapter);
        // Returning true marks the long click as consumed, so Android does not also deliver a
        // regular click for the same press.
        return true;
    }
}
