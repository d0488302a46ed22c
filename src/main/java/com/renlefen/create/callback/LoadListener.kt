/*
 * Declares a single no-argument callback that signals loading has finished.
 */
package com.renlefen.create.callback

interface LoadListener {
    fun onLoaded()
}
