/*
 * Does nothing, for places that require a no-argument callback.
 */
package com.renlefen.create.ui

val noOpAction: () -> Unit = {}
