/*
 * Implements every PofiVideoListener callback as a no-op, so a subclass of this open class
 * overrides only the events it needs and ignores the rest.
 */
package com.renlefen.create.widget.player

/**
 * [PofiVideoListener]的回调适配器
 */
open class PofiVideoCallback : PofiVideoListener {
    override fun onProgress(position: Long, duration: Long, playing: Boolean) = Unit
    override fun onSpeedChange(speed: Float) = Unit
    override fun onBufferChange(buffering: Boolean, percent: Float) = Unit
    override fun onVideoEnd() = Unit
    override fun onPlayStatusChange(playStatus: PofiVideoListener.PofiPlayStatus) = Unit
    override fun onUserControl(controlType: PofiVideoListener.PofiControlType) = Unit
}
