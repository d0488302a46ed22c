/*
 * Supplies a float equal to p4.g_2.d() times 1.5, so a result of 2 gives 3.
 */
package com.renlefen.create.ui

object WidthRatioProvider : Function0<Float> {
    override fun invoke(): Float = p4.g_2.d() * 1.5f
}
