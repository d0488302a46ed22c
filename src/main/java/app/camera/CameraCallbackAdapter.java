/*
 * Handles a load-more gesture from a refresh layout by sending a request on behalf of a
 * RepoIndexFragment. It reads the fragment's repo type and title, and posts them as "library" and
 * "ids" to the falls101 endpoint. A FallInfoCallback bound to the same fragment receives the
 * reply.
 */
package app.camera;

import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import app.ui2.FallInfoCallback;
import app.ui2.RepoIndexFragment;

import java.util.Objects;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class CameraCallbackAdapter implements OnLoadMoreListener {
    public final Object target;

    public CameraCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onLoadMore(RefreshLayout event) {
        RepoIndexFragment indexFragment = (RepoIndexFragment) this.target;
        Intrinsics.checkNotNullParameter(indexFragment, "this$0");
        Intrinsics.checkNotNullParameter(event, "it");
        ApiService api = ApiService.holder.getInstance();
        // repoType.getValue() must hold a Number; its int value is sent as "library".
        int intValue = ((Number) indexFragment.repoType.getValue()).intValue();
        String ids = indexFragment.title;
        // A title for which StringsKt.isBlank is true is sent as null for "ids".
        if (StringsKt.isBlank(ids)) {
            ids = null;
        }
        FallInfoCallback cb = new FallInfoCallback(indexFragment);
        // A null ApiService instance fails here, before the request body is built.
        Objects.requireNonNull(api);
        api.sendRequest("/api/index/falls101", PofiReqCreator.Companion.createRequestBody("library", intValue, "ids", ids), cb);
    }

}
