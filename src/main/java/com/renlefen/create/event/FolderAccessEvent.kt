/*
 * Carries a folder id, a nullable folder name and a type that defaults to 1.
 */
package com.renlefen.create.event

data class FolderAccessEvent(val folderId: Int, val folderName: String?, val type: Int = 1)
