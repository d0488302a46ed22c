/*
 * Declares the callbacks a player fires for progress, speed, buffering, playback end, status
 * changes and user gestures, plus enums naming those statuses and gestures.
 */
package com.renlefen.create.widget.player

/**
 * 视频事件状态的回调
 */
interface PofiVideoListener {

    /**
     * 播放进度
     */
    fun onProgress(position: Long, duration: Long, playing: Boolean)

    /**
     * 播放速度修改
     */
    fun onSpeedChange(speed: Float)

    /**
     * 缓冲中
     */
    fun onBufferChange(buffering: Boolean, percent: Float)

    /**
     * 视频结束
     */
    fun onVideoEnd()

    /**
     * 播放器状态回调
     */
    fun onPlayStatusChange(playStatus: PofiPlayStatus)

    /**
     * ui控制
     */
    fun onUserControl(controlType: PofiControlType)


    /** 播放器状态 */
    enum class PofiPlayStatus {
        IDLE, //闲置
        READY, //准备好了
        LOADING, //加载中
        LOAD_FAILED, //加载失败
        PLAYING, //播放中
        PAUSE, //暂停
        STOP //停止
    }

    /**
     * Passed to onUserControl to tell which interaction happened; its IDLE means no gesture, not a
     * player status.
     */
    enum class PofiControlType {
        IDLE, // 空闲
        CLICK, // 点击
        DOUBLE_CLICK, // 双击
        SEEKING // seek进度
    }

}
