/*
 * Compares each agreement the server returns with the timestamp last recorded on the device. If
 * any agreement is newer, it shows the privacy-agreement update dialog once, passing it the whole
 * response.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.PofiAgreementUpdateBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.widget.slideview.PrivacyAgreementUpdateFakeDialog

class AgreementCheckCallback(private val fragment: LoginIndexActFragment) :
    PofiNetCallback<PofiAgreementUpdateBean>(PofiAgreementUpdateBean::class.java) {

    override fun onSuccess(response: PofiAgreementUpdateBean) {
        super.onSuccess(response)
        // An agreement counts as updated when it is newer than the locally stored timestamp
        var isAgreementUpdate = false
        for (config in response.data.agrees) {
            // A key that was never stored reads as 0, so any positive updateTime counts as new;
            // for example, updateTime 5 with nothing stored sets the flag.
            val localAgreementTimestamp =
                fragment.requireActivity().getLocalValue("check-agreement-${config.config}", 0L)
            if (config.updateTime > localAgreementTimestamp) {
                isAgreementUpdate = true
            }
        }
        // However many agreements changed, at most one dialog is shown.
        if (isAgreementUpdate) {
            PrivacyAgreementUpdateFakeDialog(
                fragment.requireActivity() as BaseActivity<*>,
                response
            ).display()
        }
    }

}
