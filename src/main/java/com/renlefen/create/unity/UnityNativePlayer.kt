/*
 * Hosts a Unity player view inside an activity and serves as the native end of a string message
 * bridge with it. Unity calls the static u3d2m with a JSON object whose "method" key selects a
 * handler. The handlers reply through UnitySendUtil, open the painting screen, record poses in an
 * ObjectBox box, show purchase UI or save an image to the gallery. They reach the live activity
 * only through currActivity, which initActivity sets, and null-safe calls make most handlers do
 * nothing before then. Lifecycle overrides pass pause and resume to the player only once it is
 * attached to the root layout.
 */
package com.renlefen.create.unity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.reflect.TypeToken
import com.fenredex.common.utils.getFileName
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiLanguage
import com.renlefen.create.databinding.ActivityNativeUnityBinding
import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.db.Local3DPoseDB_
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.paint.PaintActivity
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.PermissionCallback
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.saveBitmapToGallery
import com.renlefen.create.widget.dialog.TipsDialog
import com.unity3d.player.UnityPlayer
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

class UnityNativePlayer : BaseActivity<ActivityNativeUnityBinding>() {

    companion object {
        /**
         * Shared handle for the static bridge. It is set in initActivity and cleared in
         * onDestroy.
         */
        var currActivity: UnityNativePlayer? = null

        /**
         * Static on the JVM so it can be called on the class itself. Parses the content as a
         * string-keyed map and dispatches on map["method"]. A method value with no branch falls
         * through with no effect.
         */
        @JvmStatic
        fun u3d2m(content: String) {
            loggerE("收到U3D信息：$content")
            val typeToken = object : TypeToken<HashMap<String, Any>>() {}.type
            val map = GsonUtil.instance.fromJson<HashMap<String, Any>>(content, typeToken)
            when (map["method"]) {
                "preloadCompleted" -> {
                    // View changes must run on the UI thread, so only the logo hiding is posted
                    // there. The Unity sends below still run on the calling thread.
                    currActivity?.runOnUiThread {
                        currActivity?.binding?.logo?.visibility = View.GONE
                    }
                    UnitySendUtil.sendToUnity("screenOrientation^{\"screenOrientation\":1}")
                    // Maps the app language to the tag Unity expects, comparing
                    // case-insensitively. For example, a language equal to CHINESE_HK's lang gives
                    // "zh-tw", and any unmatched language gives "en".
                    val language =
                        when (PofiApplication.language.lowercase()) {
                            PofiLanguage.CHINESE.lang.lowercase() -> "cn"
                            PofiLanguage.CHINESE_HK.lang.lowercase() -> "zh-tw"
                            PofiLanguage.JAPANESE.lang.lowercase() -> "Japanese"
                            else -> "en"
                        }
                    UnitySendUtil.setLanguage(language)
                    // Forwards the launching intent's openModello extra. If that extra is absent,
                    // interpolation produces "openModello^null".
                    val info =
                        "openModello^${currActivity?.intent?.getStringExtra("openModello")}"
                    UnitySendUtil.sendToUnity(info)
                }

                "CreatePaint" -> {//"width": 1000,"height": 2000
                    // Asks for a 1000 by 2000 sketch and sends the returned JSON straight back to
                    // Unity.
                    val json = UnitySendUtil.createPaintSketch(1000, 2000)
                    UnitySendUtil.sendToUnity(json)
                }

                "SetPaintImage" -> {
                    // The message must carry url as a string, or this cast throws. The path is
                    // handed to PaintActivity as initFilePath.
                    val url = map["url"] as String
                    val intent = Intent(currActivity, PaintActivity::class.java)
                    intent.putExtra("initFilePath", url)
                    currActivity?.startActivity(intent)
                }

                "archive" -> {
                    val db = ObjectBox.store.boxFor(Local3DPoseDB::class.java)

                    // Finds records whose .json, .ainfo and .jpg paths all equal the base path
                    // plus that extension, ignoring case.
                    fun buildDbQuery(dbJsonPathCache: String): Query<Local3DPoseDB> {
                        return db.query()
                            .equal(
                                Local3DPoseDB_.actionJsonPath,
                                "${dbJsonPathCache}.json",
                                QueryBuilder.StringOrder.CASE_INSENSITIVE
                            )
                            .equal(
                                Local3DPoseDB_.aiInfoPath,
                                "${dbJsonPathCache}.ainfo",
                                QueryBuilder.StringOrder.CASE_INSENSITIVE
                            )
                            .equal(
                                Local3DPoseDB_.previewImagePath,
                                "${dbJsonPathCache}.jpg",
                                QueryBuilder.StringOrder.CASE_INSENSITIVE
                            )
                            .build()
                    }

                    // 去掉扩展名
                    val dbJsonPathCache =
                        (map["path"] as String).dropLast((map["path"] as String).length - (map["path"] as String).lastIndexOf(("."))) 
                    // Example: "/a/pose.json" has length 12 and its last dot at index 7, so 5
                    // characters are dropped, giving "/a/pose".
                    loggerE(dbJsonPathCache)
                    // A missing handle becomes "", which matches no branch, so nothing is stored.
                    when (map["handle"] ?: "") {
                        "save" -> {
                            // Always inserts a new record without checking for an existing one.
                            // Both timestamps are set to now, and uid comes from local storage
                            // with 0 as the default. modelloId must be a string.
                            val local = Local3DPoseDB(
                                name = (map["name"] ?: "").toString(),
                                aiInfoPath = "${dbJsonPathCache}.ainfo",
                                actionJsonPath = "${dbJsonPathCache}.json",
                                previewImagePath = "${dbJsonPathCache}.jpg",
                                createTime = System.currentTimeMillis(),
                                lastOpenTime = System.currentTimeMillis(),
                                moldId = map["modelloId"] as String,
                                userUid = PofiApplication.instance.getLocalValue(
                                    "uid",
                                    0L
                                )
                            )
                            db.put(local)
                        }

                        "delete" -> {
                            // Removes only the first matching record. If nothing matches, nothing
                            // happens.
                            buildDbQuery(dbJsonPathCache).use { it.findFirst() }?.let { db.remove(it) }
                        }

                        "rename" -> {
                            // Renames the first match and keeps its timestamps. When there is no
                            // match, it builds a record exactly as "save" does.
                            buildDbQuery(dbJsonPathCache).use { q -> q.findFirst() }?.let {
                                it.name = (map["name"] ?: "").toString()
                                db.put(it)
                            } ?: let {
                                val local = Local3DPoseDB(
                                    name = (map["name"] ?: "").toString(),
                                    aiInfoPath = "${dbJsonPathCache}.ainfo",
                                    actionJsonPath = "${dbJsonPathCache}.json",
                                    previewImagePath = "${dbJsonPathCache}.jpg",
                                    createTime = System.currentTimeMillis(),
                                    lastOpenTime = System.currentTimeMillis(),
                                    moldId = map["modelloId"] as String,
                                    userUid = PofiApplication.instance.getLocalValue(
                                        "uid",
                                        0L
                                    )
                                )
                                db.put(local)
                            }
                        }
                    }
                }

                "hidden" -> {
                    // Sends the whole task to the background instead of finishing it, so the
                    // player stays alive.
                    currActivity?.hiddenUnity()
                }

                "purchase" -> {
                    // Kept in a local so the posted lambda uses this exact instance, even if
                    // currActivity changes before it runs.
                    val activity: Activity? = currActivity
                    activity?.runOnUiThread { (activity as UnityNativePlayer).showMemberSlideView(1) }
                }

                "openCompleted" -> {
                    // Replays the intent's archive extra to Unity verbatim, and only when the
                    // extra exists.
                    if (currActivity?.intent?.hasExtra("archive") == true) {
                        val archive = currActivity?.intent?.getStringExtra("archive") ?: ""
                        UnitySendUtil.sendToUnity(archive)
                    }
                }

                "saveToAlbum" -> {
                    // Returns early because the permission request and the denial dialog both need
                    // an activity.
                    if (currActivity == null) return
                    val url = map["url"]
                    if (url != null && url is String) {
                        // Nothing is requested unless url is a string. When permission is granted,
                        // the file at url is decoded and saved under its file name. When it is
                        // denied, a tips dialog is shown.
                        currActivity?.requestPermissions(
                            object : PermissionCallback {
                                override fun onPermissionDenied() {
                                    TipsDialog(
                                        currActivity!!,
                                        TipsDialog.Type.DOUBLE,
                                        getResString(R.string.can_not_save_image),
                                        getResString(R.string.can_not_use_camera_tips),
                                        getResString(R.string.go_setting),
                                    ).apply {
                                        binding.submit.setOnClickListener {
                                        }
                                    }.show()
                                }

                                override fun onPermissionGranted() {
                                    BitmapFactory.decodeFile(url).saveBitmapToGallery(
                                        (url).getFileName(isFile = true)
                                    )
                                }
                            },
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                }
            }
        }
    }

    /**
     * Created lazily with this activity as context. The first access, normally in
     * attachUnityPlayerToWindow, builds it.
     */
    private val mUnityPlayer: UnityPlayer by lazy {
        UnityPlayer(this)
    }

    /**
     * Fills the root layout, and focus is requested so input reaches the player.
     */
    private fun attachUnityPlayerToWindow() {
        mUnityPlayer.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
        )
        binding.root.addView(mUnityPlayer)
        mUnityPlayer.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        // Skips pausing if the player was never added to the layout.
        if (binding.root.indexOfChild(mUnityPlayer) != -1) {
            mUnityPlayer.pause()
        }
    }

    override fun onResume() {
        backgroundHold = true
        super.onResume()
        // Resumes only once the player is attached, mirroring onPause.
        if (binding.root.indexOfChild(mUnityPlayer) != -1) {
            mUnityPlayer.resume()
        }
    }

    override fun getViewBinding(): ActivityNativeUnityBinding {
        return ActivityNativeUnityBinding.inflate(layoutInflater)
    }

    private fun hiddenUnity() {
        currActivity?.moveTaskToBack(true)
    }

    private fun initOriginUI() {
    }

    /**
     * currActivity is assigned before attaching, so Unity messages sent during startup find this
     * activity.
     */
    override fun initActivity() {
        currActivity = this
        attachUnityPlayerToWindow()
        initOriginUI()
    }

    /**
     * Back presses are consumed so they cannot leave the Unity screen. All other keys keep their
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // disable back key
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Tells Unity to restart and then replaces the stored intent. Handlers that later read
     * currActivity.intent, such as openModello and archive, then see the new extras.
     */
    override fun onNewIntent(intent: Intent) { //重写方法

        super.onNewIntent(intent)

        UnityPlayer.UnitySendMessage("app", "m2u3d", "restartUnity^");

        setIntent(intent)

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        if (currActivity === this) {
            currActivity = null
        }
        super.onDestroy()
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes window focus changes to the player. This also creates it if it was not accessed
        // yet.
        mUnityPlayer.windowFocusChanged(hasFocus)
    }


}
