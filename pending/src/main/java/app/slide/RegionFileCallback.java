/*
 * Receives the outcome of the region file download started by RegionDataCallback. A downloaded
 * file that exists is parsed on a new thread by RegionFileParser, and pinyin mode is on when the
 * file name contains "zh". A missing file or a failed download falls back to the bundled Chinese
 * region asset, which the slide view loads itself.
 */
package app.slide;

import app.common.DownloadListener;

import com.renlefen.create.widget.slideview.SelectRegionSlideView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegionFileCallback implements DownloadListener {
    public final SelectRegionSlideView slideView;

    public RegionFileCallback(SelectRegionSlideView selectRegionSlideView) {
        this.slideView = selectRegionSlideView;
    }

    @Override
    public final void onProgress() {
    }

    @Override
    public final void onSuccess(File file) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        // A success with no file on disk is handled below in the same way as a failure.
        if (file.exists()) {
            SelectRegionSlideView selectRegionSlideView = this.slideView;
            FileInputStream fileInputStream = new FileInputStream(file);
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "file.name");
            boolean isChinese = StringsKt.contains(name, "zh");
            int flag = SelectRegionSlideView.DEFAULT_FLAG;
            Objects.requireNonNull(selectRegionSlideView);
            // The parser thread owns the stream from here on and closes it when it finishes.
            new Thread(new RegionFileParser(fileInputStream, isChinese, selectRegionSlideView)).start();
            return;
        }
        // onSuccess declares IOException, so a failure to open the asset propagates directly here,
        // with no unchecked rethrow.
        SelectRegionSlideView selectRegionSlideView = this.slideView;
        InputStream stream = selectRegionSlideView.getContext().getResources().getAssets().open("region/region_zh_CN.txt");
        Intrinsics.checkNotNullExpressionValue(stream, "context.resources.assets\u2026region/region_zh_CN.txt\")");
        SelectRegionSlideView.loadRegionStream(selectRegionSlideView, stream);
    }

    @Override
    public final void onFailure() {
        // onFailure declares no checked exceptions, so a failure to open the asset is rethrown
        // unchecked through sneakyThrow.
        try {
            SelectRegionSlideView selectRegionSlideView = this.slideView;
            InputStream stream = selectRegionSlideView.getContext().getResources().getAssets().open("region/region_zh_CN.txt");
            Intrinsics.checkNotNullExpressionValue(stream, "context.resources.assets\u2026region/region_zh_CN.txt\")");
            SelectRegionSlideView.loadRegionStream(selectRegionSlideView, stream);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
