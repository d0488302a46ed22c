/*
 * Reports either the received byte data or a failure, through two separate callbacks.
 */
package com.renlefen.create.callback

interface ByteArrayListener {
    fun byteArrays(byteArray: ByteArray)
    fun onFailed()
}
