/*
 * Defines an ObjectBox entity in which each row records one locally saved lesson video for a
 * course, a lesson and a user.
 */
package com.renlefen.create.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Leaving id at 0 makes ObjectBox assign a new id when the row is put. Only leId, the two covers
 * and urlKey may be null.
 */
@Entity
data class LessonDB(
    @Id
    var id: Long = 0, //必须指定为0另外实体中字段名称为“id”

    var coId:String, //课程ID
    var leId:String?, //课程章节ID
    var courseName:String, //课程名称
    var lessonName:String, //课程章节名称
    var filePath:String, //视频本地存储路径
    var userUid:String, //用户唯一标识
    var courseCover:String?, //课程封面
    var lessonCover:String?, //课程章节封面
    var createTime:Long,
    var urlKey:String?
)
