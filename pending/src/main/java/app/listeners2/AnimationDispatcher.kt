/*
 * Routes each frame of a ValueAnimator by kind. Kind 0 animates an EditText's text colour itself,
 * and every other kind passes the target, flag and animator to a static handler on one screen
 * class. Because target is untyped, the caller must pair each kind with the matching class, or the
 * cast throws.
 */
package app.listeners2

import android.animation.ValueAnimator
import android.widget.EditText
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.ui.fragment.Creator3DFolderFragment
import com.renlefen.create.ui.fragment.CreatorFragment
import com.renlefen.create.ui.fragment.CreatorMaterialFolderFragment
import com.renlefen.create.ui.fragment.ExperienceMainFragment
import com.renlefen.create.ui.fragment.ResourceRepoFragment

class AnimationDispatcher(private val kind: Int,private val target:Any, private val flag:Boolean) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Any kind outside 0 to 5, negatives included, falls through to ResourceRepoFragment.
        when (kind) {
            0 -> {
                val editText = target as EditText
                // Kind 0 expects the animator to produce Int colour values, such as those from an
                // ARGB evaluator.
                editText.setTextColor(animation.animatedValue as Int)

                // Once play time passes 100 ms, and only when flag is set, the field is emptied.
                // The isNotEmpty check keeps setText from running again on every later frame.
                if (animation.currentPlayTime > 100 && flag) {
                    if (editText.text.isNotEmpty()) {
                        editText.setText("")
                    }
                }
            }
            1 -> ResourceDetailActivity.updateCategoryBarAnimation(target as ResourceDetailActivity, flag, animation)
            2 -> Creator3DFolderFragment.onCategoryBarAnimationUpdate(target as Creator3DFolderFragment, flag, animation)
            3 -> CreatorFragment.updateCategoryBarAnimation(target as CreatorFragment, flag, animation)
            4 -> CreatorMaterialFolderFragment.onCategoryBarAnimationUpdate(target as CreatorMaterialFolderFragment, flag, animation)
            5 -> ExperienceMainFragment.applyCategoryBarAnimation(target as ExperienceMainFragment, flag, animation)
            else -> ResourceRepoFragment.onCategoryBarAnimationUpdate(target as ResourceRepoFragment, flag, animation)
        }
    }
}
