/*
 * Hosts fragments in this container through the activity's FragmentManager, using drawer or dialog
 * animations, and keeps its own tag-to-fragment map and a counter of what it added. Every add
 * first passes through shouldReplaceFragment. In the frameLayoutImg container of a
 * ResourceDetailActivity, that check can skip a fragment equal to the last one and remove earlier
 * stacked ones. popFragment, releaseFragments and clearFragments update the map and counter
 * alongside the manager. dispatchTouchEvent raises clickViewMyChild for 200 ms after each
 * ACTION_UP, and while it is raised every add is let through.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renlefen.create.R
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.loggerE
import kotlin.random.Random

class DrawerFrameLayout : FrameLayout {

    /**
     * The context is force-unwrapped, so a null context throws NullPointerException.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    /**
     * Adds minus removals made through this class; clearFragments sets it to 0.
     */
    var fragmentNum = 0
    var clickViewMyChild = false
    /**
     * Keyed by the tag each fragment was added with.
     */
    private var fragmentMap: HashMap<String, Fragment> = HashMap()

    /**
     * Does nothing unless the context is a BaseActivity. A null tag becomes a random integer
     * string, and a tag already in the map has its entry overwritten.
     */
    fun addFragment(fragment: Fragment, tagStr: String?, addToBackStack: Boolean = true, drawer: Boolean = true) {
        if (context is BaseActivity<*>) {
            val fm = (context as BaseActivity<*>).supportFragmentManager
            if (shouldReplaceFragment(fm, fragment)) {
                val tag = tagStr ?: Random.nextInt().toString()
                val transaction = fm.beginTransaction()
                // drawer true uses the drawer_in/drawer_out pair for all four animation slots, and
                // false uses the dialog pair.
                if (drawer) {
                    transaction.setCustomAnimations(
                        R.anim.drawer_in,
                        R.anim.drawer_out,
                        R.anim.drawer_in,
                        R.anim.drawer_out
                    )
                }else{
                    transaction.setCustomAnimations(
                        R.anim.dialog_in,
                        R.anim.dialog_out,
                        R.anim.dialog_in,
                        R.anim.dialog_out
                    )
                }
                transaction.add(id, fragment, tag)
                if (addToBackStack) {
                    // Throws IllegalStateException when transaction.isAddToBackStackAllowed is false, before addToBackStack is called
                    // and before the map or counter change.
                    if (!transaction.isAddToBackStackAllowed) {
                        throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
                    }
                    transaction.addToBackStack(tag)
                }
                transaction.commit()
                fragmentMap[tag] = fragment
                fragmentNum++
            }
        }
    }


    /**
     * Same steps as addFragment without custom animations; addToBackStack has no default here.
     */
    fun addFragmentNoAnim(fragment: Fragment, tagStr: String?, addToBackStack: Boolean) {
        if (context is BaseActivity<*>) {
            val fm = (context as BaseActivity<*>).supportFragmentManager
            if (shouldReplaceFragment(fm, fragment)) {
                val tag = tagStr ?: Random.nextInt().toString()
                val transaction = fm.beginTransaction()
                transaction.add(id, fragment, tag)
                if (addToBackStack) {
                    if (!transaction.isAddToBackStackAllowed) {
                        throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
                    }
                    transaction.addToBackStack(tag)
                }
                transaction.commit()
                fragmentMap[tag] = fragment
                fragmentNum++
            }
        }
    }

    fun popFragment() {
        val fm = (context as BaseActivity<*>).supportFragmentManager
        // Removes the map entry named by the top back stack entry before calling popBackStack, counting it
        // only when this class added it. The cast fails when the context is not a BaseActivity.
        val count = fm.backStackEntryCount
        if (count > 0 && fragmentMap.remove(fm.getBackStackEntryAt(count - 1).name) != null) {
            fragmentNum--
        }
        fm.popBackStack()
    }


    // Decides whether the fragment is added; in the image container it may drop the stacked fragments after the first one
    private fun shouldReplaceFragment(fragmentManager: FragmentManager, fragment: Fragment): Boolean {
        // It returns true at once when the manager holds no fragments, when the container is not
        // frameLayoutImg, when the context is not a ResourceDetailActivity, or while
        // clickViewMyChild is raised.
        var shouldReplace = true
        "isClickViewMyChild $clickViewMyChild".loggerE()
        if (fragmentManager.fragments.size > 0) {
            if (id == R.id.frameLayoutImg) {
                if (context is ResourceDetailActivity) {
                    if (clickViewMyChild) return true
                    val removeList: MutableList<Fragment> = ArrayList()
                    var lastFragment: Fragment? = null
                    // Collects the fragments whose view has this layout as parent; the last one found
                    // is compared with the new fragment.
                    for (i in 0 until fragmentManager.fragments.size) {
                        if (fragmentManager.fragments[i].view?.parent == this) {
                            removeList.add(fragmentManager.fragments[i])
                            lastFragment = fragmentManager.fragments[i]
                        }
                    }
                    lastFragment?.let {
                        val arguments = fragment.arguments
                        val lastArguments = it.arguments
                        // For the same class with both arguments present, the add is skipped only if
                        // every key of the new arguments maps to an equal value in the last one's. Extra
                        // keys on the last one are ignored, so {id=5} against {id=5, page=2}
                        // returns false. If either is null, the add is skipped only when both are
                        // null.
                        if (fragment.javaClass == it.javaClass) {
                            if (arguments != null && lastArguments != null) {
                                shouldReplace = false
                                for (key in arguments.keySet()) {
                                    if (arguments[key] != lastArguments[key]) {
                                        shouldReplace = true
                                    }
                                }
                            } else {
                                shouldReplace = arguments != lastArguments
                            }
                        }
                    }

                    // Keeps the first collected fragment and removes every later one from the
                    // manager, the map and the counter.
                    if (shouldReplace) {
                        var n = 0
                        for (f in removeList) {
                            if (n != 0) {
                                (context as BaseActivity<*>).supportFragmentManager.popBackStack(f.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                val ft = (context as BaseActivity<*>).supportFragmentManager.beginTransaction()
                                ft.remove(f)
                                ft.commit()
                                fragmentMap.remove(f.tag)
                                fragmentNum--
                            }
                            n++
                        }
                    }
                } else {
                    return true
                }
            }
        } else {
            return true
        }
        return shouldReplace
    }

    /**
     * Runs the same removal steps as shouldReplaceFragment for each given fragment, whether or not
     * this class added it.
     */
    fun releaseFragments(fragments: ArrayList<Fragment>) {
        for (fragment in fragments) {
            (context as BaseActivity<*>).supportFragmentManager.popBackStack(fragment.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val ft = (context as BaseActivity<*>).supportFragmentManager.beginTransaction()
            ft.remove(fragment)
            ft.commit()
            fragmentMap.remove(fragment.tag)
            fragmentNum--
        }
    }

    fun clearFragments() {
        for (key in fragmentMap.entries) {
            // Only tags the manager still finds through findFragmentByTag are processed. The map is emptied and
            // fragmentNum reset after the loop.
            if ((context as BaseActivity<*>).supportFragmentManager.findFragmentByTag(key.key) != null) {
                (context as BaseActivity<*>).supportFragmentManager.popBackStack(key.key, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val ft = (context as BaseActivity<*>).supportFragmentManager.beginTransaction()
                ft.remove(key.value)
                ft.commitNowAllowingStateLoss()
            }
        }
        fragmentMap.clear()
        fragmentNum = 0
    }

   override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            // Each ACTION_UP posts its own reset, so after quick repeated taps the first reset
            // clears the flag 200 ms after the first tap. The event still reaches the children
            // through super.
            clickViewMyChild = true
            postDelayed({
                clickViewMyChild = false
            }, 200)
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
