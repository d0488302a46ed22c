/*
 * Fills the member-center price card once product details for one card arrive. It first drops
 * itself if the fragment's dataHashConfirm no longer matches the captured reference. Otherwise it
 * hides the progress bar and writes either a load-failure state or a scaled raw price next to the
 * store's formatted price. Finally it binds the subscribe button to a buy handler for the first
 * product.
 */
package app.listener

import com.android.billingclient.api.ProductDetails
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.setStyledText
import com.renlefen.create.R
import com.renlefen.create.net.data.MemberCenterCardBean
import com.renlefen.create.ui.fragment.MemberCenterFragment
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import kotlin.jvm.internal.Ref
import java.util.Locale

class PriceUpdateTask(
    val fragment: MemberCenterFragment,
    val snIdRef: Ref.ObjectRef<*>,
    val productList: List<ProductDetails>,
    val position: Int
) : Runnable {
    override fun run() {
        // A result whose reference differs from the fragment's current dataHashConfirm belongs to
        // an older request, so it must not overwrite the card now shown.
        if (fragment.dataHashConfirm != snIdRef.element) {
            return
        }
        fragment.binding.progressBar.gone(200L)
        if (productList.isEmpty()) {
            // With no products, the button opens NavigationClickListener(0) instead of a purchase,
            // and the raw price text is blanked.
            fragment.binding.currentPrice.setStyledText(getResString(R.string.load_fail), color = getColorRes(R.color.white))
            fragment.binding.rawPrice.setStyledText("", color = getColorRes(R.color.gray_99999f))
            fragment.binding.subscribeButton.setOnClickListener(NavigationClickListener(0))
        } else {
            val productDetails = productList.first()
            if (fragment.isSubscribe) {
                // Uses the last pricing phase of the first offer; if any link is missing, run
                // returns with the texts untouched but the progress bar already hidden.
                val newPrice = productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.run {
                    val priceMultiplier = (fragment.dataList[position] as MemberCenterCardBean.MemberOuterCardBean)
                        .priceMultiplier ?: 1.0
                    // Micros become currency units, are scaled by the card's priceMultiplier (1.0
                    // if null) and printed with a dot separator: 12990000 micros times 2.0 gives
                    // "25.98".
                    Pair(String.format(Locale.ENGLISH, "%.2f", priceAmountMicros / 1000000.0 * priceMultiplier), formattedPrice)
                } ?: return
                // Every number inside formattedPrice is swapped for the scaled value, so "$12.99"
                // with the example above shows "$25.98" as the raw price.
                fragment.binding.rawPrice.setStyledText(
                    newPrice.second.replace(
                        "[-+]?[0-9]*\\.?[0-9]+".toRegex(),
                        newPrice.first
                    ), color = getColorRes(R.color.gray_99999f)
                )
                fragment.binding.currentPrice.setStyledText(
                    getResString(R.string.pay_year_append).format(newPrice.second),
                    color = getColorRes(R.color.white)
                )
                // The last argument is 0 for a subscription and 1 in the one-time branch below.
                fragment.binding.subscribeButton.setOnClickListener(
                    BuyClickListener(fragment, position, productDetails, 0)
                )
            } else {
                // One-time products follow the same steps, reading oneTimePurchaseOfferDetails,
                // which has no pricing phases.
                val newPrice = productDetails.oneTimePurchaseOfferDetails?.run {
                    val priceMultiplier = (fragment.dataList[position] as MemberCenterCardBean.MemberOuterCardBean)
                        .priceMultiplier ?: 1.0
                    Pair(String.format(Locale.ENGLISH, "%.2f", priceAmountMicros / 1000000.0 * priceMultiplier), formattedPrice)
                } ?: return
                fragment.binding.rawPrice.setStyledText(
                    newPrice.second.replace(
                        "[-+]?[0-9]*\\.?[0-9]+".toRegex(),
                        newPrice.first
                    ), color = getColorRes(R.color.gray_99999f)
                )
                fragment.binding.currentPrice.setStyledText(
                    getResString(R.string.pay_year_append).format(newPrice.second),
                    color = getColorRes(R.color.white)
                )
                fragment.binding.subscribeButton.setOnClickListener(
                    BuyClickListener(fragment, position, productDetails, 1)
                )
            }
        }
    }
}
