/*
 * Runs one of four unrelated deferred actions, chosen by kind, after casting first and second to
 * the pair that kind expects. Kind 0 shuts down a camera adapter under its lock and forwards the
 * chosen future to a completer. Kind 1 reports an exception through a router. Kind 2 sends a
 * message to the Unity player, dismisses a loading dialog and sends the paint activity's task to
 * the back. Any other kind sets the list's padding, and its dividers too when users are being
 * added. The casts are unchecked, so a wrong pairing fails with ClassCastException only when run.
 */
package app.camera.task;

import android.view.View;

import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.databinding.ActivityGiftAddUsersBinding;
import app.camera.CaptureStateUtils;

import bb.ListenableFuture;
import c0.Futures;
import c8.Defaults;
import d8.MessageRouter;
import i0.CallbackToFutureAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.renlefen.create.R;
import com.renlefen.create.paint.PaintActivity;
import com.renlefen.create.ui.GiftAddUsersActivity;
import com.unity3d.player.UnityPlayer;

/**
 * Kind 0 expects (AdapterListener, Completer). Kind 1 expects (MessageRouterHolder, Exception).
 * Kind 2 expects (LoadingDialog, PaintActivity). Any other kind expects (GiftAddUsersActivity,
 * ActivityGiftAddUsersBinding).
 */
public final class ActionTask implements Runnable {

    public ActionTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final int kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        ListenableFuture listenableFuture;
        switch (this.kind) {
            case 0:
                final AdapterListener adapterListener = (AdapterListener) this.first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.second;
                synchronized (adapterListener.lock) {
                    // Drops any callbacks or messages posted with this token before the state is
                    // read, so nothing queued under it runs once shutdown begins.
                    adapterListener.handler.removeCallbacksAndMessages("retry_token");
                    // The mapped state picks the path: 0 marks the adapter shut down with an
                    // already-completed future, 1 throws, 2 creates a new shutdown future, and any
                    // other value reuses the shutdownFuture already stored.
                    int state = CaptureStateUtils.getState(adapterListener.state);
                    if (state != 0) {
                        if (state == 1) {
                            throw new IllegalStateException(
                                    "CameraX could not be shutdown when it is initializing.");
                        } else if (state == 2) {
                            adapterListener.state = 4;
                            // The future is stored on the adapter, so a later call that lands in
                            // the reuse branch returns this same future.
                            adapterListener.shutdownFuture = CallbackToFutureAdapter.getFuture(new
                                    CompleterFunction(adapterListener, 0));
                        }
                        listenableFuture = adapterListener.shutdownFuture;
                    } else {
                        adapterListener.state = 4;
                        listenableFuture = Futures.immediateFuture(null);
                    }
                }
                // This runs after the synchronized block ends, so the lock is released before the
                // completer is tied to the chosen future.
                Futures.propagate(listenableFuture, completer);
                break;
            case 1:
                final MessageRouter.MessageRouterHolder messageRouterHolder = (MessageRouter.MessageRouterHolder) this.first;
                final Exception ex = (Exception) this.second;
                int defaultValue = Defaults.DEFAULT_VALUE;
                messageRouterHolder.router.reportError(ex);
                break;
            case 2:
                LoadingDialogUtil load = (LoadingDialogUtil) this.first;
                PaintActivity paintActivity = (PaintActivity) this.second;
                int paintActivityCompanion = PaintActivity.companion;
                // Each check throws NullPointerException on null before the Unity message is sent
                // or the dialog is touched.
                Intrinsics.checkNotNullParameter(load, "$load");
                Intrinsics.checkNotNullParameter(paintActivity, "this$0");
                String params="paintingImages^{\"urls\":[\"/storage/emulated/0/Android/data/com" +
                        ".example.app/files/modelresource/refer/foreground-img" +
                        ".png\",\"/storage/emulated/0/Android/data/com.example.app/files/modelresource/refer/background-img" +
                        ".png\"],\"size\":[1000, 2000]}";
                // The payload is a command name before the caret, followed by a JSON body with two
                // image paths and a size pair.
                UnityPlayer.UnitySendMessage("app", "m2u3d", params);
                load.dismiss();
                // With true, the whole task goes to the back even if this activity is not its
                // root.
                paintActivity.moveTaskToBack(true);
                break;

            default:
                final GiftAddUsersActivity giftAddUsersActivity = (GiftAddUsersActivity) this.first;
                ActivityGiftAddUsersBinding giftAddUsersBinding = (ActivityGiftAddUsersBinding) this.second;
                final GiftAddUsersActivity.Companion giftActivityCompanion = GiftAddUsersActivity.companion;
                Intrinsics.checkNotNullParameter(giftAddUsersActivity, "this$0");
                Intrinsics.checkNotNullParameter(giftAddUsersBinding, "$this_run");
                if (giftAddUsersActivity.isAddUser) {
                    giftAddUsersBinding.listView.setShowDividers(2);
                    // A divider drawable is set only in the add-user branch, so the other branch
                    // leaves the existing dividers as they are.
                    giftAddUsersBinding.listView.setDividerDrawable(g.a_2.a(giftAddUsersActivity, R.drawable.horizontal_space_54dp));
                    View listView = giftAddUsersBinding.listView;
                    final float dpValue = 38.0f;
                    // The 38dp value is converted to pixels and cut to int, then applied to left
                    // and right only; top and bottom padding become 0.
                    listView.setPadding((int) AppUiKt.dpToPx(dpValue), 0, (int) AppUiKt.dpToPx(dpValue), 0);
                } else {
                    final View listView = giftAddUsersBinding.listView;
                    final float dpValue2 = 10.0f;
                    // When not adding users, only the narrower 10dp horizontal padding is applied.
                    listView.setPadding((int) AppUiKt.dpToPx(dpValue2), 0, (int) AppUiKt.dpToPx(dpValue2), 0);
                }
                break;
        }
    }
}
