/*
 * Turns server fields for resources and courses into button and price labels, opens search, copies
 * text, logs analytics events, and records downloaded lessons and resources in ObjectBox. Label
 * methods branch on state first and then on price type, reading price as hundredths so 1999 shows
 * as "19.99". Every resource path is "<moId>.pmf" inside PofiDataStorage.RESOURCE_MOLD_FOLDER,
 * shared by createResourceButton, getLocalFile, hasLocalFile and saveResource. Both database
 * writers read the current user from the "uid" local value, falling back to 0.
 */
package app.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.db.LessonDB
import com.renlefen.create.db.ResourceDB
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.net.data.LessonDetailData
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.SearchIndexActivity

import app.anim.animatorsByView
import app.ui.listeners.DispatchingListener
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.app.PofiDataStorage

import java.io.File
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getLocalValue

object ContentHelper {

    /**
     * Starts SearchIndexActivity from the receiving Context, passing the search word as the "word"
     * extra.
     */
    @JvmStatic
    fun Context.openSearch(word: String) {
        val i = Intent(this, SearchIndexActivity::class.java)
        // A blank word sends no extra, so the search screen gets no "word" value at all rather
        // than an empty one.
        if (!word.isBlank()) {
            i.putExtra("word", word)
        }
        startActivity(i)
    }

    @JvmStatic
    fun copyToClipboard(copyContent: String, copyFinishToast: String) {
        val context = PofiApplication.instance
        animatorsByView
        // Empty content returns without touching the clipboard or showing a toast, so a caller
        // cannot clear the clipboard through this method.
        if (copyContent.isNotEmpty()) {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is used as both the clip label and its content.
            val clip = ClipData.newPlainText(copyContent, copyContent)
            clipboard.setPrimaryClip(clip)
            if (!copyFinishToast.isBlank()) {
                ToastManager.holder.instance.showText(copyFinishToast)
            }
        }
    }

    /**
     * Same labels as createResourceButton, with prices shown to two decimals.
     */
    @JvmStatic
    fun createResourceButtonDefault(
        moId: String,
        state: Int,
        priceType: Int,
        price: Int,
        downloadFlag: Int,
        levelFlags: Int
    ): ResourcePrice {
        return createResourceButton(
            moId,
            state,
            priceType,
            price,
            downloadFlag,
            levelFlags,
            "%.2f"
        )
    }

    /**
     * Picks the action label for a resource button. The first check is whether the state is 1 or 2
     * (listed), and the second is whether downloadFlag is 0, which selects label by price type
     * instead of the open or download action. Only numeric price labels carry true as the second
     * ResourcePrice argument.
     */
    @JvmStatic
    fun createResourceButton(
        moId: String,
        state: Int,
        priceType: Int,
        price: Int,
        downloadFlag: Int,
        levelFlags: Int,
        priceFormat: String
    ): ResourcePrice {
        if (state == 1 || state == 2) {
            if (downloadFlag == 0) {
                // 无法下载
                if (priceType == 1) {
                    // Price is in hundredths: 250 with "%.2f" gives "2.50"; zero or negative shows
                    // the free label.
                    return if (price > 0) {
                        ResourcePrice(String.format(priceFormat, price / 100f), true)
                    } else ResourcePrice(getResString(com.renlefen.create.R.string.resource_detail_get_free))
                } else if (priceType == 4) {
                    // level flags: bit 2 is Plus, bit 1 is Pro
                    return if (levelFlags and 2 == 2) {
                        ResourcePrice(getResString(com.renlefen.create.R.string.plus_only))
                    } else if (levelFlags and 1 == 1) {
                        ResourcePrice(getResString(com.renlefen.create.R.string.pro_only))
                    } else ResourcePrice(getResString(com.renlefen.create.R.string.maintenance))
                } else if (priceType == 2) {
                    return if (price > 0) {
                        ResourcePrice(String.format(priceFormat, price / 100f), true)
                    } else ResourcePrice(getResString(com.renlefen.create.R.string.resource_detail_get_free))
                } else if (priceType == 5) {
                    return ResourcePrice(getResString(com.renlefen.create.R.string.event_only))
                } else if (priceType == 3) {
                    return ResourcePrice(getResString(com.renlefen.create.R.string.event_only))
                }
            } else {
                // 可以下载
                if(state == 2) return ResourcePrice(getResString(com.renlefen.create.R.string.coming_soon))
                // A listed, downloadable resource shows "open" when its .pmf file is already on
                // disk, otherwise "download".
                val localFilePath = File(PofiDataStorage.RESOURCE_MOLD_FOLDER, "$moId.pmf")
                return if (localFilePath.exists()) {
                    ResourcePrice(getResString(com.renlefen.create.R.string.resource_open))
                } else ResourcePrice(getResString(com.renlefen.create.R.string.download))
            }
        } else if (state == 3) {
            return ResourcePrice(getResString(com.renlefen.create.R.string.coming_soon))
        } else if (state == 4) {
            // 维护中
            return ResourcePrice(getResString(com.renlefen.create.R.string.maintenance))
        } else if (state == 6) {
            // 下架
            return ResourcePrice(getResString(com.renlefen.create.R.string.disable))
        }
        // Reached for states other than 1 to 4 and 6, and also for listed, non-downloadable
        // resources whose priceType is not 1 to 5, so both cases read as maintenance.
        return ResourcePrice(getResString(com.renlefen.create.R.string.maintenance))
    }

    /**
     * Course version of the resource label without the download branch. Membership shows the
     * literal "PLUS" or "PRO", and every state or price type not handled returns an empty label.
     */
    fun createCourseButton(
        state: Int,
        priceType: Int,
        price: Int,
        levelFlags: Int
    ): ResourcePrice {
        if (state == 1 || state == 2) {
            if (priceType == 1) {
                return if (price > 0) {
                    ResourcePrice(String.format("%.2f", price / 100f), true)
                } else ResourcePrice(getResString(com.renlefen.create.R.string.free))
            } else if (priceType == 4) {
                // Plus is tested first, so levelFlags 3 gives "PLUS".
                return if (levelFlags and 2 == 2) {
                    ResourcePrice("PLUS")
                } else if (levelFlags and 1 == 1) {
                    ResourcePrice("PRO")
                } else ResourcePrice(getResString(com.renlefen.create.R.string.maintenance))
            } else if (priceType == 2) {
                return if (price > 0) {
                    ResourcePrice(String.format("%.2f", price / 100f), true)
                } else ResourcePrice(getResString(com.renlefen.create.R.string.free))
            } else if (priceType == 5) {
                return ResourcePrice(getResString(com.renlefen.create.R.string.event_only))
            } else if (priceType == 3) {
                return ResourcePrice(getResString(com.renlefen.create.R.string.event_only))
            }
        } else if (state == 3) {
            return ResourcePrice(getResString(com.renlefen.create.R.string.coming_soon))
        }
        return ResourcePrice("")
    }

    /**
     * Returns the resource file only when it already exists on disk, otherwise null.
     */
    @JvmStatic
    fun getLocalFile(moId: String): File? {
        return if (hasLocalFile(moId)) {
            File(PofiDataStorage.RESOURCE_MOLD_FOLDER, "$moId.pmf")
        } else null
    }

    /**
     * Sends a Firebase Analytics event whose parameters come from the key/value pairs.
     */
    @JvmStatic
    fun logEvent(eventName: String, vararg args: Pair<String, Any>) {
        Firebase.analytics.logEvent(eventName, Bundle().apply {
            if (args.isNotEmpty()) {
                // Only String, Long, Double and Bundle values are copied; any other type, such as
                // an Int or Boolean, is silently left out of the event.
                args.forEach { (key, value) ->
                    when (value) {
                        is String -> putString(key, value)
                        is Long -> putLong(key, value)
                        is Double -> putDouble(key, value)
                        is Bundle -> putBundle(key, value)
                    }
                }
            }
        })
    }

    /**
     * Price text for a course detail page, non-empty only when state is 1. The open value selects
     * free (1), membership (2) or the membership-free label (4).
     */
    @JvmStatic
    fun getCoursePriceText(data: CourseDetailData): String {
        if (data.state == 1) {
            when (data.open) {
                1 -> {
                    // 免费
                    return getResString(com.renlefen.create.R.string.free)
                }
                2 -> {
                    // 会员
                    if (data.func and 2 == 2 || data.func and 1 == 1) {
                        return getResString(com.renlefen.create.R.string.pro_free)
                    } else {
                        // Without either membership bit, sale in hundredths is shown rounded to
                        // whole units: sale 1200 gives "12 P".
                        return String.format("%.0f P", data.sale / 100f)
                    }
                }
                4 -> {
                    return getResString(com.renlefen.create.R.string.pro_free)
                }
            }
        }
        // Any other state or open value yields an empty string.
        return ""
    }

    /**
     * Stores a lesson record pointing at filePath unless a matching record exists; existing
     * records are left unchanged.
     */
    fun cacheLesson(lessonInfo: LessonDetailData, filePath: String): Boolean {
        val lessonDB = ObjectBox.store.boxFor(LessonDB::class.java)
        val builder = lessonDB.query()
        // Matching is done by the DispatchingListener passed as the query filter, built from the
        // lesson data with the value 5.
        builder.filter(DispatchingListener(lessonInfo, 5) as io.objectbox.query.QueryFilter<LessonDB>)
        val lessonDBList = builder.build().find()
        if (lessonDBList.isEmpty()) {
            val courseId = lessonInfo.coId ?: ""
            val lessonId = lessonInfo.leId
            val courseName = lessonInfo.courseName ?: ""
            val lessonName = lessonInfo.title
            // The user id is read as a Long with default 0 and stored in the record as its decimal
            // string.
            val login = PofiApplication.instance.getLocalValue("uid", 0L) as Long
            val courseCover = lessonInfo.courseCover
            val lessonImage = lessonInfo.cover
            val file = lessonInfo.file
            val createTime = System.currentTimeMillis()
            // Id 0 marks a new object, so put below inserts it and ObjectBox assigns the id.
            val lessonDBNew = LessonDB(
                0,
                courseId,
                lessonId,
                courseName,
                lessonName,
                filePath,
                login.toString(),
                courseCover,
                lessonImage,
                createTime,
                file
            )
            lessonDB.put(lessonDBNew)
        }
        // true when the lesson was already stored
        return lessonDBList.isNotEmpty()
    }

    /**
     * Inserts or updates the resource record for a mold, refreshing name, type, path and the list
     * of users who hold it.
     */
    @JvmStatic
    fun saveResource(moldInfo: ResourceDetailBean.ResourceDetailData) {
        val localFile =
            File(PofiDataStorage.RESOURCE_MOLD_FOLDER, "${moldInfo.moId}.pmf")
        val resourceDB = ObjectBox.store.boxFor(ResourceDB::class.java)
        val builder = resourceDB.query()
        // Existing records are found through the DispatchingListener filter built from the mold
        // data with the value 17.
        builder.filter(DispatchingListener(moldInfo, 17) as io.objectbox.query.QueryFilter<ResourceDB>)
        val resourceDBList = builder.build().find()
        val login = PofiApplication.instance.getLocalValue("uid", 0L) as Long
        // A new record starts its user list with the current id and a trailing comma, so uid 7
        // gives "7,".
        val resourceDBNew = if (resourceDBList.isEmpty()) {
            ResourceDB(
                0,
                moldInfo.moId ?: "",
                moldInfo.moldName ?: "",
                when (moldInfo.unityType) {
                    4 -> {// 头部,
                        "object_head"
                    }
                    5 -> {// 场景,
                        "object_scene"
                    }
                    6 -> {//天空
                        "object_sky"
                    }
                    else -> ""
                },
                localFile.absolutePath,
                moldInfo.unityType in 2..6,
                "${login},",
                moldInfo.a0Image,
                System.currentTimeMillis()
            )
        } else {
            // Only the first match is updated; any further matches are left as they are.
            val resourceDBInfo = resourceDBList[0]
            resourceDBInfo.moldName = moldInfo.moldName ?: ""
            resourceDBInfo.u3dType = when (moldInfo.unityType) {
                4 -> {// 头部,
                    "object_head"
                }
                5 -> {// 场景,
                    "object_scene"
                }
                6 -> {//天空
                    "object_sky"
                }
                else -> ""
            }
            resourceDBInfo.filePath = localFile.absolutePath
            // Unity types 2 through 6 need the carried object, yet only 4, 5 and 6 get a type
            // name, so type 3 is flagged with an empty type.
            resourceDBInfo.isNeedCarryObj = moldInfo.unityType in 2..6
            // ownerStr lists user ids, each followed by a comma. The current id is added only if
            // the list doesn't already hold it, so "5," with uid 7 becomes "5,7,".
            resourceDBInfo.userUid = if (resourceDBInfo.userUid.split(",").contains(
                    login.toString()
                )
            ) resourceDBInfo.userUid else "${resourceDBInfo.userUid}${login},"
            resourceDBList[0]
        }
        // Writes either the new record (id 0, inserted) or the updated first match (its id kept,
        // overwritten).
        resourceDB.put(resourceDBNew)
    }

    /**
     * True when "<moId>.pmf" exists in the resource mold folder; an empty moId checks the file
     * ".pmf".
     */
    @JvmStatic
    fun hasLocalFile(moId: String): Boolean {
        return File(PofiDataStorage.RESOURCE_MOLD_FOLDER, "$moId.pmf").exists()
    }
}
