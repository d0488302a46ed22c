/*
 * Shows a slide-up sheet for choosing a default avatar from a grid and saving it to the user's
 * profile on the server. setDefaultAvatarData creates the adapter, but it is attached to the list
 * only in onShowStart, so data must be supplied before the sheet shows; getAdapter reports whether
 * that has happened. Confirm sends the selected avatar URL through updateSelfProfile with every
 * other field null. A loading dialog stays up until the call completes. On success the returned
 * user data is stored locally, a toast is shown, the sheet hides and the listener is notified.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.renlefen.create.R
import com.renlefen.create.adapter.DefaultAvatarAdapter
import com.renlefen.create.callback.ConfirmListener
import com.renlefen.create.databinding.DefaultAvatarSlideViewBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.DefaultAvatarBean
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getSlideViewDefaultAnimator
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.updateLocalValue

class DefaultAvatarSlideView(baseActivity: BaseActivity<*>, private val listener: ConfirmListener? = null) :
    BaseSlideView<DefaultAvatarSlideViewBinding>(
        baseActivity,
        ViewGroup.LayoutParams.MATCH_PARENT,
        isTablet(),
        isTablet()
    ) {

    /**
     * Created on first use, which is the first confirm tap.
     */
    private val load by lazy { LoadingDialogUtil(context) }
    private var adapter: DefaultAvatarAdapter ?= null

    override fun getViewBinding(): DefaultAvatarSlideViewBinding = DefaultAvatarSlideViewBinding.inflate(LayoutInflater.from(context))

    override fun showAnimation(): AnimatorSet = getSlideViewDefaultAnimator(true, contentViewHeight.toFloat(), slideDuration)

    override fun hideAnimation(): AnimatorSet = getSlideViewDefaultAnimator(false, contentViewHeight + topMargin.toInt().dpToPx(), slideDuration)

    override fun onShowStart() {
        // Attaches only when the list has none yet. If no data was set, the list stays empty and a
        // later show attaches the adapter.
        if (contentBinding.defaultAvatarList.adapter == null){
            contentBinding.defaultAvatarList.adapter = adapter
        }
    }

    override fun setupContentView() {
        // back and cancel are nullable in the binding, so their listeners are set only where the
        // layout contains them.
        contentBinding.back?.setOnClickListener { hide() }

        contentBinding.cancel?.setOnClickListener { hide() }

        contentBinding.defaultAvatarList.layoutManager = GridLayoutManager(context, if(isLargeScreen()){5}else{3})

        contentBinding.confirm.setOnClickListener {
            // Confirm does nothing until setDefaultAvatarData has run. With no selection, selectedAvatar is
            // null and a null avatarUrl is sent.
            adapter?.let {
               val selectedAvatar = it.currSelectedDefaultAvatar
               load.show()
               ApiService.instance.updateSelfProfile(
                   null,
                   selectedAvatar?.avatarUrl,
                   null,
                   null,
                   null,
                   null,
                   null,
                   null,
                   null,
                   null,
                   null,
                   callback = object : PofiNetCallback<UserSelfBean>(UserSelfBean::class.java){

                       override fun onSuccess(response: UserSelfBean) {
                           super.onSuccess(response)
                           // Caches the returned user data as JSON under the "userInfo" key.
                           context.updateLocalValue("userInfo", GsonUtil.instance.toJson(response.data))
                           ToastUtil.instance.show(getResString(R.string.save_success))
                           this@DefaultAvatarSlideView.hide()
                           listener?.onConfirm()
                       }

                       // The loading dialog is dismissed here rather than in onSuccess or onError.
                       override fun onComplete() {
                           load.dismiss()
                       }

                       // On failure only a toast appears; the sheet stays open, so confirm can be
                       // tapped again.
                       override fun onError(msg: String) {
                           super.onError(msg)
                           ToastUtil.instance.showDefaultError(msg)
                       }
                   }
               )
            }
        }

    }

    /**
     * Each call builds a fresh adapter and replaces the field.
     */
    fun setDefaultAvatarData(avatars:List<DefaultAvatarBean.DefaultAvatar>){
        adapter = DefaultAvatarAdapter(context).apply {
            avatarList = avatars
        }
    }

    /**
     * Returns true once setDefaultAvatarData has been called, not the adapter itself.
     */
    fun getAdapter(): Boolean = adapter != null

    companion object{
        const val DEFAULT_VALUE = 0
    }

}
