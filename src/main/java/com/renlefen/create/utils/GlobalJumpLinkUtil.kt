/*
 * Turns a link string into navigation inside the app. Web links open through the system viewer,
 * and links using the app's own scheme are routed to the screen named after the scheme.
 * globalJumpLink takes the route from the text between the scheme and the first "?". It reads each
 * query value through getQueryParam, which matches keys case-insensitively. Routes that need a
 * BaseActivity are sent to the application's last activity when the caller's context is not one.
 */
package com.renlefen.create.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ContactServicesBean
import com.renlefen.create.net.data.ExchangeCodeCheckBean
import com.renlefen.create.ui.AccountSecurityActivity
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.CategoryIndexActivity
import com.renlefen.create.ui.ContactActivity
import com.renlefen.create.ui.CourseDetailActivity
import com.renlefen.create.ui.EditProfileActivity
import com.renlefen.create.ui.GiftIndexActivity
import com.renlefen.create.ui.IndexActivity
import com.renlefen.create.ui.InviteIndexActivity
import com.renlefen.create.ui.OnlineListActivity
import com.renlefen.create.ui.QACenterActivity
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.ui.SearchIndexActivity
import com.renlefen.create.ui.SignInActivity
import com.renlefen.create.ui.SpecialTopicActivity
import com.renlefen.create.ui.UsageGuideActivity
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.slideview.ExchangeCodeResultSlideView

/**
 * Description：全局跳转链接解析工具
 *
 * 用户端内部：poficreate://{type}?参数
 *
 */


fun String.globalJumpLink(context: Context, vararg transitionViews: View?) {
    // Plain http and https links never reach the routing below; they are handed to whichever
    // installed app handles ACTION_VIEW for that URI.
    if (startsWith("http://") || startsWith("https://")) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(this)
        context.startActivity(intent)
        return
    }
    // Any other scheme is ignored silently.
    if (!startsWith("poficreate://")) return
    // A non-BaseActivity context is re-dispatched once to the last recorded activity, so the
    // recursive call takes the BaseActivity path. If no such activity exists, routing continues
    // with the original context, and routes that require BaseActivity return early.
    if (context !is BaseActivity<*>) {
        // 非BaseActivity时转交给最近的BaseActivity处理
        if (PofiApplication.instance.currentActivity != null
            && PofiApplication.instance.currentActivity is BaseActivity<*>
        ) {
            globalJumpLink(PofiApplication.instance.currentActivity!!)
            return
        }
    }
    loggerE("GlobalJumpLink: $this")
    val type: String
    if (this.contains("?")) {
        type = substring("poficreate://".length, indexOf("?"))
    } else {
        type = drop("poficreate://".length)
    }

    // Routes are matched after lowercasing, so "Resource/Mold" and "resource/mold" reach the same
    // branch. Unknown routes fall into the empty else branch and do nothing.
    when (type.lowercase()) {
        "resource/mold" -> {
            //资源详情页
            if (getQueryParam("id").isBlank()) return
            val intent = Intent(context, ResourceDetailActivity::class.java)
            intent.putExtra("moid", getQueryParam("id"))
            context.startActivity(intent)
        }

        "resource/moldtopic" -> {
            //专题详情页-分类模式
            if (getQueryParam("id").isBlank()) return
            SpecialTopicActivity.start(context, idStr = getQueryParam("id"))
        }

        "resource/series" -> {
            //专题详情页-专题模式
            if (getQueryParam("id").isBlank()) return
            SpecialTopicActivity.start(context, seriesIdStr = getQueryParam("id"))
        }

        "resource/timeline" -> {
            //在线列表
            if (context !is BaseActivity<*>) return
            OnlineListActivity.start(context)
        }

        "course" -> {
            //课程详情页
            if (context !is BaseActivity<*>) return
            if (getQueryParam("id").isBlank()) return
            CourseDetailActivity.start(context, getQueryParam("id"))
        }

        "search" -> {
            //搜索页
            if (context !is BaseActivity<*>) return
            // A missing or blank word opens the search page empty. Otherwise the word is passed
            // through EncryptUtil.base64Decode before use; a word that is not Base64 opens nothing.
            if (getQueryParam("word").isBlank()) {
                SearchIndexActivity.start(context)
            } else {
                SearchIndexActivity.start(context, word = try { EncryptUtil.base64Decode(getQueryParam("word")) } catch (e: IllegalArgumentException) { return })
            }
        }

        "recharge" -> {
            //充值页
            if (context !is BaseActivity<*>) return
            context.showRechargeSlideView()
        }
        "sign" -> {
            //签到页
            context.jump2(SignInActivity::class.java)
        }
        "index" -> {
            //首页
            context.jump2(IndexActivity::class.java)
        }
        "category" -> {
            //分类页
            if (context !is BaseActivity<*>) return
            CategoryIndexActivity.start(context)
        }
        "helpcenter/usageguide" -> {
            //使用说明界面
            UsageGuideActivity.start(context)
        }
        "helpcenter/qa" -> {
            //问答中心界面
            if (getQueryParam("id").isBlank() || getQueryParam("title").isBlank()) {
                // The question-and-answer center opens on a specific entry only when title is
                // present and id parses as an Int. For example, "id=abc" or a missing title both
                // open the default page.
                QACenterActivity.start(context)
            } else {
                if (getQueryParam("id").toIntOrNull() == null) {
                    QACenterActivity.start(context)
                } else {
                    QACenterActivity.start(
                        context,
                        getQueryParam("id").toInt(),
                        getQueryParam("title")
                    )
                }
            }
        }
        "contactservice" -> {
            //联系客服界面
            ContactActivity.start(context)
        }
        "userinfo" -> {
            //资料编辑界面
            EditProfileActivity.start(context)
        }
        "usercertification" -> {
            //用户认证界面
            AccountSecurityActivity.start(context)
        }
        "richcontent" -> {
            //富文本内容界面
            if (context !is BaseActivity<*>) return
            if (getQueryParam("config").isBlank()) return
            context.showRichContentSlideView(getQueryParam("config"))
        }
        "external/email" -> {
            //打开邮箱app
            if (getQueryParam("recipient").isBlank()) return
            val intent = Intent()
            intent.action = Intent.ACTION_SENDTO
            intent.data = Uri.parse("mailto:${getQueryParam("recipient")}")
            // ACTION_SENDTO with a mailto URI throws when no mail app can handle it. The catch
            // then offers to copy the recipient instead of failing.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                TipsDialog(
                    context, TipsDialog.Type.DOUBLE,
                    getResString(R.string.jump_failed),
                    getResString(R.string.email_app_open_failed_confirm_copy_tips),
                    getResString(R.string.copy)
                ).apply {
                    // The listener set here copies the raw recipient value to the clipboard, shows
                    // the copied message, and then closes the dialog.
                    binding.submit.setOnClickListener {
                        copyToClipboard(
                            getQueryParam("recipient"),
                            getResString(R.string.recipient_email_copied)
                        )
                        dismiss()
                    }
                }.show()
            }
        }
        "external/web" -> {
            //打开web页面（url参数为base64编码）
            if (getQueryParam("url").isBlank()) return
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The url parameter is passed through EncryptUtil.base64Decode before being parsed.
            // This decoding is needed because a raw URL's own "?" and "&" would otherwise be cut
            // up by getQueryParam. A url that is not Base64 opens nothing.
            intent.data = Uri.parse(try { EncryptUtil.base64Decode(getQueryParam("url")) } catch (e: IllegalArgumentException) { return })
            // A decoded address that no installed app handles opens nothing.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
        "invite" -> {
            //邀请好友界面
            if (getQueryParam("code").isBlank()) return
            InviteIndexActivity.start(context, getQueryParam("code"))
        }
        "vip" -> {
            //会员中心界面
            if (context !is BaseActivity<*>) return
            // A missing or non-numeric funcType falls back to 0.
            context.showMemberSlideView(getQueryParam("funcType").toIntOrNull() ?: 0)
        }
        "gift" -> {
            //领取礼包界面
            if (getQueryParam("code").isBlank()) return
            GiftIndexActivity.start(context, getQueryParam("code"))
        }
        "cdkey" -> {
            //兑换码校验
            if (context !is BaseActivity<*>) return
            if (getQueryParam("code").isBlank()) return
            // The code check is asynchronous, so nothing is shown until the callback runs. A
            // success with null data shows nothing, and an error is reported as a toast.
            ApiService.instance
                .exchangeCodeCheck(getQueryParam("code"), object :
                    PofiNetCallback<ExchangeCodeCheckBean>(
                        ExchangeCodeCheckBean::class.java
                    ) {
                    override fun onSuccess(response: ExchangeCodeCheckBean) {
                        super.onSuccess(response)
                        response.data?.let {
                            ExchangeCodeResultSlideView(context, it).display()
                        }
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        ToastUtil.instance.showDefaultError(msg)
                    }
                })
        }
        else -> {
        }
    }
}

/**
 * 获取某参数的值
 */
fun String.getQueryParam(key: String): String {
    // Values come back exactly as written, with no percent-decoding. The empty string means both
    // "absent" and "present but empty".
    if (!contains("?")) return ""
    val qs = drop(indexOf("?") + "?".length)
    if (qs.contains("&")) {
        // Segments without "=" are skipped. If a key repeats, the first occurrence wins.
        qs.split("&").forEach {
            if (it.contains("=")) {
                // The key is the text before the first "=". For example, "id=12": indexOf is 2, so
                // dropLast(5-2) gives "id", and drop(3) returns "12".
                val k = it.dropLast(it.length - it.indexOf("="))
                if (k.lowercase() == key.lowercase()) {
                    return it.drop(k.length + "=".length)
                }
            }
        }
        return ""
    } else if (qs.contains("=")) {
        val k = qs.dropLast(qs.length - qs.indexOf("="))
        return if (k.lowercase() == key.lowercase()) {
            qs.drop(k.length + "=".length)
        } else {
            ""
        }
    } else {
        return ""
    }
}

/**
 * Opens a customer-service entry through its jump link; an entry without one does nothing.
 */
fun openCustomerService(context: Context, service: ContactServicesBean.ContactServices) {
    service.jump?.globalJumpLink(context)
}
