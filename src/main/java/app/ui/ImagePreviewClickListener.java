/*
 * Opens the full-screen image preview when an experience image is tapped. It shares a 500 ms
 * debounce with the rest of the app through ClickEventUtil.lastClickTime. It collects the URL of
 * every image in the adapter in list order and starts ImagePreviewActivity at the tapped position,
 * passing the tapped row's image view.
 */
package app.ui;

import android.view.View;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.ui.ImagePreviewActivity;

import java.util.ArrayList;

import app.binding.WidthFixBinding;
import com.renlefen.create.utils.ClickEventUtil;

public final class ImagePreviewClickListener implements View.OnClickListener {

    public final ExperienceImageAdapter adapter;

    public final int position;

    public final WidthFixBinding binding;

    public ImagePreviewClickListener(ExperienceImageAdapter experienceImageAdapter, int position, WidthFixBinding widthFixBinding) {
        this.adapter = experienceImageAdapter;
        this.position = position;
        this.binding = widthFixBinding;
    }

    @Override
    public final void onClick(View view) {
        ExperienceImageAdapter experienceImageAdapter = this.adapter;
        int position = this.position;
        WidthFixBinding widthFixBinding = this.binding;
        // Ignore clicks that come within 500 ms of the previous one
        long currentTimeMillis = System.currentTimeMillis();
        // The timestamp is written even when the click is rejected. So taps at 0, 300 and 700 ms
        // open the preview only at 0: 300 is within 500 of 0, and 700 is within 500 of 300.
        boolean clickAllowed = currentTimeMillis - ClickEventUtil.lastClickTime >= 500;
        ClickEventUtil.lastClickTime = currentTimeMillis;
        if (clickAllowed) {
            ArrayList imageUrls = new ArrayList();
            int index = 0;
            for (Object item : experienceImageAdapter.images) {
                int nextIndex = index + 1;
                // The index only goes negative after int overflow. Otherwise every image URL is
                // added in order.
                if (index >= 0) {
                    imageUrls.add(((ExperienceAndInspirationBean.Img) item).getImg());
                    index = nextIndex;
                } else {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            ImagePreviewActivity.Companion imagePreviewLauncher = ImagePreviewActivity.Companion;
            // The position is taken from bind time, so it indexes into the URL list built just
            // above.
            imagePreviewLauncher.start(experienceImageAdapter.context, position, imageUrls, widthFixBinding.widthFixImage, false);
        }
    }
}
