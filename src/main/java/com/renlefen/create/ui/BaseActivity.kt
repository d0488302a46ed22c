/*
 * Provides a generic base activity that inflates a view binding and wires up shared services for
 * its subclasses: Google, Facebook and Firebase Apple sign-in, permission requests, image picking,
 * camera capture and cropping, file selection, an animated gradient background and a per-language
 * locale. onCreate must run before any launch helper is used, because it registers the
 * activity-result launchers held in lateinit fields, and it calls initActivity last. The image
 * flows share mutable listener fields. The pick and capture contracts resolve a URI and then
 * either hand it to onFileSelectedListener or chain into the crop contract, whose bitmap goes to
 * onBitmapCallbackListener. Back handling, tablet navigation and fragment release all look at the
 * top of slideViewStack before falling back to drawerFrameLayout.
 */
package com.renlefen.create.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.fenredex.common.utils.keyboardChangedListenerMargin
import com.fenredex.ui.widget.BaseDrawerView
import com.fenredex.ui.widget.BaseSlideView
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiLanguage
import com.renlefen.create.ui.fragment.MemberCenterFragment
import com.renlefen.create.ui.fragment.RechargeCenterFragment
import com.renlefen.create.utils.adapterByAutoSize
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.hideKeyboard
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.userIsPlus
import com.renlefen.create.widget.DrawerFrameLayout
import com.renlefen.create.widget.drawerview.PadDialogView
import com.renlefen.create.widget.drawerview.PadDrawerView
import com.renlefen.create.widget.slideview.MemberCenterSlideView
import com.renlefen.create.widget.slideview.RechargeCenterSlideView
import com.renlefen.create.widget.slideview.RichTextSlideView
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.Locale
import java.util.Stack

/**
 * Base activity for common use function
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Holds the caller of the Apple sign-in flow; appleLogin overwrites it on every call.
     */
    var appleThirdCallback: AppleThirdCallback? = null
    /**
     * True from the start of the background color animation until it ends or is cancelled.
     * onResume skips its color refresh while this is set, and refreshBackgroundColor cancels the
     * running animation when it is set.
     */
    var backgroundHold = false
    /**
     * Registered as a field initializer, so it exists before onCreate. The result maps each
     * permission name to a granted flag. allGranted stays true only if every entry is true, so one
     * denial leads to onPermissionDeny. An empty map, as from an empty request array, counts as
     * granted.
     */
    private val permissionRequestContract =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            var allGranted = true
            result.keys.forEach {
                if (allGranted && !result[it]!!) {
                    allGranted = false
                }
            }
            if (allGranted) {
                permissionCallback?.onPermissionGranted()
            } else {
                permissionCallback?.onPermissionDenied()
            }
        }
    /**
     * Set by requestPermissions or requestPermissionsArrays just before launch; a later request
     * replaces the callback of an earlier one.
     */
    private var permissionCallback: PermissionCallback? = null
    private val auth: FirebaseAuth by lazy { Firebase.auth }
    /**
     * Built on the first use of googleSignInClient. It requests an ID token and a server auth code
     * for the same web client id string, plus the email scope.
     */
    private val gso: GoogleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestServerAuthCode(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
    }
    /**
     * Consulted first by canBack; returning true consumes the back press and keeps the activity
     * open.
     */
    var backIntercept: (() -> Boolean)? = null
    /**
     * Created by the subclass's getViewBinding the first time it is read, which happens in
     * onCreate when the content view is set.
     */
    val binding: T by lazy { getViewBinding() }
    /**
     * Receives the cropped bitmap; the crop launcher's callback clears it after each result, so it
     * fires once.
     */
    private var onBitmapCallbackListener: OnBitmapCallbackListener? = null
    /**
     * The running background color animation, kept so a newer refresh can cancel it.
     */
    var backgroundAnimator: ValueAnimator? = null
    /**
     * Assigned in onCreate; because it is lateinit, launching it before then throws.
     */
    lateinit var cropContract: ActivityResultLauncher<Uri>
    /**
     * Inserted into MediaStore on first use and then reused by every crop in this activity, so
     * each crop writes to the same row. On Android Q and later the row is placed under
     * DCIM/PofiCreate. insert may return null, and that null is then passed as the crop output.
     */
    private val cropImageUri by lazy {
        grantUriPermission(PofiApplication.instance.packageName,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "crop_avatar_temp")
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/PofiCreate")
        }
        return@lazy contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
    /**
     * Like cropImageUri, it is created once per activity instance. The display name is the time in
     * milliseconds at first use, and later captures reuse the same URI.
     */
    private val takePhotoUri by lazy {
        grantUriPermission(PofiApplication.instance.packageName,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, System.currentTimeMillis())
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/PofiCreate")
        }
        return@lazy contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
    lateinit var pickImageContract: ActivityResultLauncher<Unit>
    lateinit var takePhotoContract: ActivityResultLauncher<Unit>
    /**
     * Read by the crop contract to decide whether to add the write-URI grant; the pick and
     * take-photo helpers set it before they launch.
     */
    private var imageSelectType = ImageSelectTypeEnum.PICK_IMAGE
    private var onFileSelectedListener: OnFileSelectedListener? = null
    /**
     * Created on the first Google sign-in from the options in gso.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(this, gso)
    }
    /**
     * Receives the account on success, and an error message from GoogleLoginContract on failure.
     */
    var googleLoginCallback: GoogleThirdLoginCallback? = null
    lateinit var googleLoginContract: ActivityResultLauncher<Unit>
    /**
     * Created on first access; the hidden Facebook login button registers its callback with it in
     * onCreate.
     */
    private val facebookCallbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }
    /**
     * Initialized in onCreate only when the binding root is a ViewGroup, where it is added hidden;
     * reading it otherwise throws.
     */
    lateinit var facebookLoginButton: LoginButton
        private set
    var facebookThirdCallback: FacebookThirdCallback? = null
    /**
     * The activity-level fragment host. canBack, padJump and releaseFragments use it when no pad
     * view is on top of slideViewStack, and releaseFragments sets it to null.
     */
    var drawerFrameLayout: DrawerFrameLayout? = null
    // whether you're holding orientation, means onCreate not reset the screen orientation
    var orientationHold = false
    // whether editing is supported; enabling it attaches the keyboard margin listener to the window
    var supportEdit = false
        set(value) {
            field = value
            if (value) keyboardChangedListenerMargin(window)
        }
    val googlePhotoPrefix = "content://com.google.android.apps.photos.contentprovider"

    lateinit var takeFileContract: ActivityResultLauncher<Array<String>>
    /**
     * Overlay views in display order. The top view decides back handling, where padJump puts
     * fragments and which host releaseFragments uses.
     */
    val slideViewStack = Stack<View>()
    /**
     * Start and end colors currently shown by the gradient background, initially black and black.
     * Animation frames and onResume update it, so the next animation starts from what is on
     * screen.
     */
    var lastBackgroundColorArray = intArrayOf(Color.BLACK, Color.BLACK)

    /**
     * apple login
     *
     * @param appleThirdCallback : callback
     */
    fun appleLogin(appleThirdCallback: AppleThirdCallback) {
        this.appleThirdCallback = appleThirdCallback
        // Firebase runs the OAuth flow for provider apple.com with the email and name scopes; the
        // callback is stored before the flow starts.
        val provider = OAuthProvider.newBuilder("apple.com")
        provider.scopes = listOf("email", "name")

        val provider1 = Firebase.auth.startActivityForSignInWithProvider(this, provider.build())
        // On success the result's credential is cast to OAuthCredential and its fields are passed
        // on unchanged. The first argument reads the "sub" entry; if any step is null, Kotlin's toString on null yields
        // the text "null". On failure, the error's message, or an empty string when there is none,
        // goes to error.
        provider1.addOnSuccessListener { result ->
            val authResult = result
            val credential = authResult.credential as OAuthCredential
            appleThirdCallback.success(result.additionalUserInfo?.profile?.getOrDefault("sub", null).toString(),
                credential.idToken,
                credential.accessToken,
                result.user?.displayName)
        }
                .addOnFailureListener { appleThirdCallback.error(it.localizedMessage ?: "") }
                .addOnCompleteListener { }
    }

    /**
     * Returns true when the back press should finish the activity and false when the press was
     * consumed. The order is backIntercept, then the top of slideViewStack, then the activity's
     * drawerFrameLayout. A pad view holding two or more fragments pops one; otherwise an expanded
     * view is dismissed and removed. A top view of an unknown type returns true and stays on the
     * stack.
     */
    fun canBack(): Boolean {
        if (backIntercept?.invoke() == true) {
            return false
        }
        if (slideViewStack.size > 0) {
            val top = slideViewStack.peek()
            when (top) {
                is PadDrawerView -> {
                    if (top.drawerFrameLayout.fragmentNum > 1) {
                        top.drawerFrameLayout.popFragment()
                        return false
                    }
                    if (top.expanded) {
                        slideViewStack.remove(top)
                        top.dismiss()
                        return false
                    }
                }
                is PadDialogView -> {
                    if (top.drawerFrameLayout.fragmentNum > 1) {
                        top.drawerFrameLayout.popFragment()
                        return false
                    }
                    if (top.expanded) {
                        slideViewStack.remove(top)
                        top.dismiss()
                        return false
                    }
                }
                is BaseSlideView<*> -> {
                    if (top.expanded) {
                        slideViewStack.remove(top)
                        top.dismiss()
                        return false
                    }
                }
                else -> return true
            }
            // Reached only for a known view type that neither popped a fragment nor was expanded;
            // it is dropped and the press falls through to true, so the activity finishes.
            slideViewStack.remove(top)
        } else if ((drawerFrameLayout?.fragmentNum ?: 0) > 1) {
            // With no overlays, an activity host holding two or more fragments pops one; with one
            // fragment or none, the activity finishes.
            drawerFrameLayout?.popFragment()
            return false
        }
        return true
    }

    /**
     * google login
     *
     * @param callback : callback
     */
    fun googleLogin(callback: GoogleThirdLoginCallback) {
        // The callback must be stored before launch, since GoogleLoginContract reports errors
        // through it while parsing the result.
        googleLoginCallback = callback
        googleLoginContract.launch(Unit)
    }

    /**
     * creates the view binding of this activity
     */
    abstract fun getViewBinding(): T

    /**
     * The order here is required. setContentView reads the lazy binding, and the orientation check
     * needs orientationHold already set by the subclass. Every launcher is registered before
     * initActivity, so subclasses can use them there. Phones are locked to portrait unless
     * orientationHold is true; tablets keep their orientation.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()

        if (!orientationHold && !isTablet()) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Only a non-null account reaches success; failures were already reported inside
        // parseResult.
        googleLoginContract = registerForActivityResult(GoogleLoginContract()) {
            if (it != null) {
                googleLoginCallback?.success(it)
            }
        }

        // The hidden button is added to the root layout. Its three outcomes are logged and
        // forwarded to facebookThirdCallback, and a null error message becomes an empty string.
        if (binding.root is ViewGroup) {
            facebookLoginButton = LoginButton(this)
            facebookLoginButton.visibility = View.GONE
            facebookLoginButton.id = View.generateViewId()
            facebookLoginButton.setPermissions("email", "public_profile")
            facebookLoginButton.registerCallback(facebookCallbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        loggerE("facebook:onSuccess")
                        facebookThirdCallback?.success(result)
                    }

                    override fun onCancel() {
                        loggerE("facebook:onCancel")
                        facebookThirdCallback?.cancel()
                    }

                    override fun onError(error: FacebookException) {
                        loggerE("facebook:Error:${error.localizedMessage}")
                        facebookThirdCallback?.error(error.localizedMessage ?: "")
                    }
                }
            )
            (binding.root as ViewGroup).addView(facebookLoginButton)
        }

        // Delivers the decoded bitmap, or null on any failure, then clears the listener so a later
        // crop needs a new one.
        cropContract = registerForActivityResult(ActivityCropImageResultContract()) {
            onBitmapCallbackListener?.onBitmapCreated(it)
            onBitmapCallbackListener = null
        }
        // These callbacks are empty because the contracts return Unit and act inside parseResult,
        // which forwards the URI to a listener or starts the crop.
        pickImageContract = registerForActivityResult(ActivityPickImageResultContract()) { }
        takePhotoContract = registerForActivityResult(ActivityTakePhotoContract()) { }
        takeFileContract = registerForActivityResult(ActivityTakeFileContract()) { }

        // Subclass setup runs last, once the binding, the Facebook button and all launchers exist.
        initActivity()
    }

    /**
     * Shows the fragment on tablets: pushes it into the top drawer or dialog when possible,
     * otherwise opens a new drawer or dialog view
     */
    fun padJump(fragment: Fragment, newPadDrawerView: Boolean = false, drawer: Boolean = true) {
        // Chooses where the fragment goes. With newPadDrawerView true, a new drawer is always
        // shown. With a PadDrawerView on top and drawer true, the fragment is pushed into that
        // drawer and nothing new is shown; with drawer false, a PadDialogView opens over it. A
        // PadDialogView on top mirrors this rule. A plain slide view on top always gets a new view
        // of the requested kind.
        val newPadView: BaseDrawerView<*> = if (newPadDrawerView) {
            PadDrawerView(this, fragment)
        } else if (slideViewStack.size > 0) {
            when (val top = slideViewStack.peek()) {
                is PadDrawerView -> {
                    if (drawer) {
                        top.drawerFrameLayout.addFragment(fragment, null)
                        return
                    } else {
                        PadDialogView(this, fragment)
                    }
                }
                is PadDialogView -> {
                    if (drawer) {
                        PadDrawerView(this, fragment)
                    } else {
                        top.drawerFrameLayout.addFragment(fragment, null)
                        return
                    }
                }
                is BaseSlideView<*> -> {
                    if (drawer) {
                        PadDrawerView(this, fragment)
                    } else {
                        PadDialogView(this, fragment)
                    }
                }
                else -> {
                    // An unknown view type on top means nothing is shown.
                    return
                }
            }
        } else {
            // With no overlays, an existing activity host takes the fragment; a new view opens
            // only when there is no host.
            val layout = drawerFrameLayout
            if (layout != null) {
                layout.addFragment(fragment, null)
                return
            }
            if (drawer) {
                PadDrawerView(this, fragment)
            } else {
                PadDialogView(this, fragment)
            }
        }
        // Reached only when a new view was built, because every push path returned earlier.
        newPadView.show()
    }

    /**
     * animates the gradient background from the last colors to the given ones
     */
    fun refreshBackgroundColor(currSelectedStartColor: Int = getLocalValue("background_color_start", Color.BLACK),
                               currSelectedEndColor: Int = getLocalValue("background_color_end", Color.BLACK)) {
        // The stored name must match a GradientDrawable.Orientation constant, such as BR_TL, or
        // valueOf throws.
        val type = getLocalValue("background_color_type", "BR_TL")
        // Cancelling a running animation fires onAnimationCancel, which clears backgroundHold.
        // lastBackgroundColorArray then holds the colors of the last drawn frame, so the new
        // animation starts from them.
        if (backgroundHold) {
            backgroundAnimator?.cancel()
        }
        // Only an existing gradient background is animated; any other background is replaced at
        // once.
        if (binding.root.background is GradientDrawable) {
            val argbEvaluator = ArgbEvaluator()
            // Over one second, each frame blends both colors by the animated fraction, showing the
            // old pair at fraction 0 and the new pair at 1. The drawable is rebuilt on every frame
            // and the blended pair is stored, so a cancel leaves a matching start point.
            backgroundAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1_000
                repeatCount = 0
                addUpdateListener {
                    val fractionColorStart = argbEvaluator.evaluate(it.animatedFraction,
                        lastBackgroundColorArray[0],
                        currSelectedStartColor) as Int
                    val fractionColorEnd = argbEvaluator.evaluate(it.animatedFraction,
                        lastBackgroundColorArray[1],
                        currSelectedEndColor) as Int
                    binding.root.background =
                        GradientDrawable(GradientDrawable.Orientation.valueOf(type),
                            intArrayOf(fractionColorStart, fractionColorEnd))
                    lastBackgroundColorArray = intArrayOf(fractionColorStart, fractionColorEnd)
                }
                // backgroundHold marks the animation as running so onResume does not overwrite its
                // frames; both end and cancel clear it.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        backgroundHold = false
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        backgroundHold = false
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        backgroundHold = true
                    }
                })
            }
            backgroundAnimator?.start()
        } else {
            // This path sets the drawable directly and leaves lastBackgroundColorArray unchanged.
            binding.root.background = GradientDrawable(GradientDrawable.Orientation.valueOf(type),
                intArrayOf(currSelectedStartColor, currSelectedEndColor))
        }
    }

    /**
     * Releases the fragments from the host on top: the layout of a pad drawer or dialog, otherwise
     * the activity's drawerFrameLayout. When the host ends with zero fragments, onBackPressed runs
     * so canBack can dismiss the empty view or finish. When the activity's own host was used, the
     * activity-level reference is then set to null.
     */
    fun releaseFragments(fragments: ArrayList<Fragment>) {
        val drawerFrameLayout = if (slideViewStack.size > 0) {
            when (val top = slideViewStack.peek()) {
                is PadDrawerView -> {
                    top.drawerFrameLayout
                }
                is PadDialogView -> {
                    top.drawerFrameLayout
                }
                else -> {
                    this.drawerFrameLayout
                }
            }
        } else this.drawerFrameLayout
        drawerFrameLayout?.run {
            releaseFragments(fragments)
            if (fragmentNum == 0) {
                onBackPressed()
            }
            if (this === this@BaseActivity.drawerFrameLayout) this@BaseActivity.drawerFrameLayout = null
        }
    }

    /**
     * The default argument depends on userIsPlus. Tablets route the fragment through padJump, and
     * phones show it in a slide view.
     */
    fun showMemberSlideView(targetFunc: Int = if (userIsPlus()) 2 else 1) {
        MemberCenterFragment.newInstance(targetFunc).run {
            if (isTablet()) {
                padJump(this)
            } else {
                MemberCenterSlideView(this@BaseActivity, this).display()
            }
        }
    }

    fun showRechargeSlideView() {
        RechargeCenterFragment().run {
            if (isTablet()) {
                padJump(this)
            } else {
                RechargeCenterSlideView(this@BaseActivity, this).display()
            }
        }
    }

    /**
     * A blank config string is ignored, so nothing opens.
     */
    fun showRichContentSlideView(config: String) {
        if (config.isNotBlank()) {
            RichTextSlideView.showNewInstance(this, config)
        }
    }

    /**
     * local language setting into the activity
     */
    override fun attachBaseContext(newBase: Context?) {
        // A null base context is passed through unchanged.
        if (newBase == null) {
            super.attachBaseContext(null)
            return
        }
        // An empty stored value means the device default locale. Otherwise the value is compared
        // case-insensitively with the PofiLanguage codes. A match with CHINESE_HK gives
        // Locale("zh", "hk"), CHINESE gives zh and cn, and JAPANESE gives ja and jp. Any other
        // value gives English with no country.
        val locale = newBase.getLocalValue("language_setting", "").run {
            if (this.isEmpty()) return@run Locale.getDefault()
            val currLang = this.lowercase(Locale.ROOT)
            val languageCn = PofiLanguage.CHINESE.lang.lowercase(Locale.ROOT)
            val languageHk = PofiLanguage.CHINESE_HK.lang.lowercase(Locale.ROOT)
            val languageJp = PofiLanguage.JAPANESE.lang.lowercase(Locale.ROOT)
            val language = when (currLang) {
                languageCn -> "zh"
                languageHk -> "zh"
                languageJp -> "ja"
                else -> "en"
            }
            val country = when (currLang) {
                languageCn -> "cn"
                languageHk -> "hk"
                languageJp -> "jp"
                else -> ""
            }
            return@run Locale(language, country)
        }
        val resources = newBase.resources
        val config = resources.configuration
        // setLocale changes the base context's configuration object in place, before a configured
        // context is created from it.
        config.setLocale(locale)
        try {
            super.attachBaseContext(newBase.createConfigurationContext(config))
        } catch (e: Exception) {
        }
    }

    /**
     * clears the focus of an EditText and hides the keyboard when touching outside of it
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the start of a press is checked, and only while an EditText holds focus.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val focusView = currentFocus
            if (focusView is EditText) {
                val location = intArrayOf(0, 0)
                focusView.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + focusView.height
                val right = left + focusView.width
                // The bounds are the view's window position plus its size. A touch on or beyond
                // any edge counts as outside, so a touch exactly on the border also clears focus
                // and hides the keyboard.
                if (ev.rawX <= left || ev.rawX >= right || ev.rawY <= top || ev.rawY >= bottom) {
                    focusView.clearFocus()
                    hideKeyboard(window)
                }
            }
        }
        // The event is always passed on, so the touched view still receives it after focus is
        // cleared.
        return super.dispatchTouchEvent(ev)
    }

    abstract fun initActivity()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // finish runs only when canBack reports that nothing is left to close.
        if (canBack()) finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Tablets re-apply the auto-size adaptation after every configuration change.
        if (isTablet()) {
            adapterByAutoSize(this)
        }
    }

    override fun onResume() {
        super.onResume()
        window.navigationBarColor = getColorRes(R.color.black)
        // Skipped on tablets, and while the background animation runs so its frames are not
        // overwritten.
        if (backgroundHold || isTablet()) return
        val type = getLocalValue("background_color_type", "BR_TL")
        val currentSelectedArray = intArrayOf(getLocalValue("background_color_start", Color.BLACK),
            getLocalValue("background_color_end", Color.BLACK))
        // The drawable is replaced only when the stored colors differ from those on screen, so
        // returning with unchanged colors keeps the current drawable.
        if (!lastBackgroundColorArray.contentEquals(currentSelectedArray)) {
            binding.root.background =
                GradientDrawable(GradientDrawable.Orientation.valueOf(type), currentSelectedArray)
            lastBackgroundColorArray = currentSelectedArray
        }
    }

    /**
     * to open file selector window that will return the file to bitmap
     *
     * @param listener : the called callback
     */
    fun pickImageAndCropContract(listener: OnBitmapCallbackListener) {
        // The result arrives later on the main thread, so a listener set after launch is already
        // in place when the result is delivered.
        imageSelectType = ImageSelectTypeEnum.PICK_IMAGE
        pickImageContract.launch(Unit)
        onBitmapCallbackListener = listener
        onFileSelectedListener = null
    }

    /**
     * open file selector window that will return the file to use
     *
     * @param listener : the called callback
     */
    fun pickImageContract(listener: OnFileSelectedListener) {
        // The URI goes to this listener and no crop starts, because parseResult checks
        // onFileSelectedListener first.
        imageSelectType = ImageSelectTypeEnum.PICK_IMAGE
        pickImageContract.launch(Unit)
        onFileSelectedListener = listener
    }

    /**
     * request permissions by vararg
     * @param permissionCallback: the permission callback
     * @param permissionArray: a series of permissions
     */
    @Suppress("UNCHECKED_CAST")
    fun requestPermissions(permissionCallback: PermissionCallback, vararg permissionArray: String) {
        // The vararg parameter is cast directly to Array<String> for the multiple-permissions
        // contract.
        this.permissionCallback = permissionCallback
        permissionRequestContract.launch(permissionArray as Array<String>)
    }

    /**
     * request permissions
     * @param permissionCallback: the permission callback
     * @param permissionArray: arrays contains a series of permissions
     */
    fun requestPermissionsArrays(permissionCallback: PermissionCallback, permissionArray: Array<String>) {
        this.permissionCallback = permissionCallback
        permissionRequestContract.launch(permissionArray)
    }

    /**
     * open file selector window that will return the file to use
     *
     * @param listener : the called callback
     */
    fun selectFileContract(listener: OnFileSelectedListener, arrays: Array<String>) {
        // The array lists the MIME types the document picker may offer.
        takeFileContract.launch(arrays)
        onFileSelectedListener = listener
    }

    /**
     * to open takePhoto window that will return the photo to bitmap
     *
     * @param listener : the called callback
     */
    fun takePhotoAndCropContract(listener: OnBitmapCallbackListener) {
        // With no file listener set, the captured photo goes on to the crop contract.
        imageSelectType = ImageSelectTypeEnum.TAKE_PHOTO
        takePhotoContract.launch(Unit)
        onBitmapCallbackListener = listener
        onFileSelectedListener = null
    }

    /**
     * open takePhoto window that will return the photo to use
     *
     * @param listener : the called callback
     */
    fun takePhotoContract(listener: OnFileSelectedListener) {
        // With this listener set, parseResult hands it takePhotoUri directly and no crop starts.
        imageSelectType = ImageSelectTypeEnum.TAKE_PHOTO
        takePhotoContract.launch(Unit)
        onFileSelectedListener = listener
    }

    /**
     * crops the given image and decodes the cropped result into a bitmap
     */
    inner class ActivityCropImageResultContract : ActivityResultContract<Uri, Bitmap?>() {
        /**
         * Builds the system crop intent. The input image is cropped to a 1:1 square scaled to 720
         * by 720 pixels and written as PNG to cropImageUri, rather than returned in the result.
         */
        override fun createIntent(context: Context, input: Uri): Intent {
            return Intent("com.android.camera.action.CROP").apply {
                // picture's url
                setDataAndType(input, IMAGE_TYPE)
                // allow scaling up small images
                putExtra("scaleUpIfNeeded", true)
                setDataAndType(input, IMAGE_TYPE)
                // The write grant is added only for picked images, not for camera images from
                // takePhotoUri; the read grant is always added.
                if (imageSelectType != ImageSelectTypeEnum.TAKE_PHOTO) addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra("crop", "true")
                putExtra("aspectX", 1)
                putExtra("aspectY", 1)
                putExtra("outputX", 720)
                putExtra("outputY", 720)
                putExtra("scale", true)
                // output compress format
                putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString())
                // write the result to the output uri instead of returning data
                putExtra("return-data", false)
                // the uri the cropped image is written to
                putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri)
            }
        }

        /**
         * Decodes the result's data URI, or cropImageUri when the result has none. Returns null
         * when the crop was not accepted or when the stream cannot be opened.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Bitmap? {
            loggerE("Crop Image result Code = $resultCode")
            if (resultCode == RESULT_OK) {
                try {
                    (intent?.data ?: cropImageUri)?.run {
                        return contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) }
                    }
                } catch (e: FileNotFoundException) {
                    loggerE("==========Exception: ${e.localizedMessage}")
                }
            }
            return null
        }
    }

    /**
     * picks an image document, then hands it to the file listener or to the crop contract
     */
    inner class ActivityPickImageResultContract : ActivityResultContract<Unit, Unit>() {
        /**
         * Opens the document picker filtered to images.
         */
        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_TYPE)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?) {
            // A cancelled or empty result does nothing, so neither listener is called.
            if (intent?.data != null && resultCode == RESULT_OK) {
                intent.data?.let {
                    val filePath = it.path
                    loggerE("pick file:$filePath")
                    // A file listener takes precedence. Otherwise the picked URI is chained into
                    // cropContract, whose bitmap then reaches onBitmapCallbackListener.
                    if (onFileSelectedListener != null) {
                        onFileSelectedListener?.onFileSelected(it)
                    } else {
                        cropContract.launch(it)
                    }
                }
            }
        }
    }

    /**
     * Tells the crop contract where the image came from.
     */
    enum class ImageSelectTypeEnum {
        PICK_IMAGE,
        TAKE_PHOTO,
    }

    /**
     * Declared as a fun interface so a lambda can be passed; the bitmap is null when cropping
     * failed.
     */
    fun interface OnBitmapCallbackListener {
        fun onBitmapCreated(bitmap: Bitmap?)
    }

    /**
     * google login contract
     */
    inner class GoogleLoginContract : ActivityResultContract<Unit, GoogleSignInAccount?>() {
        /**
         * Built from googleSignInClient, so the first launch also creates the client and its
         * options.
         */
        override fun createIntent(context: Context, input: Unit): Intent = googleSignInClient.signInIntent

        override fun parseResult(resultCode: Int, intent: Intent?): GoogleSignInAccount? {
            // A missing intent is reported as an error with an empty message.
            if (intent == null) {
                googleLoginCallback?.error("")
                return null
            }
            val signInTask = GoogleSignIn.getSignedInAccountFromIntent(intent)
            return try {
                // getResult rethrows a sign-in failure as ApiException, which is reported with its
                // message and turned into null.
                signInTask.getResult(ApiException::class.java)!!
            } catch (e: ApiException) {
                googleLoginCallback?.error(e.localizedMessage ?: "")
                null
            }
        }
    }

    inner class ActivityTakeFileContract : ActivityResultContract<Array<String>, Unit>() {
        /**
         * The wildcard type lets the picker list any document, and EXTRA_MIME_TYPES then narrows
         * the choice to the given array.
         */
        override fun createIntent(context: Context, input: Array<String>): Intent {
            return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?) {
            // Only an accepted result with an intent reaches the listener; its data may still be
            // null and is passed on unchanged.
            if (intent == null || resultCode != RESULT_OK) return
            onFileSelectedListener?.onFileSelected(intent.data)
        }
    }

    inner class ActivityTakePhotoContract : ActivityResultContract<Unit, Unit>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            // The camera writes the full image into takePhotoUri, so the result intent is not
            // read.
            return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?) {
            // On success, the same takePhotoUri goes to the file listener if one is set, and
            // otherwise into cropContract.
            if (resultCode == RESULT_OK) {
                if (onFileSelectedListener != null) {
                    onFileSelectedListener?.onFileSelected(takePhotoUri)
                } else {
                    cropContract.launch(takePhotoUri)
                }
            }
        }
    }

    companion object {
        /**
         * MIME type used by the pick and crop intents to match any image.
         */
        const val IMAGE_TYPE = "image/*"
    }
}
