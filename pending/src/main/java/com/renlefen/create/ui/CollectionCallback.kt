/*
 * Handles the server's reply to a collect request from the detail screen. On success, if the
 * activity is not yet marked collected, it swaps an icon for a Lottie animation, resets both
 * animations' update listeners and shows a wishlist toast. Otherwise it toggles the activity's
 * collection state. onComplete clears the collectionRequesting flag, and error messages are shown
 * as toasts.
 */
package com.renlefen.create.ui

import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.ToastUtil
import app.ui.listeners.ResourceDetailFractionListener

class CollectionCallback(
    private val activity: ResourceDetailActivity,
    private val collect: Boolean,
) : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
    override fun onSuccess(response: GlobalBean) {
        super.onSuccess(response)
        // activity.collected is read as it stands when the reply arrives.
        if (!activity.collected) {
            // collect picks the pair of views used: the share icon with lottieLike, or the collect
            // icon with lottieLoading.
            val imageView = if (collect) activity.binding.shareIcon else activity.binding.collectIcon
            val lottieAnimationView =
                if (collect) activity.binding.lottieLike else activity.binding.lottieLoading
            // The icon is blanked so that only the animation shows in its place.
            imageView?.setImageResource(R.drawable.transparent)
            lottieAnimationView?.show()
            // The listeners are cleared on both animations and then h is added back to b, so
            // listeners from earlier runs do not pile up.
            activity.binding.lottieLike.h.run {
                this.b.removeAllUpdateListeners()
                this.b.addUpdateListener(this.h)
            }
            activity.binding.lottieLoading?.h?.run {
                this.b.removeAllUpdateListeners()
                this.b.addUpdateListener(this.h)
            }
            lottieAnimationView?.run {
                // The fraction listener is added after the reset and only to the chosen view, so
                // the reset does not remove it.
                h.b.addUpdateListener(ResourceDetailFractionListener(this, activity))
            }
            lottieAnimationView?.setAnimation("anim_collect.json")
            lottieAnimationView?.e()
            ToastUtil.instance.showIconToast(
                if (isTablet()) R.mipmap.ic_resource_added_wishlist_pad
                else R.mipmap.ic_wishlist_add_alpha_new,
                getResString(R.string.resource_collected)
            )
        } else {
            // If the activity is already marked collected, the state is toggled with no animation
            // or toast.
            activity.updateCollectionState(!activity.collected)
        }
    }

    override fun onComplete() {
        // The flag is cleared here rather than in onSuccess or onError.
        activity.collectionRequesting = false
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.show(msg)
    }
}
