/*
 * Declares one callback, told by an adapter when its rows are ready to show.
 */
package com.renlefen.create.callback

fun interface AdapterNormalListener {
    fun showList()
}
