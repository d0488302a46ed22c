/*
 * Builds the nickname and avatar setup screen. createBinding inflates the layout and checks that
 * it has the required children. initViews wires the skip, avatar and confirm clicks and adds a
 * watcher that enables confirm once the nickname has at least two characters; the button's color
 * fades whenever that state changes. loadAvatar shows the cached user's head image or a
 * placeholder.
 */
package app.ui2

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.renlefen.create.R
import app.common.getCachedUserInfo
import app.common.getColor
import app.common.loadImage
import com.renlefen.create.databinding.FragmentProfileSetBinding
import app.listeners.BaseBindingFragment
import app.listeners.ClickHandler
import app.listeners.GradientColorUpdater
import app.listeners.MultiActionClickListener3
import app.slide2.ActionClickListener

class ProfileSetFragment(
    val listener: ProfileSetListener? = null,
) : BaseBindingFragment<FragmentProfileSetBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Needs the fragment attached, since requireContext throws otherwise, and its binding
         * already created. The image comes from the cached user info's head field; when that is
         * absent or empty, the bundled no-avatar image loads instead.
         */
        @JvmStatic
        fun loadAvatar(it: ProfileSetFragment) {
            var avatar = ""
            if (avatar.isNullOrEmpty()) {
                val usrInfo = it.requireContext().getCachedUserInfo()?.user
                avatar = usrInfo?.head ?: ""
            }
            if (avatar.isNotEmpty()) {
                it.binding.avatar.loadImage(avatar)
            } else {
                it.binding.avatar.loadImage(R.mipmap.ic_no_avatar)
            }
        }
    }

    /**
     * Copied into the nickname field at the end of initViews, so it must be set before that runs
     * to show up.
     */
    var nickname: String = ""

    override fun createBinding(): FragmentProfileSetBinding {
        // Inflated with no parent; the root must be a ConstraintLayout, or the cast when the
        // binding is built throws.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_profile_set, null, false)
        // Each required child is checked in turn; the id of the first missing one is reported
        var missingId = R.id.avatar
        val avatar = ViewBindings.findChildViewById<ImageView>(view, R.id.avatar)
        if (avatar != null) {
            missingId = R.id.avatar_layout
            val avatarLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.avatar_layout)
            if (avatarLayout != null) {
                missingId = R.id.confirm
                val confirm = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.confirm)
                if (confirm != null) {
                    missingId = R.id.input_nickname
                    val inputNickname = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.input_nickname)
                    if (inputNickname != null) {
                        missingId = R.id.repeat_password_layout
                        // This layout, subtitle and title must exist, but they are only checked
                        // and are not kept in the binding.
                        if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.repeat_password_layout) != null) {
                            missingId = R.id.skip
                            val skip = ViewBindings.findChildViewById<TextView>(view, R.id.skip)
                            if (skip != null) {
                                missingId = R.id.subtitle
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.subtitle) != null) {
                                    missingId = R.id.title
                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title) != null) {
                                        return FragmentProfileSetBinding(
                                            view as ConstraintLayout,
                                            avatar,
                                            avatarLayout,
                                            confirm,
                                            inputNickname,
                                            skip
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the
        // NullPointerException message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        binding.skip.setOnClickListener(ClickHandler(this, 4))
        binding.avatarLayout.setOnClickListener(MultiActionClickListener3(this, 5))
        binding.confirm.setOnClickListener(ActionClickListener(this, 5))

        // 状态更新
        binding.inputNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val original = binding.confirm.isEnabled
                // Example: "a" leaves confirm disabled and "ab" enables it; the length counts the
                // UTF-16 chars of the current text.
                binding.confirm.isEnabled = binding.inputNickname.text.toString().length >= 2
                // Typing more characters while the text is already valid leaves the state
                // unchanged, so no new animation starts.
                if (original != binding.confirm.isEnabled) {
                    val drawable =
                        binding.confirm.background as GradientDrawable
                    // mutate gives this button its own drawable state, so the color change does
                    // not recolor other views that share the background resource.
                    drawable.mutate()

                    // Enabling fades in major_color from the 30% transparent white, and disabling
                    // runs the reverse, over 200 ms.
                    val animator = ValueAnimator.ofArgb(
                        if (original) getColor(R.color.major_color)
                        else getColor(R.color.white_transparent_30percent),
                        if (original) getColor(R.color.white_transparent_30percent)
                        else getColor(R.color.major_color)
                    )
                    animator.duration = 200L

                    animator.addUpdateListener(GradientColorUpdater(this@ProfileSetFragment, drawable, 1))
                    animator.start()
                }
            }
        })

        // Runs after the watcher is attached, so setting the text fires afterTextChanged once, and
        // confirm starts in the state that matches the prefilled nickname.
        binding.inputNickname.setText(nickname)
    }

    // 供外部调用的方法
    interface ProfileSetListener {
        /**
         * Confirm, avatar-tap and skip callbacks for this screen; an implementation is held in
         * listener.
         */
        fun onConfirm()
        fun onAvatarClick()
        fun onSkip()
    }

}
