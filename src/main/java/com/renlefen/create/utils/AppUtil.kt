/*
 * Helper functions shared across screens. They record downloaded mold resources and lessons in
 * ObjectBox, build the label and price text for resource and course action buttons from numeric
 * status codes, open the category and search screens, copy to the clipboard, map gender codes to
 * text and send analytics events to Firebase. The mold helpers all use one file layout,
 * RESOURCE_MOLD_FOLDER/<moId>.pmf, so a record written by addMoldToCacheDb points at the same file
 * the existence checks look for. The price helpers divide sale values by 100 before formatting.
 * Their variants differ in how they treat an owned resource and states that have no label.
 */
package com.renlefen.create.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.db.LessonDB
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.db.ResourceDB
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.net.data.LessonDetailData
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.CategoryChildActivity
import com.renlefen.create.ui.SearchIndexActivity
import java.io.File

/**
 * Inserts or updates the ObjectBox row for a mold, keyed by moId. A new row gets id 0L so
 * ObjectBox assigns one. An existing row gets a fresh name, type, path and carry flag, and the
 * current uid is added to its user list.
 */
fun addMoldToCacheDb(moldInfo: ResourceDetailBean.ResourceDetailData) {
    val resourceMold = File(PofiDataStorage.RESOURCE_MOLD_FOLDER, "${moldInfo.moId}.pmf")

    val build = ObjectBox.store.boxFor(ResourceDB::class.java)
    // The match is an in-memory filter over the query results, and only the first match is updated
    // when several rows share the id.
    val matchValue = build.query().filter { it.moldId == moldInfo.moId }.build().find()
    // The uid comes from local storage with 0L as the default, so with no saved uid the string "0"
    // is recorded.
    val currUid = PofiApplication.instance.getLocalValue("uid",0L) as Long
    val currUidStr = currUid.toString()
    if (matchValue.isEmpty()) {
        // A new row starts its user list as the uid plus a trailing comma (uid 42 gives "42,"),
        // the same form the update branch appends to. isNeedCarryObj is true for unityType 2
        // through 6 inclusive.
        val obj = ResourceDB(
            0L, moldInfo.moId?:"", moldInfo.moldName?:"",when(moldInfo.unityType){
                // Only unityType 4, 5 and 6 map to a type string; any other value, including 2 and
                // 3, stores an empty type.
                4-> "object_head"
                5-> "object_scene"
                6-> "object_sky"
                else-> ""
            },
            resourceMold.absolutePath,moldInfo.unityType in 2..6,
            "$currUidStr,",moldInfo.a0Image,System.currentTimeMillis()
        )
        build.put(obj)
    } else {
        matchValue[0].apply {
            moldName=moldInfo.moldName?:""
            // Same mapping as the insert branch; 2 and 3 are listed but also yield an empty
            // string.
            u3dType=when(moldInfo.unityType){
                2->""
                3->""
                4-> "object_head"
                5-> "object_scene"
                6-> "object_sky"
                else-> ""
            }
            filePath=resourceMold.absolutePath
            isNeedCarryObj=moldInfo.unityType in 2..6
            // userUid holds a comma-separated list of user ids
            userUid = if(userUid.split(",").contains(currUidStr)){
                // The list is kept as is when the uid is already an exact entry. "42,7," splits
                // into 42, 7 and an empty entry, so uid 7 matches while uid 4 does not, and no
                // duplicates are added.
                userUid
            }else{
                // Otherwise the uid and a comma are appended, e.g. "42,7," with uid 9 becomes
                // "42,7,9,".
                userUid + currUidStr + ","
            }
        }
        // Putting the entity with its existing id overwrites that row; its image and the timestamp
        // set at insert stay as first stored.
        build.put(matchValue[0])
    }
}

/**
 * Only looks for the file on disk; the ObjectBox record is not consulted.
 */
fun checkMoldResourceLocalFileExists(moID: String):Boolean{
    val resourceMold = File(PofiDataStorage.RESOURCE_MOLD_FOLDER, "${moID}.pmf")
    return resourceMold.exists()
}

/**
 * Returns a File for the same path only if it existed at check time, otherwise null.
 */
fun getMoldResourceLocalFile(moID: String):File?{
    return if(checkMoldResourceLocalFileExists(moID)){
        File(PofiDataStorage.RESOURCE_MOLD_FOLDER, "${moID}.pmf")
    }else{
        null
    }
}


/**
 * Opens CategoryChildActivity for the given category; every caller passes the same fixed values
 * for the other arguments.
 */
fun Context.goTargetCategory(
    currCategoryName: String,
    categoryId: Int
) {
    CategoryChildActivity.start(this,currCategoryName,1,categoryId,0)
}

fun Context.goSearch(word:String) {
    SearchIndexActivity.start(this, word = word)
}

/**
 * Returns empty text unless state is 1. open 1 gives the free label and open 4 the pro_free label.
 * open 2 gives pro_free when func has bit value 1 or 2 set, otherwise the price with no decimals:
 * sale 1990 becomes 19.9 and then "20 P".
 */
fun getCourseMainActionText(data: CourseDetailData):String{
    if (data.state != 1){
        return ""
    }
    return when(data.open){
        1->{
            //Free Access to all
            getResString(R.string.free)
        }
        2->{
            if(data.func and 1 == 1 || data.func and 2 == 2) {
                //Plus Only | Pro Only
                getResString(R.string.pro_free)
            }else{
                "%.0f P".format(data.sale.toFloat().div(100))
            }
        }
        4->{
            getResString(R.string.pro_free)
        }
        else -> ""
    }
}

/**
 * Picks the action label for a resource. States 1 and 2 depend on ownership, 3 gives coming_soon,
 * 6 gives disable, and 4 or any unknown state gives maintenance. Priced results pass true as the
 * second argument, and format is applied to salePrice/100, so "%.2f" with 1990 gives "19.90".
 */
fun getPofiResourceMainActionText(moID:String,state:Int,openStatus:Int,salePrice:Int,isHave:Int,func:Int,format:String):PofiResourcePrice{
    if(state==1 || state==2){//公开上架
        // Any nonzero isHave counts as owned. An owned item in state 2 shows coming_soon; in state
        // 1 it shows open or download, depending on whether its .pmf file is already on disk.
        if(isHave != 0){//获得
            return if (state==2){
                PofiResourcePrice(getResString(R.string.coming_soon))
            }else{//开放
                val resourceZip = File(PofiDataStorage.RESOURCE_MOLD_FOLDER, "${moID}.pmf")
                if(resourceZip.exists()){//获得并且已经下载
                    PofiResourcePrice(getResString(R.string.resource_open))
                }else{
                    PofiResourcePrice(getResString(R.string.download))
                }
            }
        }else{//未获得
            // openStatus 1 and 2 follow the same pricing path: a positive salePrice shows the
            // formatted price, and zero or negative shows the get-free label.
            return if(openStatus == 1){
                if (salePrice>0){//设置了售卖价格
                    val price = salePrice.toFloat().div(100)
                    PofiResourcePrice(format.format(price),true)
                }else{
                    PofiResourcePrice(getResString(R.string.resource_detail_get_free))
                }
            }else if(openStatus == 4){//plus member join
                // Bit 2 is tested before bit 1, so func 3 yields plus_only; if neither bit is set
                // the label is maintenance.
                if (func and 2 == 2){//Plus Only
                    PofiResourcePrice(getResString(R.string.plus_only))
                }else if(func and 1 == 1){//Pro Only
                    PofiResourcePrice(getResString(R.string.pro_only))
                }else{
                    PofiResourcePrice(getResString(R.string.maintenance))
                }
            }else if(openStatus == 2){
                if (salePrice>0){//设置了售卖价格
                    val price = salePrice.toFloat().div(100)
                    PofiResourcePrice(format.format(price),true)
                }else{
                    PofiResourcePrice(getResString(R.string.resource_detail_get_free))
                }
            }else if(openStatus == 5){
                // openStatus 5 and 3 both show event_only; any other openStatus, such as 0, shows
                // maintenance.
                PofiResourcePrice(getResString(R.string.event_only))
            }else if(openStatus == 3){
                PofiResourcePrice(getResString(R.string.event_only))
            }else{
                PofiResourcePrice(getResString(R.string.maintenance))
            }
        }
    }else if(state == 3){//预告
        return PofiResourcePrice(getResString(R.string.coming_soon))
    }else if(state == 4){//维护
        return PofiResourcePrice(getResString(R.string.maintenance))
    }else if(state == 6){//停用
        return PofiResourcePrice(getResString(R.string.disable))
    }else{//其他
        return PofiResourcePrice(getResString(R.string.maintenance))
    }
}

/**
 * Variant without ownership or file checks. Free items get the free label rather than get-free,
 * and membership items get the literal PLUS or PRO. An unknown openStatus, or any state other than
 * 1, 2 or 3, returns empty text instead of maintenance.
 */
fun getPofiResourceMainActionText1(state:Int,openStatus:Int,salePrice:Int,func:Int,format:String):PofiResourcePrice{
    if(state==1 || state==2){//公开上架
        if(openStatus == 1){
            return if (salePrice>0){//设置了售卖价格
                val price = salePrice.toFloat().div(100)
                PofiResourcePrice(format.format(price),true)
            }else{
                PofiResourcePrice(getResString(R.string.free))
            }
        }else if(openStatus == 4){//plus member join
            return if (func and 2 == 2){//Plus Only
                PofiResourcePrice("PLUS")
            }else if(func and 1 == 1){//Pro Only
                PofiResourcePrice("PRO")
            }else{
                PofiResourcePrice(getResString(R.string.maintenance))
            }
        }else if(openStatus == 2){
            return if(salePrice>0){//设置了售卖价格
                val price = salePrice.toFloat().div(100)
                PofiResourcePrice(format.format(price),true)
            }else{
                PofiResourcePrice(getResString(R.string.free))
            }
        }else if(openStatus == 5){
            return PofiResourcePrice(getResString(R.string.event_only))
        }else if(openStatus == 3){
            return PofiResourcePrice(getResString(R.string.event_only))
        }else{
            return PofiResourcePrice("")
        }
    }else if(state == 3){//预告
        return PofiResourcePrice(getResString(R.string.coming_soon))
    }else{//其他
        return PofiResourcePrice("")
    }
}

/**
 * Delegates with a two-decimal format, giving prices like "19.90"; hasBuy feeds the ownership
 * check.
 */
fun getPofiResourceMainActionTextDefault(resourceID:String,state:Int,openStatus:Int,salePrice:Int,hasBuy:Int,func:Int):PofiResourcePrice{
    return getPofiResourceMainActionText(resourceID,state,openStatus,salePrice,hasBuy,func,"%.2f")
}

/**
 * Inserts a lesson row only when no row has the same lessonId, and returns true when one already
 * existed, meaning nothing was written. Existing rows are never updated, not even their path or
 * uid.
 */
fun addLessonToCacheDb(lessonInfo: LessonDetailData,filePath1:String):Boolean{

    val build = ObjectBox.store.boxFor(LessonDB::class.java)
    val matchValue = build.query().filter { it.leId == lessonInfo.leId }.build().find()
    if (matchValue.isEmpty()) {
        // The uid is stored as a single id string, without the trailing comma used in the mold
        // user list.
        val obj = LessonDB(
            0L, lessonInfo.coId?:"", lessonInfo.leId, lessonInfo.courseName?:"",lessonInfo.title,
            filePath1,(PofiApplication.instance.getLocalValue("uid",0L) as Long).toString(),lessonInfo.courseCover,lessonInfo.cover,System.currentTimeMillis(),
            lessonInfo.file
        )
        build.put(obj)
    }
    return matchValue.isNotEmpty()
}

/**
 * Copies through the common helper and shows the toast in its completion callback, only when the
 * message is not blank.
 */
fun copyToClipboard(copyContent:String, copyFinishToast:String){
    com.fenredex.common.utils.copyToClipboard(PofiApplication.instance,copyContent){
        if (copyFinishToast.isNotBlank())
            ToastUtil.instance.show(copyFinishToast)
    }
}

/**
 * Maps codes 0 to 3 to their labels; any other code gives empty text.
 */
fun genderDisplay(gender:Int):String{
    return when(gender){
        0->{
            getResString(R.string.unselect)
        }
        1->{
            getResString(R.string.male)
        }
        2->{
            getResString(R.string.female)
        }
        3->{
            getResString(R.string.other_gender)
        }
        else->{
            ""
        }
    }
}

/**
 * Logs the event to Firebase Analytics with each pair whose value is a String, Long, Double or
 * Bundle. Other types such as Int or Boolean are dropped silently, so pass 5L rather than 5.
 */
fun eventCheckPoint(eventName:String,vararg params: Pair<String, Any>) {
    Firebase.analytics.logEvent(eventName){
        if(params.isNotEmpty()){
            params.forEach {
                it.apply {
                    when(second){
                        is String->{
                            param(first,second as String)
                        }
                        is Long->{
                            param(first,second as Long)
                        }
                        is Double->{
                            param(first,second as Double)
                        }
                        is Bundle->{
                            param(first,second as Bundle)
                        }
                    }
                }
            }
        }
    }
}
