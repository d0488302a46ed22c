/*
 * Runnable for a CountrySelectorSlideView whose contentBinding must be a CountryCodeListBinding.
 * Kind 0 sizes the country list to the content layout's measured height. Kind 1 switches the state
 * layout to COMPLETE, and every other value switches it to EMPTY.
 */
package app.slide.listeners

import com.renlefen.create.databinding.CountryCodeListBinding
import com.renlefen.create.utils.loggerE
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.slideview.CountrySelectorSlideView

/**
 * kind0 - OnHeightChangeListener
 * kind1 - Complete
 * other - Empty
 */
class CountrySelectorRunnable(
    val view: CountrySelectorSlideView,
    val kind: Int
) : Runnable {
    companion object {
        const val OnHeightChangeListener=0
        const val Complete=1
    }
    override fun run() {
        when(kind) {
            // measuredHeight is 0 until a measure pass has run, so this kind must run after layout
            // or the list collapses to zero height.
            OnHeightChangeListener -> {
                val binding = view.contentBinding as CountryCodeListBinding
                val countryCodeList = binding.countryCodeList
                val layoutParams = countryCodeList.layoutParams
                // The height is logged through loggerE before it is stored.
                layoutParams.height=binding.contentLayout.measuredHeight
                        .also { i -> loggerE(i.toString()) }
                // Assigning layoutParams back makes the view request a new layout; changing the
                // height field alone would not.
                countryCodeList.layoutParams=layoutParams
            }
            Complete -> {
                (view.contentBinding as CountryCodeListBinding).multiply
                    .setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            }
            else -> {
                (view.contentBinding as CountryCodeListBinding).multiply
                    .setCurrentState(MultipleStateLayout.STATE.EMPTY)
            }
        }
    }
}
