/*
 * Watches global layout passes to detect the soft keyboard and reshapes four different fragments
 * in response. The keyboard height is the root view's height minus the bottom of the visible
 * window frame; for example, 1600 − 1000 gives 600. A height under 200 px counts as closed. The
 * type picks both the fragment class and the reaction, and the measured height is stored on the
 * fragment before anything else happens. The first three types act only on tablets in landscape,
 * and only when a particular binding view is non-null. The last type acts on every device.
 */
package app.listener

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.databinding.FragmentFeedbackBinding
import com.renlefen.create.databinding.FragmentFunction3dSettingBinding
import com.renlefen.create.databinding.FragmentLogoutBinding
import com.renlefen.create.databinding.FragmentUploadUserExperienceBinding
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.fragment.FeedbackFragment
import com.renlefen.create.ui.fragment.Function3DSettingFragment
import com.renlefen.create.ui.fragment.LogoutFragment
import com.renlefen.create.ui.fragment.UploadUserExperienceFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE

class LayoutChangeListener(val rootView:View,val fragment: BaseFragment<*>,val type:Int):
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when(type){
            0->{
                // This bare cast throws if the type and the fragment class disagree. It also
                // smart-casts fragment for the lines below it.
                fragment as FeedbackFragment
                val binding = fragment.binding as FragmentFeedbackBinding
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = rootView.rootView.height

                // The height is written on every layout pass, so the fragment always holds the
                // latest value even when nothing else here runs.
                fragment.keyboardHeight = screenHeight - rect.bottom
                loggerE("requireActivity().currentFocus ${fragment.requireActivity().currentFocus}")
                if(binding.bottomView!=null&&isTablet()&&fragment.requireContext().isLandscape()) {
                    if(fragment.keyboardHeight<200){ //关闭键盘
                        // The runnable is posted with a 50 ms delay on the view bound as feedbackContent instead
                        // of being run inline. It therefore runs after the current layout pass.
                        binding.feedbackContent.postDelayed(FeedbackLayoutRunnable(fragment,1),50)

                    }else{
                        if(fragment.requireActivity().currentFocus!=null) {
                            //隐藏标题
                            if (fragment.requireActivity().currentFocus == binding.feedbackContent && binding.innerTitle.visibility == View.VISIBLE) {
                                binding.innerTitle.gone()
                                fragment.adjustLayoutForKeyboard()
                            }
                            //调整间距
                            if(fragment.requireActivity().currentFocus == binding.feedbackContactEmail){
                                val layoutParams = binding.bottomView!!.layoutParams
                                // Layout params that are not MarginLayoutParams count as a margin
                                // of 0, so the adjustment runs. Once the bottom margin reaches 100
                                // dp, the adjustment stops repeating.
                                if( ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?:0)< 100f.dpToPx().toInt()){
                                    fragment.adjustLayoutForKeyboard()
                                }
                            }
                        }
                    }
                }
            }
            1->{
                fragment as Function3DSettingFragment
                val binding = fragment.binding as FragmentFunction3dSettingBinding
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = rootView.rootView.height

                // For this fragment, the keyboard height is stored in currentIndex.
                fragment.currentIndex = screenHeight - rect.bottom
                if(binding.settingGroup!=null&&isTablet()&&fragment.requireContext().isLandscape()) {
                    if(fragment.currentIndex<200){ //关闭键盘
                        // settingGroup is nullable here, and when there is no such view nothing is posted.
                        binding.settingGroup?.postDelayed(Function3DVisibilityRunnable(fragment,0),50)
                    }else{
                        binding.settingGroup?.postDelayed(Function3DVisibilityRunnable(fragment,1),50)
                    }
                }
            }
            2->{
                fragment as LogoutFragment
                val binding = fragment.binding as FragmentLogoutBinding
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = rootView.rootView.height

                fragment.keyboardHeight = screenHeight - rect.bottom

                if(binding.footerGroup!=null&&isTablet()&&fragment.requireContext().isLandscape()) {
                    if(fragment.keyboardHeight<200){ //关闭键盘
                        binding.edtReason.postDelayed(LogoutGroupToggle(fragment,0),50)
                    }else{
                        binding.edtReason.postDelayed(LogoutGroupToggle(fragment,1),50)
                    }
                }
            }
            else->{
                fragment as UploadUserExperienceFragment
                val binding = fragment.binding as FragmentUploadUserExperienceBinding
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = rootView.rootView.height

                // 根据窗口高度和可视区域底部的差值判断键盘是否弹出
                fragment.keyboardHeight = screenHeight - rect.bottom
                // Unlike the other types, this one has no tablet or landscape check.
                if (fragment.keyboardHeight < 200) {
                    // 键盘收起状态
                    if (binding.rcyImg.visibility == View.VISIBLE) {
                        // The early returns make adjustLayoutForTablet run only when the keyboard
                        // state changes. It does not run on every layout pass that repeats the
                        // same state.
                        return
                    }
                    binding.rcyImg.show()
                } else {
                    // 键盘弹出状态
                    if (binding.rcyImg.visibility != View.VISIBLE) {
                        return
                    }
                    binding.rcyImg.gone()
                }
                fragment.adjustLayoutForTablet()
            }
        }
    }

}
