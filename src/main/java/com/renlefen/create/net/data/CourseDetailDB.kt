/*
 * Mutable holder for a course id, title, total file size, nullable cover and LessonDB list.
 */
package com.renlefen.create.net.data

import com.renlefen.create.db.LessonDB

class CourseDetailDB (
    var coId : String,
    var title : String,
    var allFileSize : Long,
    var cover : String?,
    var lessonList : ArrayList<LessonDB>
)
