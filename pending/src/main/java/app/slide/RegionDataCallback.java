/*
 * Handles the response to a request for the region data file. On error it falls back to the
 * bundled Chinese region asset. On success it compares the MD5 of the cached copy with the MD5 the
 * server reports. On a mismatch it downloads the file again and RegionFileCallback takes over. On
 * a match it parses the cached file on a new thread with RegionFileParser.
 */
package app.slide;

import com.renlefen.create.net.data.GeoFileBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.slideview.SelectRegionSlideView;

import app.common.FileDownloader;
import com.renlefen.create.net.PofiNetCallback;
import digest.MathUtils;
import com.renlefen.create.utils.LogUtilKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegionDataCallback extends PofiNetCallback {
    public final SelectRegionSlideView slideView;

    public RegionDataCallback(SelectRegionSlideView selectRegionSlideView) {
        super(GeoFileBean.class);
        this.slideView = selectRegionSlideView;
    }

    @Override
    public final void onError(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "msg");
            SelectRegionSlideView selectRegionSlideView = this.slideView;
            InputStream stream = selectRegionSlideView.getContext().getResources().getAssets().open("region/region_zh_CN.txt");
            Intrinsics.checkNotNullExpressionValue(stream, "context.resources.assets\u2026region/region_zh_CN.txt\")");
            // The slide view reads the bundled asset itself, so the fallback needs no network or
            // cache.
            SelectRegionSlideView.loadRegionStream(selectRegionSlideView, stream);
        } catch (Throwable thrown) {
            // The checked IOException from opening the asset is rethrown unchanged, because
            // onError cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) throws FileNotFoundException {
        GeoFileBean geoFileBean = (GeoFileBean) globalBean;
        GeoFileBean.GeoFile data = geoFileBean.getData();
        // A missing data object or URL ends the call with nothing loaded, not even the asset
        // fallback.
        if ((data == null ? null : data.getUrl()) != null) {
            // The cache file name is the URL from its last slash on, and drop keeps that slash:
            // ".../a/region_en.txt" gives "/region_en.txt" under cacheDir/region_data/.
            File file = new File(Intrinsics.stringPlus(this.slideView.getContext().getCacheDir().getAbsolutePath(), "/region_data/"), StringsKt.drop(geoFileBean.getData().getUrl(), geoFileBean.getData().getUrl().lastIndexOf("/")));
            LogUtilKt.logger(new StringBuilder("CurrentFileMD5:").append(MathUtils.fileMd5(file)).append(", remote:").append((Object) geoFileBean.getData().getMd5()).toString());
            // Any hash mismatch starts a download into the same path, so a good download replaces
            // the stale copy.
            if (!Intrinsics.areEqual(MathUtils.fileMd5(file), geoFileBean.getData().getMd5())) {
                FileDownloader.download(file, geoFileBean.getData().getUrl(), new RegionFileCallback(this.slideView));
                return;
            }
            SelectRegionSlideView selectRegionSlideView = this.slideView;
            FileInputStream fileInputStream = new FileInputStream(file);
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "regionFile.name");
            // A name containing "zh" switches the parser to pinyin mode, which takes sort letters
            // from the display name instead of from the key.
            boolean isChinese = StringsKt.contains(name, "zh");
            Objects.requireNonNull(selectRegionSlideView);
            // Parsing runs on a new thread; the parser closes the stream and posts the tree to the
            // main looper.
            new Thread(new RegionFileParser(fileInputStream, isChinese, selectRegionSlideView)).start();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
