/*
 * Shows a purchase summary for one course and submits the order when the buy button is tapped.
 * newInstance puts the CourseDetailData into the arguments under "data", and initFragment reads it
 * back, fills the price views and wires the buttons. doPayAction checks login, shows the loading
 * dialog and sends a one-item order check. On success it calls paySuccessListener and then closes
 * the screen by back press, while error code 73 opens a recharge tips dialog. initFragment must
 * have set courseDetailData before doPayAction runs, because doPayAction reads it with !!.
 */
package com.renlefen.create.ui.fragment

import app.listener.ActionClickListener
import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import com.fenredex.common.utils.invisible
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentCoursePayBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.PurchaseOrderItem
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.load
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.slideview.RichTextSlideView
import java.util.Locale

class CoursePayFragment : BaseFragment<FragmentCoursePayBinding>() {

    /**
     * Lazy, so the context is first needed when the dialog is first used, and requireContext would
     * throw if the fragment were not attached by then.
     */
    val load: LoadingDialogUtil by lazy {
        LoadingDialogUtil(requireContext())
    }

    private var courseDetailData: CourseDetailData? = null

    /**
     * Set by the host; it is invoked only after the order check succeeds, and just before the
     * screen is popped.
     */
    var paySuccessListener: (() -> Unit)? = null

    companion object {
        fun newInstance(courseDetailData: CourseDetailData): CoursePayFragment {
            val bundle = Bundle()
            bundle.putSerializable("data", courseDetailData)
            val fragment = CoursePayFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun doPayAction(fragment: CoursePayFragment){
            // A user who is not logged in has this screen popped first and then the login screen
            // opened, so no request is sent.
            if (!fragment.requireActivity().isLogin()){
                fragment.requireActivity().onBackPressed()
                LoginIndexActivity.start(fragment.requireActivity())
            } else {
                fragment.load.show()
                // The list always holds exactly one item, built from the course's snId and coId;
                // the !! throws if initFragment never set courseDetailData.
                val list = arrayListOf(PurchaseOrderItem(1, fragment.courseDetailData!!.snId, fragment.courseDetailData!!.coId,1))
                ApiService.instance
                    .purchasePofiResourceOrderCheck(list, object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                        // Hides the loading dialog that was shown just before the request.
                        override fun onComplete() {
                            fragment.load.dismiss()
                        }

                        override fun onError(msg: String, code: Int) {
                            super.onError(msg, code)
                            // 73: account balance is too low for this purchase
                            if (code == 73){
                                val dialog = TipsDialog(fragment.requireActivity(), TipsDialog.Type.DOUBLE, "",
                                    getResString(R.string.insufficient_account_balance_tips), getResString(R.string.go_recharge)
                                )
                                // The confirm button only closes the dialog here.
                                dialog.binding.submit.setOnClickListener(ActionClickListener(4, dialog, fragment))
                                dialog.show()
                            } else {
                                ToastUtil.instance.showDefaultError(msg)
                            }
                        }

                        override fun onSuccess(response: GlobalBean) {
                            super.onSuccess(response)
                            fragment.paySuccessListener?.invoke()
                            fragment.requireActivity().onBackPressed()
                        }
                    })
            }
        }
    }

    override fun getViewBinding(): FragmentCoursePayBinding = FragmentCoursePayBinding.inflate(inflater)

    override fun initFragment() {
        // If the argument is missing, nothing is bound and no button gets a listener.
        val serializable = arguments?.getSerializable("data")
        serializable?.let {
            courseDetailData = it as CourseDetailData

            binding.run {
                courseDetailData?.let {data->
                    ivCover.load(data.cover, 8, scaleType = ImageView.ScaleType.CENTER_CROP, filterColor = getColorRes(R.color.gray_4d4d4d_50percent))
                    tvTitle.text = data.title
                    tvNum.text =  getResString(R.string.total_count_append).format(" 1 ")
                    ivP.invisible()
                    // prices are stored in hundredths
                    tvRealPrice.text = "%.2f".format(Locale.ENGLISH, data.sale.toFloat()/100)
                    // A null or negative original price leaves the original price, subtotal and
                    // discount views as they are in the layout.
                    if (data.original != null && data.original!! >= 0) {
                        // OR-ing with the existing flags adds strike-through without dropping the
                        // flags already set on the paint.
                        tvOriginalPrice.paintFlags = tvOriginalPrice.getPaint().flags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvOriginalPrice.invisible()
                        tvOriginalPrice.text = "%.2f".format(Locale.ENGLISH, data.original!!.toFloat()/100)
                        tvSubtotal.text = "%s P".format(
                            "%.2f".format(Locale.ENGLISH, data.original!!.toFloat()/100)
                        )
                        // With original 2999 and sale 1999 the discount shows "- 10.00 P"; if sale
                        // is higher than original, the discount text is not set.
                        if (data.original!! >= data.sale){
                            tvDiscountBounds.text = "- %s P".format(
                                "%.2f"
                                    .format(
                                        Locale.ENGLISH,
                                        (data.original!!.toFloat() - data.sale.toFloat())/100
                                    )
                            )
                        }
                    }
                    // The total always comes from the sale price, whether or not an original price
                    // exists.
                    tvTotalPrice.text = "%s P".format(
                        "%.2f"
                            .format(Locale.ENGLISH, data.sale.toFloat()/100)
                    )
                    tvBuy.setOnAvoidShakeClickListener {
                        // Taps do nothing unless isHave is 0, so a course that is already owned
                        // cannot be bought again from here.
                        if (data.isHave == 0) {
                            doPayAction(this@CoursePayFragment)
                        }
                    }
                    ivClose.setOnClickListener {
                        requireActivity().onBackPressed()
                    }
                    tvBuyTips.setOnAvoidShakeClickListener {
                        // The cast throws a ClassCastException unless the host activity is a
                        // BaseActivity.
                        RichTextSlideView.showNewInstance(requireActivity() as BaseActivity<*>, "app-course-purchase-policy")
                    }
                }
            }
        }
    }
}
