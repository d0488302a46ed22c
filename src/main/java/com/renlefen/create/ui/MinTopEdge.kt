/*
 * Returns 1.5 times the status bar height, computed anew on each call.
 */
package com.renlefen.create.ui

import com.renlefen.create.app.PofiApplication
import com.renlefen.create.utils.statusBarHeight

val minTopEdge: () -> Float = {
    PofiApplication.instance.statusBarHeight * 1.5f
}
