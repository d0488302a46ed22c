/*
 * Event payload carrying one folder id, which defaults to -1 when omitted.
 */
package com.renlefen.create.event

data class RefreshCreator3DFolderId(val folderId: Int = -1)
