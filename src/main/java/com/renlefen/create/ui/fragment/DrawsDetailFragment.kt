/*
 * Shows one artwork's detail page. initFragment reads the poid argument and requests the details,
 * and the callback switches the multi-state layout between loading, complete, empty and error. On
 * success fillDetails stores the record, binds title, cover, author, contacts and rich-text
 * content, and wires the share and more buttons. Those buttons open showShareDialog, which builds
 * a share card from the stored record and hands it, with two item lists, to a lazily created slide
 * view. On tablets a one-shot global layout pass sizes margins from the measured root width, and
 * onConfigurationChanged repeats it; applyScrollAlpha sets the top bar controls' opacity from one
 * value.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import app.listener.ActionClickListener
import app.listener.ClickRouter
import app.listener.DrawsDetailClickListener
import app.listener.DrawsDetailRunnable
import app.listener.NavigationClickListener
import app.listener.ScrollAlphaListener
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.max
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.DrawsShareDialogBinding
import com.renlefen.create.databinding.FragmentDrawsDetailBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.MoreBean
import com.renlefen.create.net.data.PainterDetailsBean
import com.renlefen.create.net.data.ShareBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.QrCodeUtil
import com.renlefen.create.utils.richText
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.slideview.MoreOrShareSlideView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlin.math.min

/**
 * Must be created through newInstance so the poid argument exists; initFragment and the sheet's
 * refresh item both read it back.
 */
class DrawsDetailFragment : BaseFragment<FragmentDrawsDetailBinding>() {

    /**
     * Assigned only in fillDetails, before any view is bound. It stays null until the first
     * response that carries data, and showShareDialog and the tablet layout pass read it.
     */
    private var painterDetailsBean: PainterDetailsBean.Data? = null

    companion object {
        /**
         * Stores poid under the "poid" key, the same key that initFragment and the refresh action
         * read back.
         */
        fun newInstance(poid: String): DrawsDetailFragment {
            val bundle = Bundle()
            bundle.putString("poid", poid)
            val fragment = DrawsDetailFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Called from loadPainterDetails only when the response carries data. The record is stored
         * on the fragment first, so the share and more buttons wired further down can find it when
         * clicked.
         */
        fun fillDetails(fragment: DrawsDetailFragment, painterDetailsBean: PainterDetailsBean.Data) {
            // On this early return neither the stored record nor any view is changed.
            if (fragment.isDetached) return
            fragment.painterDetailsBean = painterDetailsBean
            with(fragment.binding) {
                tvTitle.text = painterDetailsBean.title
                tvTitleTop.text = painterDetailsBean.title
                tvSubTitle.text = painterDetailsBean.subtitle
                // Phones wait 300 ms before loading the cover and tablets use no delay. Both go
                // through postDelayed, so the load always runs after this method has returned.
                val delayDuration = if (isTablet()) {
                    0L
                } else {
                    300L
                }
                ivCover.postDelayed(Runnable {
                    ivCover.load(painterDetailsBean.cover)
                }, delayDuration)
                if (painterDetailsBean.coverTag.isNullOrEmpty()) {
                    tvTag.gone()
                } else {
                    tvTag.show()
                    tvTag.text = painterDetailsBean.coverTag
                }
                // Inside this block this is the author, so iconUrl, name, jobStr and contacts come
                // from it, while the unqualified views still come from the binding.
                painterDetailsBean.author.apply {
                    ivAvatar.load(
                        this.iconUrl,
                        radius = 35,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        placeholderColor = -1
                    )
                    tvAuthor.text = this.name

                    if (this.jobStr.isNullOrEmpty()) {
                        tvAuthorTag.gone()
                    } else {
                        tvAuthorTag.show()
                        tvAuthorTag.text = this.jobStr
                    }
                    // at most five contact icons, replacing those of an earlier load
                    llContacts.removeAllViews()
                    if (!this.contacts.isNullOrEmpty()) {
                        // Each contact adds two children, an icon and then a spacer. With seven
                        // contacts, min(5, 7) is 5, so ten views are added; with three contacts,
                        // all three are shown and six views are added.
                        this.contacts.subList(0, min(5, this.contacts.size))
                            .forEachIndexed { _, contact ->
                                val margin = (if (isTablet()) 20F else 12F).dpToPx().toInt()
                                llContacts.dividerPadding = margin
                                // Each icon is square, 26 dp on tablets and 28 dp on phones, with
                                // 4 or 5 dp padding on a tinted background. Clicks go to an
                                // ActionClickListener built with code 9 and that contact.
                                llContacts.addView(ImageView(fragment.requireContext()).apply {
                                    setBackgroundResource(if (isTablet()) R.drawable.white_10percent_14dp else R.drawable.black_10percent_14dp)
                                    val padding = (if (isTablet()) 5F else 4F).dpToPx().toInt()
                                    setPadding(padding, padding, padding, padding)
                                    load(contact.icon)
                                    setOnClickListener(ActionClickListener(9, contact, fragment))
                                }, LinearLayout.LayoutParams(
                                    (if (isTablet()) 26F else 28F).dpToPx().toInt(),
                                    (if (isTablet()) 26F else 28F).dpToPx().toInt(),
                                ))
                                // A blank view 1 dp tall follows every icon, including the last,
                                // and provides the horizontal gap.
                                llContacts.addView(
                                    View(fragment.requireContext()),
                                    LinearLayout.LayoutParams(
                                        (if (isTablet()) 20F else 12F).dpToPx().toInt(),
                                        1F.dpToPx().toInt()
                                    )
                                )
                            }
                    } else {
                        // A null or empty contact list hides the whole row.
                        llContacts.gone()
                    }
                }
                //描述内容
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                // The content margin is 16 dp on tablets and 22 dp on phones. On tablets, the
                // layout pass in initFragment renders this content again once the root has been
                // measured.
                tvContent.richText(
                    painterDetailsBean.content,
                    radius = (if (isTablet()) 16F else 22F).dpToPx().toInt(),
                    true
                )

                // Both runnables receive the binding and start one second after binding; the
                // indices 0 and 1 tell them apart.
                tvSlogan.postDelayed(
                    DrawsDetailRunnable(this, 0),
                    1000
                )
                tvShare.postDelayed(
                    DrawsDetailRunnable(this, 1),
                    1000
                )

                //share
                tvShare.setOnAvoidShakeClickListener {
                    // The share button opens the sheet with type 2, which also shows the download
                    // icon; the more button below uses type 1.
                    showShareDialog(fragment, 2)
                }

                // The scroll listener is given the binding, the fragment and index 0.
                scroll.setOnScrollChangeListener(
                    ScrollAlphaListener(
                        this,
                        fragment,
                        0
                    )
                )

                //share
                ivMore.setOnAvoidShakeClickListener {
                    showShareDialog(fragment, 1)
                }
                // Starts the bar at alpha 0. The top title and mask are transparent, and on phones
                // the back and more buttons are fully opaque while the close button is gone.
                fragment.applyScrollAlpha(0F)
            }
        }


        /**
         * Inflates a new card layout on every call. type is written to the slide view first
         * because the download check below reads it back. The stored record is always present when
         * the call comes from the buttons wired in fillDetails, since it is assigned before they
         * are.
         */
        private fun showShareDialog(fragment: DrawsDetailFragment, type: Int) {
            fragment.moreOrShareSlideView.type = type
            val binding = DrawsShareDialogBinding.inflate(
                LayoutInflater.from(fragment.requireContext()), null, false
            )
            // The card holds two parallel sets of views, the plain ones and those ending in 1, and
            // each field is written to both.
            fragment.painterDetailsBean?.apply {
                // Only the second cover gets a click listener, a NavigationClickListener with code
                // 4.
                binding.ivCover1.setOnClickListener(NavigationClickListener(4))
                binding.ivCover.load(
                    this.cover,
                    radius = 22,
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
                binding.ivCover1.load(
                    this.cover,
                    radius = 22,
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
                binding.ivAuthor.load(
                    this.author.iconUrl,
                    radius = 17,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    placeholderColor = -1
                )
                binding.ivAuthor1.load(
                    this.author.iconUrl,
                    radius = 17,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    placeholderColor = -1
                )
                binding.tvTitle.text = this.title
                binding.tvSubTitle.text = this.author.name
                binding.tvTitle1.text = this.title
                binding.tvSubTitle1.text = this.author.name
                if (this.author.jobStr.isNullOrEmpty()) {
                    binding.tvAuthorTag.gone()
                    binding.tvAuthorTag1.gone()
                } else {
                    binding.tvAuthorTag.show()
                    binding.tvAuthorTag1.show()
                    binding.tvAuthorTag.text = this.author.jobStr
                    binding.tvAuthorTag1.text = this.author.jobStr
                }
                if (this.coverTag.isNullOrEmpty()) {
                    binding.tvTag.gone()
                    binding.tvTag1.gone()
                } else {
                    binding.tvTag.show()
                    binding.tvTag.text = this.coverTag
                    binding.tvTag1.show()
                    binding.tvTag1.text = this.coverTag
                }

                //下载
                if (fragment.moreOrShareSlideView.type == 2) binding.ivDownload.show()
                // For type 1 the download icon keeps the visibility it has in the inflated layout
                // until the share item's action shows it.
                binding.ivDownload.setOnClickListener(ClickRouter(binding, 22))
                // A 40 dp QR code is drawn only when shareUrl is non-null; otherwise ivQrCode
                // keeps whatever the layout gives it.
                this.shareUrl?.let {
                    binding.ivQrCode.setImageBitmap(
                        QrCodeUtil.createQrCode(
                            it,
                            40F.dpToPx().toInt()
                        )
                    )
                }
            }
            // The first list holds the sheet actions: share shows the download icon, and refresh
            // reloads by poid and hides the sheet. The second list holds five share targets with
            // icons only. ShareBean gets the URL (an empty string when shareUrl is null), the
            // title, the second cover view, the card's top layout and the cover URL.
            fragment.moreOrShareSlideView.realShow(
                arrayListOf<MoreBean>().apply {
                    add(MoreBean("opusShare", R.mipmap.ic_share, R.string.share, {
                        binding.ivDownload.show(200L)
                    }))
                    add(MoreBean("opusRefresh", R.mipmap.ic_refresh, R.string.refresh, {
                        // A missing poid argument becomes the text "null" through toString, and
                        // that text is then sent as the id.
                        val poid = fragment.arguments?.getString("poid").toString()
                        fragment.loadPainterDetails(poid)
                        fragment.moreOrShareSlideView.hide()
                        false
                    }))
                },
                arrayListOf<MoreBean>().apply {
                    add(MoreBean("opusshareFb", R.mipmap.ic_facebook_white))
                    add(MoreBean("opusshareLine", R.mipmap.ic_line_white))
                    add(MoreBean("opusshareImg", R.mipmap.ic_image_share))
                    add(MoreBean("opusshareUrl", R.mipmap.ic_link_white))
                    add(MoreBean("opusshareMore", R.mipmap.ic_more_white))
                },
                null,
                binding.root,
                ShareBean(
                    fragment.painterDetailsBean!!.shareUrl ?: "",
                    fragment.painterDetailsBean!!.title,
                    binding.ivCover1,
                    binding.topLayout,
                    fragment.painterDetailsBean!!.cover
                )
            )
        }
    }


    /**
     * Created on first access, which is initConfig at the end of initFragment. Creation needs the
     * binding for its anchor and needs the host activity to be a BaseActivity, since the as cast
     * throws otherwise.
     */
    private val moreOrShareSlideView by lazy {
        MoreOrShareSlideView(activity as BaseActivity<*>, 6, targetView = binding.ivMore)
    }

    /**
     * Starts the first load, then sets up the pull header, the error retry, the back and close
     * buttons and, on tablets, a one-shot layout pass.
     */
    override fun initFragment() {
        val poid = arguments?.getString("poid").toString()
        loadPainterDetails(poid)

        binding.refresh.setEnableRefresh(false)
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // zoom the cover while the header is pulled down
                binding.ivCover.scaleX = 1 + offset * 2 / binding.ivCover.height.toFloat()
                // Both axes take the value computed from the drag offset. For a 600 px cover and a
                // 150 px offset, scaleX is 1 + 300 / 600 = 1.5; at offset 0 the cover returns to
                // 1.
                binding.ivCover.scaleY = binding.ivCover.scaleX
            }
        })

        //multiply
        binding.multiply.setDefaultError(listener = { loadPainterDetails(poid) })
        //topBack
        binding.ivBack.setOnClickListener((DrawsDetailClickListener(this, 0)))
        binding.ivClose?.setOnClickListener(
            DrawsDetailClickListener(
                this,
                1
            )
        )

        if (isTablet()) {
            // Widths are 0 before layout, so the sizing waits for the first global layout. The
            // listener removes itself at once, so each registration runs a single time.
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (requireContext().isLandscape()) {
                        // In landscape, the margin combines a tenth of the root width with 20 dp
                        // through max; for a 2000 px root the tenth is 200 px. Portrait uses a
                        // flat 20 dp on both sides.
                        val horizontal_padding =
                            max(binding.root.width * 0.1F, 20F.dpToPx()).toInt()
                        binding.cl.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            setMargins(
                                horizontal_padding,
                                topMargin,
                                horizontal_padding,
                                bottomMargin
                            )
                        }
                    } else {
                        binding.cl.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            setMargins(
                                20F.dpToPx().toInt(),
                                topMargin,
                                20F.dpToPx().toInt(),
                                bottomMargin
                            )
                        }
                    }
                    // The view is one pixel wider than the root. Its top margin is the root width
                    // less 60 dp in landscape or 30 dp in portrait: a 1600 px root at density 2 in
                    // landscape gives 1600 - 120 = 1480 px.
                    binding.view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        this.width = binding.root.width + 1
                        this.topMargin =
                            binding.root.width - (requireContext().isLandscape()
                                .let { if (it) 60F else 30F }).dpToPx().toInt()
                    }
                    // Re-renders the content with the measured layout. The isTablet() check has
                    // already passed to reach this point, so the margin resolves to 16 dp.
                    // painterDetailsBean is still null here if no load with data has finished.
                    binding.tvContent.richText(
                        painterDetailsBean?.content,
                        radius = (if (isTablet()) 16F else 22F).dpToPx().toInt(),
                        true
                    )
                }
            })
        }
        moreOrShareSlideView.initConfig()
    }

    override fun getViewBinding(): FragmentDrawsDetailBinding {
        return FragmentDrawsDetailBinding.inflate(inflater)
    }

    /**
     * Every call first shows the loading state, and the callback then sets exactly one of
     * complete, empty or error. It is used by the first load, the error view's retry and the
     * sheet's refresh item.
     */
    private fun loadPainterDetails(poid: String) {
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        ApiService.instance.painterDetails(
            poid,
            object : PofiNetCallback<PainterDetailsBean>(PainterDetailsBean::class.java) {
                override fun onSuccess(response: PainterDetailsBean) {
                    super.onSuccess(response)
                    // A response with null data shows the empty state without calling fillDetails,
                    // so painterDetailsBean keeps any earlier record.
                    if (response.data != null) {
                        fillDetails(this@DrawsDetailFragment, response.data!!)
                        binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                    } else
                        binding.multiply.currentState = MultipleStateLayout.STATE.EMPTY
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                }
            })
    }

    /**
     * Repeats the tablet layout pass from initFragment after a configuration change, so the
     * margins and the view's size follow the new root width. Phones get no adjustment here.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isTablet()) {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (requireContext().isLandscape()) {
                        val horizontal_padding =
                            max(binding.root.width * 0.1F, 20F.dpToPx()).toInt()
                        binding.cl.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            setMargins(
                                horizontal_padding,
                                topMargin,
                                horizontal_padding,
                                bottomMargin
                            )
                        }
                    } else {
                        binding.cl.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            setMargins(
                                20F.dpToPx().toInt(),
                                topMargin,
                                20F.dpToPx().toInt(),
                                bottomMargin
                            )
                        }
                    }
                    binding.view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        this.width = binding.root.width + 1
                        this.topMargin =
                            binding.root.width - (requireContext().isLandscape()
                                .let { if (it) 60F else 30F }).dpToPx().toInt()
                    }
                    binding.tvContent.richText(
                        painterDetailsBean?.content,
                        radius = (if (isTablet()) 16F else 22F).dpToPx().toInt(),
                        true
                    )
                }
            })
        }
    }

    /**
     * Title and mask follow alpha on all devices. On phones, back and more take 1 - alpha and
     * close takes alpha. At alpha 0.4, back and more are 0.6 and close is 0.4, all visible. At
     * alpha 1, more drops to 0 and is set to GONE; at alpha 0, close is GONE.
     */
    fun applyScrollAlpha(alpha: Float) {
        "alpha $alpha".loggerE()
        binding.tvTitleTop.alpha = alpha
        binding.barMaskView.alpha = alpha


        // Tablets fade only the title and mask, and their buttons keep their current alpha and
        // visibility.
        if (isTablet()) return

        binding.ivBack.alpha = 1 - alpha
        binding.ivClose?.alpha = alpha

        binding.ivMore.alpha = 1 - alpha
        binding.ivMore.visibility = if (binding.ivMore.alpha > 0F) View.VISIBLE else View.GONE

        binding.ivClose?.let {
            it.visibility = if (it.alpha > 0F) View.VISIBLE else View.GONE
        }
    }

}
