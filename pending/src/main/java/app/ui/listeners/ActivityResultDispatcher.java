/*
 * Adapts one ActivityResultCallback to one of three BaseActivity handlers. The handler is chosen
 * by the kind fixed at construction, and the untyped result is cast to the type that handler
 * takes.
 */
package app.ui.listeners;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.renlefen.create.ui.BaseActivity;

import java.util.Map;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final int kind;
    public final BaseActivity activity;

    public ActivityResultDispatcher(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 0 expects a Map, kind 1 a GoogleSignInAccount, and any other kind a Bitmap. A
        // result of another type throws ClassCastException; a null result passes through all three
        // casts.
        switch (kind) {
            case 0:
                BaseActivity.onPermissionsResult(activity, (Map) result);
                return;
            case 1:
                BaseActivity.onGoogleAccountResult(activity, (GoogleSignInAccount) result);
                return;
            default:
                BaseActivity.notifyBitmapCallback(activity, (Bitmap) result);
                return;
        }
    }
}
