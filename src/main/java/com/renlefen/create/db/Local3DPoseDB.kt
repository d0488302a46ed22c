/*
 * Defines an ObjectBox entity for one saved 3D pose: its JSON and preview file paths, its folder,
 * and its open and sync times.
 */
package com.renlefen.create.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * moldId and userUid have no defaults, so every construction must supply them. isSync is stored as
 * a Long, not a Boolean.
 */
@Entity
data class Local3DPoseDB(
    @Id
    var id: Long = 0L, //必须指定为0另外实体中字段名称为“id”

    var name:String = "", //动作名称
    var folder:Int = 0, //文件夹
    var folderName:String? = "", //文件夹名称
    var aiInfoPath:String = "",

    var actionJsonPath:String = "", //json路径
    var previewImagePath:String = "", //预览图路径
    var lastOpenTime:Long = 0L, //最后打开时间
    var createTime:Long = 0L,
    var moldId:String,
    var isSync:Long = 0L, //是否同步
    var userUid:Long, //用户ID
    var num:Int = 0
)
