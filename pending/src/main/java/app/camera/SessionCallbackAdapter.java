/*
 * Serves three callback interfaces from one target object, and each method casts the target to a
 * different type. Only the method that matches the target's actual type can run without a
 * ClassCastException.
 */
package app.camera;

import android.os.Bundle;

import app.ui2.Creator3DFragment;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class SessionCallbackAdapter implements i0.b_2.c_2, ob.a_2, OnRefreshListener {
    public final Object target;

    @Override // ob.a_2
    public final void a(Bundle bundle) {
        ((mb.b_2) this.target).a.a(bundle);
    }

    /**
     * On a refresh, the fragment's data is loaded again.
     */
    @Override // OnRefreshListener
    public final void t(RefreshLayout it) {
        Creator3DFragment fragment = (Creator3DFragment) this.target;
        Creator3DFragment.Companion companion = Creator3DFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.loadData();
    }

    /**
     * Queues a ViewTaskRunnable holding the completer on the controller's executor and returns a
     * label at once. Successive calls give "Release[request=0]", then "Release[request=1]",
     * because getAndIncrement returns the count before it is raised. The task may already run
     * before the label is returned.
     */
    @Override // i0.b_2.c_2
    public final Object j(i0.b_2.a_2 completer) {
        CaptureSessionController captureSessionController = (CaptureSessionController) this.target;
        captureSessionController.executor.execute(new ViewTaskRunnable(captureSessionController, completer, 0));
        return "Release[request=" + captureSessionController.releaseRequestCount.getAndIncrement() + "]";
    }

    public SessionCallbackAdapter(Object obj) {
        this.target = obj;
    }
}
