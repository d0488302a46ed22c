package app.camera;

import android.graphics.Rect;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import app.config.Defaults;
import app.net.ImageSizeCache;
import app.result.Result;
import app.router.MessageRouter;
import com.renlefen.create.widget.ToolbarView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Runs one of several small tasks, picked by the id given to the constructor. f$0 and f$1 must
 * have the types the chosen case casts them to, or run() throws ClassCastException.
 */
public final class CallbackTask implements Runnable {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public CallbackTask(Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                CaptureSessionController captureSessionController = (CaptureSessionController) this.f$0;
                Collection collection = (Collection) this.f$1;
                // The finally block releases the completer even when closeSessions throws, so
                // nothing stays waiting on it.
                try {
                    captureSessionController.closeSessions(collection);
                    return;
                } finally {
                    captureSessionController.completer.release();
                }
            case 1:
                Preview.SurfaceProvider surfaceProvider = (Preview.SurfaceProvider) this.f$0;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.f$1;
                surfaceProvider.onSurfaceRequested(surfaceRequest);
                return;
            case 2:
                MessageRouter.MessageRouterHolder holder = (MessageRouter.MessageRouterHolder) this.f$0;
                Result result = (Result) this.f$1;
                // Fails with NullPointerException before routing if no holder was given.
                Objects.requireNonNull(holder);
                synchronized (result) {
                }
                MessageRouter router = holder.router;
                int value = Defaults.VALUE;
                router.route(result);
                return;
            case 3:
                Function1 back = (Function1) this.f$0;
                ArrayList list = (ArrayList) this.f$1;
                ImageSizeCache imageSizeCache = ImageSizeCache.INSTANCE;
                // Both arguments are checked for null before the callback receives the list.
                Intrinsics.checkNotNullParameter(back, "$back");
                Intrinsics.checkNotNullParameter(list, "$list");
                back.invoke(list);
                return;
            // Any id other than 0 to 3 lands here.
            default:
                ToolbarView.measureLeftBounds((ToolbarView) this.f$0, (Rect) this.f$1);
                return;
        }
    }
}
