/*
 * Shows an exchange code's details in a panel that slides up from the bottom, and lets the user
 * redeem or share the code. onShown fills the panel from data: when ishave is above zero it shows
 * the cover and recover images side by side with extra titles, otherwise a single wide cover. The
 * redeem button calls requestExchange, which marks the view exchanged and hides it on success, and
 * resetTranslateY hands that flag to onHideListener. The share button builds a share card holding
 * a QR code of shareUrl and hands it to moreOrShareSlideView. Vertical drags past the touch slop
 * are claimed by the slide view through innerViewTouchCheckSlideFunction.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import app.slide.listeners.SlideViewClickListener
import androidx.lifecycle.LifecycleOwner
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.fenredex.common.utils.show
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.ExchangeCodeResultSlideViewBinding
import com.renlefen.create.databinding.ExchangeCodeShareDialogBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ExchangeCodeCheckBean
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.MoreBean
import com.renlefen.create.net.data.ShareBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.QrCodeUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getSlideViewDefaultAnimator
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.text.SimpleDateFormat
import java.util.Hashtable
import java.util.Locale
import kotlin.math.abs

class ExchangeCodeResultSlideView(
    val baseActivity: BaseActivity<*>,
    var data: ExchangeCodeCheckBean.ExchangeCodeCheck,
    var onHideListener: ((Boolean) -> Unit)? = null
) : BaseSlideView<ExchangeCodeResultSlideViewBinding>(baseActivity, if (isTablet()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT, true, true),
    DefaultLifecycleObserver {
    /**
     * Starts false and only becomes true in requestExchange's success callback; resetTranslateY
     * passes it to onHideListener.
     */
    private var exchanged = false
    /**
     * Built on first access, which reads contentBinding.tvShare, so the content binding must
     * already exist. setupContentView triggers the first access through initConfig.
     */
    private val moreOrShareSlideView by lazy {
        MoreOrShareSlideView(baseActivity, 7, 2, contentBinding.tvShare)
    }

    companion object {
        /**
         * Receives the view explicitly because companion functions have no instance. Taps on
         * tvExchange send data.code to the server through this function.
         */
        fun requestExchange(view: ExchangeCodeResultSlideView) {
            ApiService.instance
                .exchangeCode(view.data.code, object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                    override fun onSuccess(bean: GlobalBean) {
                        super.onSuccess(bean)
                        // The flag is set before hide(), so any hide-time callback that reads it
                        // already sees true.
                        view.exchanged = true
                        view.hide()
                        ToastUtil.instance.showDefaultError(getResString(R.string.exchange_success))
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        // On failure the panel stays open and the server's message is shown.
                        // exchanged stays false.
                        ToastUtil.instance.showDefaultError(msg)
                    }

                })
        }

        fun showShareDialog(view: ExchangeCodeResultSlideView) {
            // Inflated without a parent. The card is only added to the screen when it is passed to
            // moreOrShareSlideView.show below.
            val shareBinding = ExchangeCodeShareDialogBinding.inflate(LayoutInflater.from(view.baseActivity), null, false)
            val data = view.data
            // Registering a listener makes the view clickable, so taps on the card are consumed
            // here instead of reaching views behind it.
            shareBinding.topLayout.setOnClickListener {

            }
            shareBinding.tvTitle.text = data.name
            // endTime is formatted as year-month-day in the device locale and inserted into the
            // exchange_time resource string.
            shareBinding.tvSubTitle.text = String.format(getResString(R.string.exchange_time), SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(data.endTime))
            shareBinding.tvCode.text = String.format(getResString(R.string.exchange_code), data.code)
            shareBinding.ivCover.load(
                data.cover,
                scaleType = ImageView.ScaleType.CENTER_CROP,
                radius = 13,
                width = 160
            )
            shareBinding.ivLogo.load(
                data.logo,
            )

            shareBinding.ivDownload.setOnClickListener(SlideViewClickListener(shareBinding, SlideViewClickListener.ExchangeCodeResultSlideView))

            // The QR code encodes shareUrl at 80dp, converted to pixels so it keeps the same
            // physical size on every density.
            val qr = QrCodeUtil.createQrCode(data.shareUrl, 80f.dpToPixels().toInt())
            shareBinding.ivQrCode.setImageBitmap(qr)
            // The share options are identified by their string keys and paired with icons. The
            // card root and a ShareBean holding the URL, name, cover view and top layout go along
            // with them.
            view.moreOrShareSlideView.realShow(
                arrayListOf(),
                arrayListOf(
                    MoreBean("cdkeyshareFb", iconRes = R.mipmap.ic_facebook_white),
                    MoreBean("cdkeyshareLine", iconRes = R.mipmap.ic_line_white),
                    MoreBean("cdkeyshareImg", iconRes = R.mipmap.ic_image_share),
                    MoreBean("cdkeyshareUrl", iconRes = R.mipmap.ic_link_white),
                    MoreBean("cdkeyshareMore", iconRes = R.mipmap.ic_more_white),
                ),
                null,
                shareBinding.root,
                ShareBean(view.data.shareUrl, view.data.name, shareBinding.ivCover, shareBinding.topLayout, view.data.cover)
            )

        }
    }


    /**
     * Lazy because context is only usable once the view exists. This is the distance in pixels a
     * finger must move before the movement counts as a drag.
     */
    private val touchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun resetTranslateY() {
        currTranslateY = 0f
        // Reports whether a redeem succeeded while this panel was open. The flag is false unless
        // requestExchange's success callback ran.
        onHideListener ?.invoke(exchanged)
    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onShown() {
        val contentBinding = contentBinding

        val data = data
        // This local value shadows the field and only picks the layout. For example, ishave = 1
        // gives the two-image exchanged layout, and 0 gives the single cover. The field that feeds
        // onHideListener is not changed here.
        val exchanged = data.ishave > 0
        if (exchanged) {
            contentBinding.tvTitle.text = String.format(getResString(R.string.exchange_code_title), data.name)
            contentBinding.tvSubTitle.text = String.format(getResString(R.string.exchange_code_exchange_title), data.rename)
            contentBinding.tvThirdTitle.text = String.format(
                getResString(R.string.exchange_time), SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(data.endTime)
            )

            // In the exchanged layout, ivContent is shown at once while the exchange group and
            // subtitle animate in. ivContent gets no image in this branch.
            contentBinding.groupExchange.show()
            contentBinding.ivContent.show()
            contentBinding.tvSubTitle.show()
            // On large screens the original image rounds only its left corners and the new image
            // only its right, so the pair reads as one card. Smaller screens round every corner of
            // each image.
            if (isLargeScreen()) {
                contentBinding.ivOriginal.load(
                    data.cover,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    radius = 8,
                    cornerType = RoundedCornersTransformation.CornerType.LEFT,
                    width = 181
                )

                contentBinding.ivNew.load(
                    data.recover,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    radius = 8,
                    cornerType = RoundedCornersTransformation.CornerType.RIGHT,
                    width = 181
                )
            } else {
                contentBinding.ivOriginal.load(
                    data.cover,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    radius = 13,
                    width = 181
                )

                contentBinding.ivNew.load(
                    data.recover,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    radius = 13,
                    width = 181
                )
            }
        } else {
            contentBinding.tvTitle.text = data.name
            contentBinding.tvThirdTitle.text = String.format(
                getResString(R.string.exchange_time), SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(data.endTime)
            )

            // Single-cover layout: a wider 414 image whose corner radius is 16 on large screens
            // and 13 otherwise.
            contentBinding.ivContent.load(
                data.cover,
                scaleType = ImageView.ScaleType.CENTER_CROP,
                radius = if (isLargeScreen()) 16 else 13,
                width = 414
            )
        }


    }

    override fun getViewBinding(): ExchangeCodeResultSlideViewBinding = ExchangeCodeResultSlideViewBinding.inflate(LayoutInflater.from(context), null, false)

    fun onContentCreated() {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun hideAnimation(): AnimatorSet {
        // The slide-out distance is the content height plus topMargin in pixels,
        // while showAnimation uses the content height alone.
        return this@ExchangeCodeResultSlideView.getSlideViewDefaultAnimator(false, contentViewHeight.toFloat() + topMargin.toInt(), slideDuration)
    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun setupContentView() {
        // Vertical drags beyond the touch slop are taken over by the slide view
        innerViewTouchCheckSlideFunction = { ev ->
            when (ev.action) {
                MotionEvent.ACTION_MOVE -> {
                    // The distance is measured from interceptStartY. For example, with a slop of
                    // 24, a start at 100 and a move to 130, the gap is 30 ≥ 24, so the drag is
                    // claimed and the start moves to 130 for the next check.
                    if (abs(interceptStartY - ev.y) >= touchSlop) {
                        // Returning true with hookScroll set tells the slide view to take the
                        // gesture. Any action other than a move is never claimed here.
                        hookScroll = true
                        interceptStartY = ev.y
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }
        }

        val contentBinding = contentBinding

        // Consumes taps on the panel body so that only rod and cancel close it.
        contentBinding.cl.setOnClickListener {

        }
        contentBinding.rod.setOnClickListener { this@ExchangeCodeResultSlideView.hide() }
        // cancel is nullable in the binding because it exists only in some variants of the layout.
        contentBinding.cancel?.setOnClickListener { this@ExchangeCodeResultSlideView.hide() }

        // Posted so it runs after the first layout, when cl has its layout params. Reassigning the
        // params is what makes the new margin take effect, and params that are not
        // MarginLayoutParams are left alone.
        contentBinding.cl.post {
            (contentBinding.cl.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = this@ExchangeCodeResultSlideView.topMargin.toInt()
                contentBinding.cl.layoutParams = it
            }
        }
        contentBinding.tvExchange.setOnClickListener { requestExchange(this@ExchangeCodeResultSlideView) }
        contentBinding.tvShare.setOnClickListener {
            showShareDialog(this@ExchangeCodeResultSlideView)
        }

        // This first access also creates moreOrShareSlideView, now that contentBinding.tvShare
        // exists.
        moreOrShareSlideView.initConfig()

    }

    override fun showAnimation(): AnimatorSet {
        return this@ExchangeCodeResultSlideView.getSlideViewDefaultAnimator(true, contentViewHeight.toFloat(), slideDuration)
    }

    /**
     * Returns a square ARGB bitmap of side widthAndHeight. Returns null if ZXing throws
     * WriterException.
     */
    fun createQRCode(content: String, widthAndHeight: Int, color: Int, backgroundColor: Int): Bitmap? {
        try {
            val hst = Hashtable<EncodeHintType, Any?>()
            hst[EncodeHintType.CHARACTER_SET] = "utf-8"
            // The hints encode the text as UTF-8 with the highest (H) error-correction level and a
            // one-module quiet margin.
            hst[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            hst[EncodeHintType.MARGIN] = 1
            // 图像数据转换，使用了矩阵转换
            val qrCodeWriter = QRCodeWriter()
            val qrCodeMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hst)
            val pixels = IntArray(widthAndHeight * widthAndHeight)
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (y in 0 until widthAndHeight) {
                for (x in 0 until widthAndHeight) {
                    if (qrCodeMatrix.get(x, y)) {
                        // Pixels are stored row by row at index y * width + x. For example, with
                        // width 200 the pixel at x = 3, y = 2 sits at index 403.
                        pixels[y * widthAndHeight + x] = color
                    } else {
                        pixels[y * widthAndHeight + x] = backgroundColor
                    }
                }
            }
            // 生成二维码图片的格式，使用Bitmap
            val bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888)
            // The stride equals the width because the pixel array has no padding between rows.
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }
}
