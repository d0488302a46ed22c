/*
 * Clickable span that opens the media at one position of a URL list, with all of its state fixed
 * in the constructor. A URL that MathUtils.isVideo accepts starts FullScreenVideoActivity with
 * that URL. Any other URL opens ImagePreviewActivity over only the non-video URLs, with the index
 * remapped into that shorter list and the source ImageView and shared-element flag passed along.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import com.renlefen.create.ui.FullScreenVideoActivity;
import com.renlefen.create.ui.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.MathUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSpanClickListener extends ClickableSpan {

    @Override
    final public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Context context = this.context;
        int images = this.imageIndex;
        List<String> videoUrl = this.imageUrls;
        boolean list = this.useSharedElement;
        ImageView c = this.sourceView;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(videoUrl, "images");
        // imageIndex must be a valid index of imageUrls, or get throws before anything opens.
        if (MathUtils.isVideo(videoUrl.get(images), true)){
            Intent intent = new Intent(context, FullScreenVideoActivity.class);
            intent.putExtra("videoUrl", videoUrl.get(images));
            context.startActivity(intent);
        } else {
            ArrayList<String> imageList = new ArrayList();
            String selected = (String)videoUrl.get(images);
            Iterator iterator = videoUrl.iterator();

            // Collects the non-video entries and maps the index into that list
            while(iterator.hasNext()) {
                String url = (String) iterator.next();
                if (!MathUtils.isVideo(url, true)) {
                    // Example: URLs [a, b, c] where only b is a video, with imageIndex 2, give
                    // imageList [a, c] and index 1. If the selected URL appears more than once
                    // among the images, its last position wins.
                    if (Intrinsics.areEqual(selected, url)) {
                        images = imageList.size();
                    }

                    imageList.add(url);
                }
            }

            ImagePreviewActivity.Companion.start(context, images, (List)imageList, c, list);
        }
    }

    @Override
    final public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
    }

    public final Context context;
    public final int imageIndex;
    public final List<String> imageUrls;
    public final boolean useSharedElement;
    public final ImageView sourceView;

    public ImageSpanClickListener(Context context, int imageIndex, List<String> imageUrls, boolean useSharedElement, ImageView sourceView) {
        super();
        this.context = context;
        this.imageIndex = imageIndex;
        this.imageUrls = imageUrls;
        this.useSharedElement = useSharedElement;
        this.sourceView = sourceView;
    }
}
