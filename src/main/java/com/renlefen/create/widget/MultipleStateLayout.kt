/*
 * Switches a container between its own child views and one of five state screens: loading, empty,
 * error, login and no network. initViews builds a binding for each state screen. Each binding
 * property's setter tags that binding's root, so the currentState setter can later find the
 * attached screen with findViewWithTag and remove it. Assigning currentState removes any attached
 * state screens, hides or shows the ordinary children, and then adds the one screen for the new
 * state. The setDefault and setNoNetwork methods change text and click handlers only on the
 * bindings that initViews built most recently.
 */
package com.renlefen.create.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import com.renlefen.create.R
import com.renlefen.create.databinding.DefaultMultipleLoadBinding
import com.renlefen.create.databinding.DefaultMultipleNoNetworkBinding
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isOnline

class MultipleStateLayout : RelativeLayout {

    constructor(context: Context): super(context, null) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * When true, a change to ERROR first checks connectivity and may show the no-network screen
     * instead; when false, ERROR always shows errorView.
     */
    var needNetwork: Boolean = true

    /**
     * Replaces all five bindings with fresh ones each time it runs, so any texts or listeners set
     * on the earlier bindings are lost.
     */
    fun initViews() {
        // In layout previews no bindings are built and every binding property stays null, but
        // every state other than COMPLETE dereferences its binding with !!.
        if (isInEditMode) return

        // Inflated with attachToRoot false, so the loading screen stays detached until
        // currentState becomes LOADING.
        loadingView = DefaultMultipleLoadBinding.bind(LayoutInflater.from(context).inflate(R.layout.default_multiple_load, this, false))

        emptyView = DefaultMultipleNoNetworkBinding.inflate(LayoutInflater.from(context), this).apply {
            (icon as ImageView).setImageResource(R.mipmap.ic_file)
            title.setText(getResString(R.string.state_empty))
            // Alpha 0 hides the button from view while it keeps its place in the layout.
            button.alpha = 0f
        }

        errorView = DefaultMultipleNoNetworkBinding.inflate(LayoutInflater.from(context), this).apply {
            (icon as ImageView).setImageResource(R.mipmap.ic_wifi)
            title.setText(getResString(R.string.state_error))
            subTitle.apply {
                visibility = View.VISIBLE
                setText(getResString(R.string.state_error_notice))
            }
            button.text = getResString(R.string.refresh)
        }

        loginView = DefaultMultipleNoNetworkBinding.inflate(LayoutInflater.from(context), this).apply {
            (icon as ImageView).setImageResource(R.mipmap.ic_head)
            title.setText(getResString(R.string.state_login))
            button.apply {
                text = getResString(R.string.login)
                setOnClickListener { LoginIndexActivity.start(this@MultipleStateLayout.context) }
            }
        }

        // Only the icon and notice are set here; setNoNetwork can later replace the title, button
        // text and click handler.
        noNetworkView = DefaultMultipleNoNetworkBinding.inflate(LayoutInflater.from(context), this).apply {
            (icon as ImageView).setImageResource(R.mipmap.ic_wifi)
            subTitle.apply {
                visibility = View.VISIBLE
                setText(getResString(R.string.state_no_network_notice))
            }
        }
    }

    /**
     * Each setter tags the root before storing it, which is how currentState finds and removes
     * that screen.
     */
    var loadingView: ViewBinding? = null
        set(value) {
            value?.root?.tag = LOAD_VIEW_TAG
            field = value
        }

    var emptyView: ViewBinding? = null
        set(value) {
            value?.root?.tag = EMPTY_VIEW_TAG
            field = value
        }

    var errorView: ViewBinding? = null
        set(value) {
            value?.root?.tag = ERROR_VIEW_TAG
            field = value
        }

    var loginView: ViewBinding? = null
        set(value) {
            value?.root?.tag = LOGIN_VIEW_TAG
            field = value
        }

    var noNetworkView: ViewBinding? = null
        set(value) {
            value?.root?.tag = NO_NETWORK_VIEW_TAG
            field = value
        }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    public override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Rebuilding here discards customizations made through setDefaultEmptyText,
        // setDefaultError, setNoNetwork and setDefaultLoginText, so callers must apply them again
        // after a configuration change.
        initViews()
    }

    enum class STATE { LOADING, COMPLETE, EMPTY, ERROR, LOGIN, NO_NETWORK }

    fun setCurrentState(state: STATE) {
        currentState = state
    }

    /**
     * Starts as COMPLETE, so a newly created layout shows its own children and no state screen.
     */
    var currentState: STATE = STATE.COMPLETE
        @JvmName("applyCurrentState") set(value) {
            // Assigning the current value does nothing, so a state screen is never added twice; a
            // second addView of a view that already has a parent would throw
            // IllegalStateException.
            if (value == field) return
            field = value
            when (field) {
                STATE.LOADING -> {
                    removeView(findViewWithTag<View>(ERROR_VIEW_TAG))
                    removeView(findViewWithTag<View>(EMPTY_VIEW_TAG))
                    removeView(findViewWithTag<View>(LOGIN_VIEW_TAG))
                    removeView(findViewWithTag<View>(NO_NETWORK_VIEW_TAG))
                    // Runs after the other state screens are removed and before the loading root
                    // is added, so only the ordinary children are hidden and the new screen stays
                    // visible.
                    children.forEach {
                        it.visibility = View.GONE
                    }

                    addView(loadingView!!.root)
                    with(loadingView!!.root.findViewById<LoadingView>(R.id.loadingView)!!) {
                        showDelayed(500L)
                    }
                }

                STATE.COMPLETE -> {
                    removeView(findViewWithTag<View>(EMPTY_VIEW_TAG))
                    // The loading root is present only if the previous state was LOADING;
                    // resetPositions is called on its LoadingView before the root is detached.
                    findViewWithTag<View?>(LOAD_VIEW_TAG)?.apply {
                        findViewById<LoadingView>(R.id.loadingView)!!.resetPositions()
                        removeView(this)
                    }
                    removeView(findViewWithTag<View>(ERROR_VIEW_TAG))
                    removeView(findViewWithTag<View>(LOGIN_VIEW_TAG))
                    removeView(findViewWithTag<View>(NO_NETWORK_VIEW_TAG))
                    // Makes every remaining child visible, including children that were GONE
                    // before any state change.
                    children.forEach {
                        it.visibility = View.VISIBLE
                    }
                }

                STATE.EMPTY -> {
                    removeView(findViewWithTag<View>(ERROR_VIEW_TAG))
                    findViewWithTag<View?>(LOAD_VIEW_TAG)?.apply {
                        findViewById<LoadingView>(R.id.loadingView)!!.resetPositions()
                        removeView(this)
                    }
                    removeView(findViewWithTag<View>(LOGIN_VIEW_TAG))
                    removeView(findViewWithTag<View>(NO_NETWORK_VIEW_TAG))
                    children.forEach {
                        it.visibility = View.GONE
                    }

                    addView(emptyView!!.root)
                }

                STATE.ERROR -> {
                    // Without a connection the error is shown as the no-network state instead
                    if(needNetwork) {
                        if(!context.isOnline()) {
                            currentState = STATE.NO_NETWORK
                            return
                        }
                    }

                    removeView(findViewWithTag<View>(EMPTY_VIEW_TAG))
                    findViewWithTag<View?>(LOAD_VIEW_TAG)?.apply {
                        findViewById<LoadingView>(R.id.loadingView)!!.resetPositions()
                        removeView(this)
                    }
                    removeView(findViewWithTag<View>(LOGIN_VIEW_TAG))
                    removeView(findViewWithTag<View>(NO_NETWORK_VIEW_TAG))
                    children.forEach {
                        it.visibility = View.GONE
                    }

                    addView(errorView!!.root)
                }

                STATE.LOGIN -> {
                    removeView(findViewWithTag<View>(EMPTY_VIEW_TAG))
                    findViewWithTag<View?>(LOAD_VIEW_TAG)?.apply {
                        findViewById<LoadingView>(R.id.loadingView)!!.resetPositions()
                        removeView(this)
                    }
                    removeView(findViewWithTag<View>(ERROR_VIEW_TAG))
                    removeView(findViewWithTag<View>(NO_NETWORK_VIEW_TAG))
                    children.forEach {
                        it.visibility = View.GONE
                    }

                    addView(loginView!!.root)
                }

                STATE.NO_NETWORK -> {
                    removeView(findViewWithTag<View>(EMPTY_VIEW_TAG))
                    findViewWithTag<View?>(LOAD_VIEW_TAG)?.apply {
                        findViewById<LoadingView>(R.id.loadingView)!!.resetPositions()
                        removeView(this)
                    }
                    removeView(findViewWithTag<View>(ERROR_VIEW_TAG))
                    removeView(findViewWithTag<View>(LOGIN_VIEW_TAG))
                    removeView(findViewWithTag<View>(NO_NETWORK_VIEW_TAG))
                    children.forEach {
                        it.visibility = View.GONE
                    }

                    addView(noNetworkView!!.root)
                }
            }
        }


    /**
     * Has an effect only when emptyView is the default binding type; any other binding is silently
     * ignored.
     */
    fun setDefaultEmptyText(title: String, subtitle: String) {
        (emptyView as? DefaultMultipleNoNetworkBinding)?.apply {
            this.title.setText(title)
            this.subTitle.let {
                it.setText(subtitle)
                // An empty subtitle is made transparent rather than removed, so the empty screen
                // keeps the same layout either way.
                it.alpha = if (subtitle.isNotEmpty()) 1f else 0f
            }
        }
    }

    fun setDefaultEmptyText(subtitle: String) {
        (emptyView as? DefaultMultipleNoNetworkBinding)?.apply {
            this.subTitle.let {
                it.setText(subtitle)
                it.alpha = if (subtitle.isNotEmpty()) 1f else 0f
            }
        }
    }

    /**
     * A null title or retryTitle leaves the current text unchanged.
     */
    @JvmOverloads fun setDefaultError(title: String? = null, retryTitle: String? = null, listener: ((View)->Unit)?) {
        (errorView as? DefaultMultipleNoNetworkBinding)?.apply {
            title?.let { this.title.setText(it) }
            retryTitle?.let { button.text = retryTitle }
            // Passing a null listener clears any existing click handler on the retry button.
            button.setOnClickListener(listener?.let { View.OnClickListener(it) })
            // Gives the no-network retry button the same listener and leaves its texts unchanged,
            // so a retry works from either screen.
            setNoNetwork(null, null, listener)
        }
    }

    fun setNoNetwork(title: String?, retryTitle: String?, listener: ((View)->Unit)?) {
        (noNetworkView as?DefaultMultipleNoNetworkBinding)?.apply {
            title?.let { this.title.setText(it) }
            retryTitle?.let { button.text = retryTitle }
            button.setOnClickListener(listener?.let { View.OnClickListener(it) })
        }
    }

    /**
     * With only a subtitle given, the title, button text and login action match what initViews
     * sets up.
     */
    fun setDefaultLoginText(
        subtitle: String,
        title: String = getResString(R.string.state_login),
        button: String = getResString(R.string.login),
        onClickListener: ()->Unit = { LoginIndexActivity.start(context) }
    ) {
        (loginView as? DefaultMultipleNoNetworkBinding)?.apply {
            this.subTitle.apply {
                setText(subtitle)
                // Unlike the empty screen, an empty subtitle here is removed with GONE, so the
                // other views shift to fill its space.
                visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE
            }

            this.title.setText(title)
            this.button.text = button
            this.button.setOnClickListener { onClickListener() }
        }
    }

    companion object {
        /**
         * The tags must all differ, because findViewWithTag matches by equality and would
         * otherwise return the wrong screen.
         */
        private const val LOAD_VIEW_TAG = "MULTIPLE_LOAD"
        private const val EMPTY_VIEW_TAG = "MULTIPLE_EMPTY"
        private const val ERROR_VIEW_TAG = "MULTIPLE_ERROR"
        private const val LOGIN_VIEW_TAG = "MULTIPLE_LOGIN"
        private const val NO_NETWORK_VIEW_TAG = "NO_NETWORK_VIEW_TAG"
    }
}
