/*
 * Shows an icon toast with the purchase_successful string and 0.5f, then calls hidePriceViews on
 * the fragment.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.R
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.ToastUtil

internal class PurchaseSuccessAction(private val fragment: CourseDetailFragment) : () -> Unit {
    override fun invoke() {
        ToastUtil.instance
            .showIconToast(R.mipmap.coupon_exchange_success,
                getResString(R.string.purchase_successful), 0.5f)

        fragment.hidePriceViews()
    }
}
