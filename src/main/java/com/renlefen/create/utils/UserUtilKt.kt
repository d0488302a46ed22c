/*
 * Handles local login state. Logging out clears the stored token and user values, and login status
 * is judged from the same stored keys.
 */
@file:JvmName("UserUtilKt")

package com.renlefen.create.utils

import android.content.Context
import com.renlefen.create.event.LoginEvent
import com.renlefen.create.event.RefreshCreator3DRepo
import com.renlefen.create.event.RefreshMaterialRepo
import org.greenrobot.eventbus.EventBus

fun Context.logOut(){
    updateFCMToken("")
    updateLocalValue("loginKey", "")
    updateLocalValue("uid", 0L)
    updateLocalValue("userInfo", "")
    updateLocalValue("userVipInfo", "")
    EventBus.getDefault().post(LoginEvent(false))
    EventBus.getDefault().post(RefreshMaterialRepo())
    EventBus.getDefault().post(RefreshCreator3DRepo())
}

/**
 * True only when loginKey is non-empty and uid is non-zero, which are exactly the values logOut
 * writes back as empty and 0.
 */
fun Context.isLogin() = (getLocalValue("loginKey", "").length > 0) && (getLocalValue("uid", 0L) != 0L)
