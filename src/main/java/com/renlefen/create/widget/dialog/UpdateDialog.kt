package com.renlefen.create.widget.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.fenredex.common.utils.switchVisible
import com.fenredex.ui.widget.BaseDialog
import com.renlefen.create.R
import com.renlefen.create.databinding.UpdateVersionDialogBinding
import com.renlefen.create.net.data.VersionCheckBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.richText

class UpdateDialog(
    context: Context, bean: VersionCheckBean.VersionCheckData
) : BaseDialog(context) {

    val binding: UpdateVersionDialogBinding

    init {
        this.binding = UpdateVersionDialogBinding.inflate(LayoutInflater.from(context), null, false)
        val close: AppCompatImageView = binding.close
        val focusUpdateText: TextView = binding.focusUpdateText
        val submit: TextView = binding.submit
        val title: TextView = binding.title
        val updateContent: TextView = binding.updateContent

        // 312 dp is converted to pixels for a fixed width, while the height wraps the content.
        this.setContentView(binding.root, ViewGroup.LayoutParams(312.dpToPx().toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))

        // 强制更新时不可关闭
        focusUpdateText.switchVisible(bean.isForced == 1)
        // Only the exact value 1 counts as forced. Any other value shows the close button and
        // allows both back-press and outside-touch cancel.
        close.switchVisible(bean.isForced != 1)
        this.setCanceledOnTouchOutside(bean.isForced != 1)
        this.setCancelable(bean.isForced != 1)
        // The string resource is a format pattern that takes versionName as its argument.
        title.text = getResString(R.string.get_new_version_append).format(bean.versionName)
        updateContent.richText(bean.notice)

        close.setOnClickListener {
            this.dismiss()
        }

        submit.setOnClickListener {
            // 跳转应用市场更新
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the intent. runCatching
            // swallows a failed launch, such as when nothing handles the market scheme, and the
            // dialog stays open.
            runCatching { context.startActivity(intent) }
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

}
