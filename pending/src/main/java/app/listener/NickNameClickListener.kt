/*
 * Click handler for the nickname screen: TYPE_CLEAR empties the input field, and any other type
 * sends the typed nickname as a profile update.
 */
package app.listener

import android.view.View
import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.fragment.ChangeNickNameCallback
import com.renlefen.create.ui.fragment.ChangeNickNameFragment
import com.renlefen.create.utils.LoadingDialogUtil

class NickNameClickListener(private val fragment: ChangeNickNameFragment, private val type:Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when(type){
            TYPE_CLEAR ->{
                fragment.binding.nickNameInput.setText("")
            }
            else ->{
                val loadingDialog = LoadingDialogUtil(fragment.requireActivity())
                loadingDialog.show()
                // Only the nickname is passed and every other profile field is null. The loading
                // dialog shown above is handed to ChangeNickNameCallback together with the
                // fragment.
                ApiService.instance.updateSelfProfileWithDefaults(fragment.binding.nickNameInput.text.toString(),null,null,null,null,null,null,null,null,null,null, ChangeNickNameCallback(fragment, loadingDialog))
            }
        }

    }

    companion object {
        const val TYPE_CLEAR = 0x0
    }
}
