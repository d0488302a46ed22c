/*
 * Runs one of several deferred actions chosen by u, casting the stored target v to the type that
 * action expects; a mismatched pair fails with ClassCastException. Cases 0 to 5 release a surface
 * view's pending releaser, pass a wrapped target on, flag and refresh a target, reload an
 * ApiCallback, create a sketch, or refresh a loading dialog. The default case sizes a camera
 * preview to the display's aspect ratio, obtains an initialization future under z_2's shared lock,
 * and binds the preview once that future completes. The constructor takes the target first and the
 * type second.
 */
package androidx.camera.view;

import android.util.DisplayMetrics;
import android.util.Size;

import com.renlefen.create.paint.PaintActivity;
import com.renlefen.create.ui.FeedbackActivity;
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.net.ApiCallback;
import app.binding.ExchangeCodeScanBinding;
import app.listeners.BaseBindingActivity;
import app.slide.CameraBindTask;

import app.camera.task.a0_2;
import app.camera.task.s0_2;
import app.camera.task.z_2;

import pofi.ui.view.y0;

public final class p_2 implements Runnable {
    public final int u;
    public final Object v;

    @Override
    public final void run() {
        switch (u) {
            case 0: {
                r_2 surfaceView = (r_2) this.v;
                l_2.a_2 releaser = surfaceView.f;
                // Releases at most once: the field is cleared after a(), so a later run finds null
                // and does nothing.
                if (releaser != null) {
                    ((j_2) releaser).a();
                    surfaceView.f = null;
                }
                return;
            }
            case 1: {
                x5.q_2 target = (x5.q_2) this.v;
                target.d.h(new y.x_2(target));
                return;
            }
            case 2: {
                j7.n_2 target = (j7.n_2) this.v;
                // W is set before D() is called, so D() runs with the flag already true.
                target.W = true;
                target.D();
                return;
            }
            case 3: {
                ApiCallback callback = (ApiCallback) this.v;
                kh.j_2.e(callback, "this$0");
                ApiCallback.loadWithDefaults(callback, null, 1, null);
                // Listeners are notified only after the load call has returned.
                callback.notifyLoaded();
                return;
            }
            case 4:
                PaintActivity.createSketchFromIntent((PaintActivity) this.v);
                return;
            case 5: {
                FeedbackActivity activity = (FeedbackActivity) this.v;
                kh.j_2.e(activity, "this$0");
                activity.getLoadingDialog().update(activity.lastCount);
                return;
            }
            default: {
                ExchangeCodeScanSlideView slideView = (ExchangeCodeScanSlideView) this.v;
                kh.j_2.e(slideView, "this$0");
                ExchangeCodeScanBinding contentBinding = slideView.getContentBinding();
                DisplayMetrics metrics = new DisplayMetrics();
                contentBinding.previewView.getDisplay().getRealMetrics(metrics);
                // The longer side is divided by the shorter one, so the ratio is at least 1
                // whatever the orientation; halving both sides changes it only by integer
                // rounding.
                int halfWidth = metrics.widthPixels / 2;
                int halfHeight = metrics.heightPixels / 2;
                double ratio = (double) Math.max(halfWidth, halfHeight) / Math.min(halfWidth, halfHeight);
                // 0 picks 4:3, 1 picks 16:9, whichever is closer to the display's ratio
                int aspectRatio = Math.abs(ratio - 1.3333333333333333) <= Math.abs(ratio - 1.7777777777777777) ? 0 : 1;
                int measuredWidth = contentBinding.previewView.getMeasuredWidth();
                // Height is the measured width times 16/9 or 4/3, truncated, so the preview is
                // always taller than it is wide; a 1080-wide view gets about 1920.
                int previewHeight = aspectRatio == 1 ? (int) (measuredWidth * 1.7777777777777777)
                        : (int) (measuredWidth * 1.3333333333333333);
                slideView.previewSize = new Size(measuredWidth, previewHeight);
                int rotation = contentBinding.previewView.getDisplay().getRotation();
                BaseBindingActivity baseActivity = slideView.getBaseActivity();
                androidx.camera.lifecycle.c_2 providerInstance = androidx.camera.lifecycle.c_2.c;
                Objects.requireNonNull(baseActivity);
                // Every step below runs under z_2.m, so two callers cannot both configure z_2.o or
                // both start initialization.
                Object lock = z_2.m;
                bb.a_2 initFuture;
                synchronized (lock) {
                    // This is captured before the future is checked, so that a failed earlier
                    // attempt reuses the existing config provider instead of looking it up again.
                    boolean configured = z_2.o != null;
                    initFuture = z_2.c();
                    if (initFuture.isDone()) {
                        try {
                            // On a future that is already done, get() only surfaces a stored
                            // failure; an interrupt cannot occur, hence the RuntimeException.
                            initFuture.get();
                        } catch (InterruptedException e) {
                            throw new RuntimeException("Unexpected thread interrupt. Should not be possible since future is already complete.",
                                    e);
                        } catch (ExecutionException e) {
                            // A failed initialization calls z_2.f() and drops the future, so that
                            // the block below starts a new one.
                            z_2.f();
                            initFuture = null;
                        }
                    }
                    if (initFuture == null) {
                        // The config provider is looked up from the activity only when none was
                        // set before.
                        if (!configured) {
                            a0_2.b_2 configProvider = z_2.b(baseActivity);
                            if (configProvider == null) {
                                throw new IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.");
                            }
                            f0.b_2.i(z_2.o == null,
                                    "CameraX has already been configured. To use a different configuration, shutdown() must be called.");
                            z_2.o = configProvider;
                            a0_2 cameraXConfig = configProvider.getCameraXConfig();
                            z.b_2 option = a0_2.x;
                            Objects.requireNonNull(cameraXConfig);
                            // A value for option a0_2.x, when the config has one, replaces s0_2.a;
                            // otherwise s0_2.a keeps its value.
                            Integer optionValue = ((y0) cameraXConfig.b()).c(option, null);
                            if (optionValue != null) {
                                s0_2.a = optionValue;
                            }
                        }
                        z_2.d(baseActivity);
                        // c() is read again after d(), so the future now reflects the
                        // initialization that was just started.
                        initFuture = z_2.c();
                    }
                }
                // Transforms the initialization future with b_2.v on executor b0.b_2.f(), which
                // yields the provider future the bind task waits on.
                bb.a_2 providerFuture = c0.f_2.h(initFuture, androidx.camera.lifecycle.b_2.v, b0.b_2.f());
                CameraBindTask bindTask = new CameraBindTask(providerFuture, slideView, rotation, contentBinding);
                // The bind task runs on the activity's executor from t0.a_2.d only after
                // providerFuture completes.
                Executor executor = t0.a_2.d(slideView.getBaseActivity());
                ((c0.d_2) providerFuture).a(bindTask, executor);
                return;
            }
        }
    }

    public p_2(Object target, int type) {
        u = type;
        v = target;
    }
}
