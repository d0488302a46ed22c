/*
 * Immutable data class carrying a single float translation value as payload.
 */
package com.renlefen.create.event

data class UpdateTranslationYEvent(val translationY: Float)
