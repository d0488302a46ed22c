/*
 * Function run with the clicked view that opens the image preview screen for a feedback image
 * list. It builds a list of uri strings from the adapter's images, leaving out entries whose uri
 * is Uri.EMPTY. It then starts the preview at the tapped image, with the index corrected for an
 * empty first entry.
 */
package app.ui;

import android.net.Uri;
import android.view.View;

import com.renlefen.create.net.data.FeedbackUploadDataBean;
import com.renlefen.create.ui.ImagePreviewActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class FeedbackImagePreviewAction extends Lambda implements Function1 {
    public final FeedbackImageAdapter adapter;
    public final FeedbackImageAdapter.ImageViewHolder holder;

    public FeedbackImagePreviewAction(FeedbackImageAdapter adapter, FeedbackImageAdapter.ImageViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
        ArrayList<String> urls = new ArrayList<>();
        int index = 0;

        for (Object element : this.adapter.images) {
            int current = index++;
            if (current < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            FeedbackUploadDataBean bean = (FeedbackUploadDataBean) element;
            // Empty entries are skipped, so indices in urls are shifted against adapter positions
            // by the number of empty entries that come before them.
            if (!Intrinsics.areEqual(bean.getUri(), Uri.EMPTY)) {
                urls.add(bean.getUri().toString());
            }
        }

        ImagePreviewActivity.ImagePreviewLauncher launcher = ImagePreviewActivity.launcher;
        FeedbackImageAdapter adapter = this.adapter;
        // If the first image's uri is empty, the start index is the layout position minus one, so
        // a tap at position 3 opens url 2. images.get(0) throws if the list is empty.
        launcher.startWithDefaults(adapter.context, Intrinsics.areEqual(this.adapter.images.get(0).getUri(), Uri.EMPTY) ? this.holder.getLayoutPosition() - 1 : this.holder.getLayoutPosition(), urls, null, 24);
        return Unit.INSTANCE;
    }
}
