/*
 * Loads the image at one position into a preview item's pinch-zoom view and wires that view's
 * handlers. The image URL, drop-down listener and dismiss action all come from the owning
 * ImagePreviewAdapter. Click and long-click handlers are created for that adapter.
 */
package app.ui;

import com.renlefen.create.databinding.ItemImgPreviewBinding;
import app.common.ImageLoader;
import com.renlefen.create.widget.DropDownPinchImageView;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewRunnable implements Runnable {
    public final ItemImgPreviewBinding binding;
    public final ImagePreviewAdapter adapter;
    /**
     * Index into adapter.imageUrls. It is read when run() executes, not when the runnable is
     * built.
     */
    public final int position;

    public PreviewRunnable(ItemImgPreviewBinding switchableLayoutBinding2, ImagePreviewAdapter imagePreviewAdapter, int position) {
        this.binding = switchableLayoutBinding2;
        this.adapter = imagePreviewAdapter;
        this.position = position;
    }

    @Override
    public final void run() {
        ItemImgPreviewBinding binding = this.binding;
        ImagePreviewAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // secondView must be a DropDownPinchImageView in the layout. Otherwise this cast throws
        // ClassCastException.
        DropDownPinchImageView dropDownPinchImageView = (DropDownPinchImageView) binding.secondView;
        Intrinsics.checkNotNullExpressionValue(dropDownPinchImageView, "iv");
        // The URL is read at run time. If adapter.imageUrls no longer has this index by then, get
        // throws IndexOutOfBoundsException.
        ImageLoader.loadImage(dropDownPinchImageView, adapter.imageUrls.get(position), 0, 1, null, 414, -1, 0, -1, -1, null, false);
        ((DropDownPinchImageView) binding.secondView).setOnClickListener(new MenuClickListener(adapter, 0));
        ((DropDownPinchImageView) binding.secondView).setOnDropDownListener(adapter.scaleListener);
        ((DropDownPinchImageView) binding.secondView).setOnDismissListener(adapter.dismissAction);
        ((DropDownPinchImageView) binding.secondView).setOnLongClickListener(new LongClickHandler(adapter, 0));
    }
}
