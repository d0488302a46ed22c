/*
 * Collects a feedback message, an optional contact email and up to five attachments, then sends
 * either a new feedback entry or a reply to an existing one. Attachments live in uploadQueue and
 * are mirrored as views: plain files go in fileLayout, and images and videos go in imgFileLayout.
 * Each view is tagged with its item's hashCode so the remove methods can find it again. Submitting
 * calls uploadAndSubmit(false), which fetches upload credentials through GetCredentialsCallback
 * when files are queued; the isSkip path posts the text together with whatever addresses
 * uploadFileUrl holds. On large screens a global layout listener measures the keyboard and resizes
 * the inputs.
 */
package com.renlefen.create.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.fenredex.common.utils.getAppVersionName
import com.fenredex.common.utils.getMetaData
import com.fenredex.common.utils.getNavigationBarHeight
import com.fenredex.common.utils.getTotalRAM
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.isNullOrEmpty
import com.fenredex.common.utils.show
import com.renlefen.create.BuildConfig
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.common.PreviewImageBox
import com.renlefen.create.databinding.FeedbackFileItemBinding
import com.renlefen.create.databinding.FeedbackImgItemBinding
import com.renlefen.create.databinding.FragmentFeedbackBinding
import com.renlefen.create.event.PreviewImageRemove
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import app.listener.FeedbackLayoutRunnable
import com.renlefen.create.net.data.FeedbackTypeBean
import com.renlefen.create.net.data.FeedbackUploadDataBean
import com.renlefen.create.net.data.OSSCredentialsBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.PreviewImageActivity
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getAppChannel
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.jump2
import com.renlefen.create.utils.load
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.renlefen.create.widget.slideview.FeedbackFileSlideView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap

class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>() {

    /**
     * lateinit, and set only when a "type" argument exists, so new feedback (feedbackId == -1)
     * must be created with a type or submitFeedback will fail on access.
     */
    lateinit var feedbackType : FeedbackTypeBean.FeedbackType// 反馈类型Bean

    private val feedbackSlideView by lazy {
        FeedbackFileSlideView(
            requireActivity() as BaseActivity<*>,
            SlideViewCallback(this@FeedbackFragment)
        )
    }
    /**
     * Side length in pixels of image tiles on large screens. It stays 0 until the post in
     * initFragment runs, and it stays 0 on other screens, where it is never read.
     */
    var imageSize = 0 // 图片大小
    /**
     * Reset to 0 by uploadAndSubmit and written into every OSS object key that uploadFile builds.
     */
    var uploadIndex = 0 // 上传时用作文件区分标识的 Index
    var uploadCount = 0 // 总上传个数
    var uploadErrorCount = 0 // 上传失败个数
    /**
     * Joined with commas and sent as the attachment list on submit.
     */
    val uploadFileUrl = ArrayList<String>() // 上传到服务器后的地址列表
    var keyboardHeight = 0 // 弹出键盘高度
    private var onGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener? = null
    var feedbackId = -1
    val handler by lazy { Handler(Looper.getMainLooper()) }
    val uploadQueue = ArrayList<FeedbackUploadDataBean>() // 要上传的文件
    val load: LoadingDialogUtil by lazy { LoadingDialogUtil(requireActivity()) }


    override fun initFragment() {
        eventCheckPoint("uv_myaccount_feedback_edit")
        // A missing "type" leaves feedbackType uninitialised; that is only valid for the append
        // path.
        if (arguments?.getString("type") != null) {
            feedbackType = GsonUtil.instance.fromJson(
                arguments?.getString("type"),
                FeedbackTypeBean.FeedbackType::class.java
            )
        }
        // A value of -1 means this is new feedback, and any other value is the id being replied
        // to. newInstance always writes this key.
        feedbackId = arguments?.getInt("feedbackId", -1) ?: -1 // 追加反馈的 ID
        // 判断是否是追加反馈，若是则隐藏邮箱选填提示
        if (feedbackId != -1) {
            binding.toolbar.tvTitle.text = getResString(R.string.append_feedback_description)
            binding.contactEmailTips.gone()
            binding.feedbackContactEmail.gone()
        }
        // Fills the counter as "typed length of 400" and refreshes it on every edit. For example,
        // 37 characters give format(37, 400).
        binding.innerTitle.text =
            getResString(R.string.question_or_suggest).format(binding.feedbackContent.text?.length ?: 0, 400)
        // 动态更新 content 字数提示
        binding.feedbackContent.addTextChangedListener(afterTextChanged = {
            binding.innerTitle.text =
                getResString(R.string.question_or_suggest).format(it?.length ?: 0, 400)
        })
        binding.fileText.text = getResString(R.string.file_append).format(0,5)
        binding.addFile.setOnClickListener(FeedbackClickListener(0))
        binding.submit.setOnClickListener(FeedbackClickListener(1))
        // The clear icon is shown only while the email field has text.
        binding.feedbackContactEmail.addTextChangedListener(afterTextChanged = {
            if ((it?.length ?: 0) == 0) binding.ivClear.gone() else binding.ivClear.show()
        })
        binding.ivClear.setOnClickListener(FeedbackClickListener(2))
        if (isTablet()) {
            // Posting the read waits until imgFileLayout has been measured; a width of 1000 px
            // gives tiles of 200 px, five per row.
            binding.root.post {
                imageSize = binding.imgFileLayout.width / 5
            }
            // 通过 onGlobalLayout 监听布局变化，计算键盘高度
            val decorView: View = requireActivity().window.decorView
            // The visible frame ends above the keyboard, so decorView.height minus rect.bottom is
            // the keyboard height. For example, 2400 − 1600 gives 800.
            onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                decorView.getWindowVisibleDisplayFrame(rect)
                keyboardHeight = decorView.height - rect.bottom
                adjustLayoutForKeyboard()
            }
            val viewTreeObserver: ViewTreeObserver = decorView.viewTreeObserver
            // The listener is kept in a field because it is attached to the activity's decorView,
            // which outlives this view; onDestroyView removes it.
            viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener!!)
        }
    }

    /**
     * 添加文件
     */
    fun addUploadFile(uri: Uri?, fileName: String?, byteArray: ByteArray, isImage: Boolean = false, isVideo:Boolean = false) {
        // Closes the loading dialog and the picker first, so the UI is reset even when the file is
        // rejected below.
        load.dismiss()
        feedbackSlideView.dismiss()
        // Files over 5242880 bytes are refused before they are queued, so they never count toward
        // the limit of five.
        if (byteArray.size > 5242880) {
            ToastUtil.instance.show(getResString(R.string.file_size_over_limit_tips))
            return
        }
        val feedbackUploadDataBean = FeedbackUploadDataBean(uri!!, fileName!!, byteArray, isImage, isVideo)
        uploadQueue.add(feedbackUploadDataBean)
        // Reaching five items hides the add button; the remove methods show it again.
        if (uploadQueue.size >= 5) binding.addFile.gone() else binding.addFile.show()
        if (!isImage && !isVideo) {
            val feedbackFileItemBinding =
                FeedbackFileItemBinding.inflate(LayoutInflater.from(requireActivity()), binding.fileLayout, false)
            feedbackFileItemBinding.fileName.text = fileName
            // The tag is the item's hashCode, the same key that removeFileItem passes to
            // findViewWithTag.
            feedbackFileItemBinding.root.tag = uploadQueue[uploadQueue.size - 1].hashCode()
            feedbackFileItemBinding.clearImg.setOnClickListener(FeedbackClickListener2(2, feedbackUploadDataBean))
            binding.fileLayout.addView(feedbackFileItemBinding.root)
        } else {
            val feedbackImgItemBinding =
                FeedbackImgItemBinding.inflate(LayoutInflater.from(requireActivity()), binding.imgFileLayout, false)
            // Only large screens size the tile to imageSize and use the mask, shown for videos and
            // hidden for images.
            if (isTablet()) {
                val layoutParams = feedbackImgItemBinding.root.layoutParams
                layoutParams.height = imageSize
                layoutParams.width = imageSize
                feedbackImgItemBinding.root.layoutParams = layoutParams
                if (isVideo) {
                    feedbackImgItemBinding.mask?.show()
                } else {
                    feedbackImgItemBinding.mask?.gone()
                }
            }
            feedbackImgItemBinding.img.load(uri,
                if (isTablet()) 8 else 14,
                RoundedCornersTransformation.CornerType.ALL,
                ImageView.ScaleType.CENTER_CROP
            )
            feedbackImgItemBinding.root.tag = uploadQueue[uploadQueue.size - 1].hashCode()
            feedbackImgItemBinding.clearImg.setOnClickListener(FeedbackClickListener2(1, feedbackUploadDataBean))

            feedbackImgItemBinding.img.setOnClickListener {
                // 预览图片
                previewImage(feedbackUploadDataBean)
            }
            // Inserting at childCount − 1 keeps the layout's existing last child at the end, after
            // every added tile.
            binding.imgFileLayout.addView(feedbackImgItemBinding.root, binding.imgFileLayout.childCount - 1)
        }
        binding.fileText.text =
            getResString(R.string.file_append).format(uploadQueue.size, 5)
    }

    /**
     * 预览图片
     */
    private fun previewImage(item: FeedbackUploadDataBean) {
        // The preview index counts only images and videos. For a queue of [file, imgA, file,
        // videoB], tapping videoB gives previewList [imgA, videoB] and index 1.
        val previewList = ArrayList<FeedbackUploadDataBean>()
        var previewIndex = 0
        uploadQueue.forEach { feedbackUploadDataBean ->
            if (feedbackUploadDataBean.isImage() || feedbackUploadDataBean.isVideo()) {
                // 预览下标以预览列表中的位置为准
                if (feedbackUploadDataBean == item) {
                    previewIndex = previewList.size
                }
                previewList.add(feedbackUploadDataBean)
            }
        }
        // The list goes through PreviewImageBox rather than the Intent; only the start index
        // travels as an extra.
        PreviewImageBox.list = previewList
        requireActivity().jump2(Intent(requireActivity(),
            PreviewImageActivity::class.java).apply {
            putExtra("index", previewIndex)
        })
    }

    /**
     * 预览图片数据更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun previewImageUpdate (remove : PreviewImageRemove) {
        // Finds the remove.index-th image or video in uploadQueue, skipping files. It then
        // clicks the clear button of the imgFileLayout child at that index, which routes through
        // FeedbackClickListener2 into removeImageItem.
        var imageIndex = 0
        uploadQueue.forEach {
            if (it.isImage() || it.isVideo()) {
                if (imageIndex == remove.index) {
                    val viewIndex = binding.imgFileLayout.getChildAt(imageIndex)
                    viewIndex.findViewById<View>(R.id.clear_img)?.performClick()
                    // forEach is inline, so this return leaves previewImageUpdate entirely; only
                    // the first match is acted on.
                    return
                }
                imageIndex++
            }
        }
    }

    /**
     * 移除文件/图片
     */
    fun removeFileItem (item: FeedbackUploadDataBean) { // 从上传队列中移除的文件
        // Items are compared with ==, and only the first equal entry is removed.
        for (i in 0 until uploadQueue.size) {
            val u = uploadQueue[i]
            if (u == item) {
                uploadQueue.removeAt(i)
                break
            }
        }
        // findViewWithTag may return null when no view carries the tag; the result is still passed
        // to removeView.
        val view : View? = binding.fileLayout.findViewWithTag(item.hashCode())
        binding.fileLayout.removeView(view)
        binding.fileText.text =
            getResString(R.string.file_append).format(uploadQueue.size, 5)

        // Removal always leaves fewer than five items, so in practice this shows the add button.
        if (uploadQueue.size >= 5) binding.addFile.gone() else binding.addFile.show()
    }

    fun removeImageItem(item: FeedbackUploadDataBean) { // 从上传队列中移除的图片
        for (i in 0 until uploadQueue.size) {
            val u = uploadQueue[i]
            if (u == item) {
                uploadQueue.removeAt(i)
                break
            }
        }
        // This uses the same hashCode tag that addUploadFile set on the image tile.
        val view : View? = binding.imgFileLayout.findViewWithTag(item.hashCode())
        binding.imgFileLayout.removeView(view)
        binding.fileText.text =
            getResString(R.string.file_append).format(uploadQueue.size, 5)

        if (uploadQueue.size >= 5) binding.addFile.gone() else binding.addFile.show()
    }

    /**
     * 根据键盘高度调整反馈内容输入框高度与邮箱区域的底部边距
     */
    fun adjustLayoutForKeyboard() {
        // Heights under 200 px are treated as no keyboard, and the content box goes back to 300dp
        // if it has focus.
        if (keyboardHeight < 200) {
            if (requireActivity().currentFocus == binding.feedbackContent) {
                val layoutParams = binding.feedbackContent.layoutParams
                layoutParams.height = 300f.dpToPixels().toInt()
                binding.feedbackContent.layoutParams = layoutParams
            }
        } else {
            if (requireActivity().currentFocus == binding.feedbackContent) {
                val layoutParams = binding.feedbackContent.layoutParams
                // Example with root 2000 px, 84dp = 252 px, a keyboard of 800 px, a navigation bar
                // of 120 px and 10dp = 30 px. The height is 2000 − 252 − 800 = 948, and 948 + 120
                // + 30 gives a final 1098.
                val height = binding.root.height - 84f.dpToPixels().toInt() - keyboardHeight
                layoutParams.height = getNavigationBarHeight(requireActivity().window.decorView) +
                        height + 10f.dpToPixels().toInt()
                binding.feedbackContent.layoutParams = layoutParams
            }
            if (requireActivity().currentFocus == binding.feedbackContactEmail) {
                binding.clipRadiusLayout?.let {
                    val params = it.layoutParams as ConstraintLayout.LayoutParams
                    // This lifts the email area above the keyboard. With the same numbers, 800 −
                    // (120 + 30) + 90 gives a bottom margin of 740.
                    params.bottomMargin = keyboardHeight -
                            (getNavigationBarHeight(requireActivity().window.decorView) + 10f.dpToPixels().toInt()) +
                            30f.dpToPixels().toInt()
                    it.layoutParams = params
                }
            }
        }
    }

    /**
     * 上传单个文件到 OSS
     */
    fun uploadFile(credential: OSSCredentialsBean.Credential, bean: FeedbackUploadDataBean) {
        // If any credential field is null or empty, the upload stops and shows an error, and
        // nothing is sent.
        if (isNullOrEmpty(credential.bkName, credential.fn, credential.host,
                credential.ackId, credential.ackSecret, credential.sTk, credential.callback)) {
            load.dismiss()
            ToastUtil.instance.showDefaultError()
        } else {
            // Underscores in the file name become hyphens, so the only underscores in the key are
            // the inserted separators. For example, fn "abc", index 2 and "my_log.txt" give
            // "abc_feedback_2_my-log.txt".
            val objectKey = credential.fn + "_feedback_" + uploadIndex + "_" + bean.fileName.replace("_", "-")
            val request = PutObjectRequest(credential.bkName, objectKey, bean.byteArray)
            request.setProgressCallback { _, currentSize, totalSize ->
                if (totalSize > 0) {
                    load.setProgress((currentSize * 100 / totalSize).toInt())
                }
            }
            val callbackParam = HashMap<String, String>()
            callbackParam["callbackUrl"] = credential.callback!!
            callbackParam["callbackBodyType"] = "application/x-www-form-urlencoded"
            // The backslashes stop Kotlin templating, so the literal ${mimeType} and ${size}
            // placeholders reach the OSS callback.
            callbackParam["callbackBody"] = "{\"mimeType\":\${mimeType},\"size\":\${size}}"
            request.setCallbackParam(callbackParam)
            val host = credential.host
            val provider = OSSStsTokenCredentialProvider(credential.ackId, credential.ackSecret, credential.sTk)
            // A new client is built for each file from the temporary STS credentials. The result
            // goes to UploadFileCallback with the object key.
            OSSClient(requireActivity().applicationContext, host, provider)
                .asyncPutObject(request, UploadFileCallback(this, credential, objectKey))
        }
    }

    /**
     * 上传并且提交信息
     */
    fun uploadAndSubmit(isSkip: Boolean) {
        // A progress value of -1 is passed before the upload starts and again before submitting.
        load.setProgress(-1)
        load.loadingText = getResString(R.string.loading)
        load.show()

        if (uploadQueue.isNotEmpty() && !isSkip) { // 有文件待上传
            // Clearing the state first means a retried submit starts its keys from index 0 with an
            // empty address list.
            uploadIndex = 0; uploadFileUrl.clear()
            ApiService.instance.getOssCredentials("", 1, object : PofiNetCallback<OSSCredentialsBean>(OSSCredentialsBean::class.java) {
                // Starts the upload chain at uploadIndex 0; UploadFileCallback moves on to the next
                // queued file after each success.
                override fun onSuccess(response: OSSCredentialsBean) {
                    super.onSuccess(response)
                    uploadFile(response.data!!, uploadQueue[uploadIndex])
                }

                // Without credentials nothing is uploaded, so the submit ends as an upload failure.
                override fun onError(msg: String) {
                    super.onError(msg)
                    handler.post(FeedbackLayoutRunnable(this@FeedbackFragment, 4))
                }
            })
        } else {
            // Builds ",a,b" from the addresses, and drop(1) below turns it into "a,b". With no
            // addresses both steps give an empty string.
            var s = ""
            uploadFileUrl.forEach {
                s += ",${it}"
            }
            load.setProgress(-1)
            if (feedbackId == -1) {
                val params = HashMap<String, String>().apply {
                    put("brand", Build.BRAND)
                    put("system-version", Build.VERSION.RELEASE)
                    put("total-ram", requireActivity().getTotalRAM())
                    put("app-version", requireActivity().getAppVersionName())
                    put("unity-version", getMetaData(requireActivity(), "unity_ver"))
                    put("cocos-version", getMetaData(requireActivity(), "paint_ver"))

                    // Add Supported ABIs
                    val supportedAbi = Build.SUPPORTED_ABIS.fold("") { acc, abi -> "$acc, $abi" }.drop(2)
                    put("abi", supportedAbi)
                    put("git_hash", "b664069a")
                    put("uuid", PofiApplication.instance.getLocalValue("uuid",""))
                    put("channel", PofiApplication.instance.getAppChannel())
                    put("build-time", BuildConfig.buildTime)
                    put("model", Build.MODEL)
                }

                // The device details go as one JSON string, and the email field is sent even when
                // blank.
                ApiService.instance.submitFeedback(
                    feedbackType.id!!,
                    binding.feedbackContent.text.toString(),
                    s.drop(1),
                    GsonUtil.instance.toJson(params),
                    binding.feedbackContactEmail.text.toString(),
                    PostNewFeedbackCallback(this)
                )
            } else {
                // Replies send only the id, text and attachments; no device details or email.
                ApiService.instance.appendFeedbackReply(
                    feedbackId,
                    binding.feedbackContent.text.toString(),
                    s.drop(1),
                    PostNewFeedbackCallback(this)
                )
            }

        }
    }

    /**
     * The layout listener is removed before the view goes away so it stops touching a destroyed
     * binding. EventBus is unregistered here, although registration happened in onCreate.
     */
    override fun onDestroyView() {
        onGlobalLayoutListener?.let {
            requireActivity().window.decorView.viewTreeObserver
                .removeOnGlobalLayoutListener(it)
        }
        super.onDestroyView()
        EventBus.getDefault().unregister(this@FeedbackFragment)
    }

    /**
     * Codes: 0 opens the file picker, 1 submits, and 2 clears the email field.
     */
    inner class FeedbackClickListener(private val clickCode : Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (clickCode) {
                0 -> {
                    feedbackSlideView.display()
                }
                1 -> {
                    // A blank message blocks submitting and moves focus to the content field
                    // instead.
                    if (binding.feedbackContent.text.isNullOrBlank()) {
                        binding.feedbackContent.requestFocus()
                        return
                    }
                    uploadAndSubmit(false)
                }
                2 -> {
                    binding.feedbackContactEmail.setText("")
                }
            }
        }
    }

    /**
     * Code 1 removes an image or video tile, and code 2 removes a file row. Each listener holds
     * the item it was created for.
     */
    private inner class FeedbackClickListener2(
        private val clickCode : Int,
        private val item: FeedbackUploadDataBean
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (clickCode) {
                1 -> {
                    // 删除 图片文件
                    removeImageItem(item)
                }
                2 -> { // 删除文件
                    removeFileItem(item)
                }
            }
        }
    }

    companion object {
        /**
         * type 如果是新建，则传递 反馈类型Bean
         * feedbackId 如果是追加，则传递 追加反馈的 ID
         */
        fun newInstance (type: String?, feedbackId: Int) : FeedbackFragment {
            // type is stored only when non-null, and feedbackId is always stored; pass -1 for new
            // feedback.
            return FeedbackFragment().apply {
                arguments = Bundle().apply {
                    type?.run { putString("type", this) }
                    putInt("feedbackId", feedbackId)
                }
            }
        }
    }

    /**
     * Every read of this getter inflates a fresh binding.
     */
    override fun getViewBinding(): FragmentFeedbackBinding =
        FragmentFeedbackBinding.inflate(inflater)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The inner title is shown again when leaving landscape; this method never hides it.
        if (!requireContext().isLandscape()) {
            binding.innerTitle.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate lets previewImageUpdate receive PreviewImageRemove events on the
        // main thread.
        EventBus.getDefault().register(this@FeedbackFragment)
    }

}
