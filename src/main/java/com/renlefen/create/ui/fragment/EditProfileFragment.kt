/*
 * Shows the signed-in user's profile as a stack of rounded, tappable rows and lets the user
 * replace the avatar. initFragment shows the loading state, calls getUserInfo and subscribes to
 * RefreshUserInfo events. getUserInfo fetches the account, clears the container and rebuilds every
 * row through addFunctionItem, and each row opens its own edit screen. The avatar panel offers
 * camera, album or built-in avatars. Camera and album both produce a cropped bitmap, request
 * temporary upload credentials, encode and upload it on the IO dispatcher, then save the resulting
 * URL with updateSelfProfile and reload the list. The EventBus registration made in initFragment
 * is paired with the unregister in onDestroy.
 */
package com.renlefen.create.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.isNullOrEmpty
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.callback.ConfirmListener
import com.renlefen.create.databinding.EditProfileFunctionItemBinding
import com.renlefen.create.databinding.FragmentEditProfileBinding
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.DefaultAvatarBean
import com.renlefen.create.net.data.OSSCredentialsBean
import com.renlefen.create.net.data.RegionDataBean
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.ChangeBirthdayActivity
import com.renlefen.create.ui.ChangeGenderActivity
import com.renlefen.create.ui.ChangeJobActivity
import com.renlefen.create.ui.ChangeLocationActivity
import com.renlefen.create.ui.ChangeMyResumeActivity
import com.renlefen.create.ui.ChangeNickNameActivity
import com.renlefen.create.ui.ChangePaintStyleActivity
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.ui.PermissionCallback
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.addVerticalSpace
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.genderDisplay
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.slideview.ChangeAvatarSlideView
import com.renlefen.create.widget.slideview.DefaultAvatarSlideView
import java.io.ByteArrayOutputStream
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Rows live inside binding.editProfileFunction, and binding.multiply switches the page between its
 * loading, content and error states.
 */
class EditProfileFragment : BaseFragment<FragmentEditProfileBinding>() {

    /**
     * Assigned only inside getUserInfo's success callback, and read there only after that
     * assignment. Reading it before the first successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserSelfBean.UserInfoSelf

    /**
     * Pairs with the register call at the end of initFragment, so the fragment stops receiving
     * RefreshUserInfo once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Inflated with the base class's inflater and no parent container.
     */
    override fun getViewBinding(): FragmentEditProfileBinding {
        return FragmentEditProfileBinding.inflate(inflater)
    }

    /**
     * The loading state is set before the request, so the spinner shows until the first response.
     * The retry handler is bound before the request, so a failed first load already has a working
     * retry.
     */
    override fun initFragment() {
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        // Tapping retry on the error state repeats the same account request, which rebuilds the
        // list from scratch.
        binding.multiply.setDefaultError {
            getUserInfo()
        }
        getUserInfo()
        // Records the page view for analytics.
        eventCheckPoint("uv_myaccount_editprofile")
        // Registration lets refreshUserInfo receive RefreshUserInfo posts. Events posted before
        // this point are not received here.
        EventBus.getDefault().register(this)
    }

    /**
     * Inflates one row without attaching it (attachToRoot false), so the single addView at the end
     * attaches it exactly once. Rows appear in call order, so the caller's call sequence is the
     * visual order. A non-empty avatar URL turns the row into an image row and hides the text
     * value.
     */
    fun addFunctionItem(title: String, value: String, onItemClick: (View) -> Unit, topRadius: Float, bottomRadius: Float, avatar: String = "") {
        "value $value".loggerE()
        val item = EditProfileFunctionItemBinding.inflate(LayoutInflater.from(requireActivity()), binding.editProfileFunction, false)
        // The first four entries take topRadius and the last four take bottomRadius. A group's
        // first row therefore passes (r, 0), its last row (0, r) and middle rows (0, 0), giving
        // one rounded block per group.
        item.root.changeBackgroundCornerRadii(floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius))
        // Phone layout only: a small left margin on the title and 14sp value text. Tablets keep
        // the sizes from the layout file.
        if(!isTablet()) {
            val valueLp = item.title.layoutParams as RelativeLayout.LayoutParams
            // setMargins takes raw pixels, so this 5 is not scaled by screen density.
            valueLp.setMargins(5, 0, 0, 0)
            item.title.layoutParams = valueLp
            item.value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        item.title.text = title
        item.value.text = value
        // When an avatar URL is given, the value text is hidden and the image is loaded in its
        // place. An empty string keeps the plain text row.
        if(avatar.isNotEmpty()) {
            item.avatar.show()
            item.value.gone()
            item.avatar.load(avatar)
        }
        // The click listener receives the row's root view, which the callers ignore.
        item.root.setOnClickListener(onItemClick)
        binding.editProfileFunction.addView(item.root)
    }

    /**
     * Fetches the account and rebuilds the whole list on every success. removeAllViews runs first,
     * so repeated calls from retry, events or a finished upload never duplicate rows.
     */
    fun getUserInfo() {
        ApiService.instance.loadAccountInfo(object : PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
            override fun onSuccess(response: UserSelfBean) {
                super.onSuccess(response)
                // Content is shown as soon as a response arrives, before the user object is
                // checked.
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                val user = response.data?.user
                // Closes the avatar chooser if it is open, for example when the list reloads after
                // an upload. This first access also creates the lazy panel.
                changeAvatarSlideView.hide()
                // A missing data or user object makes the non-null assertion throw. The catch then
                // routes to the login screen and returns before any row is built.
                try {
                    userInfo = user!!
                } catch (e: Exception) {
                    LoginIndexActivity.start(requireContext())
                    return
                }

                // Shared corner radius for group edges: 16dp on tablets and 22dp on phones.
                val topRadius = if(isTablet()) 16f.dpToPx() else 22f.dpToPx()
                binding.editProfileFunction.removeAllViews()
                // On tablets the avatar is a separate header image, and ivHead is nullable, so a
                // layout without it skips both lines. On phones the avatar is the first row of the
                // list instead.
                if(isTablet()) {
                    binding.ivHead?.load(userInfo.head)
                    binding.ivHead?.setOnAvoidShakeClickListener {
                        changeAvatarSlideView.display()
                    }
                } else {
                    // Phone avatar row: it rounds only its top and passes an empty value. A null
                    // head becomes "", which keeps the row in text mode with an empty value.
                    addFunctionItem(getResString(R.string.avatar), "", { changeAvatarSlideView.display() }, topRadius, 0f, userInfo.head ?: "")
                    // A 1dp gap separates rows inside a group, and the container background shows
                    // through it as a divider.
                    binding.editProfileFunction.addVerticalSpace(1.dpToPxInt().toInt())
                }
                // The nickname row starts the first group on tablets, so it takes the top radius
                // there. On phones the avatar row sits above it, so it stays square.
                addFunctionItem(getResString(R.string.nick_name), userInfo.nickName ?: "", {
                    ChangeNickNameActivity.start(requireContext())
                }, if (isTablet()) topRadius else 0f, 0f)
                binding.editProfileFunction.addVerticalSpace(1.dpToPxInt().toInt())
                // An empty or null "about" shows the unfilled label. This row closes the first
                // group with bottom rounding.
                addFunctionItem(getResString(R.string.personal_resume), if(userInfo.about.isNullOrEmpty()) getResString(R.string.unfilled) else userInfo.about!!, {
                    ChangeMyResumeActivity.start(requireContext())
                }, 0f, topRadius)

                // A 20dp gap starts the second group: gender, birthday and city.
                binding.editProfileFunction.addVerticalSpace(20.dpToPxInt().toInt())
                // The displayed gender text comes from genderDisplay applied to the stored gender
                // value.
                addFunctionItem(getResString(R.string.sex), genderDisplay(userInfo.gender), {
                    ChangeGenderActivity.start(requireContext())
                }, topRadius, 0f)
                binding.editProfileFunction.addVerticalSpace(1.dpToPxInt().toInt())
                // A null or empty birthday shows the unset label.
                addFunctionItem(getResString(R.string.birthday_simple), if(userInfo.birthday.isNullOrEmpty()) getResString(R.string.unsetting) else userInfo.birthday!!, {
                    ChangeBirthdayActivity.start(requireContext())
                }, 0f, 0f)
                binding.editProfileFunction.addVerticalSpace(1.dpToPxInt().toInt())
                // Builds a RegionDataBean from region, province and city and shows its
                // displayCity. An empty result falls back to the unset label, and this row closes
                // the group.
                addFunctionItem(getResString(R.string.current_city), RegionDataBean(userInfo.region, userInfo.province, userInfo.city).getDisplayCity().let { if(it.isEmpty()) getResString(R.string.unsetting) else it }, {
                    ChangeLocationActivity.start(requireContext())
                }, 0f, topRadius)

                binding.editProfileFunction.addVerticalSpace(20.dpToPxInt().toInt())
                // Adds a full-width caption above the job group. Its colour and start padding
                // differ between tablet and phone so it lines up with the row titles.
                binding.editProfileFunction.addView(TextView(requireActivity()).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    setTextColor(if(isTablet()) getColorRes(R.color.white_35percent) else getColorRes(R.color.gray_99999f))
                    text = getResString(R.string.your_job_and_favorite)
                    setPaddingRelative((if(isTablet()) 5.dpToPxInt() else 16.dpToPxInt()).toInt(), 0, 0, 0)
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                // The gap under the caption is 10dp on tablets and 8dp on phones.
                binding.editProfileFunction.addVerticalSpace((if (isTablet()) 10.dpToPxInt() else 8.dpToPxInt()).toInt())
                // The job row opens the third group and falls back to the unselected label when
                // the job is empty.
                addFunctionItem(getResString(R.string.job), if(userInfo.job.isNullOrEmpty()) getResString(R.string.unselect) else userInfo.job!!, {
                    ChangeJobActivity.start(requireContext())
                }, topRadius, 0f)
                binding.editProfileFunction.addVerticalSpace(1.dpToPxInt().toInt())
                addFunctionItem(getResString(R.string.favorite_paint_style), if(userInfo.favoritePaintStyle.isNullOrEmpty()) getResString(R.string.unselect) else userInfo.favoritePaintStyle!!.let {
                    // Only the first style is shown when several are selected
                    if(it.contains(",")) {
                        // Example: "Oil,Watercolor" has its first comma at index 3, so take(3)
                        // gives "Oil" and the row shows "Oil...". A value with no comma is shown
                        // unchanged.
                        it.take(it.indexOf(",")) + "..."
                    } else {
                        userInfo.favoritePaintStyle!!
                    }
                }, {
                    ChangePaintStyleActivity.start(requireContext())
                }, 0f, topRadius)
                // Spacing before the trailing privacy caption: 20dp on tablets, 8dp on phones.
                binding.editProfileFunction.addVerticalSpace((if (isTablet()) 20.dpToPxInt() else 8.dpToPxInt()).toInt())
                binding.editProfileFunction.addView(TextView(requireActivity()).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    setTextColor(if(isTablet()) getColorRes(R.color.white_35percent) else getColorRes(R.color.gray_99999f))
                    // Tablets strip line breaks from the tip, so the wider caption flows as one
                    // paragraph. Phones keep the breaks from the resource.
                    text = getResString(R.string.edit_profile_privacy_tips).let { if (isTablet()) it.replace("\n", "") else it }
                    setPaddingRelative((if(isTablet()) 5.dpToPxInt() else 16.dpToPxInt()).toInt(), 0, 0, 0)
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }

            // Shows the error state, whose retry handler set in initFragment calls getUserInfo
            // again.
            override fun onError(msg: String) {
                super.onError(msg)
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
            }
        })
    }

    /**
     * MAIN thread mode makes the rebuild run on the UI thread whatever thread posted the event.
     * Events this fragment posts itself also arrive here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(e: RefreshUserInfo) {
        getUserInfo()
    }

    /**
     * Created on first use. The avatar flows show it before a request, and the error or completion
     * callbacks dismiss it.
     */
    private val loadingDialog by lazy { LoadingDialogUtil(requireActivity()) }
    /**
     * Panel of built-in avatars. On confirm it broadcasts RefreshUserInfo so other subscribers
     * update, and it reloads this list directly.
     */
    private val defaultAvatarSlideView by lazy {
        DefaultAvatarSlideView(requireActivity() as BaseActivity<*>, object : ConfirmListener {
            override fun onConfirm() {
                EventBus.getDefault().post(RefreshUserInfo())
                getUserInfo()
            }
        })
    }

    /**
     * The avatar chooser, built lazily with three actions: camera, album and built-in avatars.
     * getUserInfo hides it after each load.
     */
    val changeAvatarSlideView: ChangeAvatarSlideView by lazy {
        ChangeAvatarSlideView(requireActivity() as BaseActivity<*>, object : ChangeAvatarSlideView.ChangeAvatarSlideListener {
            // Logs the camera choice, then asks the host activity for the CAMERA permission, which
            // is passed as the last argument below.
            override fun onCapturePhotoSelected() {
                eventCheckPoint("n_myaccount_editprofile_avatar", "type" to "camera")
                (requireActivity() as BaseActivity<*>).requestPermissions(object : PermissionCallback {
                    // On denial, shows a two-button tip dialog whose confirm button opens this
                    // app's system settings page. The "package:" URI selects this app, and
                    // NEW_TASK starts the settings activity in its own task.
                    override fun onPermissionDenied() {
                        TipsDialog(requireActivity(), TipsDialog.Type.DOUBLE, getResString(R.string.can_not_use_camera), getResString(R.string.can_not_use_camera_tips), getResString(R.string.go_setting)).apply {
                            binding.submit.setOnClickListener {
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + requireContext().packageName)
                                ).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(this)
                                }
                                dismiss()
                            }
                            show()
                        }
                    }

                    // On grant, the host activity captures and crops a photo and returns it as a
                    // bitmap.
                    override fun onPermissionGranted() {
                        (requireActivity() as BaseActivity<*>).takePhotoAndCropContract(object : BaseActivity.OnBitmapCallbackListener {
                            override fun onBitmapCreated(bitmap: Bitmap?) {
                                // A null bitmap ends the flow before the loading dialog appears,
                                // so there is nothing to dismiss.
                                bitmap ?: return
                                loadingDialog.show()
                                // Requests temporary upload credentials for a PNG; the response
                                // carries the bucket, object key, host, temporary keys and
                                // callback URL.
                                ApiService.instance.getOssCredentials("png", 1, object : PofiNetCallback<OSSCredentialsBean>(OSSCredentialsBean::class.java) {
                                    override fun onSuccess(response: OSSCredentialsBean) {
                                        super.onSuccess(response)
                                        // Compression and client setup run on the IO dispatcher to
                                        // keep them off the main thread.
                                        GlobalScope.launch {
                                            withContext(Dispatchers.IO) {
                                                // Assumes the credential response has a data object.
                                                val ossData = response.data!!
                                                // This block runs off the main thread, so toasts go
                                                // through a main-looper Handler.
                                                val handler = Handler(Looper.getMainLooper())
                                                // If any of the seven upload fields is null or
                                                // empty, an error toast is posted and the upload is
                                                // abandoned.
                                                if (isNullOrEmpty(
                                                        ossData.bkName,
                                                        ossData.fn,
                                                        ossData.host,
                                                        ossData.ackId,
                                                        ossData.ackSecret,
                                                        ossData.sTk,
                                                        ossData.callback
                                                    )
                                                ) {
                                                    handler.post { ToastUtil.instance.showDefaultError("") }
                                                    return@withContext
                                                }
                                                val bos = ByteArrayOutputStream()
                                                // Quality 100 is ignored for PNG because PNG is
                                                // lossless. The whole image is encoded into memory
                                                // before upload.
                                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                                                val data: ByteArray = bos.toByteArray()

                                                // The object is stored in bucket bkName under key
                                                // fn, and the same key later forms the public URL.
                                                val put =
                                                    PutObjectRequest(ossData.bkName, ossData.fn, data)
                                                // The progress callback is empty, so no progress is
                                                // shown during the upload.
                                                put.setProgressCallback(callback@{ putObjectRequest, currentSize, totalSize -> })
                                                // After storing the object, the storage service
                                                // calls callbackUrl with a form-encoded body. The
                                                // escaped dollar signs keep the ${mimeType} and
                                                // ${size} placeholders literal in Kotlin, so the
                                                // service fills them in.
                                                put.callbackParam =
                                                    HashMap<String, String>().apply {
                                                        put("callbackUrl", ossData.callback!!)
                                                        put(
                                                            "callbackBodyType",
                                                            "application/x-www-form-urlencoded"
                                                        )
                                                        put(
                                                            "callbackBody",
                                                            "{\"mimeType\":\${mimeType},\"size\":\${size}}"
                                                        )
                                                    }
                                                // The host serves as both the client endpoint and
                                                // the base of the saved image URL.
                                                val endpoint = ossData.host
                                                // Temporary STS credentials: key id, secret and
                                                // security token from the credential response.
                                                val credentialProvider =
                                                    OSSStsTokenCredentialProvider(
                                                        ossData.ackId,
                                                        ossData.ackSecret,
                                                        ossData.sTk
                                                    )

                                                // The upload is asynchronous, and its result arrives
                                                // in the success or failure callback below.
                                                OSSClient(requireActivity().applicationContext, endpoint, credentialProvider)
                                                    .asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                                                        override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                                                            if (result.statusCode == 200) {
                                                                val imageUrl = ossData.host + "/" + ossData.fn
                                                                // Sends the new URL as the second argument, with
                                                                // every other argument null.
                                                                ApiService.instance.updateSelfProfile(null,
                                                                    imageUrl, null,
                                                                    null, null, null, null, null,
                                                                    null, null, null
                                                                ,callback = object: PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
                                                                        // On success it shows a toast, caches the returned
                                                                        // user as JSON under "userInfo", and broadcasts
                                                                        // RefreshUserInfo, which this fragment also
                                                                        // receives.
                                                                        override fun onSuccess(response: UserSelfBean) {
                                                                            super.onSuccess(response)
                                                                            ToastUtil.instance.show(getResString(R.string.save_success))
                                                                            requireActivity().updateLocalValue("userInfo", GsonUtil.instance.toJson(response.data))
                                                                            EventBus.getDefault().post(RefreshUserInfo())
                                                                        }

                                                                        // Dismisses the loading dialog and reloads the list.
                                                                        override fun onComplete() {
                                                                            loadingDialog.dismiss()
                                                                            getUserInfo()
                                                                        }

                                                                        // The server's message is shown as a toast.
                                                                        override fun onError(msg: String) {
                                                                            super.onError(msg)
                                                                            ToastUtil.instance.showDefaultError(msg)
                                                                        }
                                                                    })
                                                            } else {
                                                                // Any other status ends the upload: the loader is hidden and the failure shown.
                                                                activity?.runOnUiThread { loadingDialog.dismiss() }
                                                                ToastUtil.instance.show(getResString(R.string.upload_fail))
                                                            }
                                                            // The storage service's reply to the upload callback
                                                            // is logged, whatever the status code.
                                                            val serverCallbackReturnBody = result.serverCallbackReturnBody
                                                            serverCallbackReturnBody.loggerE()
                                                        }

                                                        // The loader is hidden, and a client-side exception's
                                                        // message and a service exception's raw message are
                                                        // shown as a toast.
                                                        override fun onFailure(
                                                            request: PutObjectRequest?,
                                                            clientExcepion: ClientException?,
                                                            serviceException: ServiceException?
                                                        ) {
                                                            activity?.runOnUiThread { loadingDialog.dismiss() }
                                                            clientExcepion?.printStackTrace()
                                                            clientExcepion?.let { ToastUtil.instance.showDefaultError(it.message.orEmpty()) }
                                                            serviceException?.let { ToastUtil.instance.showDefaultError(it.rawMessage) }
                                                        }
                                                    })
                                            }
                                        }
                                    }

                                    // If the credential request fails, the dialog is dismissed and
                                    // the message is shown.
                                    override fun onError(msg: String) {
                                        super.onError(msg)
                                        loadingDialog.dismiss()
                                        ToastUtil.instance.showDefaultError(msg)
                                    }
                                })
                            }
                        })
                    }
                }, "android.permission.CAMERA")
            }

            // Logs the album choice, then runs the same upload pipeline as the camera path. The
            // bitmap comes from the album picker with cropping, and no runtime permission is
            // requested first.
            override fun onPhotoAlbumSelected() {
                eventCheckPoint("n_myaccount_editprofile_avatar", "type" to "album")
                (requireActivity() as BaseActivity<*>).pickImageAndCropContract(object : BaseActivity.OnBitmapCallbackListener {
                    override fun onBitmapCreated(bitmap: Bitmap?) {
                        // A cancelled pick yields null and ends the flow before the dialog is
                        // shown.
                        bitmap ?: return
                        loadingDialog.show()
                        // Same credential request as the camera path: temporary upload fields for
                        // a PNG.
                        ApiService.instance.getOssCredentials("png", 1, object : PofiNetCallback<OSSCredentialsBean>(OSSCredentialsBean::class.java) {
                            override fun onSuccess(response: OSSCredentialsBean) {
                                super.onSuccess(response)
                                GlobalScope.launch {
                                    withContext(Dispatchers.IO) {
                                        // Runs on the IO dispatcher and assumes the credential
                                        // response has data. Later toasts are posted to the main
                                        // looper.
                                        val ossData = response.data!!
                                        val handler = Handler(Looper.getMainLooper())
                                        // Any missing upload field aborts with a generic error
                                        // toast.
                                        if (isNullOrEmpty(
                                                ossData.bkName,
                                                ossData.fn,
                                                ossData.host,
                                                ossData.ackId,
                                                ossData.ackSecret,
                                                ossData.sTk,
                                                ossData.callback
                                            )
                                        ) {
                                            handler.post { ToastUtil.instance.showDefaultError("") }
                                            return@withContext
                                        }
                                        val bos = ByteArrayOutputStream()
                                        // Encodes the cropped bitmap as PNG bytes in memory.
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                                        val data: ByteArray = bos.toByteArray()

                                        val put =
                                            PutObjectRequest(ossData.bkName, ossData.fn, data)
                                        put.setProgressCallback(callback@{ putObjectRequest, currentSize, totalSize -> })
                                        // Same server callback setup: the placeholders stay
                                        // literal for the storage service to fill in.
                                        put.callbackParam =
                                            HashMap<String, String>().apply {
                                                put("callbackUrl", ossData.callback!!)
                                                put(
                                                    "callbackBodyType",
                                                    "application/x-www-form-urlencoded"
                                                )
                                                put(
                                                    "callbackBody",
                                                    "{\"mimeType\":\${mimeType},\"size\":\${size}}"
                                                )
                                            }
                                        val endpoint = ossData.host
                                        val credentialProvider =
                                            OSSStsTokenCredentialProvider(
                                                ossData.ackId,
                                                ossData.ackSecret,
                                                ossData.sTk
                                            )

                                        // Starts the asynchronous upload with the temporary
                                        // credentials against the given host.
                                        OSSClient(requireActivity().applicationContext, endpoint, credentialProvider)
                                            .asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                                                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                                                    // On a 200 status, the public URL host + "/" + fn is
                                                    // saved as the avatar.
                                                    if (result.statusCode == 200) {
                                                        val imageUrl = ossData.host + "/" + ossData.fn
                                                        ApiService.instance.updateSelfProfile(null,
                                                            imageUrl, null,
                                                            null, null, null, null, null,
                                                            null, null, null
                                                        ,callback = object: PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
                                                                // Shows a toast, caches the returned user locally,
                                                                // and notifies every RefreshUserInfo subscriber.
                                                                override fun onSuccess(response: UserSelfBean) {
                                                                    super.onSuccess(response)
                                                                    ToastUtil.instance.show(getResString(R.string.save_success))
                                                                    requireActivity().updateLocalValue("userInfo", GsonUtil.instance.toJson(response.data))
                                                                    EventBus.getDefault().post(RefreshUserInfo())
                                                                }

                                                                // Closes the dialog and rebuilds the list with the
                                                                // new avatar.
                                                                override fun onComplete() {
                                                                    loadingDialog.dismiss()
                                                                    getUserInfo()
                                                                }

                                                                override fun onError(msg: String) {
                                                                    super.onError(msg)
                                                                    ToastUtil.instance.showDefaultError(msg)
                                                                }
                                                            })
                                                    } else {
                                                        // Any other status ends the upload: the loader is hidden and the failure shown.
                                                        activity?.runOnUiThread { loadingDialog.dismiss() }
                                                        ToastUtil.instance.show(getResString(R.string.upload_fail))
                                                    }
                                                    val serverCallbackReturnBody = result.serverCallbackReturnBody
                                                    serverCallbackReturnBody.loggerE()
                                                }

                                                // The loader is hidden; client exceptions surface their
                                                // message, service exceptions their raw message.
                                                override fun onFailure(
                                                    request: PutObjectRequest?,
                                                    clientExcepion: ClientException?,
                                                    serviceException: ServiceException?
                                                ) {
                                                    activity?.runOnUiThread { loadingDialog.dismiss() }
                                                    clientExcepion?.printStackTrace()
                                                    clientExcepion?.let { ToastUtil.instance.showDefaultError(it.message.orEmpty()) }
                                                    serviceException?.let { ToastUtil.instance.showDefaultError(it.rawMessage) }
                                                }
                                            })
                                    }
                                }
                            }

                            // A failed credential request dismisses the dialog and shows the
                            // error.
                            override fun onError(msg: String) {
                                super.onError(msg)
                                loadingDialog.dismiss()
                                ToastUtil.instance.showDefaultError(msg)
                            }
                        })
                    }
                })
            }

            // Opens the built-in avatar panel, swapping it in for the chooser. The analytics event
            // and the request are skipped when the data is already cached, so only the first tap
            // that fetches logs them.
            override fun onDefaultAvatarSelected() {
                // Default avatars already loaded: switch panels without another request
                if (defaultAvatarSlideView.getAdapter()) {
                    changeAvatarSlideView.hide()
                    defaultAvatarSlideView.display()
                    return
                }
                eventCheckPoint("n_myaccount_editprofile_avatar", "type" to "pofi")
                loadingDialog.show()
                // Fetches the built-in avatar list while the loading dialog is shown.
                ApiService.instance.getDefaultAvatar(object: PofiNetCallback<DefaultAvatarBean>(DefaultAvatarBean::class.java) {
                    override fun onSuccess(response: DefaultAvatarBean) {
                        super.onSuccess(response)
                        // An empty list shows a not-supported-here message and leaves the chooser
                        // open.
                        if(response.d.isEmpty()) {
                            ToastUtil.instance.show(getResString(R.string.curr_location_unsupport_function))
                        } else {
                            // Storing the list in the panel makes later taps take the cached
                            // shortcut above.
                            defaultAvatarSlideView.setDefaultAvatarData(response.d)
                            changeAvatarSlideView.hide()
                            defaultAvatarSlideView.display()
                        }
                    }

                    // Always dismisses the dialog opened before the request.
                    override fun onComplete() {
                        loadingDialog.dismiss()
                    }

                    // The server's error message is shown and the chooser stays open.
                    override fun onError(msg: String) {
                        super.onError(msg)
                        ToastUtil.instance.showDefaultError(msg)
                    }
                })
            }
        })
    }

}
