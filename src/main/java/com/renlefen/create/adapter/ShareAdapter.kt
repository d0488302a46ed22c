/*
 * Renders a row of share targets and runs the share action for the one tapped. Each MoreBean
 * supplies an icon and, optionally, a label and its own click action. Without its own action, the
 * icon resource decides both the label and the action. The actions read one ShareBean: a blank
 * link makes the share fall back to an image drawn from downloadView, and otherwise the link is
 * shared, copied or sent to LINE. shareFacebook and shareLine first check that the target app is
 * installed, and show a toast naming the app if it is not.
 */
package com.renlefen.create.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.CallbackManager
import com.facebook.internal.FacebookDialogBase
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.fenredex.common.utils.vibrateClick
import com.renlefen.create.R
import com.renlefen.create.databinding.ShareItemBinding
import com.renlefen.create.net.data.MoreBean
import com.renlefen.create.net.data.ShareBean
import com.renlefen.create.utils.ShareUtil
import com.renlefen.create.utils.copyToClipboard
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isInstall
import com.renlefen.create.utils.saveBitmapToShare
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.widget.setDefaultElasticityEffect

class ShareAdapter(
    private val activity: Activity,
    val data: ArrayList<MoreBean> = ArrayList(),
    private val shareBean: ShareBean
) : RecyclerView.Adapter<ShareAdapter.ViewHolder>() {

    class ViewHolder(val binding: ShareItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Registers ShareFacebookCallback on a CallbackManager created for this call. It then shares a
     * photo when the link is blank, or the link otherwise. Each path shows nothing unless
     * ShareDialog.canShow accepts that content type.
     */
    private fun shareFacebook() {
        if (!isInstall(activity, "com.facebook.katana")) {
            ToastUtil.instance
                .show(
                    String.format(
                        getResString(R.string.no_install_notice),
                        getResString(R.string.facebook)
                    )
                )
        } else {
            val callbackManager = CallbackManager.Factory.create()
            val shareDialog = ShareDialog(activity)
            shareDialog.registerCallback(callbackManager, ShareFacebookCallback())
            if (shareBean.link.isBlank()) {
                if (ShareDialog.canShow(SharePhotoContent::class.java)) {
                    // With no downloadView the method returns without showing a dialog or message.
                    val downloadView = shareBean.downloadView ?: return
                    // The photo is the view's current drawing, copied into an ARGB_8888 bitmap of
                    // the size the view has right now.
                    val bitmap = Bitmap.createBitmap(
                        downloadView.width,
                        downloadView.height,
                        Bitmap.Config.ARGB_8888
                    ).also { downloadView.draw(Canvas(it)) }
                    val sharePhoto = SharePhoto.Builder().setBitmap(bitmap).build()
                    val content = SharePhotoContent.Builder().addPhoto(sharePhoto).build()
                    // Automatic mode leaves it to the Facebook SDK to choose how the share dialog
                    // is presented.
                    shareDialog.show(content)
                }
            } else {
                if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                    val content = ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(shareBean.link))
                        .build()
                    shareDialog.show(content)
                }
            }
        }
    }

    private fun shareLine() {
        if (!isInstall(activity, "jp.naver.line.android")) {
            ToastUtil.instance
                .show(
                    String.format(
                        getResString(R.string.no_install_notice),
                        getResString(R.string.line)
                    )
                )
        } else {
            try {
                // The link is percent-encoded so that it stays a single query value: a link of "a
                // b&c" becomes text=a%20b%26c.
                val uri = Uri.parse("https://line.me/R/share?text=" + Uri.encode(shareBean.link))
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            icon.setImageResource(data[position].iconRes)
            // Without textRes the label comes from iconRes. An icon outside these five leaves
            // whatever label the reused view already had.
            if (data[position].textRes == null) {
                when (data[position].iconRes) {
                    R.mipmap.ic_facebook_white -> content.text = getResString(R.string.facebook)
                    R.mipmap.ic_image_share -> content.text = getResString(R.string.image_share)
                    R.mipmap.ic_line_white -> content.text = getResString(R.string.line)
                    R.mipmap.ic_link_white -> content.text = getResString(R.string.copy_link)
                    R.mipmap.ic_more_white -> content.text = getResString(R.string.more)
                }
            } else content.text = getResString(data[position].textRes!!)
            root.setDefaultElasticityEffect()

            // Default actions go through setOnAvoidShakeClickListener and vibrate. A row's own
            // clickListener is attached with the plain setOnClickListener, with no vibration.
            if (data[position].clickListener == null) {
                root.setOnAvoidShakeClickListener {
                    activity.vibrateClick()
                    when (data[position].iconRes) {
                        R.mipmap.ic_facebook_white -> shareFacebook()
                        R.mipmap.ic_image_share -> {
                            // A missing downloadView ends the tap without sharing anything; the
                            // same guard is repeated in the more branch.
                            shareBean.downloadView ?: return@setOnAvoidShakeClickListener
                            val bitmap = shareBean.downloadView!!.saveBitmapToShare()
                            ShareUtil.shareImage(activity, bitmap, "")
                        }
                        R.mipmap.ic_line_white -> shareLine()
                        // Copy link copies the link even when it is blank, and passes the success
                        // message to copyToClipboard.
                        R.mipmap.ic_link_white -> getResString(R.string.copy_link_success).let {
                            copyToClipboard(shareBean.link, it)
                        }
                        R.mipmap.ic_more_white -> {
                            // More follows the same rule as Facebook: a blank link shares the
                            // rendered image, and any other link goes out as text.
                            if (shareBean.link.isBlank()) {
                                shareBean.downloadView ?: return@setOnAvoidShakeClickListener
                                val bitmap = shareBean.downloadView!!.saveBitmapToShare()
                                ShareUtil.shareImage(activity, bitmap, "")
                            } else {
                                ShareUtil.shareText(activity, shareBean.link, "")
                            }
                        }
                    }
                }
            } else root.setOnClickListener { data[position].clickListener!!.invoke() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ShareItemBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
