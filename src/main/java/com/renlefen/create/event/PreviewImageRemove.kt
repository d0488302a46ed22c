/*
 * Carries one integer index, and instances with equal indexes compare equal.
 */
package com.renlefen.create.event

data class PreviewImageRemove(val index: Int)
