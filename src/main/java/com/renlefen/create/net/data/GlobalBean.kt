/*
 * Base response holding msg, code and state; absent keys keep defaults, for example code -1000.
 */
package com.renlefen.create.net.data

open class GlobalBean constructor(
    var msg: String = "",
    private var code: Int = -1000,
    private var state: Boolean = false
) {
    fun getCode2(): Int {
        return code
    }

    fun getState2(): Boolean {
        return state
    }
}
