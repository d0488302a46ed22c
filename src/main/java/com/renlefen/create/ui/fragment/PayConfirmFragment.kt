/*
 * Shows an order confirmation for a main resource and its attached items, then checks the price
 * again and places the order. The resource bean and its id come in through the fragment arguments;
 * refreshView draws the cover, the item rows and the checkout summary from that bean, and stores
 * the payable amount in totalPrice. The purchase controls call preCheckOrderPriceEq, which fetches
 * the same id again and recomputes the total with the same ownership and lock rules. If the price
 * differs, it swaps in the new bean and redraws; if not, it calls purchaseOrder. The field data
 * must be set and refreshView must have run before either network step.
 */
package com.renlefen.create.ui.fragment

import app.listener.ActionClickListener
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentPayConfirmBinding
import com.renlefen.create.databinding.PayConfirmItemBinding
import com.renlefen.create.event.MoldPurchaseEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.PurchaseOrderItem
import com.renlefen.create.net.data.ResourceRelatedItemBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.userIsPlus
import com.renlefen.create.utils.userIsPro
import com.renlefen.create.widget.dialog.TipsDialog
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class PayConfirmFragment : BaseFragment<FragmentPayConfirmBinding>() {

    /**
     * Holds the bean being shown. initView sets it from the arguments, and preCheckOrderPriceEq
     * replaces it with the fetched response when the price has changed.
     */
    private var data: ResourceRelatedItemBean? = null
    private var moId: String = ""
    /**
     * Payable amount in hundredths, as computed by refreshView. It is written only when every
     * unowned item can be bought, and preCheckOrderPriceEq compares the re-fetched total against
     * it.
     */
    var totalPrice = 0

    companion object {
        /**
         * Puts the id and the whole bean into the arguments Bundle, so the bean must be
         * Serializable; initView reads both back under the same keys.
         */
        fun newInstance(moId: String, data: ResourceRelatedItemBean): PayConfirmFragment {
            val args = Bundle()
            args.putString("moId", moId)
            args.putSerializable("data", data)
            val fragment = PayConfirmFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(): FragmentPayConfirmBinding =
        FragmentPayConfirmBinding.inflate(inflater)

    /**
     * A missing id becomes an empty string. A missing bean leaves data null, and refreshView then
     * draws nothing.
     */
    override fun initFragment() {
        moId = arguments?.getString("moId") ?: ""
        val dataVale = arguments?.getSerializable("data")
        if (dataVale != null) data = dataVale as ResourceRelatedItemBean
        refreshView()
    }

    fun refreshView() {
        data?.let { data ->
            binding.apply {
                // ivBack uses a safe call because the binding declares it nullable, so the
                // listener is set only when the layout contains that view.
                ivBack?.setOnClickListener { requireActivity().onBackPressed() }

                // refreshView runs again after a price change, so the dynamic rows are cleared
                // first to keep them from being added twice.
                attachedSubjectLayout.removeAllViews()
                checkOutLayout.removeAllViews()

                // This listener is attached whether or not canGetAll turns out true, unlike the
                // one on get further down.
                resourcePayNote.setOnClickListener {
                    preCheckOrderPriceEq()
                }

                var canGetAll = true
                var originalPriceTotal = data.data?.resourceTarget?.originalPrice ?: 0
                var currPrice = data.data?.resourceTarget?.salePrice ?: 0
                // With no original price, the sale price stands in so the discount row does not
                // count the main item as a full-price reduction. For example, original 0 and sale
                // 500 start both totals at 500.
                if (originalPriceTotal == 0) originalPriceTotal = currPrice
                val prepList: List<ResourceRelatedItemBean.ResourceRelatedItem>? =
                    data.data?.resourceRelatedItem?.prepList
                var size = prepList?.size ?: 0
                size += 1
                // Slot 0 holds the main cover and slots 1..n hold the attached covers in list
                // order, so one attached item gives an array of size 2.
                val list = Array(size) { "" }
                val cover: String = data.data?.resourceTarget?.cover ?: ""
                list[0] = cover
                var i = 1
                for (item in data.data?.resourceRelatedItem?.prepList ?: ArrayList()) {
                    list[i++] = item.cover
                }
                stackImg.packageImages = list
                // A single cover means no attached items. The plain rounded image is shown in
                // place of the stacked view.
                if (list.size == 1) {
                    stackImg.gone()
                    ivCover.show()
                    ivCover.load(
                        list[0],
                        radius = 8,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        placeholderColor = getColorRes(R.color.black_1c1c1e)
                    )
                } else {
                    stackImg.show()
                    ivCover.gone()
                }

                targetName.text = data.data?.resourceTarget?.resourceName ?: ""
                // this. selects the binding's text view, because the local Int currPrice shadows
                // it. The value is in hundredths, so 1250 shows as 12.50.
                this.currPrice.text = String.format(Locale.ENGLISH, "%.2f", currPrice / 100f)
                // A free main item shows the free label. Because that text is then not blank, the
                // struck-through original price below is skipped.
                originPrice.text = ""
                originPrice.paintFlags = originPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                if (currPrice == 0) originPrice.text = getResString(R.string.free)
                if ((data.data?.resourceTarget?.originalPrice ?: 0) > 0 &&
                    originPrice.text.isBlank()) {
                    originPrice.text = String.format(Locale.ENGLISH, "%.2f", (data.data?.resourceTarget?.originalPrice ?: 0).toFloat() / 100f)
                    originPrice.paintFlags = originPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                // The main resource counts as one item, plus every attached item not owned yet
                var count = 1
                if (!data.data?.resourceRelatedItem?.prepList.isNullOrEmpty()) {
                    data.data?.resourceRelatedItem?.prepList?.forEach {

                        val bindingItem = PayConfirmItemBinding.inflate(
                            LayoutInflater.from(context),
                            attachedSubjectLayout, false
                        )

                        // Every unowned item adds to the count, locked ones included. The count
                        // starts at 1 for the main resource.
                        if (it.isHave == 0) count++
                        if (it.isHave == 1) {
                            bindingItem.curr.setTextColor(getColorRes(R.color.gray_99999f))
                            bindingItem.curr.text = getResString(R.string.resource_is_have)
                        } else {
                            // Locked items: free ones with open status 5, or ones that need a membership the user lacks
                            if ((it.openStatus == 5 && it.isHave == 0 && it.salePrice == 0) ||
                                !(requireContext().userIsPro() || it.func and 1 != 1) ||
                                !(requireContext().userIsPlus() || it.func and 2 != 2)
                            ) {
                                bindingItem.curr.setTextColor(getColorRes(R.color.orange_ff9f1c))
                                bindingItem.curr.text = getResString(R.string.unlock_resource)
                                canGetAll = false
                            }
                        }
                        bindingItem.title.text = it.resourceName
                        // The row's price text is still blank only when the item was neither
                        // marked owned nor locked above. Only such rows are priced and added to
                        // both totals.
                        if (bindingItem.curr.text.isBlank()) {
                            // Whole amounts drop the decimals: 1200 gives "12 P", while 1250 gives
                            // "12.50 P".
                            var text = if (it.salePrice % 100 == 0)
                                String.format("%d P", it.salePrice / 100)
                            else
                                String.format("%.2f P", it.salePrice / 100f)
                            bindingItem.curr.text = text
                            if (it.originalPrice > 0) {
                                text = if (it.originalPrice % 100 == 0)
                                    String.format("%d P", it.originalPrice / 100)
                                else
                                    String.format("%.2f P", it.originalPrice / 100f)
                                bindingItem.description.text = text
                                bindingItem.description.paintFlags =
                                    bindingItem.description.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            }
                            // The subtotal uses an item's original price when it has one, else its
                            // sale price. The payable total always adds the sale price.
                            originalPriceTotal += if (it.originalPrice > 0) it.originalPrice else it.salePrice
                            currPrice += it.salePrice
                        }
                        attachedSubjectLayout.addView(bindingItem.root)
                    }
                } else {
                    subjectLine.gone()
                    subjectLayout.gone()
                }
                totalCount.text = String.format(getResString(R.string.total_count_append), count.toString())

                // When everything can be bought, checkOutLayout gets a subtotal row, a discount
                // row, a divider and a larger total row, in that order.
                if (canGetAll) {
                    val bindingItem = PayConfirmItemBinding.inflate(
                        LayoutInflater.from(context),
                        checkOutLayout, false
                    )
                    bindingItem.title.text = getResString(R.string.subtotal)
                    var text = if (originalPriceTotal % 100 == 0)
                        String.format("%d P", originalPriceTotal / 100)
                    else
                        String.format("%.2f P", originalPriceTotal / 100f)
                    bindingItem.curr.text = text

                    val bindingItem2 = PayConfirmItemBinding.inflate(
                        LayoutInflater.from(context),
                        checkOutLayout, false
                    )
                    bindingItem2.title.text = getResString(R.string.discount_bounds)

                    // This value is zero or negative when sale prices are below the originals. A
                    // subtotal of 1200 with 800 payable gives -400, shown as "-4 P".
                    var priceDiff = currPrice - originalPriceTotal
                    text = if (priceDiff % 100 == 0) String.format("%d P", priceDiff / 100)
                    else String.format("%.2f P", priceDiff / 100f)
                    bindingItem2.curr.text = text

                    checkOutLayout.addView(bindingItem.root)
                    checkOutLayout.addView(bindingItem2.root)
                    checkOutLayout.addView(View(context).apply {
                        setBackgroundColor(getColorRes(R.color.white_10percent))
                        val lp = LinearLayoutCompat.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            0.5f.dpToPx().toInt()
                        )
                        lp.setMargins(lp.leftMargin, 6.dpToPxInt().toInt(), lp.rightMargin, 6.dpToPxInt().toInt())
                        layoutParams = lp
                    })

                    val bindingItem3 = PayConfirmItemBinding.inflate(
                        LayoutInflater.from(context),
                        checkOutLayout, false
                    )
                    bindingItem3.title.text = getResString(R.string.resource_total_price)
                    // This sets the amount that preCheckOrderPriceEq must match before it will
                    // order.
                    totalPrice = currPrice
                    bindingItem3.curr.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        if (isTablet()) 16f else 18f
                    )
                    bindingItem3.curr.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    text = if (currPrice % 100 == 0) String.format("%d P", currPrice / 100)
                    else String.format("%.2f P", currPrice / 100f)
                    bindingItem3.curr.text = text
                    checkOutLayout.addView(bindingItem3.root)
                } else {
                    // Otherwise a right-aligned orange notice replaces the whole summary, and
                    // totalPrice keeps its earlier value.
                    checkOutLayout.addView(TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        text = getResString(R.string.resource_cannot_pay_tips)
                        setTextColor(getColorRes(R.color.orange_ff9f1c))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isTablet()) 12f else 14f)
                        gravity = Gravity.END
                        val lp = LinearLayoutCompat.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        lp.setMargins(lp.leftMargin, 6.dpToPxInt().toInt(), lp.rightMargin, 6.dpToPxInt().toInt())
                        layoutParams = lp
                    })
                }

                // get only gets a click listener when the order can be bought, so a disabled
                // button has none.
                get.isEnabled = canGetAll
                val background = get.background
                if (!canGetAll) {
                    if (background is GradientDrawable) {
                        // mutate() gives this view its own drawable state, so the color change
                        // does not reach other views that share the same background resource.
                        background.mutate()
                        background.setColor(getColorRes(R.color.white_transparent_30percent))
                    }
                } else {
                    if (background is GradientDrawable) {
                        background.mutate()
                        background.setColor(getColorRes(R.color.major_color))
                    }
                    get.setOnClickListener {
                        preCheckOrderPriceEq()
                    }
                }
            }
        }
    }

    /**
     * Shows the loader and fetches the related items for moId again, so the order is checked
     * against current server prices and ownership before anything is bought.
     */
    private fun preCheckOrderPriceEq() {
        load.show()
        ApiService.instance.resourceRelatedItems(
            moId,
            object :
                PofiNetCallback<ResourceRelatedItemBean>(
                    ResourceRelatedItemBean::class.java
                ) {
                override fun onError(msg: String) {
                    super.onError(msg)
                    // A failed fetch only shows the error and closes the loader, and no order is
                    // placed.
                    ToastUtil.instance.showDefaultError(msg)
                    load.dismiss()
                }

                override fun onSuccess(response: ResourceRelatedItemBean) {
                    super.onSuccess(response)
                    // 主资源已拥有
                    if (response.data?.resourceTarget?.isHave == 1) {
                        // Posts the purchase event for moId, shows a single-button notice and
                        // leaves the screen without ordering.
                        EventBus.getDefault().post(
                            MoldPurchaseEvent(
                                moId
                            )
                        )
                        TipsDialog(
                            requireContext(),
                            TipsDialog.Type.SINGLE,
                            content = getResString(R.string.item_price_update_reconfirm_pls)
                        ).apply {
                            binding.submit.setOnClickListener { dismiss() }
                        }.show()
                        load.dismiss()
                        requireActivity().onBackPressed()
                        return
                    }
                    // Rebuilds the payable total from the fresh data with the same rules
                    // refreshView uses: the main sale price plus each attached item that is not
                    // owned and not locked. For example, main 1000, an unowned 300 and an owned
                    // 200 give 1300.
                    var priceOriginal = response.data?.resourceTarget?.salePrice ?: 0
                    val prepList = response.data?.resourceRelatedItem?.prepList
                    if (!prepList.isNullOrEmpty()) {
                        response.data?.resourceRelatedItem?.prepList?.forEach {
                            if (it.isHave != 1 &&
                                !(it.openStatus == 5 && it.isHave == 0 && it.salePrice == 0) &&
                                (requireContext().userIsPro() || it.func and 1 != 1) &&
                                (requireContext().userIsPlus() || it.func and 2 != 2)
                            ) {
                                priceOriginal += it.salePrice
                            }
                        }
                    }
                    // On a mismatch it posts the event, tells the user, takes the new bean and
                    // redraws, which also updates totalPrice when the order is buyable. The user
                    // then has to confirm again.
                    if (priceOriginal != totalPrice) {
                        EventBus.getDefault().post(
                            MoldPurchaseEvent(
                                moId
                            )
                        )
                        TipsDialog(
                            requireContext(),
                            TipsDialog.Type.SINGLE,
                            content = getResString(R.string.item_price_update_reconfirm_pls)
                        ).apply {
                            binding.submit.setOnClickListener { dismiss() }
                        }.show()
                        data = response
                        refreshView()
                        load.dismiss()
                        return
                    }
                    // The loader stays up here; purchaseOrder's onComplete dismisses it.
                    purchaseOrder()
                }
            }
        )
    }

    /**
     * Sends an order check holding one entry built from the main resource's snId and moId. It
     * relies on data being non-null, which holds because it is only reached from listeners set
     * inside refreshView's null check.
     */
    private fun purchaseOrder() {
        val list = ArrayList<PurchaseOrderItem>()
        val mainSnId = data!!.data?.resourceTarget?.snId ?: ""
        val mainMoId = data!!.data?.resourceTarget?.moId ?: ""
        list.add(
            PurchaseOrderItem(
                1,
                mainSnId,
                mainMoId,
                1
            )
        )
        ApiService.instance.purchasePofiResourceOrderCheck(
            list,
            object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                // The loader is dismissed here for success and failure alike.
                override fun onComplete() {
                    load.dismiss()
                }

                override fun onSuccess(response: GlobalBean) {
                    super.onSuccess(response)
                    ToastUtil.instance
                        .showIconToast(
                            R.mipmap.coupon_exchange_success,
                            getResString(R.string.purchase_successful),
                            0.5f
                        )
                    // Posts the event with the main resource's moId, then leaves the screen.
                    EventBus.getDefault().post(
                        MoldPurchaseEvent(
                            data!!.data?.resourceTarget?.moId
                                ?: ""
                        )
                    )
                    requireActivity().onBackPressed()
                }

                override fun onError(msg: String, code: Int) {
                    super.onError(msg, code)
                    // Error code 73 opens a two-button dialog with the insufficient-balance text
                    // and a recharge button. Any other code only shows the message.
                    if (code == 73) {
                        TipsDialog(
                            requireContext(),
                            TipsDialog.Type.DOUBLE,
                            content = getResString(R.string.insufficient_account_balance_tips),
                            confirmText = getResString(R.string.go_recharge)
                        ).apply {
                            binding.submit.setOnClickListener(ActionClickListener(this@PayConfirmFragment, this))
                        }.show()
                    } else ToastUtil.instance.showDefaultError(msg)
                }
            }
        )
    }

    /**
     * The loader is created on first use with requireContext(), so it must not be touched before
     * the fragment is attached. One instance is shared by both network steps.
     */
    val load by lazy {
        LoadingDialogUtil(requireContext())
    }

}
