package app.camera;

import app.net.PofiApi;
import app.net.RequestParams;
import app.ui2.FallInfoCallback;
import app.ui2.RepoIndexFragment;
import app.ui2.ResourceRecommendFragment;

import java.util.Objects;

import app.camera.d0_2;

/**
 * One adapter serves unrelated callbacks. Each method casts target to its own type, so only the
 * method matching the constructed target may be called.
 */
public final class CameraCallbackAdapter implements i0.b_2.c_2, c8.p_2.a_2, ef.e_2, ef.g_2 {
    public final Object target;

    public CameraCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void r(bf.e_2 event) {
        RepoIndexFragment indexFragment = (RepoIndexFragment) this.target;
        kh.j_2.e(indexFragment, "this$0");
        kh.j_2.e(event, "it");
        RepoIndexFragment.Companion companion = RepoIndexFragment.companion;
        PofiApi api = PofiApi.holder.getInstance();
        int intValue = ((Number) indexFragment.repoType.a()).intValue();
        String str = indexFragment.title;
        // A title for which rh.j_2.l is true is sent as null for "ids".
        if (rh.j_2.l(str)) {
            str = null;
        }
        FallInfoCallback cb = new FallInfoCallback(indexFragment);
        Objects.requireNonNull(api);
        // The repoType value is sent as "library".
        api.sendRequest("/api/index/falls101", RequestParams.INSTANCE.of("library", intValue, "ids", str), cb);
    }

    @Override
    public final void d(Object obj) {
        ((c6.u1.c_2) obj).w((d8.t_2) this.target);
    }

    @Override
    public final Object j(i0.b_2.a_2 completer) {
        d0_2 captureSessionController = (d0_2) this.target;
        boolean notReleased = true;
        if (captureSessionController.I != null) {
            notReleased = false;
        }
        f0.b_2.i(notReleased, "Camera can only be released once, so release completer should be null on creation.");
        captureSessionController.I = completer;
        return "Release[camera=" + captureSessionController + "]";
    }

    @Override
    public final void t(bf.e_2 event) {
        ResourceRecommendFragment fragment = (ResourceRecommendFragment) this.target;
        ResourceRecommendFragment.Sentinel sentinel = ResourceRecommendFragment.placeholder;
        kh.j_2.e(fragment, "this$0");
        kh.j_2.e(event, "it");
        fragment.reload();
    }
}
