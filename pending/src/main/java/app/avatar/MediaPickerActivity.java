/*
 * Base activity that lets subclasses ask for a gallery image, a new camera photo, or a file of
 * given MIME types, and receive the Uri through a listener. Each public method launches its
 * registered launcher and stores the caller's listener in the shared resultListener field. Each
 * contract's parseResult then calls that listener on RESULT_OK, so the most recent caller gets the
 * result. The launchers' own callbacks are empty. onCreate must run before any method is called;
 * otherwise the launcher is null and an UninitializedPropertyAccessException is thrown.
 */
package app.avatar;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.viewbinding.ViewBinding;

import app.listeners.BaseBindingActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * [MediaPickerActivity] is an abstract base class for activities that handle media selection.
 * It provides contracts for picking images, taking photos, and selecting files, and handles their results.
 *
 * @param <T> The view binding type for the activity.
 */
public abstract class MediaPickerActivity<T extends ViewBinding> extends BaseBindingActivity<T> {

    /**
     * Replaced with a fresh MediaStore row on every takePhotoContract call, so each photo gets its
     * own row.
     */
    public Uri photoUri; // Holds the URI for take photo result

    /**
     * Shared by all three flows; each new launch overwrites it, so only the latest caller is
     * notified.
     */
    public OnUriPickedListener resultListener; // Will be set dynamically when a launch is triggered

    public ActivityResultLauncher<Unit> pickImageLauncher;
    public ActivityResultLauncher<Unit> takePhotoLauncher;
    public ActivityResultLauncher<String[]> pickFileLauncher;

    // Callback interface for a picked or captured Uri
    public interface OnUriPickedListener {
        /**
         * Receives the chosen Uri; for gallery and file picks it is whatever the result intent's
         * getData returns, which can be null.
         */
        void onUriPicked(Uri uri);
    }

    /**
     * Launches first and then records the listener; delivery still finds the listener because
     * results arrive in a later callback.
     */
    public final void pickImageContract(OnUriPickedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ActivityResultLauncher<Unit> activityResultLauncher = this.pickImageLauncher;
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(Unit.INSTANCE);
            this.resultListener = listener;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pickImageContract");
        }
    }

    /**
     * types is the list of MIME types handed to the picker as EXTRA_MIME_TYPES, for example
     * {"application/pdf"}.
     */
    public final void selectFileContract(OnUriPickedListener listener, String[] types) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(types, "types");
        ActivityResultLauncher<String[]> activityResultLauncher = this.pickFileLauncher;
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(types);
            this.resultListener = listener;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("takeFileContract");
        }
    }

    /**
     * Inserts a new photo row before launching, because TakePhotoContract.createIntent reads
     * photoUri when the launch builds its intent.
     */
    public final void takePhotoContract(OnUriPickedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.refreshTakePhotoUri();
        ActivityResultLauncher<Unit> activityResultLauncher = this.takePhotoLauncher;
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(Unit.INSTANCE);
            this.resultListener = listener;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("takePhotoContract");
        }
    }

    /**
     * A millisecond timestamp as the display name gives each call its own name; relative_path is
     * added only from API 29.
     */
    private final void refreshTakePhotoUri() {
        ContentResolver resolver = this.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", System.currentTimeMillis());
        contentValues.put("mime_type", "image/png");
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put("relative_path", "DCIM/SampleStudio");
        }
        // The new Uri replaces the earlier one in the field, while the earlier row stays in
        // MediaStore.
        this.photoUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The launchers are registered here, before the activity starts, as
        // registerForActivityResult requires.
        super.onCreate(savedInstanceState);

        // Empty callbacks, because each contract calls resultListener itself inside parseResult.
        ActivityResultLauncher launcher = this.registerForActivityResult((ActivityResultContract) (new PickImageContract()), result -> { });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026mageResultContract()) { }");
        this.pickImageLauncher = launcher;

        launcher = this.registerForActivityResult((ActivityResultContract) (new TakePhotoContract()), result -> { });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026yTakePhotoContract()) { }");
        this.takePhotoLauncher = launcher;

        launcher = this.registerForActivityResult((ActivityResultContract) (new PickFileContract()), result -> { });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026tyTakeFileContract()) { }");
        this.pickFileLauncher = launcher;
    }

    public final class PickImageContract extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            Unit inputUnit = (Unit) input;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inputUnit, "input");
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            return intent;
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            Uri uri;
            // -1 is RESULT_OK; a cancellation or a missing intent skips the listener.
            if (intent != null && resultCode == -1) {

                uri = intent.getData();

                // Invoke the registered listener directly with the Uri
                if (MediaPickerActivity.this.resultListener != null) {
                    MediaPickerActivity.this.resultListener.onUriPicked(uri);
                }
            }

            return Unit.INSTANCE;
        }

        public PickImageContract() {
        }
    }

    public final class TakePhotoContract extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            Unit inputUnit = (Unit) input;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inputUnit, "input");
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The camera writes into photoUri, which takePhotoContract refreshed just before this
            // launch.
            intent.putExtra("output", MediaPickerActivity.this.photoUri);
            return intent;
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            Uri uri = null;
            // Only resultCode is checked, since the Uri comes from photoUri rather than from the
            // result intent.
            if (resultCode == -1) {
                // Photo was taken successfully, pass on the photoUri
                uri = MediaPickerActivity.this.photoUri;

                // Invoke the registered listener directly with the Uri
                if (MediaPickerActivity.this.resultListener != null) {
                    MediaPickerActivity.this.resultListener.onUriPicked(uri);
                }
            }

            return Unit.INSTANCE;
        }

        public TakePhotoContract() {
        }
    }

    public final class PickFileContract extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            String[] inputUnit = (String[]) input;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inputUnit, "input");
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, inputUnit);
            return intent;
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            Uri uri;
            // Same RESULT_OK check as the image picker; the listener gets the picked document's
            // Uri.
            if (intent != null && resultCode == -1) {
                uri = intent.getData();

                // Invoke the registered listener directly with the Uri
                if (MediaPickerActivity.this.resultListener != null) {
                    MediaPickerActivity.this.resultListener.onUriPicked(uri);
                }
            }

            return Unit.INSTANCE;
        }

        public PickFileContract() {
        }
    }


}
