/*
 * Declares the ResourceDB row that ObjectBox persists; moldId, moldName, u3dType, filePath and
 * userUid have no defaults, so callers must pass them.
 */
package com.renlefen.create.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ResourceDB(
    @Id
    var id: Long = 0,
    var moldId: String,
    var moldName: String,
    var u3dType: String,
    var filePath: String,
    var isNeedCarryObj: Boolean = false,
    var userUid: String,
    var cover: String? = null,
    var createTime: Long = 0,
)
