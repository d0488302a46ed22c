/*
 * Profile setup step of the login flow, where the user enters a nickname and sees an avatar. The
 * confirm button is enabled once the nickname has at least two characters. Leaving the step goes
 * through companion functions that take the fragment, cast its listener to
 * ProfileSetListenerImpl and act on that listener's fragment. A nickname passed to
 * setNickNameDisplay before the view is built is applied in initFragment.
 */
package com.renlefen.create.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import app.listener.ProfileSetClickListener
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.setShapeBackground
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentProfileSetBinding
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

class ProfileSetFragment(private val listener: ProfileSetListener? = null) : BaseFragment<FragmentProfileSetBinding>() {

    /**
     * Holds a nickname until initFragment writes it into the input; stays empty when none was
     * given.
     */
    var tempNickname:String = ""

    override fun getViewBinding(): FragmentProfileSetBinding = FragmentProfileSetBinding.inflate(inflater)
    override fun initFragment() {
        // back is nullable in the binding, so the handler is attached only when the inflated
        // layout has that view.
        binding.back?.setOnClickListener { notifyProfileSetDone(this) }
        binding.avatarLayout.setOnClickListener(ProfileSetClickListener(this, 3))
        binding.rod?.setOnClickListener {  }
        binding.skip.setOnClickListener { skipProfileSet(this) }
        binding.confirm.setOnClickListener(ProfileSetClickListener(this, 4))
        binding.inputNickname.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Compares with the previous state so the color animation runs only on a flip.
                // Typing a second character (length 1 to 2) animates to major_color, and deleting
                // back to one animates to the disabled color.
                val enabledOld = binding.confirm.isEnabled
                binding.confirm.isEnabled = binding.inputNickname.text.toString().length >= 2
                binding.confirm.apply {
                    if (enabledOld != binding.confirm.isEnabled) {
                        changeColorWithAnimationDefault(
                            if (!enabledOld) getColorRes(R.color.major_color)
                            else if (isTablet()) getColorRes(R.color.white_10percent)
                            else getColorRes(R.color.white_transparent_30percent)
                        )
                        // On tablets the shape background is also redrawn with a stroke: white
                        // when enabled, white_55percent when disabled.
                        if (isTablet()) {
                            this.setShapeBackground(
                                solidColor = (if (!enabledOld) getColorRes(R.color.white)
                                else getColorRes(R.color.white_55percent)),
                                stroke = true
                            )
                        }
                    }
                }
            }
        })
        // Set after the watcher is attached, so afterTextChanged runs and the confirm state
        // matches the restored nickname.
        binding.inputNickname.setText(tempNickname)
    }

    fun setNickNameDisplay(nickName: String){
        if (nickName.isNotEmpty()) {
            tempNickname = nickName
        }
    }

    fun refreshAvatar(url: String) {
        // An empty url falls back to the head of the stored user info; if that is missing or empty
        // too, the avatar is left as it is.
        val resultUrl = url.ifEmpty {
            val pofiUserInfo = requireContext().getPofiUserInfo()
            pofiUserInfo?.user?.head ?: ""
        }
        if (resultUrl.isNotEmpty())   binding.avatar.load(resultUrl)
    }

    interface ProfileSetListener

    companion object{

        const val defaultIndex = 0

        /**
         * Does nothing without a listener; the cast throws if the listener is a different
         * ProfileSetListener.
         */
        fun notifyProfileSetDone(fragment: ProfileSetFragment) {
            fragment.listener?.let {
                (it as ProfileSetListenerImpl).fragment.changeAvatarSlideView.display()
            }
        }

        fun skipProfileSet(fragment: ProfileSetFragment) {
            fragment.listener?.let {
                val listener = it as ProfileSetListenerImpl
                // Records the event, then replaces the container with WelcomeFragment using
                // right-side animations and sets the screen status to WELCOME.
                eventCheckPoint("n_register_profile_set_skip")
                with(listener.fragment) {
                    requireActivity().supportFragmentManager.let { fragmentManager ->
                        fragmentManager.beginTransaction().setCustomAnimations(animatorInRight, animatorOutRight)
                            .run {
                                replace(binding.fragmentContainer.id, WelcomeFragment(welcomeUserBean, requireActivity()))
                                commit()
                                setScreenStatus(LoginIndexActFragment.LoginScreenStatus.WELCOME)
                            }
                    }
                }
            }
        }

        fun getListener(fragment: ProfileSetFragment): ProfileSetListener? = fragment.listener
    }
}
