/*
 * Helpers for Android UI and device state: fading image swaps, gradient text and images, animated
 * visibility and text or hint colour changes, keyboard tracking, clipboard, volume, brightness, dp
 * conversion and package queries. The animation helpers share viewAlphaChangeMapping. A new
 * animation on a view first ends the animator registered for that view, and each animator
 * registers itself when it starts, so only one fade per view runs at a time. The keyboard helpers
 * attach layout or insets listeners to the window's decor view. The layout-listener variants
 * return the listener so the caller can later pass it to removeKeyboardChangeListener.
 */
package com.fenredex.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.doOnLayout

import app.listeners2.AnimationDispatcher
import app.listeners2.FadeImageListener
import app.listeners2.KeyboardHeightListener
import app.listeners2.NavBarKeyboardListener
import app.listeners2.ParentTagRunnable
import app.listeners2.TextAnimationListener
import app.anim.AnimatorUpdateDispatcher
import ui.timebar.ViewAlphaListener

import kotlin.jvm.internal.Ref
import kotlin.math.ceil

/**
 * Uses the system-wide Resources, so no Context is needed; the size comes from the system display
 * metrics rather than from any particular window.
 */
fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}
fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}
/**
 * Holds, per view, the animator currently running on it so that a later call can end() it first.
 * Entries are added in each animator's onAnimationStart and removed again on end.
 */
private val viewAlphaChangeMapping =HashMap<View,Animator>()
/**
 * Marker string stored as a view tag, keyed by the string's own hashCode, on decor-view children
 * that were shifted for the keyboard.
 */
private val KEYBOARD_MARK_VIEW_TAG = "KEYBOARD_MARK_VIEW"
/**
 * Ending the previous animator jumps it to its final state and runs its end listeners before the
 * new fade starts. Alpha then goes from its current value to half and back over 200 ms, for
 * example 1 to 0.5 to 1. The BooleanRef is a mutable flag shared with FadeImageListener. The end
 * listener sets the resource unconditionally, so the view always finishes showing id.
 */
fun ImageView.changeImage(id:Int){
    viewAlphaChangeMapping[this]?.end()
    val startAlpha = alpha
    val isSetContent = Ref.BooleanRef()
    val valueAnimator = ValueAnimator.ofFloat(startAlpha,startAlpha/2,startAlpha).apply {
        duration = 200
        addUpdateListener (FadeImageListener(this@changeImage,isSetContent,id))
    }
    valueAnimator.addListener(object :AnimatorListenerAdapter(){
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            this@changeImage.setImageResource(id)
            viewAlphaChangeMapping.remove(this@changeImage)
        }
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            viewAlphaChangeMapping[this@changeImage]=valueAnimator
        }
    })
    valueAnimator.start()
}
/**
 * Unlike the resource-id overload, alpha dips all the way to 0 and back, and the animator is
 * neither ended by nor registered in viewAlphaChangeMapping. It can therefore overlap other fades
 * on the same view. The drawable is handed to AnimatorUpdateDispatcher with mode 2.
 */
fun ImageView.changeImage(drawable:Drawable){
    val startAlpha = alpha
    ValueAnimator.ofFloat(startAlpha,0f,startAlpha).apply {
        duration = 200
        addUpdateListener (AnimatorUpdateDispatcher(2,this@changeImage,drawable))
    }.start()
}
fun ImageView.changeImage(bitmap: Bitmap){
    // Wraps the bitmap using this view's resources so it takes the view's display density, then
    // reuses the drawable overload.
    val drawableEnd = BitmapDrawable(context.resources,bitmap)
    changeImage(drawableEnd)
}
/**
 * Paints the text with a vertical gradient spanning the measured height, from top to bottom. `or`
 * evaluates both checks, and the call returns if either array is empty. LinearGradient needs as
 * many positions as colours, so positions of another count are replaced by even stops. The shader
 * is applied immediately and again from a layout listener once the view has a real height.
 */
fun TextView.gradient(colorArray: IntArray, pointArray: FloatArray = floatArrayOf(0f,1f)){
    if (colorArray.isEmpty() or pointArray.isEmpty()) return
    val stops = if (pointArray.size == colorArray.size) pointArray else FloatArray(colorArray.size) { i -> i / (colorArray.size - 1f) }
    viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val view = this@gradient
            // Global layout fires on every pass. The listener stays registered through passes with
            // zero height and removes itself after the first pass where the height is known.
            if (view.measuredHeight == 0){
                return
            }
            val shader = LinearGradient(
                0f,
                0f,
                0f,
                view.measuredHeight.toFloat(),
                colorArray,
                stops,
                Shader.TileMode.REPEAT
            )
            view.paint?.shader = shader
            val textColor = colorArray[0]
            view.setTextColor(textColor)
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
    // Before the first measure measuredHeight is 0, so this immediate shader spans no height until
    // the layout listener replaces it.
    val shader = LinearGradient(
        0f,
        0f,
        0f,
        measuredHeight.toFloat(),
        colorArray,
        stops,
        Shader.TileMode.REPEAT
    )
    paint?.shader = shader
    val textColor = colorArray[0]
    setTextColor(textColor)
    invalidate()
}
/**
 * totalMem is in bytes; dividing by 1024 twice gives megabytes. For example, 4294967296 bytes
 * becomes "4096.00 MB". The format uses the default locale, so the decimal separator can differ.
 */
fun Context.getTotalRAM(): String {
    val actManager =
        getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memInfo = ActivityManager.MemoryInfo()
    actManager.getMemoryInfo(memInfo)
    val gb = memInfo.totalMem / 1024.0f / 1024.0f
    return String.format("%.2f MB", gb)
}
/**
 * Same conversion as getTotalRAM, but for availMem, the memory free at the moment of the query.
 */
fun Context.getAvailRAM(): String {
    val actManager =
        getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memInfo = ActivityManager.MemoryInfo()
    actManager.getMemoryInfo(memInfo)
    val gb = memInfo.availMem / 1024.0f / 1024.0f
    return String.format("%.2f MB", gb)
}
fun getClipboardContent(context: Context):String{
    // The empty check comes first so getItemAt(0) is never called on a missing or item-less clip.
    // An item with no text also yields "".
    if (isClipboardEmpty(context)){
       return ""
    }
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    return clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
}
fun isClipboardEmpty(context: Context):Boolean{
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val primaryClip = clipboard.primaryClip
    return primaryClip == null || primaryClip.itemCount == 0
}
/**
 * The field is made focusable first because requestFocus has no effect on a view that cannot take
 * focus. selection must lie within the current text length, because EditText.setSelection throws
 * otherwise.
 */
fun focusOpenKeyboard(editText:EditText, selection:Int){
    editText.isFocusable = true
    editText.isFocusableInTouchMode = true
    editText.requestFocus()
    editText.requestFocusFromTouch()
    val inputManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(editText,0)
    editText.setSelection(selection)
}
/**
 * first and last are passed as start and end, and setSelection treats end as exclusive. For
 * example, 2..5 selects characters 2 to 4.
 */
fun focusOpenKeyboardRange(editText:EditText, selection:IntRange){
    editText.isFocusable = true
    editText.isFocusableInTouchMode = true
    editText.requestFocus()
    editText.requestFocusFromTouch()
    val inputManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(editText,0)
    editText.setSelection(selection.first,selection.last)
}
/**
 * The Int flag starts at 0 and is shared with KeyboardHeightListener, created in mode 0. Keep the
 * returned listener, because removeKeyboardChangeListener needs the same object.
 */
fun keyboardChangeListener(window: Window, onListener:(Boolean) -> Unit):ViewTreeObserver.OnGlobalLayoutListener{
    val decorView = window.decorView
    val isVisible = Ref.IntRef()
    isVisible.element = 0
    val listener = KeyboardHeightListener(0,decorView,onListener as (Any) -> Unit,isVisible)
    decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}
// 通过WindowInsets监听输入法显示状态的变化，回调是否显示以及输入法区域top与bottom之差
fun keyboardChangeListenerR(window: Window, keyboardCallback:(Boolean, Int) -> Unit){
    // doOnLayout runs once, immediately if the decor view is already laid out. The initial state
    // is reported at that point. The WindowInsets.Type APIs used here need API 30. For a keyboard
    // inset with top 0 and bottom 840, the callback receives -840.
    window.decorView.doOnLayout { v ->
        var isVisible = v.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) == true
        val insets = v.rootWindowInsets.getInsets(WindowInsets.Type.ime())
        keyboardCallback(isVisible, insets.top - insets.bottom)
        // Replaces any insets listener already set on the decor view. The captured isVisible makes
        // later callbacks fire only when visibility actually flips. Height is read from
        // rootWindowInsets rather than the windowInsets argument, and the argument is returned
        // unchanged.
        v.setOnApplyWindowInsetsListener { _, windowInsets ->
            val visible = v.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) == true
            val imeInsets = v.rootWindowInsets.getInsets(WindowInsets.Type.ime())
            val height = imeInsets.top - imeInsets.bottom
            if (visible != isVisible){
                keyboardCallback(visible, height)
                isVisible = visible
            }
            windowInsets
        }
    }
}
/**
 * FLAG_KEEP_SCREEN_ON keeps the display awake only while this window is visible. Clearing it
 * restores the normal timeout.
 */
fun Window.keepScreen(on:Boolean){
    if (on){
        addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }else {
        clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
fun keyboardChangedListenerMarginFullscreen(window: Window, offset:Float, keyboardChangedListener:(Int) -> Unit):ViewTreeObserver.OnGlobalLayoutListener{
    val decorView = window.decorView
    val isVisible = Ref.IntRef()
    // Uses mode 1 of KeyboardHeightListener, with the shared Int starting at 0, and reports
    // through the Int callback.
    val listener = KeyboardHeightListener(1,decorView,keyboardChangedListener as (Any) -> Unit,isVisible)
    decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}
// 默认回调：键盘高度为负时复位带标记的子View，否则在焦点输入框被遮挡时交给ParentTagRunnable处理其顶层父View
fun keyboardChangedListenerMargin(window: Window, offset:Float = 0f, keyboardChangedListener:(Int) -> Unit = { keyboardHeight ->
    val decorView = window.decorView
    if (keyboardHeight < 0){
        // A negative value is treated as the keyboard closing. The cast requires the decor view to
        // be a ViewGroup. Only direct children carrying the marker tag are moved back to
        // translationY 0 and unmarked.
        for (index:Int in 0 until (decorView as ViewGroup).childCount){
            val child = decorView.getChildAt(index)
            val tag = child.getTag(getKeyboardMarkViewTag().hashCode())
            if(tag != null && tag==getKeyboardMarkViewTag()){
                child.translationY=0f
                child.setTag(getKeyboardMarkViewTag().hashCode(),null)
            }
        }
    } else {
        // Climbs from the focused EditText's parent until it reaches the direct child of the decor
        // view, so focus must be inside the decor hierarchy. endPosition is the gap from the
        // field's bottom to the decor bottom. For example, decor height 2000, field top 1500 and
        // field height 100 give 400. A value of 600 then posts the runnable, because 400 <= 600.
        if (window.currentFocus != null && window.currentFocus!! is EditText){
            val viewChild = Ref.ObjectRef<ViewParent>()
            viewChild.element = window.currentFocus!!.parent
            while (viewChild.element!!.parent != decorView){
                viewChild.element=viewChild.element!!.parent
            }
            val location = IntArray(2)
            window.currentFocus!!.getLocationOnScreen(location)
            val endPosition = window.decorView.measuredHeight - location[1] - window.currentFocus!!.measuredHeight
            if (endPosition.toFloat() <= keyboardHeight){
                (viewChild.element!! as View).post (ParentTagRunnable(viewChild as Ref.ObjectRef<Any?>,keyboardHeight,offset))
            }
        }
    }
}):ViewTreeObserver.OnGlobalLayoutListener{
    val decorView = window.decorView
    val isVisible = Ref.IntRef()
    // Starts at -200 rather than 0 as in the other keyboard helpers. NavBarKeyboardListener
    // receives the window as well as the callback.
    isVisible.element = -200
    val listener = NavBarKeyboardListener(decorView,isVisible,keyboardChangedListener,window)
    decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}
/**
 * Must receive the exact listener object that one of the keyboard helpers returned.
 */
fun removeKeyboardChangeListener(window: Window,listener:ViewTreeObserver.OnGlobalLayoutListener){
    val decorView = window.decorView
    decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
}
/**
 * Any exception counts as not installed. This includes NameNotFoundException and, on Android 11
 * and later, packages hidden by package-visibility rules. API 33 and later need the
 * PackageInfoFlags overload.
 */
fun checkPackageInstalled(context: Context, packageName:String):Boolean{
    val packageManager = context.packageManager
    val isInstalled = try{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName,0)
        }

        true
    }catch (e:Exception){
        false
    }
    return isInstalled
}

/**
 * A null token is ignored. HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open.
 */
fun hideKeyboard(context: Context, windowToken:IBinder?){
    if (windowToken == null){
        return
    }
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(windowToken,InputMethodManager.HIDE_NOT_ALWAYS)
}
fun hideKeyboard(context: Context, window: Window?){
    if (window == null){
        return
    }
    // The decor view's token is null before the window is attached, which makes the call a no-op.
    hideKeyboard(context,window.decorView.windowToken)
}
/**
 * At least one argument is required, because f[0] throws on an empty call. A NaN never replaces
 * the running result, since comparisons with NaN are false. Example: max(3f, 7f, 5f) gives 7f.
 */
fun max(vararg f:Float):Float{
    var result = f[0]
    if (f.size == 1){
        return result
    }
    for (value in f){
        if (value > result){
            result = value
        }
    }
    return result
}
/**
 * Same scan as the Float version. An empty call throws at ints[0]. Example: max(2, 9, 4) gives 9.
 */
fun max(vararg ints:Int):Int{
    var result = ints[0]
    if (ints.size == 1){
        return result
    }
    for (value in ints){
        if (value > result){
            result = value
        }
    }
    return result
}
/**
 * Mirror of max. Example: min(2, 9, 4) gives 2; an empty call throws.
 */
fun min(vararg ints:Int):Int{
    var result = ints[0]
    if (ints.size == 1){
        return result
    }
    for (value in ints){
        if (value < result){
            result = value
        }
    }
    return result
}
/**
 * end() jumps the registered fade to its final values and runs its end listeners, so pending
 * visibility changes are still applied.
 */
fun View.endTranslateAnimation(){
    viewAlphaChangeMapping[this]?.end()
}

fun Context.getMusicVolume():Float{
    val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    val  currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
    // Returns a fraction of the stream maximum. For example, 7 of 15 gives about 0.467.
    return currentVolume.toFloat()/maxVolume
}
fun Context.setMusicVolume(volume:Float){
    val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    // Truncates toward zero, so 0.5 of 15 sets step 7. Flag 0 changes the volume without showing
    // the system volume UI.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC,(maxVolume * volume).toInt(),0)
}
fun Int.dpToPx(context: Context):Float{
    return toFloat().dpToPx(context)
}
/**
 * A null context returns the value unconverted. Adding 0.5 and truncating rounds to the nearest
 * pixel for positive values: 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
 * For negative input, truncation goes toward zero: -26.25 + 0.5 = -25.75 becomes -25.
 */
fun Float.dpToPx(context: Context?):Float{
    return if (context == null){
        this
    }else{
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,this,
            context.resources.displayMetrics)+0.5f).toInt().toFloat()
    }
}
fun Int.dpToPxInt(context: Context):Int{
    return toFloat().dpToPxInt(context)
}
/**
 * Same rounding as Float.dpToPx, but kept as Int. A null context only truncates the raw value.
 */
fun Float.dpToPxInt(context: Context?):Int{
    return if (context == null){
        toInt()
    }else{
        ((TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,this,
            context.resources.displayMetrics)+0.5f).toInt())
    }
}
fun getKeyboardMarkViewTag():String{
    return KEYBOARD_MARK_VIEW_TAG
}

const val ZERO = 0
/**
 * Two-colour shortcut relying on the default positions 0 and 1.
 */
fun TextView.gradient(startColor: Int, endColor: Int){
    gradient(intArrayOf(startColor, endColor))
}

/**
 * The current drawable must be non-null. Non-bitmap drawables are rasterised with toBitmap. The
 * copy keeps the source density so it draws at the same scale. SRC_IN keeps each pixel's alpha but
 * replaces its colour with the vertical gradient, so only the image's shape is tinted. The view
 * then holds the tinted bitmap, so a second call tints that result.
 */
fun ImageView.gradient(startColor: Int, endColor: Int){
    val currentDrawable = drawable
    val originDrawable = if (currentDrawable is BitmapDrawable){
        currentDrawable.bitmap
    } else{
        (drawable.toBitmap())
    }
    val bitmap = Bitmap.createBitmap(originDrawable.width,originDrawable.height,Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.density = originDrawable.density
    canvas.drawBitmap(originDrawable,0f,0f,null)
    val paint = Paint()
    paint.shader = LinearGradient(0f,0f,0f,originDrawable.height.toFloat(),startColor,endColor,Shader.TileMode.REPEAT)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawRect(0f,0f,originDrawable.width.toFloat(),originDrawable.height.toFloat(),paint)
    setImageBitmap(bitmap)
}
@SuppressLint("UseCompatLoadingForColorStateLists")
fun Context.getColorState(resId:Int):ColorStateList{
    return resources.getColorStateList(resId,theme)
}
@SuppressLint("UseCompatLoadingForColorStateLists")
fun Context.getColorInt(resId:Int):Int{
    // Theme-aware lookup, like getColorState, for a single colour.
    return resources.getColor(resId,theme)
}
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
fun copyToClipboard(context: Context, copyContent:String, copyCallback:((Unit)->Unit)?){
    if (copyContent.isEmpty()){
        return
    }
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(copyContent,copyContent)
    clipboard.setPrimaryClip(clip)
    copyCallback?.invoke(Unit)
}
/**
 * The average is rounded up: 1..4 gives 2.5, which becomes 3, and 2..6 gives 4. Float arithmetic
 * can lose precision for very large endpoints.
 */
fun IntRange.middle():Int{
    return ceil((first + last)/2f).toInt()
}
/**
 * Returns the distance between the endpoints, not the element count: 1..4 gives 3, and 5..2 also
 * gives 3.
 */
fun IntRange.size():Int{
    return max(first, last) - min(first, last)
}
/**
 * 不指定文字直接用控件原有的文字，不指定颜色用控件原有的文字颜色，
 * 文字颜色通过ARGB中的alpha维度进行隐藏或显示。
 * ignoreTextContent：为true时即使文字相同，只要颜色不同也会执行动画。
 */
fun TextView.changeTextAnimator(str:String=text.toString(),
                       formColor:Int=textColors.defaultColor, toColor:Int=formColor,
                       ignoreTextContent:Boolean=false, animationDuration:Long=200L,
                       useAlphaChannel: Boolean
){
    // The first return skips same-text calls unless ignoreTextContent is set. The second still
    // skips them when the colours also match. useAlphaChannel has no default and must be passed.
    if ((text == str) && !ignoreTextContent){
        return
    }
    if ((text == str) && (formColor == toColor)){
        return
    }
    viewAlphaChangeMapping[this]?.end()
    // When the view currently shows no text, it is hidden at once, the new text is set, and the
    // animation only fades in.
    val hideOnly = (text == "")
    if (hideOnly){
        if (useAlphaChannel){
            alpha = 0f
        }else{
            setTextColor(Color.TRANSPARENT)
        }
        text = str
    }
    // ofArgb interpolates each ARGB channel. Changed text passes through transparent: for example,
    // black fades to transparent and then to the target colour. TextAnimationListener receives str
    // and hideOnly.
    val valueAnimator = if (hideOnly){
        ValueAnimator.ofArgb(Color.TRANSPARENT,toColor)
    }else if (text == str){
        ValueAnimator.ofArgb(formColor,toColor)
    }else{
        ValueAnimator.ofArgb(formColor,Color.TRANSPARENT,toColor)
    }
    valueAnimator.run {
        duration = animationDuration
        addUpdateListener (TextAnimationListener(useAlphaChannel,this@changeTextAnimator,str,hideOnly))
        addListener(object :AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewAlphaChangeMapping.remove(this@changeTextAnimator)
            }
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                viewAlphaChangeMapping[this@changeTextAnimator] = valueAnimator
            }
        })
        start()
    }
}
/**
 * Skipped when the hint already equals str. Hint and text colours both dip to transparent and back
 * together. The 200 ms set on the AnimatorSet applies to both child animators. The set, not the
 * children, is what gets registered in viewAlphaChangeMapping.
 */
fun EditText.changeHintAnimator(str:String, defaultHintColor:Int, defaultTextColor:Int, clearInputContent:Boolean){
    if (hint.toString() == str){
        return
    }
    viewAlphaChangeMapping[this]?.end()
    val valueAnimator = AnimatorSet()
    val hintAnimator = ValueAnimator.ofArgb(defaultHintColor,Color.TRANSPARENT,defaultHintColor)
    val textAnimator = ValueAnimator.ofArgb(defaultTextColor,Color.TRANSPARENT,defaultTextColor)
    valueAnimator.run {
        duration = 200
        hintAnimator.addUpdateListener (AnimatorUpdateDispatcher(1,this@changeHintAnimator,str))
        textAnimator.addUpdateListener (AnimationDispatcher(0,this@changeHintAnimator,clearInputContent))
        playTogether(hintAnimator,textAnimator)
        addListener(object :AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewAlphaChangeMapping.remove(this@changeHintAnimator)
            }
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                viewAlphaChangeMapping[this@changeHintAnimator] = valueAnimator
            }
        })
        start()
    }
}
/**
 * With the default time of 0 the view becomes GONE at once, and any listener still receives start
 * and end.
 */
fun View.gone(microTime:Long =0L, enforce:Boolean= false, animationListener: Animator.AnimatorListener?=null){
    displayAnimate(View.GONE, microTime, null,enforce,animationListener)
}

/**
 * Hides with INVISIBLE, so the view keeps its layout space.
 */
fun View.switchVisibleNotGone(visible: Boolean,time:Long){
    if (visible){
        show(time,null)
    }else {
        invisible(time)
    }
}
/**
 * The default time 0 makes both directions immediate.
 */
fun View.switchVisible(visible: Boolean,time:Long = 0L){
    if (visible){
        show(time,null)
    }else{
        gone(time)
    }
}
fun View.invisible(microTime:Long =0L, enforce:Boolean= false, animationListener: Animator.AnimatorListener?=null){
    displayAnimate(View.INVISIBLE,microTime, null,enforce, animationListener)
}
fun View.displayAnimate(visibility:Int, microTime:Long, toAlpha: Float?, enforce: Boolean, animationListener: Animator.AnimatorListener?){
    // Ending the previous fade first applies its final state. For example, a pending hide sets its
    // visibility before the comparison below.
    viewAlphaChangeMapping[this]?.end()
    //只有在可见性真的需要改变的时候才去切换可见性
    if ((this.visibility == visibility) && !enforce){
        return
    }
    if (microTime <= 0){
        this.visibility = visibility
        // Dummy animators stand in so that callers always see start and end, even when nothing
        // animates.
        animationListener?.onAnimationStart(ValueAnimator())
        animationListener?.onAnimationEnd(ValueAnimator())
        return
    }
    //显示的动画始终将透明度从无到有
    //隐藏动画使用控件原有的透明度进行透明处理
    val formAlpha = alpha
    if (visibility == View.VISIBLE){
        alpha = 0f
        this.visibility = visibility
    }
    // A show fades from 0 to toAlpha, or to the previous alpha, clamped to 0..1. For example,
    // alpha 0.8 and toAlpha null give 0 to 0.8. A hide fades from the current alpha to 0.
    val valueAnimator = ValueAnimator.ofFloat(if (visibility == View.VISIBLE) 0f else formAlpha,if (visibility == View.VISIBLE) Math.min(1f, Math.max(0f, toAlpha ?: formAlpha)) else 0f).apply {
        duration = microTime
        addUpdateListener (ViewAlphaListener(this@displayAnimate, 1))
        addListener(object :AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // This visibility is the requested parameter. After a hide, the view gets that
                // state and its old alpha back, ready for a later show. This also runs when the
                // fade is cut short by end().
                if (visibility != View.VISIBLE){
                    this@displayAnimate.visibility = visibility
                    this@displayAnimate.alpha = formAlpha
                }
                viewAlphaChangeMapping.remove(this@displayAnimate)
            }
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                viewAlphaChangeMapping[this@displayAnimate]=this@apply
            }
        })
    }
    if (animationListener!= null){
        // The caller's listener is added after the internal one, so it is notified after the
        // internal end handling.
        valueAnimator.addListener(animationListener)
    }
    valueAnimator.start()
}
/**
 @param：alpha提供一个显示后的透明度设定
*/
fun View.show(microTime:Long =0L, alpha:Float?= null, enforce:Boolean= false, animationListener: Animator.AnimatorListener?=null){
    displayAnimate(View.VISIBLE,microTime, alpha,enforce,animationListener)
}
fun Context.getAppVersionName():String{
    try{
        val packageManager = this.packageManager
        // Returns "" only when the package lookup throws.
        val packageInfo = packageManager.getPackageInfo(packageName,0)
        return packageInfo.versionName!!
    }catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return ""
}
fun Context.getAppVersionCode():Long{
    try{
        val packageManager = this.packageManager
        val packageInfo = packageManager.getPackageInfo(packageName,0)
        // From API 28 on, longVersionCode also carries versionCodeMajor in its high bits.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
    }catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return 0
}
fun getMetaData(context:Context, key:String):String{
    try {
        val ai: ApplicationInfo = context.getPackageManager()
            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
        val metaData: Bundle = ai.metaData ?: return ""
        // Manifest meta-data values parsed as integers are stored as Int, so getString returns
        // null for them and getInt supplies the value. When the key is missing, or holds another
        // type, getInt returns the sentinel default, which is mapped to "". Example: a value of 42
        // gives "42".
        return (metaData.getString(key) ?: metaData.getInt(key,-2147480001)).toString().let{
            if (it == "-2147480001"){""}else{it}
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    // 实在没找到
    return ""
}

/**
 * Returns true as soon as any argument is null or empty. Called with no arguments, it returns
 * false.
 */
fun isNullOrEmpty(vararg str:String?): Boolean {
    for (s:String? in str){
        if (s == null || s.isEmpty()){
            return true
        }
    }
    return false
}

fun getRawScreenSize(context: Context): IntArray {
    val result = IntArray(2)
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val displayMetrics = DisplayMetrics()
    display.getMetrics(displayMetrics)
    val widthPixels = displayMetrics.widthPixels
    val heightPixels = displayMetrics.heightPixels
    var realWidth =widthPixels
    var realHeight =heightPixels
    try {
        val realSize = Point()
        // getRealSize, called via reflection, includes system decorations. If the call fails, the
        // getMetrics values are kept, which can be smaller.
        Display::class.java.getMethod("getRealSize", Point::class.java).invoke(display, realSize)
        realWidth = realSize.x
        realHeight = realSize.y
    } catch (ignore: Exception) {
    }
    result[0] = realWidth
    result[1] = realHeight
    return result
}
fun Activity.getCurrAppScreenBrightness():Float{
    val lp = window.attributes
    var brightness = lp.screenBrightness
    // -1 is WindowManager's "no override" value, meaning the window follows the system brightness.
    // In that case the system setting is read and scaled, for example 128 / 255 gives about 0.502.
    // Settings.System.getInt throws SettingNotFoundException if the setting is absent, and it
    // propagates from here.
    if (brightness == -1f) {
        brightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS).toFloat()
        // 读取系统亮度的最大值，读取失败时按255计算
        brightness /= try {
            val resourcesForApplication: Resources = Resources.getSystem()
            val idString = "config_screenBrightnessSettingMaximum"
            val resId = resourcesForApplication.getIdentifier(idString, "integer", "android")
            if (resId != 0){
                resourcesForApplication.getInteger(resId)
            }else 255
        }catch (e:Exception){
            255
        }
    }
    return brightness
}
@TargetApi(Build.VERSION_CODES.CUPCAKE)
fun Activity.changeAppScreenBrightness(brightness: Float) {
    val window = window
    val lp = window.attributes
    val appBrightness = when {
        brightness > 1f -> 1f
        brightness < 0f -> 0f
        else -> brightness
    }
    lp.screenBrightness = appBrightness
    window.attributes = lp
}
