/*
 * Returns 1.5 times the status bar height, computed anew on each call.
 */
package com.renlefen.create.ui

import com.renlefen.create.utils.getStatusBarHeight

val minTopEdge: () -> Float = {
    getStatusBarHeight() * 1.5f
}
