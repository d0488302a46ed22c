/*
 * Holds one lazily built Gson that leaves HTML characters unescaped.
 */
package com.renlefen.create.utils

import com.google.gson.GsonBuilder

@Suppress("MemberVisibilityCanBePrivate")
class GsonUtil {

    companion object {
        val instance by lazy { GsonBuilder().run { disableHtmlEscaping() }.create() }
    }
}
