/*
 * Carries an integer sort value and a folder flag that defaults to false.
 */
package com.renlefen.create.event

data class Creator3DRefreshFilter(val sort: Int, val isFolder: Boolean = false)
