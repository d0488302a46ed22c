package com.renlefen.create.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * 搜索历史记录
 */
@Entity
data class SearchHistoryDB(
    @Id
    var id: Long = 0,
    var searchContent: String,
    var createTime: Long,
    var updateTime: Long,
    var userId: Long,
){

}
