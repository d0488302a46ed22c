/*
 * Feeds region data to RegionAdapter.loadRegionFile once a download ends. A successful download
 * uses the downloaded file if it exists. A failure, or a missing file, falls back to the bundled
 * asset region/region_zh_CN.txt.
 */
package app.ui;

import app.common.DownloadListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class RegionDataLoader implements DownloadListener {
    public final RegionAdapter manager;

    public RegionDataLoader(RegionAdapter manager) {
        this.manager = manager;
    }

    @Override // app.common.DownloadListener
    public final void onProgress() {
    }

    @Override
    public final void onSuccess(File file) throws IOException {
        // A success callback whose file is absent still loads data, from the asset.
        if (file.exists()) {
            RegionAdapter.loadRegionFile(this.manager, new FileInputStream(file));
        } else {
            RegionAdapter regionAdapter = this.manager;
            InputStream open = regionAdapter.context.getResources().getAssets().open("region/region_zh_CN.txt");
            RegionAdapter.loadRegionFile(regionAdapter, open);
        }
    }

    @Override
    public final void onFailure() {
        try {
            RegionAdapter regionAdapter = this.manager;
            InputStream open = regionAdapter.context.getResources().getAssets().open("region/region_zh_CN.txt");
            RegionAdapter.loadRegionFile(regionAdapter, open);
        } catch (Throwable throwable) {
            // onFailure can't declare IOException from opening the asset, so rethrow passes it on
            // unchecked.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
