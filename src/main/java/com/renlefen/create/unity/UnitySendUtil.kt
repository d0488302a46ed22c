/*
 * Builds the text messages the app sends to the Unity player: a method head ending in "^" followed
 * by a JSON object, or the JSON alone when needMethodHead is false. The archive and model messages
 * both embed the material array from getLocalMoldsJson. setLanguage sends its message at once
 * through sendToUnity; the other builders return strings for their callers to send.
 */
package com.renlefen.create.unity

import android.content.Context
import analytics.DispatchHelper
import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.db.ResourceDB
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.userIsPro
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.loggerE
import com.unity3d.player.UnityPlayer
import io.objectbox.query.Query
import java.io.File

class UnitySendUtil {

    companion object {
        fun setLanguage(lang: String) {
            val methodHead = "setLeanLanguage^"
            val json = "{\"language\":\"${lang}\"}"
            sendToUnity(methodHead + json)
        }

        /**
         * 档案
         */
        fun archive(db: Local3DPoseDB, mold: ResourceDetailBean.ResourceDetailData, needMethodHead: Boolean): String {
            val methodHead = if (needMethodHead) "archiveDownloadFinishX^" else ""

            // trimIndent strips the raw string's blank first and last lines and its indentation,
            // leaving one line; ${'{'} and ${'}'} emit literal braces.
            return """
               $methodHead${'{'}"path":"${db.actionJsonPath}","objectInfos":${getLocalMoldsJson(mold)}${'}'}
            """.trimIndent()
        }

        /**
         * 画图
         */
        fun createPaintSketch(width: Int, height: Int): String {
            val methodHead = "paintingImages^"
            // For example, 800 by 600 gives paintingImages^{"urls":[],"size":[800, 600]}.
            return "$methodHead{\"urls\":[],\"size\":[$width, $height]}"
        }

        /**
         * 打开模型
         */
        fun openMold(context: Context, mold: ResourceDetailBean.ResourceDetailData, needMethodHead: Boolean): String {
            // Same moId.pmf path that downloadMold writes to, so the model must already be
            // downloaded.
            val moldFile = File(PofiDataStorage.RESOURCE_MOLD_FOLDER, "${mold.moId}.pmf")
            val methodHead = if (needMethodHead) "openModello^" else ""
            val userName = context.getPofiUserInfo()?.user?.nickName ?: ""
            val modelloId = mold.moId
            val modelloName = mold.moldName
            val modelURL = moldFile.absolutePath
            val objectInfos = getLocalMoldsJson(mold)
            val resourceURL = moldFile.parentFile

            val pro = context.userIsPro()
            val painting = context.userIsPro()
            // Unset local settings fall back to false or an empty string.
            val gentlemanMode = context.getLocalValue("3d_hentai_mode", false)
            val pcMode = context.getLocalValue("3d_mouse_mode", false)
            val tips = context.getLocalValue("3d_help_tips", false)
            val watermark = context.getLocalValue("3d_water_maker", false)
            val watermarkName = context.getLocalValue("3d_water_maker_author_name", "")
            val watermarkTitle = context.getLocalValue("3d_water_maker_creation_name", "")
            val modelloFileName = mold.moResId ?: ""

            // Booleans are written unquoted, strings quoted and objectInfos as a raw JSON array;
            // this raw string is not trimmed, so whitespace follows the closing brace.
            return """$methodHead{"userName":"$userName","modelloId":"$modelloId","modelloName":"$modelloName","modelURL":"$modelURL","objectInfos":${objectInfos},"resourceURL":"$resourceURL","pro":$pro,"painting":$painting,"trial":false,"gentlemanMode":$gentlemanMode,"pcMode":$pcMode,"tips":$tips,"watermark":$watermark,"watermarkName":"$watermarkName","watermarkTitle":"$watermarkTitle","imageSharePlatforms":[],"gifSharePlatforms":[],"mp4SharePlatforms":[],"reporter":false,"modelloFileName":"${modelloFileName}"}
                        """
        }

        /**
         * 获取模型所需素材的url
         */
        fun getLocalMoldsJson(data: ResourceDetailBean.ResourceDetailData?): String {
            // Unity types 2 to 6 get an empty array without a database read; null data maps to -1
            // and still runs the query.
            if ((data?.unityType ?: -1) in 2..6) return "[]"
            val listType: Query<ResourceDB> = ObjectBox.store.boxFor(ResourceDB::class.java).query()
                .filter(DispatchHelper(7))
                .build()

            val list = ArrayList<HashMap<String, Any?>>()
            listType.find().forEach {
                val file = File(it.filePath)
                // Records whose file is missing on disk are left out.
                if (file.exists()) {
                    val hashMap = HashMap<String, Any?>()
                    hashMap["name"] = it.moldName
                    hashMap["types"] = it.u3dType
                    hashMap["url"] = it.filePath
                    hashMap["moId"] = it.moldId

                    // 跳过已存在相同moId的素材
                    var noSame = true
                    // A record is dropped when a kept entry has the same moId, unless that moId is
                    // blank; a null moId reads as "-", so repeated nulls are dropped too. For
                    // example, moIds a, a, "", "" keep one a and both blanks.
                    list.forEach { e ->
                        if (e["moId"] == hashMap["moId"]) {
                            val moId = e["moId"] as String? ?: "-"
                            if (moId.isNotBlank()) noSame = false
                        }
                    }

                    if (noSame) list.add(hashMap)
                }
            }

            // Gson writes the maps as a JSON array of objects with name, types, url and moId keys.
            return GsonUtil.instance.toJson(list)
        }

        fun sendToUnity(action: String) {
            loggerE("发送给U3D：$action")
            // Calls method m2u3d on the Unity GameObject named app, passing the whole string.
            UnityPlayer.UnitySendMessage("app", "m2u3d", action)
        }
    }

}
