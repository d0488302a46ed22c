/*
 * What a resource's action button shows: the label or formatted price, whether it is a price in
 * P coins (the coin icon and "P" suffix follow it), and whether it is a price in points.
 */
package com.renlefen.create.utils

data class PofiResourcePrice(
    val price: String,
    val isPCoin: Boolean = false,
    val isPoint: Boolean = false
)
