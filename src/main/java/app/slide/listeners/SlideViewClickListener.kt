/*
 * One click listener serves many slide views. `kind` picks the type that `view` is cast to and the
 * action that runs. Most kinds call hide(); kind 5 saves part of a share dialog binding to the
 * gallery, and kind 12 calls logOutOrFinish().
 */
package app.slide.listeners

import android.view.View
import com.renlefen.create.databinding.ExchangeCodeShareDialogBinding
import com.renlefen.create.utils.saveBitmapToGallery
import com.renlefen.create.widget.slideview.AttachedSubjectSlideView
import com.renlefen.create.widget.slideview.CachingSlideView
import com.renlefen.create.widget.slideview.ConfirmChangeBindSlideView
import com.renlefen.create.widget.slideview.CountersignSlideView
import com.renlefen.create.widget.slideview.CouponTicketGoodsSlideView
import com.renlefen.create.widget.slideview.IncludeResourceSlideView
import com.renlefen.create.widget.slideview.MemberBenefitsDetailSlideView
import com.renlefen.create.widget.slideview.MemberBenefitsSlideView
import com.renlefen.create.widget.slideview.MemberCenterSlideView
import com.renlefen.create.widget.slideview.MoreOrShareSlideView
import com.renlefen.create.widget.slideview.PayConfirmSlideView
import com.renlefen.create.widget.slideview.PrivacyAgreementUpdateFakeDialog
import com.renlefen.create.widget.slideview.RechargeCenterSlideView
import com.renlefen.create.widget.slideview.RelevantResSlideView
import com.renlefen.create.widget.slideview.ResourceInnerSlideView
import com.renlefen.create.widget.slideview.RichTextSlideView
import com.renlefen.create.widget.slideview.SelectRegionSlideView

/**
 * kind0 - AttachedSubjectSlideView
 * kind1 - CachingSlideView
 * kind2 - ConfirmChangeBindSlideView
 * kind3 - CountersignSlideView
 * kind4 - CouponTicketGoodsSlideView
 * kind5 - ExchangeCodeResultSlideView
 * kind6 - IncludeResourceSlideView
 * kind7 - MemberBenefitsDetailSlideView
 * kind8 - MemberBenefitsSlideView
 * kind9 - MemberCenterSlideView
 * kind10 - MoreOrShareSlideView
 * kind11 - PayConfirmSlideView
 * kind12 - PrivacyAgreementUpdateFakeDialog
 * kind13 - RechargeCenterSlideView
 * kind14 - RelevantResSlideView
 * kind15 - ResourceInnerSlideView
 * kind16 - RichTextSlideView
 * other - SelectRegionSlideView
 */
class SlideViewClickListener(
    val view: Any?,
    val kind: Int
) : View.OnClickListener {
    /**
     * Values 0–16 match the when branches one to one. Any other kind reaches the else branch,
     * which needs view to be a SelectRegionSlideView. In the when conditions these names mean the
     * Int constants, while after `as` the same names mean the imported view classes.
     */
    companion object {
        const val AttachedSubjectSlideView = 0
        const val CachingSlideView = 1
        const val ConfirmChangeBindSlideView = 2
        const val CountersignSlideView = 3
        const val CouponTicketGoodsSlideView = 4
        /**
         * No view class of this name is imported; kind 5 expects view to be an
         * ExchangeCodeShareDialogBinding instead.
         */
        const val ExchangeCodeResultSlideView = 5
        const val IncludeResourceSlideView = 6
        const val MemberBenefitsDetailSlideView = 7
        const val MemberBenefitsSlideView = 8
        const val MemberCenterSlideView = 9
        const val MoreOrShareSlideView = 10
        const val PayConfirmSlideView = 11
        const val PrivacyAgreementUpdateFakeDialog = 12
        const val RechargeCenterSlideView = 13
        const val RelevantResSlideView = 14
        const val ResourceInnerSlideView = 15
        const val RichTextSlideView = 16
    }
    /**
     * The clicked View v is ignored; the action always targets the stored view, and a view of the
     * wrong type throws ClassCastException here.
     */
    override fun onClick(v: View?) {
        when(kind) {
            AttachedSubjectSlideView -> (view as AttachedSubjectSlideView).hide()
            CachingSlideView -> (view as CachingSlideView).hide()
            ConfirmChangeBindSlideView -> (view as ConfirmChangeBindSlideView).hide()
            CountersignSlideView -> (view as CountersignSlideView).hide()
            CouponTicketGoodsSlideView -> (view as CouponTicketGoodsSlideView).hide()
            // This branch saves the binding's topLayout through saveBitmapToGallery and does not
            // hide or dismiss anything.
            ExchangeCodeResultSlideView -> {
                val midOffset = view as ExchangeCodeShareDialogBinding
                midOffset.topLayout.apply {
                    saveBitmapToGallery()
                }
            }

            IncludeResourceSlideView -> (view as IncludeResourceSlideView).hide()
            MemberBenefitsDetailSlideView -> (view as MemberBenefitsDetailSlideView).hide()
            MemberBenefitsSlideView -> (view as MemberBenefitsSlideView).hide()
            MemberCenterSlideView -> (view as MemberCenterSlideView).hide()
            MoreOrShareSlideView -> (view as MoreOrShareSlideView).hide()
            PayConfirmSlideView -> (view as PayConfirmSlideView).hide()
            // Kind 12 calls logOutOrFinish() instead of hide(), unlike every other slide view
            // branch.
            PrivacyAgreementUpdateFakeDialog -> (view as PrivacyAgreementUpdateFakeDialog).logOutOrFinish()
            RechargeCenterSlideView -> (view as RechargeCenterSlideView).hide()
            RelevantResSlideView -> (view as RelevantResSlideView).hide()
            ResourceInnerSlideView -> (view as ResourceInnerSlideView).hide()
            RichTextSlideView -> (view as RichTextSlideView).hide()
            else -> (view as SelectRegionSlideView).hide()
        }
    }
}
