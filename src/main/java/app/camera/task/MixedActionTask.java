/*
 * Runs one of three deferred actions, chosen by kind. Kind 0 hands a surface request to a preview
 * surface provider. Kind 1 runs a runnable; if it throws an Exception, that exception goes to the
 * callback cast as an ErrorHandler and is then rethrown. Any other kind copies a
 * ProgressIndicator's indicator color onto a LinearProgressIndicator view.
 */
package app.camera.task;

import android.view.View;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

import com.renlefen.create.widget.ProgressIndicator;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import lb.ErrorHandler;
import lb.SafeRunner;

public final class MixedActionTask implements Runnable {

    public MixedActionTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final int kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {

        switch (this.kind) {
            case 0:
                Preview.SurfaceProvider onRequestCancelledConsumer = (Preview.SurfaceProvider) this.first;
                final SurfaceRequest request = (SurfaceRequest) this.second;
                onRequestCancelledConsumer.onSurfaceRequested(request);
                break;
            case 1:
                Runnable runnable = (Runnable)this.first;
                SafeRunner.Callback callback = (SafeRunner.Callback) this.second;
                try {
                    runnable.run();
                } catch (Exception e) {
                    //如果异常，则执行异常处理
                    ErrorHandler errorHandler = (ErrorHandler)callback;
                    // The callback must also be an ErrorHandler; otherwise the cast throws
                    // ClassCastException and that replaces the original exception.
                    errorHandler.onError(e);
                    // Rethrowing after the handler runs still lets the caller see the failure;
                    // Errors are not caught here at all.
                    throw e;
                }
                break;
            default:
                // first must really be a LinearProgressIndicator, because it is cast to that type
                // before the color is set.
                View indicatorView = (View) this.first;
                ProgressIndicator indicator = (ProgressIndicator) this.second;
                Intrinsics.checkNotNullParameter(indicator, "this$0");
                ((LinearProgressIndicator) indicatorView).setIndicatorColor(indicator.indicatorColor);

        }
    }
}
