/*
 * Network callback for a region geo-file request, tied to one RegionAdapter. On success it builds
 * a cache path from the file URL and compares the cached file's MD5 with the remote checksum. It
 * then either downloads the file through FileDownloader with a RegionDataLoader callback, or
 * passes the cached file straight to RegionAdapter.loadRegionFile. On failure it loads the bundled
 * region_zh_CN asset instead.
 */
package app.ui;

import com.renlefen.create.net.data.GeoFileBean;
import com.renlefen.create.net.data.GlobalBean;

import app.common.FileDownloader;
import app.files.MathUtils;
import com.renlefen.create.utils.LogUtilKt;
import com.renlefen.create.net.PofiNetCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegionDataLoader2 extends PofiNetCallback {
    public final RegionAdapter adapter;

    @Override
    public final void syncRegionFile(GlobalBean globalBean) throws FileNotFoundException {
        GeoFileBean geoFileBean = (GeoFileBean) globalBean;

        GeoFileBean.GeoFile GeoFile = geoFileBean.getData();

        String url = GeoFile == null ? null : GeoFile.getUrl();

        // A missing data block or missing URL means there is nothing to sync, and the adapter is
        // left as it is.
        if (url == null) {
            return;
        }
        // drop removes as many leading characters as the index of the last slash, so the name
        // keeps its slash. For example, .../a/geo.txt yields /geo.txt, and the file resolves to
        // cacheDir/region_data/geo.txt.
        File file = new File(Intrinsics.stringPlus(this.adapter.context.getCacheDir().getAbsolutePath(), "/region_data/"), StringsKt.drop(geoFileBean.getData().getUrl(), geoFileBean.getData().getUrl().lastIndexOf("/")));

        LogUtilKt.logger(new StringBuilder("CurrentFileMD5:").append(MathUtils.md5(file)).append(", remote:")
                .append((Object) geoFileBean.getData().getMd5()).toString());

        // Download again only when the cached file does not match the remote checksum.
        if (!Intrinsics.areEqual(MathUtils.md5(file), geoFileBean.getData().getMd5())) {
            FileDownloader.download(file, geoFileBean.getData().getUrl(), new RegionDataLoader(this.adapter));
        } else {
            // The checksums match, so the cached copy is parsed directly with no network fetch.
            RegionAdapter.loadRegionFile(this.adapter, new FileInputStream(file));
        }
    }

    @Override
    public final void loadFallbackRegions(String message) {
        try {
            RegionAdapter regionAdapter = this.adapter;

            InputStream inputStream = regionAdapter.context.getResources().getAssets().open("region/region_zh_CN.txt");
            RegionAdapter.loadRegionFile(regionAdapter, inputStream);
        } catch (Throwable thrown) {
            // Any failure, including an IOException from opening the asset, propagates unchanged.
            // sneakyThrow always throws, so its return value is never used.
            throw sneakyThrow(thrown);
        }
    }

    public RegionDataLoader2(RegionAdapter regionAdapter) {
        super(GeoFileBean.class);
        this.adapter = regionAdapter;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
