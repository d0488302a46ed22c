/*
 * Click handler for a recharge event in RechargeCenterFragment that either shows the event's rules
 * or follows its jump link.
 */
package app.listener

import android.view.View
import com.renlefen.create.net.data.GoodsBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.RechargeCenterFragment
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.widget.slideview.RichTextSlideView

class RechargeRulesClickListener : View.OnClickListener {

    private val fragment: RechargeCenterFragment
    private val chargeEvent: GoodsBean.ChargeEventBean
    /**
     * Set only by the constructors, and chosen by argument order: passing the fragment first gives
     * 0, which shows the rules, and passing the charge event first gives 1, which follows the jump
     * link.
     */
    private val action: Int

    constructor(fragment: RechargeCenterFragment, chargeEvent: GoodsBean.ChargeEventBean) {
        this.fragment = fragment
        this.chargeEvent = chargeEvent
        action = 0
    }

    constructor(chargeEvent: GoodsBean.ChargeEventBean, fragment: RechargeCenterFragment) {
        this.fragment = fragment
        this.chargeEvent = chargeEvent
        action = 1
    }

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                RichTextSlideView.showNewInstance(
                    fragment.requireActivity() as BaseActivity<*>,
                    "",
                    chargeEvent.rulesTitle?:"",
                    chargeEvent.ruleSubtitle?:"",
                    chargeEvent.rule?:""
                )
            }
            else -> {
                // With no jump link the click does nothing.
                chargeEvent.jump?.let {
                    it.globalJumpLink(fragment.requireActivity())
                }
            }
        }
    }
}
