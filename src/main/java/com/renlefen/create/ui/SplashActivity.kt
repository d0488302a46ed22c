/*
 * Runs the launch screen. Once a GetIsoFinishEvent arrives on the main thread, it makes sure a
 * uuid is stored and checks for an app update, then either shows an update dialog or copies the
 * default resources and schedules the next screen. initActivity must run first because it
 * registers the activity with EventBus, and onDestroy unregisters it. The isoHandled flag lets
 * only the first event start this chain. installDefaultResourcesAndJump is the common end point,
 * reached on success and on most errors; error codes 86 and 89 stop the chain and leave the splash
 * showing the message.
 */
package com.renlefen.create.ui

import android.graphics.Color
import android.os.Handler
import android.os.Looper

import app.ui.listeners.ActionRunnable
import app.ui.listeners.DeferredUiRunnable
import app.ui.listeners.SplashDismissListener

import com.fenredex.common.utils.show
import com.fenredex.common.utils.changeTextAnimator

import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiDataStorage
import com.renlefen.create.databinding.ActivitySplashBinding
import com.renlefen.create.db.ObjectBox
import com.renlefen.create.db.ResourceDB
import com.renlefen.create.event.GetIsoFinishEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.PofiReqCreator
import com.renlefen.create.net.data.UUIDBean
import com.renlefen.create.net.data.VersionCheckBean
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.loggerE
import com.fenredex.common.utils.setStatusBarColor
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.currentCountryISO
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.widget.dialog.UpdateDialog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintStream
import java.util.ArrayList

import kotlin.random.Random

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Set on the first GetIsoFinishEvent so that repeated events do not start a second uuid
     * request, version check or jump.
     */
    private var isoHandled = false

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Main-looper handler that installDefaultResourcesAndJump uses to post the delayed jump.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Delivered on the main thread, so the binding and dialog code below can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getIsoFinish(event: GetIsoFinishEvent) {
        if (isoHandled) return
        isoHandled = true
        // With no stored uuid, one is fetched and saved before the version check runs; otherwise
        // the version check starts at once.
        if (getLocalValue("uuid", "").isEmpty()) {
            //获取uuid
            ApiService.instance.getUUID(
                PofiReqCreator.emptyRequestBody(false),
                object : PofiNetCallback<UUIDBean>(UUIDBean::class.java) {
                    override fun onSuccess(response: UUIDBean) {
                        super.onSuccess(response)
                        // Assumes the response carries data; a null data makes the !! throw inside
                        // the callback.
                        this@SplashActivity.updateLocalValue("uuid", response.data!!.imei)
                        ApiService.instance.checkVersionUpdate(object : PofiNetCallback<VersionCheckBean>(
                            VersionCheckBean::class.java
                        ){
                            override fun onSuccess(response: VersionCheckBean) {
                                super.onSuccess(response)
                                response.data?.let {
                                    // A non-blank host from the server replaces
                                    // ApiService.GLOBAL_HOST for later requests; a blank one keeps
                                    // the current host.
                                    if (it.host.isNotBlank()) {
                                        ApiService.GLOBAL_HOST = it.host
                                    }
                                    if (it.isForced == 1 || it.isNotice == 1) {
                                        // A forced update always shows the dialog. A notice-only
                                        // update shows it once per versionName, because the name
                                        // is saved before the dialog opens. Example: with isForced
                                        // 0, isNotice 1 and a stored value equal to versionName,
                                        // the dialog is skipped and startup goes on to install and
                                        // jump.
                                        if (it.isForced == 1 || this@SplashActivity.getLocalValue("display_update_dialog", "") != it.versionName) {
                                            this@SplashActivity.updateLocalValue("display_update_dialog", it.versionName)
                                            val dialog = UpdateDialog(this@SplashActivity, it)
                                            dialog.setOnDismissListener(SplashDismissListener(this@SplashActivity))
                                            dialog.show()
                                            // Returning here skips installDefaultResourcesAndJump;
                                            // the SplashDismissListener attached above takes over
                                            // when the dialog closes.
                                            return
                                        }
                                    }
                                }
                                // Reached when data is null, when neither flag is 1, or when a
                                // notice for the same versionName was already shown.
                                installDefaultResourcesAndJump(this@SplashActivity)
                            }

                            override fun onError(msg: String, code: Int) {
                                super.onError(msg, code)
                                when (code) {
                                    86, 89 -> {
                                        binding.splashTips.changeTextAnimator(msg, toColor = getColorRes(
                                            R.color.gray_99999f,
                                        ), useAlphaChannel = false)
                                        binding.logo.show(200)
                                        binding.copyright.show(200)
                                    }
                                    else -> {
                                        // Any other error code still lets startup continue after
                                        // the toast.
                                        ToastUtil.instance.showDefaultError(msg)
                                        installDefaultResourcesAndJump(this@SplashActivity)
                                    }
                                }
                            }
                        })
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        ToastUtil.instance.showDefaultError(msg)
                        // A failed uuid request shows the error and posts DeferredUiRunnable with
                        // argument 2 one second later on this thread's looper, and the version
                        // check does not run.
                        Handler(Looper.myLooper()!!).postDelayed(
                            DeferredUiRunnable(this@SplashActivity, 2),
                            1000)
                    }
                })
        } else {
            // Same version-check handling as in the uuid branch above; a change to one should be
            // matched in the other.
            ApiService.instance.checkVersionUpdate(object : PofiNetCallback<VersionCheckBean>(
                VersionCheckBean::class.java
            ){
                override fun onSuccess(response: VersionCheckBean) {
                    super.onSuccess(response)
                    response.data?.let {
                        if (it.host.isNotBlank()) {
                            ApiService.GLOBAL_HOST = it.host
                        }
                        if (it.isForced == 1 || it.isNotice == 1) {
                            if (it.isForced == 1 || this@SplashActivity.getLocalValue("display_update_dialog", "") != it.versionName) {
                                this@SplashActivity.updateLocalValue("display_update_dialog", it.versionName)
                                val dialog = UpdateDialog(this@SplashActivity, it)
                                dialog.setOnDismissListener(SplashDismissListener(this@SplashActivity))
                                dialog.show()
                                return
                            }
                        }
                    }
                    installDefaultResourcesAndJump(this@SplashActivity)
                }

                override fun onError(msg: String, code: Int) {
                    super.onError(msg, code)
                    when (code) {
                        86, 89 -> {
                            binding.splashTips.changeTextAnimator(msg, toColor = getColorRes(
                                R.color.gray_99999f,
                            ), useAlphaChannel = false)
                            binding.logo.show(200)
                            binding.copyright.show(200)
                        }
                        else -> {
                            ToastUtil.instance.showDefaultError(msg)
                            installDefaultResourcesAndJump(this@SplashActivity)
                        }
                    }
                }
            })
        }
    }

    companion object {
        const val STARTUP_STEP = 0

        /**
         * Copies each default resource from assets into the mold folder and records it in
         * ObjectBox, then reads the launch target and posts the jump one second later. The four
         * arrays are read by the same index, so they must keep equal length and matching order;
         * the entry at index 1 has an empty type.
         */
        fun installDefaultResourcesAndJump(splashActivity: SplashActivity) {
            val resFiles = arrayOf("bg_theme_12_android", "pro_theme_00_android", "pro_theme_10_android",
                "sky_default_android")
            val resNames = arrayOf(getResString(R.string.default_u3d_scenes_name), getResString(R.string.default_baisc_items),
                getResString(R.string.default_hairs_package), getResString(R.string.default_sky_package))
            val resTypes = arrayOf("object_scene", "", "object_head", "object_sky")

            //创建默认资源文件夹
            val box = ObjectBox.store.boxFor(ResourceDB::class.java)
            resFiles.forEachIndexed { index, resFile ->
                val moldFile = File(PofiDataStorage.RESOURCE_MOLD_FOLDER, "$resFile.pmf")
                moldFile.parentFile?.let {
                    if (!it.exists()) {
                        it.mkdirs()
                    }
                }
                // An existing file is left as it is and gets no new ResourceDB entry, so later
                // launches only copy and record files that are missing.
                if (!moldFile.exists()) {
                    // Copied under a temporary name that takes the file's name only when complete,
                    // so a copy cut short is made again on the next launch.
                    val tmpFile = File(moldFile.path + ".tmp")
                    val inputStream = splashActivity.assets.open("default_resource/$resFile")
                    val outputStream = FileOutputStream(tmpFile)
                    val printStream = PrintStream(outputStream)
                    // The whole asset is read into memory and written in one call. Both streams
                    // are closed, also on an error; closing the PrintStream closes the
                    // FileOutputStream it wraps.
                    inputStream.use { printStream.use { outputStream.write(inputStream.readBytes()) } }
                    if (!tmpFile.renameTo(moldFile)) throw IOException("Could not move $tmpFile to $moldFile")

                    // In ObjectBox, an id of 0 makes put insert a new object with a fresh id.
                    box.put(ResourceDB(0, "", resNames[index], resTypes[index],
                        moldFile.absolutePath, true, "all"))
                }
            }
            //启动后跳转
            var jump: String? = null
            // The intent's data string takes priority. The "jump" extra is read only when there is
            // no data string, and with neither, jump stays null.
            if (splashActivity.intent != null && splashActivity.intent.dataString != null) {
                jump = splashActivity.intent.dataString
            } else {
                splashActivity.intent.extras?.let {
                    val bundle = it
                    jump = bundle.getString("jump")
                }
            }
            // ActionRunnable receives the activity, the target (which may be null) and argument 3,
            // and runs one second later on the main looper.
            splashActivity.handler.postDelayed(ActionRunnable(splashActivity, jump, 3),
                1000)
        }
    }

    override fun initActivity() {
        binding.logo.gradientMajorPure()

        //背景随机化
        if (getLocalValue("background_random_startup", false)) {
            val bgList = ArrayList<Pair<Int, Int>>()
            bgList.add(Color.BLACK to Color.BLACK)
            bgList.add(0xFF11A7B8.toInt() to 0xFF455188.toInt())
            bgList.add(0xFFF75468.toInt() to 0xFF16A3B1.toInt())
            bgList.add(0xFFFF5F01.toInt() to 0xFFFFC600.toInt())
            bgList.add(0xFFFD285A.toInt() to 0xFFF5AC68.toInt())
            bgList.add(0xFFEECDA3.toInt() to 0xFFEF629F.toInt())
            bgList.add(0xFFFBC2EB.toInt() to 0xFFA18CD1.toInt())
            bgList.add(0xFFC2E59C.toInt() to 0xFF64B3F4.toInt())
            bgList.add(0xFFF9FB70.toInt() to 0xFFFC9867.toInt())
            bgList.add(0xFF18A5A7.toInt() to 0xFF61045F.toInt())
            bgList.add(0xFFF6EA41.toInt() to 0xFFF048C6.toInt())
            bgList.add(0xFFF6C5D9.toInt() to 0xFFFBF1DF.toInt())
            bgList.add(0xFF18A5A7.toInt() to 0xFFBFFFC7.toInt())
            bgList.add(0xFF9600FF.toInt() to 0xFFAEBAF8.toInt())
            bgList.add(0xFF7B4397.toInt() to 0xFFDC2430.toInt())
            bgList.add(0xFFF364AA.toInt() to 0xFFFF9F5B.toInt())
            bgList.add(0xFFC04848.toInt() to 0xFF480048.toInt())
            bgList.add(0xFF559F41.toInt() to 0xFF124500.toInt())
            bgList.add(0xFF134E5E.toInt() to 0xFF71B280.toInt())
            bgList.add(0xFFEAD6EE.toInt() to 0xFFA0F1EA.toInt())
            bgList.add(0xFF61F9F1.toInt() to 0xFF004AF1.toInt())
            bgList.add(0xFF004FF9.toInt() to 0xFFFFF94C.toInt())
            bgList.add(0xFF18A5A7.toInt() to 0xFFB6C0C5.toInt())
            bgList.add(0xFFFF4B1F.toInt() to 0xFFFF9068.toInt())
            bgList.add(0xFFF79D00.toInt() to 0xFF64F38C.toInt())
            bgList.add(0xFFFF4B1F.toInt() to 0xFF1FDDFF.toInt())
            bgList.add(0xFFEC4850.toInt() to 0xFFE5C854.toInt())
            bgList.add(0xFF2196F3.toInt() to 0xFFF44336.toInt())
            // A Random seeded with the current time picks an index from 0 to bgList.size - 1,
            // which is 0 to 27 for the 28 pairs above.
            val bg = bgList[Random(System.currentTimeMillis()).nextInt(bgList.size)]
            updateLocalValue("background_color_start", bg.first)
            updateLocalValue("background_color_end", bg.second)
        }
        setStatusBarColor(Color.BLACK)
        // Registering here is what lets getIsoFinish receive the event; it is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
        // The one GetIsoFinishEvent of the process may have gone out before this splash (a later start): the
        // billing answer it follows is recorded in currentCountryISO.
        if (currentCountryISO.isNotBlank()) getIsoFinish(GetIsoFinishEvent())
        loggerE("dbgISO ${PofiApplication.instance.getLocalValue("debug_iso_dev", "HKD")}")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus would keep a reference to the destroyed activity and could still
        // call getIsoFinish on it.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        backgroundHold = true
        super.onResume()
    }
}
