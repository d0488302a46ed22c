/*
 * Gathers an experience post made of body text, an optional title, linked resources and a grid of
 * images. It checks the post, uploads each image to object storage one at a time, and then submits
 * the post with the uploaded paths. Submission runs twice through submit. The first pass, with
 * uploadDone false, fetches storage credentials. CredentialsCallback then starts uploadFile at
 * uploadIndex, and UploadFileCallback chains each next image until every image has a path in
 * uploadFileUrl. At that point it calls submit(true) on the main thread. uploadIndex, retryCount
 * and uploadFileUrl are shared by these callbacks, so only one upload chain may run at a time.
 */
package com.renlefen.create.ui.fragment

import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.fenredex.common.utils.isNullOrEmpty
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.UploadExperienceImgAdapter
import com.renlefen.create.adapter.UploadExperienceResourcesAdapter
import com.renlefen.create.callback.ByteArrayListener
import com.renlefen.create.net.PofiNetCallback
import android.view.View
import android.Manifest
import com.renlefen.create.databinding.FragmentUploadUserExperienceBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.FeedbackUploadDataBean
import com.renlefen.create.net.data.OSSCredentialsBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.OnFileSelectedListener
import com.renlefen.create.ui.PermissionCallback
import com.renlefen.create.ui.SearchIndexActivity
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getFileName
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.utils.toByteArrays
import com.renlefen.create.widget.ToolbarView
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.slideview.FeedbackFileSlideView
import com.renlefen.create.widget.slideview.UploadUserExperienceRuleSlideView

import app.listener.LayoutChangeListener
import app.listener.MultiCallbackListener
import app.listener.UploadExperienceClickListener

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UploadUserExperienceFragment : BaseFragment<FragmentUploadUserExperienceBinding>() {

    /**
     * Rules agreement flag. It starts from a stored local value and is changed by
     * AgreeRuleClickHandler and SubmitExperienceCallback. While it is false, submit opens the
     * rules panel instead of uploading.
     */
    private var noticeAccepted: Boolean = false
    /**
     * Position in mImgAdapter.data of the image now uploading. It is reset to 0 at the start of
     * each submission and again after retries run out.
     */
    private var uploadIndex = 0
    /**
     * Count of failed upload attempts of the image now uploading, raised in
     * UploadFileCallback.onFailure and reset when an image goes up or a submission starts. Once it
     * goes past five, the chain stops.
     */
    var retryCount = 0

    /**
     * Keyboard height in px, set by LayoutChangeListener from the visible window frame.
     */
    var keyboardHeight = 0

    private val mResourcesAdapter by lazy { UploadExperienceResourcesAdapter(requireContext(), ResourcesAdapterListener(this)) }
    private val mImgAdapter by lazy { UploadExperienceImgAdapter(requireContext(), ImgAdapterListener(this)) }

    /**
     * Storage paths of uploaded images, in upload order. When its size equals the image count,
     * UploadFileCallback knows the chain is finished.
     */
    private val uploadFileUrl = ArrayList<String>()

    /**
     * Main-looper handler used to move work from storage callbacks back onto the UI thread.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    val load by lazy { LoadingDialogUtil(requireContext()) }

    /**
     * Image picker panel with the camera on and the file explorer off. addImageIfValid hides it
     * once a picked image has been handled.
     */
    private val feedbackSlideView: FeedbackFileSlideView by lazy {
        FeedbackFileSlideView(requireActivity() as BaseActivity<*>, FeedbackSlideListener(this), true).apply {
            setCamera(true)
            setExplorerFile(false)
        }
    }

    companion object {

        /**
         * 创建UploadUserExperienceFragment
         */
        fun newInstance(mold: ResourceDetailBean.ResourceDetailData): UploadUserExperienceFragment {
            val args = Bundle().apply {
                putSerializable("mold", mold)
            }
            val fragment = UploadUserExperienceFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Uploads one image. Every credential field must be non-empty; otherwise loading is
         * dismissed and a default error is shown, which ends the chain.
         */
        private fun uploadFile(fragment: UploadUserExperienceFragment, credential: OSSCredentialsBean.Credential, feedbackUploadDataBean: FeedbackUploadDataBean) = fragment.run {
            if (isNullOrEmpty(credential.bkName, credential.fn, credential.host, credential.ackId, credential.ackSecret, credential.sTk, credential.callback)) {
                load.dismiss()
                ToastUtil.instance.showDefaultError()
            } else {
                // For example, fn "abc", uploadIndex 2 and file "my_pic.png" give
                // "abc_experience_2_my-pic.png". The index keeps the names of images in one post
                // distinct.
                val requestName = "${credential.fn}_experience_$uploadIndex" + "_${feedbackUploadDataBean.fileName.replace("_", "-")}"
                val request = PutObjectRequest(
                    credential.bkName,
                    requestName,
                    feedbackUploadDataBean.byteArray
                ).apply {

                    progressCallback = MultiCallbackListener(fragment, 5)
                    // After the upload, the storage service posts to callbackUrl. The ${mimeType}
                    // and ${size} placeholders are escaped, so Kotlin leaves them as they are for
                    // the service to fill in.
                    callbackParam = HashMap<String, String>().apply {
                        put("callbackUrl", credential.callback!!)
                        put("callbackBodyType", "application/x-www-form-urlencoded")
                        put("callbackBody", "{\"mimeType\":\${mimeType},\"size\":\${size}}")
                    }
                }
                // A new client is built for each image from the temporary STS credentials. The
                // result arrives asynchronously in UploadFileCallback, which carries the object
                // name so it can build the final path.
                OSSClient(requireActivity().applicationContext, credential.host, OSSStsTokenCredentialProvider(credential.ackId, credential.ackSecret, credential.sTk)).asyncPutObject(request, UploadFileCallback(fragment, credential, requestName))

            }
        }

        /**
         * Dismisses loading and the picker first, then decodes the image only to read its size.
         * Both sides must be greater than 500 px, so 800x400 is turned away with a toast. An
         * accepted image is added to the end of the grid.
         */
        fun addImageIfValid(fragment: UploadUserExperienceFragment, uri: Uri, name: String, it: ByteArray) {
            fragment.run {
                load.dismiss()
                feedbackSlideView.hide()
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                requireActivity().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
                val imgWidth = options.outWidth
                val imgHeight = options.outHeight
                if (imgWidth > 500 && imgHeight > 500) {
                    val feedbackUploadDataBean = FeedbackUploadDataBean(uri, name, it, true, false)
                    mImgAdapter.addData(feedbackUploadDataBean)
                    binding.rcyImg.scrollToPosition(mImgAdapter.data.size - 1)
                } else {
                    ToastUtil.instance.show(getResString(R.string.image_minimum_size_tips))
                }
            }
        }
    }

    override fun initFragment() {
        if (arguments?.getSerializable("mold") != null) {
            val resourceData = arguments?.getSerializable("mold") as ResourceDetailBean.ResourceDetailData
        }
        // Reads agreement from local storage under this key, with false as the default.
        noticeAccepted = requireContext().getLocalValue("upload_user_experience_dialog_notice", false)

        binding.apply {

            val decorView = requireActivity().window.decorView
            decorView.viewTreeObserver.addOnGlobalLayoutListener(LayoutChangeListener(decorView, this@UploadUserExperienceFragment, 3))


            rcyResources.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    0,
                    0,
                    0,
                    Rect().apply {
                        left = 14.dpToPx().toInt()
                    },
                    Rect().apply {
                        right = 14.dpToPx().toInt()
                    }
                )
            )
            val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
                setOrientation(LinearLayoutManager.HORIZONTAL)
            }
            rcyResources.layoutManager = linearLayoutManager
            rcyResources.adapter = mResourcesAdapter
            if (arguments?.getSerializable("mold") != null) {
                mResourcesAdapter.addData(arguments?.getSerializable("mold") as ResourceDetailBean.ResourceDetailData)
            }

            // The image grid has 3 columns on tablets and 4 on other devices.
            val gridLayoutManager = GridLayoutManager(requireContext(), if (isTablet()) 3 else 4)

            rcyImg.layoutManager = gridLayoutManager
            rcyImg.adapter = mImgAdapter

            ItemTouchHelper(ItemTouchCallback(this@UploadUserExperienceFragment)).attachToRecyclerView(rcyImg)

            toolbar.apply {
                // The toolbar's right text starts a fresh submission through CoverClickHandler.
                tvRight.setOnAvoidShakeClickListener(CoverClickHandler(this@UploadUserExperienceFragment))
                ivBack.setOnClickListener(UploadExperienceClickListener(this@UploadUserExperienceFragment, 0))
            }

            edt.addTextChangedListener(TextChangeWatcher())
            // If the rules are not yet accepted, the tick icon is cleared to a transparent
            // drawable.
            if (!noticeAccepted) ivRule.setImageResource(R.drawable.transparent)

            flAgreeRule.setOnAvoidShakeClickListener(AgreeRuleClickHandler(this@UploadUserExperienceFragment, this))
            tvRule.setOnAvoidShakeClickListener(RuleClickHandler(this@UploadUserExperienceFragment))
            adjustLayoutForTablet()
        }

        EventBus.getDefault().register(this)
    }

    /**
     * Posting to the root defers the work until the current layout pass is done. It runs from
     * initFragment and after every configuration change, and it does nothing on non-tablets.
     */
    fun adjustLayoutForTablet() {
        if (isTablet()) binding.root.post(FragmentUiRunnable(13, this, binding))

    }

    /**
     * 同意规则后提交回调
     */
    class SubmitExperienceCallback(
        private val fragment: UploadUserExperienceFragment,
    ) : () -> Unit {
        /**
         * Confirming the rules panel counts as agreement. It sets the flag, shows the tick, and
         * reruns submit(false), which now gets past the agreement check. The flag is held only in
         * memory here.
         */
        override fun invoke() {
            fragment.run {
                noticeAccepted = true
                binding.ivRule.setImageResource(R.drawable.icon_selected_green_circle)
                submit(false)
            }
        }
    }

    /**
     * 上传文件OSS回调
     */
    private class UploadFileCallback(
        private val fragment: UploadUserExperienceFragment,
        private val credential: OSSCredentialsBean.Credential,
        private val name: String,
    ) : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
        /**
         * Adds this object's path to the list. If the path count now equals the image count, the
         * final submit is posted to the main thread. Otherwise it moves uploadIndex on and uploads
         * the next image with the same credentials. With three images, the first success gives
         * size 1 and index 1. The third gives size 3, so submit(true) runs.
         */
        override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
            fragment.run {
                retryCount = 0
                uploadFileUrl.add("${credential.host}/$name")
                when (uploadFileUrl.size) {
                    mImgAdapter.data.size -> {
                        handler.post { submit(true) }
                    }

                    else -> {
                        uploadIndex += 1
                        uploadFile(fragment, credential, mImgAdapter.data[uploadIndex])
                    }
                }
            }
        }

        /**
         * Retries the same image with the same credentials while the incremented retryCount stays
         * at five or below. The sixth counted failure ends the chain: the image's 1-based position
         * is shown and that image is taken out of the grid.
         */
        override fun onFailure(
            request: PutObjectRequest?,
            clientException: ClientException?,
            serviceException: ServiceException?,
        ) {
            fragment.run {
                if (++retryCount <= 5) {
                    Log.e("UploadUserExperience -> ", "重试上传第${retryCount}次")
                    //上传失败重试
                    uploadFile(fragment, credential, mImgAdapter.data[uploadIndex])
                } else {
                    // The index is captured before uploadIndex is reset, because the posted block
                    // runs later.
                    val failedIndex = uploadIndex
                    uploadIndex = 0
                    handler.post {
                        load.dismiss()
                        ToastUtil.instance.show(getString(R.string.upload_icon_failed, failedIndex + 1))
                        mImgAdapter.removeAt(failedIndex)
                    }
                }
            }
        }
    }

    /**
     * 获取OSS凭证回调
     */
    private class CredentialsCallback(
        private val fragment: UploadUserExperienceFragment,
    ) : PofiNetCallback<OSSCredentialsBean>(OSSCredentialsBean::class.java) {
        /**
         * A failed credential fetch ends the submission with a retry message, before any image has
         * been uploaded.
         */
        override fun onError(message: String) {
            fragment.run {
                load.dismiss()
                ToastUtil.instance.show(getResString(R.string.proposal_upload_failed_please_retry))
            }
        }

        /**
         * Starts the upload chain at uploadIndex, which submit has just set to 0.
         */
        override fun onSuccess(response: OSSCredentialsBean) {
            fragment.run {
                uploadFile(fragment, response.data!!, mImgAdapter.data[uploadIndex])
            }
        }
    }

    /**
     * 点击协议按钮回调
     */
    class AgreeRuleClickHandler(
        private val fragment: UploadUserExperienceFragment,
        private val binding: FragmentUploadUserExperienceBinding,
    ) : (View) -> Unit {
        /**
         * Switches the agreement flag and shows either the green tick or a transparent image to
         * match.
         */
        override fun invoke(v: View) {
            fragment.run {
                val isSelect = !noticeAccepted
                noticeAccepted = isSelect
                binding.ivRule.setImageResource(
                    when (isSelect) {
                        true -> R.drawable.icon_selected_green_circle
                        else -> R.drawable.transparent
                    }
                )
            }
        }
    }

    /**
     * 点击规则按钮回调
     */
    class RuleClickHandler(
        private val fragment: UploadUserExperienceFragment,
    ) : (View) -> Unit {
        override fun invoke(v: View) {
            fragment.run {
                // Opens the rules panel for reading only. Its confirm callback does nothing,
                // unlike SubmitExperienceCallback, which submit passes in.
                UploadUserExperienceRuleSlideView(requireActivity() as BaseActivity<*>, object : () -> Unit {
                    override fun invoke() {
                    }
                }).display()
            }
        }
    }

    /**
     * 文本改变回调
     */
    private class TextChangeWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * 点击提交回调
     */
    class CoverClickHandler(
        private val fragment: UploadUserExperienceFragment,
    ) : (View) -> Unit {
        override fun invoke(v: View) {
            // Always starts a new submission from the credential step, never the final post.
            fragment.submit(false)
        }
    }

    /**
     * The add cell of the resources list opens the search screen in pick mode (searchType 1); the
     * chosen resource comes back through onSearchResult.
     */
    class ResourcesAdapterListener(
        private val fragment: UploadUserExperienceFragment,
    ) : () -> Unit {
        override fun invoke() {
            SearchIndexActivity.start(fragment.requireActivity(), 1)
        }
    }

    /**
     * Callbacks of the image grid: the add tile and the empty cover open the image picker.
     */
    class ImgAdapterListener(
        private val fragment: UploadUserExperienceFragment,
    ) : UploadExperienceImgAdapter.OnListener {
        override fun onAddImgClick() {
            fragment.feedbackSlideView.display()
        }

        // The adapter has already updated and redrawn the grid.
        override fun onImgRemoved() {
        }
    }

    /**
     * Choices of the image picker. Camera and album images may be up to 15 * 1024 * 1024 bytes;
     * the file explorer row is switched off for this screen.
     */
    class FeedbackSlideListener(
        private val fragment: UploadUserExperienceFragment,
    ) : FeedbackFileSlideView.FeedbackFileSlideListener {
        override fun onCaptureClick() {
            (fragment.requireActivity() as BaseActivity<*>).requestPermissions(object : PermissionCallback {
                override fun onPermissionGranted() {
                    (fragment.requireActivity() as BaseActivity<*>).takePhotoContract(ImageSelected(fragment))
                }

                override fun onPermissionDenied() {
                    TipsDialog(
                        fragment.requireActivity(), TipsDialog.Type.DOUBLE,
                        getResString(R.string.can_not_use_camera),
                        getResString(R.string.can_not_use_camera_tips),
                        getResString(R.string.go_setting)
                    ).apply {
                        binding.submit.setOnClickListener { UploadExperienceClickListener(fragment, 1).onClick(it); dismiss() }
                        show()
                    }
                }
            }, Manifest.permission.CAMERA)
        }

        override fun onPhotoAlbumClick() {
            (fragment.requireActivity() as BaseActivity<*>).pickImageContract(ImageSelected(fragment))
        }

        override fun onExplorerClick() {
        }
    }

    /**
     * Reads a picked or captured image off the main thread and hands it to addImageIfValid on the
     * main thread.
     */
    class ImageSelected(
        private val fragment: UploadUserExperienceFragment,
    ) : OnFileSelectedListener {
        override fun onFileSelected(uri: Uri?) {
            if (uri == null) return
            fragment.load.show()
            uri.toByteArrays(object : ByteArrayListener {
                override fun byteArrays(byteArray: ByteArray) {
                    fragment.handler.post { addImageIfValid(fragment, uri, uri.getFileName().orEmpty(), byteArray) }
                }

                override fun onFailed() {
                    fragment.handler.post {
                        fragment.load.dismiss()
                        ToastUtil.instance.show(getResString(R.string.image_size_too_large))
                    }
                }
            }, 15 * 1024 * 1024)
        }
    }

    /**
     * Drag to reorder the images of the grid; the add tile cannot be dragged.
     */
    class ItemTouchCallback(
        private val fragment: UploadUserExperienceFragment,
    ) : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            if (viewHolder.bindingAdapterPosition >= fragment.mImgAdapter.data.size) return makeMovementFlags(0, 0)
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            fragment.mImgAdapter.moveData(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }

    /**
     * Result of posting the experience: success closes the screen, failure keeps the edit.
     */
    class PostExperienceCallback(
        private val fragment: UploadUserExperienceFragment,
    ) : PofiNetCallback<GlobalBean>() {
        override fun onSuccess(response: GlobalBean) {
            fragment.run {
                load.dismiss()
                ToastUtil.instance.show(getResString(R.string.submit_success_wait_examine))
                requireActivity().onBackPressed()
            }
        }

        override fun onError(msg: String) {
            fragment.run {
                load.dismiss()
                ToastUtil.instance.showDefaultError(msg)
            }
        }
    }

    /**
     * Checks, in order: at least one real image, a real image in the cover slot, non-empty text,
     * at least 15 characters after trimming, and agreement. Only the first failed check shows its
     * message. With false, it resets upload state and fetches credentials. With true, it joins the
     * uploaded paths and resource ids and posts the experience.
     */
    fun submit(uploadDone: Boolean) {
        val content = binding.edt.text.toString()
        when {
            // A single entry with Uri.EMPTY counts as no image at all, so data of size 1 with an
            // empty uri gets the no-image tip.
            mImgAdapter.data.size == 0 || (mImgAdapter.data.size == 1 && mImgAdapter.data[0].uri == Uri.EMPTY) -> {
                ToastUtil.instance.show(getResString(R.string.upload_experience_no_image_tips))
                mImgAdapter.showCoverHint = true
                mImgAdapter.scrollToItem(0)
            }

            // Slot 0 is the cover, and it must hold a real image even when later slots do.
            mImgAdapter.data[0].uri == Uri.EMPTY -> {
                ToastUtil.instance.show(getResString(R.string.upload_experience_no_cover_tips))
                mImgAdapter.showCoverHint = true
                mImgAdapter.scrollToItem(0)
            }

            content.trim().isEmpty() -> {
                ToastUtil.instance.show(getResString(R.string.content_no_empty))
            }

            // Length is counted after trimming, so "  hello world  " counts as 11 and is rejected.
            content.trim().length < 15 -> {
                ToastUtil.instance.show(getResString(R.string.content_length_less))
            }

            !noticeAccepted -> {
                UploadUserExperienceRuleSlideView(requireActivity() as BaseActivity<*>, SubmitExperienceCallback(this)).display()
            }

            else -> {

                // The loading dialog stays up through the whole upload chain. It is dismissed on
                // the failure paths.
                load.setProgress(-1)
                load.loadingText = getResString(R.string.loading)
                load.show()
                if (!uploadDone) {
                    // Clearing here keeps paths from an earlier attempt out of this post.
                    uploadIndex = 0
                    retryCount = 0
                    uploadFileUrl.clear()
                    ApiService.instance.getOssCredentials("", 1, CredentialsCallback(this))

                } else {
                    var imgLists = ""
                    var resourceIds = ""
                    // Adds a leading comma before each path, then drops the first character, so
                    // ["a","b"] becomes ",a,b" and then "a,b".
                    uploadFileUrl.forEach { imgLists += ",$it" }
                    Log.e("imgLists", "uploadFileUrl = $uploadFileUrl")
                    mResourcesAdapter.data.forEach { resourceIds += ",${it.moId}" }
                    imgLists = imgLists.drop(1)
                    resourceIds = resourceIds.drop(1)
                    // A blank title is sent as null. A non-blank title is sent untrimmed, while
                    // the body is sent as typed.
                    ApiService.instance
                        .submitExperience(
                            binding.edt.text.toString(),
                            imgLists,
                            resourceIds,
                            1,
                            if (binding.edtTitle.text.toString().trim().isEmpty()) null else binding.edtTitle.text.toString(),
                            PostExperienceCallback(this)
                        )
                }
            }
        }
    }

    /**
     * Each resource posted on EventBus is added to the resources list on the main thread. Events
     * are received only between registration in initFragment and unregistration in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchResult(resourceData: ResourceDetailBean.ResourceDetailData) {
        mResourcesAdapter.addData(resourceData)
        binding.rcyResources.scrollToPosition(mResourcesAdapter.data.size)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getViewBinding() = FragmentUploadUserExperienceBinding.inflate(inflater)

    /**
     * Applies the tablet layout again after rotation or other configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustLayoutForTablet()
    }
}
