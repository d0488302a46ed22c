/*
 * Handles a tap on a subscription buy button in the member center. A logged-in user gets a loading
 * indicator, an analytics event naming the tapped plan and a server-side subscription check for
 * the product, whose result goes to SubmitFuncOrderCallback. Anyone not logged in is sent to the
 * login screen instead. Both type values run the same steps.
 */
package app.listener

import android.view.View
import com.android.billingclient.api.ProductDetails
import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.ui.fragment.MemberCenterFragment
import com.renlefen.create.ui.fragment.MemberCenterFragment.SubmitFuncOrder1
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.isLogin

class BuyClickListener : View.OnClickListener {
    val fragment: MemberCenterFragment

    /**
     * Index into MemberCenterFragment.getDataList, used only to name the plan in the analytics
     * event; it must point at an existing entry.
     */
    val position: Int

    val product: ProductDetails

    val type: Int

    constructor(
        fragment: MemberCenterFragment,
        position: Int,
        product: ProductDetails,
        type: Int
    ) {
        this.type = type
        this.fragment = fragment
        this.position = position
        this.product = product
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Login is checked first, so users who must sign in get no loading indicator and
                // no event.
                if (this.fragment.requireActivity().isLogin()) {
                    this.fragment.load.show()
                    eventCheckPoint(
                        "n_subscription_buynow", Pair(
                            "funcName",
                            this.fragment.dataList.get(this.position).enName.orEmpty()
                        )
                    )
                    // Loading stays visible after this call; the callback holds the fragment and
                    // product for whatever follows the check.
                    ApiService.instance.checkSubscribe(
                        this.product.productId,
                        if (this.fragment.isSubscribe) 6 else 5,
                        SubmitFuncOrder1(this.fragment, this.product)
                    )
                } else {
                    LoginIndexActivity.start(this.fragment.requireContext())
                }
            }

            else -> {
                if (this.fragment.requireActivity().isLogin()) {
                    this.fragment.load.show()
                    eventCheckPoint(
                        "n_subscription_buynow", Pair(
                            "funcName",
                            this.fragment.dataList.get(this.position).enName.orEmpty()
                        )
                    )
                    ApiService.instance.checkSubscribe(
                        this.product.productId,
                        if (this.fragment.isSubscribe) 6 else 5,
                        SubmitFuncOrder1(this.fragment, this.product)
                    )
                } else {
                    LoginIndexActivity.start(this.fragment.requireContext())
                }
            }
        }
    }
}
