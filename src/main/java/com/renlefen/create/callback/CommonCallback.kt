/*
 * A callback that hands on one value of type T.
 */
package com.renlefen.create.callback

interface CommonCallback<T> {
    fun call(t: T)
}
