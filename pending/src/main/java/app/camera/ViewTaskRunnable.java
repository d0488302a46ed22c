/*
 * Runs one of five deferred actions chosen by kind. It can release a capture session controller,
 * install a new surface request on a surface view callback, reindex a file tree when its hash
 * changed, add a supplier or its value to a collection provider, or open the index screen with an
 * optional deeplink. Target and arg must match the types the chosen kind casts them to.
 */
package app.camera;

import android.content.Intent;
import android.util.Size;

import app.camera.task.Logger2;
import app.camera.task.SurfaceRequest;
import app.tasks.AppConfig;
import app.tasks.DefaultSettings;
import async.ResultFuture;
import checks.Preconditions;
import com.renlefen.create.ui.IndexActivity;
import com.renlefen.create.ui.SplashActivity;
import concurrent.CallbackFutures;
import errors.ErrorReporter;
import futures.FutureUtils;
import indexing.FileIndexer;
import inject.ValueSupplier;
import providers.CollectionProvider;
import kotlin.jvm.internal.Intrinsics;
import states.InternalStateNames;
import util.HashUtils;

import java.util.Set;

public final class ViewTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ViewTaskRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CaptureSessionController controller = (CaptureSessionController) this.target;
                CallbackFutures.CompleterCallback completer = (CallbackFutures.CompleterCallback) this.arg;
                // The release future is created once and reused, so repeated release requests
                // share it. In state 8 it is an already completed future holding null; otherwise
                // ReleaseFutureResolver builds it from the controller.
                if (controller.releaseFuture == null) {
                    controller.releaseFuture = controller.state != 8
                            ? CallbackFutures.getFuture(new ReleaseFutureResolver(controller))
                            : FutureUtils.immediate(null);
                }
                ResultFuture releaseFuture = controller.releaseFuture;
                // The state is mapped to an ordinal, and each group of ordinals takes its own path
                // into state 7.
                switch (InternalStateOrdinals.ordinalOf(controller.state)) {
                    case 0:
                    case 1:
                        // Ordinals 0 and 1 require that no camera device is held and that session
                        // close is already complete, then finish closing at once.
                        Preconditions.checkState(controller.cameraDevice == null, null);
                        controller.setState(7);
                        Preconditions.checkState(controller.isSessionCloseComplete(), null);
                        controller.finishClose();
                        break;
                    case 2:
                    case 4:
                    case 5:
                    case 6: {
                        // For ordinals 2, 4, 5 and 6, closing is finished here only if a scheduled
                        // reopen was actually cancelled; otherwise only state 7 is set.
                        boolean reopenCancelled = controller.stateCallback.cancelScheduledReopen();
                        controller.setState(7);
                        if (reopenCancelled) {
                            Preconditions.checkState(controller.isSessionCloseComplete(), null);
                            controller.finishClose();
                        }
                        break;
                    }
                    case 3:
                        // Ordinal 3 moves to state 7 first, then closes the camera device.
                        controller.setState(7);
                        controller.closeCamera();
                        break;
                    default:
                        // Any other ordinal leaves the state alone and only logs the state's name.
                        controller.debugLog(new StringBuilder("release() ignored due to being in state: ")
                                .append(InternalStateNames.nameOf(controller.state)).toString(), null);
                        break;
                }
                // Ties the completer to the shared release future, so the caller sees its outcome
                // even when the release was ignored.
                FutureUtils.propagate(releaseFuture, completer);
                return;
            }
            case 1: {
                androidx.camera.view.r_2 implementation = (androidx.camera.view.r_2) this.target;
                SurfaceRequest request = (SurfaceRequest) this.arg;
                androidx.camera.view.r_2.a_2 requestCallback = implementation.e;
                // a() runs before the new request and its resolution are stored and x is reset to
                // false. When b() returns false, the view's surface holder is given the request's
                // resolution as its fixed size, for example 1920 by 1080, and a log line says a
                // new surface is awaited.
                requestCallback.a();
                requestCallback.v = request;
                Size resolution = request.resolution;
                requestCallback.u = resolution;
                requestCallback.x = false;
                if (!requestCallback.b()) {
                    Logger2.log("SurfaceViewImpl", "Wait for new Surface creation.", null);
                    requestCallback.this$0.d.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                }
                return;
            }
            case 2: {
                String tree = (String) this.target;
                FileIndexer indexer = (FileIndexer) this.arg;
                FileIndexer.IndexerHelper helper = FileIndexer.HELPER;
                // Skipped while error reporting has FileIndexer disabled; any throwable from
                // hashing, config loading or indexing goes to the reporter instead of leaving
                // run().
                if (!ErrorReporter.isDisabled(FileIndexer.class)) {
                    try {
                        // The tree is hashed with MD5 and compared with the last stored hash. The
                        // index is rebuilt when the hashes differ or hashing returned null, so an
                        // unchanged tree is skipped. updateIndex receives the new hash along with
                        // the request.
                        String hash = HashUtils.hash("MD5", tree);
                        AppConfig config = AppConfig.HELPER.get();
                        if (hash == null || !Intrinsics.areEqual(hash, indexer.lastHash)) {
                            FileIndexer.IndexerHelper indexerHelper = FileIndexer.HELPER;
                            DefaultSettings defaultSettings = DefaultSettings.INSTANCE;
                            indexer.updateIndex(indexerHelper.createRequest(tree, config, DefaultSettings.getDefault()), hash);
                        }
                    } catch (Throwable e) {
                        ErrorReporter.report(e, FileIndexer.class);
                    }
                }
                return;
            }
            case 3: {
                CollectionProvider provider = (CollectionProvider) this.target;
                ValueSupplier supplier = (ValueSupplier) this.arg;
                Object value = supplier;
                synchronized (provider) {
                    Set destination;
                    // Before resolved exists, the supplier itself is queued in pending.
                    // Afterwards, get() runs under the provider's lock and its result goes into
                    // resolved. Both are sets, so an equal element already present is not added
                    // again.
                    if (provider.resolved == null) {
                        destination = provider.pending;
                    } else {
                        destination = provider.resolved;
                        value = supplier.get();
                    }
                    destination.add(value);
                }
                return;
            }
            default: {
                SplashActivity activity = (SplashActivity) this.target;
                String deeplink = (String) this.arg;
                int defaultState = SplashActivity.DEFAULT_STATE;
                Intent intent = new Intent(activity, IndexActivity.class);
                // A null deeplink opens the index screen with no extra set.
                if (deeplink != null) {
                    intent.putExtra("deeplink", deeplink);
                }
                intent.setFlags(268468224);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
