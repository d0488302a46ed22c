/*
 * Base activity that signs users in through Facebook and Google and lets them pick an avatar from
 * the gallery or the camera, then crop it to a square PNG. onCreate registers four result
 * launchers. The gallery and camera contracts do not hand their Uri back to the caller; they pass
 * it straight into cropLauncher, whose contract decodes the cropped image into a Bitmap. The crop
 * and camera target Uris and the sign-in objects are lazy, so each MediaStore row or client is
 * created on first use and then reused for the activity's life. Sign-in outcomes go to whichever
 * listener fields the subclass has set, and a null listener drops them.
 */
package app.avatar;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.viewbinding.ViewBinding;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import app.tasks.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.renlefen.create.R;
import com.renlefen.create.app.PofiApplication;

import app.callback.GenericResultCallback;
import app.listeners.BaseBindingActivity;
import com.renlefen.create.utils.LogUtilKt;
import app.profile.ProfileService;
import pofi.data.query.CropCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses supply the binding type and setupContent. They start flows by launching the public
 * launchers after onCreate, and they set the listener fields, which are read only when a result
 * arrives.
 */
public abstract class AvatarActivity<T extends ViewBinding> extends BaseBindingActivity<T> {

    public static final int MediaType;
    public boolean isCropping;
    /**
     * Gets Facebook cancel, error and success callbacks. It is read each time a callback fires, so
     * it can be replaced between logins.
     */
    public BaseLoginActivity.FacebookLoginListener facebookListener;
    /**
     * Gets Google sign-in errors reported from inside GoogleSignInContract; a null value drops
     * them.
     */
    public BaseLoginActivity.GoogleSignInListener googleSignInListener;

    public CropActivity.CropListener cropListener;
    /**
     * Hidden login button created in initActivity; it stays null when the root view is not a
     * ViewGroup.
     */
    public LoginButton facebookLoginButton;


    /**
     * The ProfileService singleton is fetched on the first getValue and cached after that.
     */
    public final Lazy loginState = LazyKt.lazy(new Function0<ProfileService>() {
        @Override
        public final ProfileService invoke() {
            return ProfileService.getInstance();
        }
    });
    /**
     * MediaStore row that the cropper writes into, inserted on first read; every crop in this
     * activity reuses the same row.
     */
    public final Lazy cropOutputUri;
    /**
     * MediaStore row that the camera writes into. It is both the capture target and the crop
     * input, and it is reused by each capture.
     */
    public final Lazy cameraOutputUri;
    /**
     * Defaults to 1; any value other than 2 makes CropImageContract grant the cropper write access
     * to its input Uri.
     */
    public int cropMode;
    public final Lazy googleSignInOptions;
    /**
     * The client is derived from googleSignInOptions, so reading it builds the options first.
     */
    public final Lazy googleSignInClient;
    /**
     * One callback manager is shared by the button's registerCallback and onActivityResult; the
     * Lazy makes sure both see the same instance.
     */
    public final Lazy facebookCallbackManager;
    /**
     * Opens the camera; on success its contract chains into cropLauncher.
     */
    public ActivityResultLauncher<Unit> cameraLauncher;

    /**
     * Opens the cropper with a source Uri; pick and camera results are routed here.
     */
    public ActivityResultLauncher<Uri> cropLauncher;

    public ActivityResultLauncher<Unit> googleSignInLauncher;

    public ActivityResultLauncher<Unit> pickImageLauncher;


    @Override
    public void initActivity() {
        // The hidden button can only be attached to a ViewGroup root; otherwise no Facebook button
        // is created and the field stays null.
        if (this.getBinding().getRoot() instanceof ViewGroup) {
            LoginButton loginButton = new LoginButton(this, null, 0, 0, "fb_login_button_create", "fb_login_button_did_tap");
            // GONE keeps the button out of layout and sight while it still carries the registered
            // callback.
            loginButton.setVisibility(View.GONE);

            // Requests the email and public profile permissions during Facebook login.
            loginButton.setPermissions(new String[]{"email", "public_profile"});

            // Each callback reads facebookListener when it fires, so a listener set after
            // initActivity is still used.
            loginButton.registerCallback((CallbackManager) this.facebookCallbackManager.getValue(), new FacebookCallback<LoginResult>() {

                @Override
                public void onCancel() {
                    BaseLoginActivity.FacebookLoginListener facebookListener = AvatarActivity.this.facebookListener;
                    if (facebookListener != null) {
                        facebookListener.cancel();
                    }

                }

                @Override
                public void onError(FacebookException exception) {
                    // Logging happens before the null check, so errors are recorded even when no
                    // listener is set.
                    LogUtilKt.logger(Intrinsics.stringPlus("facebook:Error:", exception.getLocalizedMessage()));
                    BaseLoginActivity.FacebookLoginListener facebookListener = AvatarActivity.this.facebookListener;
                    if (facebookListener != null) {
                        String message = exception.getLocalizedMessage();
                        // A null localized message becomes an empty string, so onError always gets
                        // non-null text.
                        if (message == null) {
                            message = "";
                        }

                        facebookListener.onError(message);
                    }

                }

                @Override
                public void onSuccess(LoginResult loginResult) {
                    LogUtilKt.logger(Intrinsics.stringPlus("facebook:onSuccess:", loginResult.a.y));
                    BaseLoginActivity.FacebookLoginListener facebookListener = AvatarActivity.this.facebookListener;
                    if (facebookListener != null) {
                        facebookListener.onSuccess(loginResult);
                    }

                }
            });
            this.facebookLoginButton = loginButton;
            ViewGroup rootView = (ViewGroup) this.getBinding().getRoot();
            LoginButton button = this.facebookLoginButton;
            if (button != null) {
                rootView.addView((View) button);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("facebookLoginButton");
            }
        }

    }


    @Override
    public final void onPause() {
        super.onPause();
    }





    /**
     * Every result goes to the Facebook callback manager first, which is how the hidden button's
     * login result reaches the FacebookCallback; it is then passed on to the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((CallbackManager) this.facebookCallbackManager.getValue()).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Hook that each subclass fills with its own screen setup.
     */
    public abstract void setupContent();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The launchers are registered here because registerForActivityResult must be called
        // before the activity is started; a subclass can only launch them after this returns.
        super.onCreate(savedInstanceState);

        // GoogleSignInContract turns the result into an account or null before it reaches this
        // callback.
        googleSignInLauncher = registerForActivityResult(new GoogleSignInContract(), new CropCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(googleSignInLauncher, "registerForActivityResul\u2026)\n            }\n        }");

        // Registered before the pick and camera launchers, whose contracts launch it from their
        // parseResult.
        cropLauncher = registerForActivityResult(new CropImageContract(), new GenericResultCallback<>(this));
        Intrinsics.checkNotNullExpressionValue(cropLauncher, "registerForActivityResul\u2026Listener = null\n        }");

        // The callback is empty because PickCropSourceContract.parseResult starts the crop itself;
        // the same applies to the camera launcher below.
        this.pickImageLauncher = registerForActivityResult((ActivityResultContract) (new PickCropSourceContract()), result -> { });
        Intrinsics.checkNotNullExpressionValue(pickImageLauncher, "registerForActivityResul\u2026mageResultContract()) { }");
        this.cameraLauncher = registerForActivityResult((ActivityResultContract) (new CameraCaptureContract()), result -> { });
        Intrinsics.checkNotNullExpressionValue(cameraLauncher, "registerForActivityResul\u2026yTakePhotoContract()) { }");


    }

    /**
     * Only builds lazy holders. The content resolver and string resources are not touched until a
     * value is first read, by which time the activity has a working context.
     */
    public AvatarActivity() {
        this.cropOutputUri = LazyKt.lazy(new Function0<Uri>() {
            @Override
            public Uri invoke() {
                ContentResolver resolver = AvatarActivity.this.getContentResolver();
                // Mode 2 is the write grant, given to the app's own package on the images
                // collection before the insert.
                AvatarActivity.this.grantUriPermission(PofiApplication.holder.getInstance().getPackageName(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2);
                ContentValues contentValues = new ContentValues();
                // A fixed display name, so every crop output row carries the same name.
                contentValues.put("_display_name", "crop_avatar_temp");
                contentValues.put("mime_type", "image/png");
                // The relative_path column exists only from API 29, so older versions leave it
                // out.
                if (Build.VERSION.SDK_INT >= 29) {
                    contentValues.put("relative_path", "DCIM/SampleStudio");
                }

                return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
        });
        this.cameraOutputUri = LazyKt.lazy(new Function0<Uri>() {
            @Override
            public Uri invoke() {
                ContentResolver resolver = AvatarActivity.this.getContentResolver();
                ContentValues contentValues = new ContentValues();
                // Millisecond timestamp as the name; because the Lazy caches the first insert,
                // later captures keep using this row.
                contentValues.put("_display_name", System.currentTimeMillis());
                contentValues.put("mime_type", "image/png");
                if (Build.VERSION.SDK_INT >= 29) {
                    contentValues.put("relative_path", "DCIM/SampleStudio");
                }

                return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
        });
        this.cropMode = 1;
        this.googleSignInOptions = LazyKt.lazy(new Function0<GoogleSignInOptions>() {
            @Override
            public GoogleSignInOptions invoke() {
                // Starts from the default sign-in options and adds ID token, server auth code and
                // email requests.
                GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                // ID token and server auth code both use the web client id
                String idTokenClientId = AvatarActivity.this.getString(R.string.default_web_client_id);
                builder.requestIdToken(idTokenClientId);


                String authCodeClientId = AvatarActivity.this.getString(R.string.default_web_client_id);
                // false means the sign-in does not force a fresh refresh-token consent.
                builder.requestServerAuthCode(authCodeClientId, false);

                builder.requestEmail();
                return builder.build();
            }
        });
        this.googleSignInClient = LazyKt.lazy(new Function0<GoogleSignInClient>() {
            @Override
            public GoogleSignInClient invoke() {


                GoogleSignInOptions options = (GoogleSignInOptions) AvatarActivity.this.googleSignInOptions.getValue();
                Objects.requireNonNull(options, "null reference");

               return GoogleSignIn.getClient(AvatarActivity.this
                        , options);
            }
        });
        this.facebookCallbackManager = LazyKt.lazy(new Function0<CallbackManager>() {
            @Override
            public CallbackManager invoke() {
                // Plain SDK implementation; registerCallback and onActivityResult must both use
                // this one instance.
                return new CallbackManagerImpl();
            }
        });
    }

    /**
     * Contract with Unit input whose output is a GoogleSignInAccount or null. It reports failures
     * to googleSignInListener itself, so for those the launcher callback only sees null.
     */
    public final class GoogleSignInContract extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            Unit inputUnit = (Unit) input;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inputUnit, "input");
            // The intent comes from the lazily built client, so the options and the client are
            // created on the first launch.
            return ((GoogleSignInClient) AvatarActivity.this.googleSignInClient.getValue()).getSignInIntent();
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            // A missing result intent reports an empty error message and falls through to return
            // null.
            if (intent == null) {
                BaseLoginActivity.GoogleSignInListener googleSignInListener = AvatarActivity.this.googleSignInListener;
                if (googleSignInListener != null) {
                    googleSignInListener.onError("");
                }
            } else {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);

                try {
                    // getResult throws ApiException when the sign-in task failed, which sends
                    // control to the catch.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    Intrinsics.checkNotNull(account);
                    return account;
                } catch (ApiException exception) {
                    BaseLoginActivity.GoogleSignInListener googleSignInListener = AvatarActivity.this.googleSignInListener;
                    if (googleSignInListener != null) {
                        String message = exception.getLocalizedMessage();
                        if (message == null) {
                            message = "";
                        }

                        googleSignInListener.onError(message);
                    }

                    // Returns null after notifying, so the caller sees null on both failure paths.
                    return null;
                }

            }
            return null;
        }

        public GoogleSignInContract() {
        }
    }

    /**
     * Opens the document picker for images and, on RESULT_OK, launches the cropper with the picked
     * Uri instead of returning it; its output is always Unit.
     */
    public final class PickCropSourceContract extends ActivityResultContract {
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
            // -1 is RESULT_OK; a cancelled pick or a missing intent does nothing.
            if (intent != null && resultCode == -1) {
                ActivityResultLauncher<Uri> launcher = AvatarActivity.this.cropLauncher;
                if (launcher != null) {
                    launcher.launch(intent.getData());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cropContract");
                }
            }

            return Unit.INSTANCE;
        }

        public PickCropSourceContract() {
        }
    }

    // CropImageContract
    public final class CropImageContract extends ActivityResultContract {
        /**
         * Builds an intent for the crop action on the given source Uri.
         */
        @Override
        public Intent createIntent(Context context, Object input) {
            Uri inputUri = (Uri) input;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inputUri, "input");
            // The extras below ask for a 1:1 crop scaled to 720 by 720, saved as PNG into
            // cropOutputUri rather than returned as data.
            Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(inputUri, "image/*");
                    intent.putExtra("scaleUpIfNeeded", true);

                    // Read at launch time, so a subclass can change cropMode before each crop.
                    int cropMode = AvatarActivity.this.cropMode;



                    intent.setDataAndType(inputUri, "image/*");



                    // Only mode 2 skips the write grant; for example, the default 1 adds
                    // FLAG_GRANT_WRITE_URI_PERMISSION.
                    if(cropMode!=2) {
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }

                    intent.putExtra("crop", "true");
                    intent.putExtra("aspectX", 1);
                    intent.putExtra("aspectY", 1);
                    intent.putExtra("outputX", 720);
                    intent.putExtra("outputY", 720);
                    intent.putExtra("scale", true);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
                    intent.putExtra("return-data", false);

                    // The first read inserts the MediaStore row; later crops write to the same
                    // row.
                    intent.putExtra("output", (Uri) AvatarActivity.this.cropOutputUri.getValue());
            return intent;
        }

        /**
         * Decodes the image from the Uri carried by the result intent. Returns null for a non-OK
         * result, a missing intent, a missing data Uri or an IOException.
         */
        @Override
        public Object parseResult(int resultCode, Intent intent) {
            Bitmap bitmap = null;
            if (resultCode == -1 && intent != null) {
                try {
                    if (intent.getData() != null) {
                        ContentResolver resolver = AvatarActivity.this.getContentResolver();
                        Uri data = intent.getData();
                        Intrinsics.checkNotNull(data);
                        // try-with-resources closes the stream after decoding; decodeStream
                        // returns null for bytes it cannot decode.
                        try (InputStream stream = resolver.openInputStream(data)) {
                            bitmap = BitmapFactory.decodeStream(stream);
                        }
                    }

                } catch (IOException exception) {
                }
            }

            return bitmap;
        }

        public CropImageContract() {
        }
    }

    /**
     * Captures into cameraOutputUri. On RESULT_OK it passes that same Uri to the cropper, because
     * the camera writes to the Uri instead of returning it.
     */
    public final class CameraCaptureContract extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            Unit inputUnit = (Unit) input;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inputUnit, "input");
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Reading the Lazy here inserts the row on the first capture, so the target exists
            // before the camera opens.
            intent.putExtra("output", (Uri) AvatarActivity.this.cameraOutputUri.getValue());
            return intent;
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            // A non-OK result returns Unit without starting a crop.
            if (resultCode == -1) {
                ActivityResultLauncher<Uri> launcher = AvatarActivity.this.cropLauncher;
                if (launcher != null) {
                    launcher.launch((Uri) AvatarActivity.this.cameraOutputUri.getValue());
                    return Unit.INSTANCE;
                }

                Intrinsics.throwUninitializedPropertyAccessException("cropContract");
            }

            return Unit.INSTANCE;
        }

        public CameraCaptureContract() {
        }
    }

    static {
        MediaType = 0;
    }
}
