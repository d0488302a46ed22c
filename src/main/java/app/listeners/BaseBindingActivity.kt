/*
 * Serves as the base for screens that inflate a ViewBinding, set it as content and then run the
 * subclass's initActivity. It also applies a chosen language before the context is attached,
 * closes expanded slide panels on back presses, and paints the root with a two-color gradient read
 * from local storage. The fields backgroundHold and lastBackgroundColorArray link onResume with
 * refreshBackgroundColor, so a running animation is not overwritten and a new one starts from the
 * colors last drawn. Permission requests and the member, recharge and rich-text sheets are started
 * from here.
 */
package app.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.renlefen.create.utils.getLocalValue
import app.common.isSpecialVip
import app.slide.MemberCenterSheet
import app.slide.RechargeCenterSheet
import app.slide.RichTextSlideView2
import app.slide2.SlidePanel
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import java.util.Locale
import java.util.Stack

/**
 *  ViewBinding 的 上一级
 */
abstract class BaseBindingActivity<T : ViewBinding> : AppCompatActivity() {
    /**
     * The binding is created on first access, which is the setContentView call in onCreate, so
     * getViewBinding must work by that point.
     */
    val binding: T by lazy { getViewBinding() }

    val slideViewStack = Stack<SlidePanel<*>>()

    /**
     * backgroundHold is true only while the background animator runs. Meanwhile onResume leaves
     * the background alone, so it does not jump to the stored colors.
     */
    var backgroundHold = false
    var backgroundAnimator: ValueAnimator? = null
    /**
     * These start equal to the storage defaults. With no colors stored, onResume finds no
     * difference and never sets a gradient.
     */
    var lastBackgroundColorArray = intArrayOf(
        -0x1000000,
        -0x1000000
    )

    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            val languageCode = newBase.getLocalValue("language_setting", "")
            // An empty code keeps the device locale. The codes are compared in lowercase, so
            // "ZH_HK" gives Locale("zh", "hk"). Any other non-empty code gives "en" with an empty
            // country.
            val locale = if (languageCode.isEmpty()) {
                Locale.getDefault()
            } else {
                Locale(
                    when {
                        languageCode.lowercase() == "zh_cn" -> "zh"
                        languageCode.lowercase() == "zh_hk" -> "zh"
                        languageCode.lowercase() == "ja_jp" -> "ja"
                        else -> "en"
                    },
                    when {
                        languageCode.lowercase() == "zh_cn" -> "cn"
                        languageCode.lowercase() == "zh_hk" -> "hk"
                        languageCode.lowercase() == "ja_jp" -> "jp"
                        else -> ""
                    }
                )
            }
            val config: Configuration = newBase.resources.configuration
            config.setLocale(locale)
            try {
                super.attachBaseContext(newBase.createConfigurationContext(config))
            } catch (e: Exception) {
            }
        } else {
            // A null base context is passed through unchanged, with no locale applied.
            super.attachBaseContext(null)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && !slideViewStack.isEmpty()) {
            // Panels that are already collapsed are discarded from the top until an expanded one
            // is found. If none is found, the stack ends up empty and the key goes to the default
            // handling.
            while (!slideViewStack.isEmpty()) {
                val slide = slideViewStack.peek()
                if (slide.expanded) {
                    slide.hide()
                    // The panel leaves the stack here only if hide collapsed it at once.
                    // Otherwise it stays for the next back press.
                    if (!slide.expanded) {
                        slideViewStack.remove(slide)
                    }
                    // Returning true consumes the back press, so the activity is not closed while
                    // a panel was open.
                    return true
                } else {
                    slideViewStack.remove(slide)
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    abstract fun initActivity()
    abstract fun getViewBinding(): T

    // 请求权限成功或者失败的回调
    private var permissionCallback: ActionCallback? = null

    /**
     * 处理权限申请结果
     */
    private fun handlePermissionResult(permissions: Map<String, Boolean>) {
        // all returns true for an empty map, so a request with no permissions counts as fully
        // allowed. The !! cannot fail, because every key comes from the same map.
        val allGranted = permissions.keys.all { permissions[it]!! }
        if (allGranted) {
            // 全部允许
            permissionCallback?.onCancel()
        } else {
            // 权限没有全部允许
            permissionCallback?.onConfirm()
        }
    }

    // 注册权限申请回调
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        handlePermissionResult(permissions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding root is set as content before initActivity runs, so subclasses can use the
        // views there.
        setContentView(binding.root)
        supportActionBar?.hide()
        initActivity()
    }

    override fun onResume() {
        super.onResume()
        window.navigationBarColor = app.common.getColor(com.renlefen.create.R.color.black)
        // Skipped during an animation; otherwise the stored colors are applied without animation.
        if (this.backgroundHold) return
        val backgroundColorFrom = this@BaseBindingActivity.getLocalValue(
            "background_color_start",
            -0x1000000
        )
        val backgroundColorTo = this@BaseBindingActivity.getLocalValue(
            "background_color_end",
            -0x1000000
        )
        val backgroundType = this@BaseBindingActivity.getLocalValue(
            "background_color_type",
            "BR_TL"
        )
        val backgroundColorArray = intArrayOf(
            backgroundColorFrom,
            backgroundColorTo
        )
        // The gradient is rebuilt only when the stored colors differ from the last ones applied.
        // The stored orientation must name a GradientDrawable.Orientation constant, or valueOf
        // throws IllegalArgumentException.
        if (!lastBackgroundColorArray.contentEquals(backgroundColorArray)) {
            binding.root.background = GradientDrawable(
                GradientDrawable.Orientation.valueOf(
                    backgroundType
                ),
                backgroundColorArray
            )
            lastBackgroundColorArray = backgroundColorArray
        }
    }

    /**
     * The default targets are read from storage when the method is called, so a call with no
     * arguments animates to the saved colors.
     */
    fun refreshBackgroundColor(
        targetColorFrom: Int = this@BaseBindingActivity.getLocalValue(
            "background_color_start",
            -0x1000000
        ),
        targetColorTo: Int = this@BaseBindingActivity.getLocalValue(
            "background_color_end",
            -0x1000000
        )
    ) {
        val backgroundType = this@BaseBindingActivity.getLocalValue(
            "background_color_type",
            "BR_TL"
        )
        // Cancelling fires onAnimationCancel and onAnimationEnd, which clear the hold. The new
        // animation then begins from lastBackgroundColorArray, which holds the colors of the
        // interrupted frame.
        if (this@BaseBindingActivity.backgroundHold) {
            this@BaseBindingActivity.backgroundAnimator?.cancel()
        }
        // Only an existing gradient is animated; any other background is replaced at once.
        if (binding.root.background is GradientDrawable) {
            // 创建颜色渐变评估器
            val colorEvaluator = ArgbEvaluator()
            // 创建值动画
            this@BaseBindingActivity.backgroundAnimator = ValueAnimator.ofFloat(
                0f,
                1f
            ).apply {
                duration = 1000 // 动画持续时间（毫秒）
                repeatCount = 0 // 重复次数
            }
            // 添加动画更新监听器
            this@BaseBindingActivity.backgroundAnimator!!.addUpdateListener { animator ->
                // 计算渐变进度
                val progress = animator.animatedFraction
                // 计算当前颜色
                val currentColorFrom = colorEvaluator.evaluate(
                    progress,
                    this@BaseBindingActivity.lastBackgroundColorArray[0],
                    targetColorFrom
                ) as Int
                // Each frame blends from the previous frame's colors, so the change is not linear.
                // For a channel going from 0 to 100, one frame at fraction 0.5 that starts from 30
                // yields 65, and fraction 1 always lands on the target.
                val currentColorTo = colorEvaluator.evaluate(
                    progress,
                    this@BaseBindingActivity.lastBackgroundColorArray[1],
                    targetColorTo
                ) as Int
                // 更新根布局的背景色
                binding.root.background = GradientDrawable(
                    GradientDrawable.Orientation.valueOf(
                        backgroundType
                    ),
                    intArrayOf(currentColorFrom, currentColorTo)
                )
                this@BaseBindingActivity.lastBackgroundColorArray = intArrayOf(
                    currentColorFrom,
                    currentColorTo
                )
            }
            this@BaseBindingActivity.backgroundAnimator!!.addListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // Set when the animator starts, so an onResume that arrives during the
                    // animation returns early.
                    this@BaseBindingActivity.backgroundHold = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    this@BaseBindingActivity.backgroundHold = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@BaseBindingActivity.backgroundHold = false
                }
            })
            // 启动动画
            this@BaseBindingActivity.backgroundAnimator!!.start()
        } else {
            binding.root.background = GradientDrawable(
                GradientDrawable.Orientation.valueOf(
                    backgroundType
                ),
                intArrayOf(targetColorFrom, targetColorTo)
            )
        }
    }

    /**
     * 请求权限
     */
    fun requestPermissions(
        permissionCallback: ActionCallback,
        vararg permissions: String
    ) {
        // Only one callback is held at a time, so a second request made before the first result
        // arrives replaces it.
        this.permissionCallback = permissionCallback
        permissionLauncher.launch(permissions as Array<String>)
    }

    /**
     * 请求权限
     */
    fun requestPermissionsArrays(
        permissionCallback: ActionCallback,
        permissions: Array<String>
    ) {
        this.permissionCallback = permissionCallback
        permissionLauncher.launch(permissions)
    }

    /**
     * The default is computed at call time: 2 when isSpecialVip is true, otherwise 1.
     */
    fun showMemberSlideView(
        willGoVipFuncType: Int =
            if (this@BaseBindingActivity.isSpecialVip()) 2 else 1
    ) {
        MemberCenterSheet(this@BaseBindingActivity).apply {
            this.willGoVipFuncType = willGoVipFuncType
            show2()
        }
    }

    fun showRechargeSlideView() {
        RechargeCenterSheet(this@BaseBindingActivity).show2()
    }

    fun showRichContentSlideView(config: String) {
        // A blank config shows nothing.
        if (!config.isBlank()) {
            RichTextSlideView2(
                this@BaseBindingActivity,
                config,
            ).show2()
        }
    }
}
