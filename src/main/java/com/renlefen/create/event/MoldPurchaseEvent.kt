/*
 * Carries one string, and instances with equal strings compare equal.
 */
package com.renlefen.create.event

data class MoldPurchaseEvent(val mold: String)
