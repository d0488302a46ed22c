/*
 * Binds feedback replies into RecyclerView rows, each showing avatar, name, formatted time, reply
 * text and any attachments. The replyFiles string is split on commas, and each entry is routed by
 * its extension: media extensions become thumbnails in imgFileLayout, and everything else becomes
 * a named row in fileLayout. Tapping a thumbnail opens PreviewImageActivity with the whole
 * attachment string. Tapping a file opens it through a FileProvider URI with ACTION_VIEW, first
 * downloading it into the external cache if it is not there, with the shared loading dialog shown
 * meanwhile. Assigning data redraws every row, and addItem appends to the list.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.getScreenHeight
import com.fenredex.common.utils.getScreenWidth
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.FeedbackDetailReplyListItemBinding
import com.renlefen.create.databinding.FeedbackFileItemBinding
import com.renlefen.create.databinding.FeedbackImgItemBinding
import com.renlefen.create.net.data.FeedbackReplyListBean
import com.renlefen.create.ui.PreviewImageActivity
import com.renlefen.create.utils.DownloadListener
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.downloadFile
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.LoadingDialogUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.min

class FeedbackDetailReplyAdapter(private val context: Context): RecyclerView.Adapter<FeedbackDetailReplyAdapter.FeedbackDetailReplyViewHolder>() {
    /**
     * Holds only the binding, because onBindViewHolder rebuilds all per-row content, attachments
     * included, on every bind.
     */
    class FeedbackDetailReplyViewHolder(val binding: FeedbackDetailReplyListItemBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Created on the first download and shared by every row, so a single dialog instance serves
     * all downloads.
     */
    val load by lazy { LoadingDialogUtil(this.context) }
    /**
     * Stays 0 on phones, where it is never read because every use sits inside an isTablet branch.
     */
    var imageSize = 0
    /**
     * The setter calls notifyDataSetChanged, so any assignment, including the one inside addItem,
     * redraws all rows.
     */
    var data: List<FeedbackReplyListBean.FeedbackReplyBean> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        // On tablets, image thumbnails get a fixed square size derived from the shorter screen side
        if(isTablet()){
            // Takes half of the shorter screen side minus a 60dp margin, subtracts a further
            // 120dp, and divides by five. Example: a shorter side of 1600px with 60dp = 120px and
            // 120dp = 240px gives ((1600-120)/2-240)/5 = 100px per thumbnail.
            imageSize = (((min(getScreenWidth(), getScreenHeight()) - 60f.dpToPixels()).toFloat()/2f-120f.dpToPixels())/5f).toInt()
        }
    }

    fun addItem(data: List<FeedbackReplyListBean.FeedbackReplyBean>){
        // Read before the assignment because the data setter changes itemCount.
        val itemCount = this.itemCount
        // Builds a new list from a copy of the current items plus the new ones, so the list
        // previously assigned to data is never mutated.
        this.data = this.data.toMutableList().apply {
            addAll(data)
        }.toList()
        this.notifyItemRangeInserted(itemCount, data.size)
    }

    override fun getItemCount(): Int = this.data.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedbackDetailReplyViewHolder = FeedbackDetailReplyViewHolder(
        FeedbackDetailReplyListItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.feedback_detail_reply_list_item, parent, false))
    )

    override fun onBindViewHolder(
        holder: FeedbackDetailReplyViewHolder,
        position: Int
    ) {
        // Each field is read from data[position] at bind time, so the row always reflects the list
        // current when it is bound.
        holder.binding.avatar.load(this.data[position].replyAvatar)
        holder.binding.title.text = this.data[position].name
        // DateFormat.format treats the Long as epoch milliseconds, and a null replyTime leaves the
        // text null, so the time shows blank.
        holder.binding.time.text = this.data[position].replyTime?.toLong()?.let {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(it)
        }
        holder.binding.replyContent.text = this.data[position].replyContent
        // Rows are recycled, so attachment views from an earlier bind are cleared here. Without
        // this, they would pile up alongside the new ones.
        holder.binding.imgFileLayout.removeAllViews()
        holder.binding.fileLayout.removeAllViews()
        // A null or empty attachment string adds nothing, and both layouts are then hidden at the
        // end of the bind.
        if(!this.data[position].replyFiles.isNullOrEmpty()){
            // A comma means several attachments. Otherwise the single-file branch repeats the same
            // routing, except that it sends no index to the preview.
            if (this.data[position].replyFiles?.contains(",") == true){
                // The extension is the text after the last dot, lowercased: for "a/b/pic.JPG"
                // (length 11, dot at 7), takeLast(3) gives "jpg". With no dot, lastIndexOf is -1,
                // so the whole string is taken, matches no media extension, and the entry becomes
                // a file row.
                this.data[position].replyFiles!!.split(",").forEachIndexed { _, fileUrl ->
                    when(val extension = fileUrl.takeLast(fileUrl.length - fileUrl.lastIndexOf(".") - 1).lowercase()){
                        "avi", "bmp", "gif", "jpg", "mp4", "mov", "png", "jpeg" -> {
                            FeedbackImgItemBinding.inflate(LayoutInflater.from(context), holder.binding.imgFileLayout, false).let { feedbackImgItem ->
                                if(isTablet()){
                                    // Only tablets force the thumbnail to the computed imageSize
                                    // square, and phones keep the layout's own size.
                                    feedbackImgItem.root.updateLayoutParams {
                                        this.height = imageSize
                                        this.width = imageSize
                                    }
                                    // The video badge is toggled only on tablets, and only for
                                    // avi, mp4 and mov. The safe call reflects that video is
                                    // nullable in the binding.
                                    if(extension == "mov" || extension == "mp4" || extension == "avi"){
                                        feedbackImgItem.video?.show()
                                    }else{
                                        feedbackImgItem.video?.gone()
                                    }
                                }
                                // Uses a corner radius of 8 on tablets and 14 otherwise, cropped
                                // to fill the square.
                                feedbackImgItem.img.load(
                                    url = fileUrl,
                                    scaleType = ImageView.ScaleType.CENTER_CROP,
                                    radius = if(isTablet()) 8 else 14,
                                )
                                // Read before addView, so the first thumbnail gets 0 and the
                                // second gets 1. Entries routed to fileLayout do not advance this
                                // count.
                                val tmpIndex = holder.binding.imgFileLayout.childCount
                                // The clear button from the shared item layout is hidden, leaving
                                // only the preview action.
                                feedbackImgItem.clearImg.gone()
                                // The click handler reads data[position] when tapped rather than
                                // capturing the string at bind time.
                                feedbackImgItem.img.setOnClickListener {
                                    context.startActivity(Intent(context, PreviewImageActivity::class.java).apply {
                                        this.putExtra("index", tmpIndex)
                                        // Passes the full comma-separated attachment string, not
                                        // the single URL, along with the tapped thumbnail's index.
                                        this.putExtra("urls", this@FeedbackDetailReplyAdapter.data[position].replyFiles)
                                    })
                                }
                                holder.binding.imgFileLayout.addView(feedbackImgItem.root)
                            }
                        }
                        else -> {
                            // Entries with any other extension are shown as tappable file rows in
                            // fileLayout.
                            FeedbackFileItemBinding.inflate(LayoutInflater.from(context), holder.binding.fileLayout, false).let { feedbackFileItem ->
                                feedbackFileItem.text.text = fileUrl.substring(fileUrl.lastIndexOf("_") + 1)
                                feedbackFileItem.clearImg.gone()
                                feedbackFileItem.root.setOnClickListener {
                                    // drop keeps the final slash and the name, so
                                    // "x/123_report.pdf" maps to feedback_tmp_file/123_report.pdf
                                    // under the external cache directory. The same URL therefore
                                    // always maps to the same cached file.
                                    val file = File("${context.externalCacheDir?.absolutePath}/feedback_tmp_file/", fileUrl.drop(fileUrl.lastIndexOf("/")))
                                    // A cached file is opened directly, so repeat taps skip the
                                    // download.
                                    if(file.exists()){
                                        context.startActivity(Intent().apply {
                                            this.action = Intent.ACTION_VIEW
                                            // Grants the viewing app read access to the content
                                            // URI. The authority string must match the
                                            // FileProvider registered for the app.
                                            this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            this.data = FileProvider.getUriForFile(this@FeedbackDetailReplyAdapter.context, "com.renlefen.create.provider", file)
                                        })
                                    }else{
                                        // The dialog is shown before the download starts and is
                                        // dismissed in both the success and the failure callback.
                                        load.show()
                                        downloadFile(file, fileUrl, object : DownloadListener{
                                            override fun onDownloadProgress() = Unit
                                            // Opens the target file that was passed to
                                            // downloadFile, not the downloadedFile argument.
                                            override fun downloadFinish(downloadedFile: File) {
                                                load.dismiss()
                                                context.startActivity(Intent().apply {
                                                    this.action = Intent.ACTION_VIEW
                                                    this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                                    this.data = FileProvider.getUriForFile(this@FeedbackDetailReplyAdapter.context, "com.renlefen.create.provider", file)
                                                })
                                            }
                                            // On failure, no viewer is launched; the user only
                                            // sees a toast.
                                            override fun onDownloadFailed() {
                                                load.dismiss()
                                                ToastUtil.instance.show(getResString(R.string.download_failed))
                                            }
                                        })
                                    }
                                }
                                // Each non-media entry adds one row, in the order it appears in
                                // the string.
                                holder.binding.fileLayout.addView(feedbackFileItem.root)
                            }
                        }
                    }
                }
            }else{
                // Not null here, because the isNullOrEmpty check above already passed.
                val replyFiles = this.data[position].replyFiles!!
                // Without a dot, lastIndexOf is -1, so the whole string is used as the extension
                // and falls through to the file branch.
                when (val extension = replyFiles.substring(replyFiles.lastIndexOf(".") + 1).lowercase()) {
                    "avi", "bmp", "gif", "jpg", "mp4", "mov", "png", "jpeg" -> {
                        FeedbackImgItemBinding.inflate(
                            LayoutInflater.from(context),
                            holder.binding.imgFileLayout,
                            false
                        ).let { feedbackImgItem ->
                            if (isTablet()) {
                                // Uses the same tablet-only square sizing as the multi-attachment
                                // branch.
                                feedbackImgItem.root.updateLayoutParams {
                                    this.height = imageSize
                                    this.width = imageSize
                                }
                                if (extension == "mov" || extension == "mp4" || extension == "avi"){
                                    feedbackImgItem.video?.show()
                                }else{
                                    feedbackImgItem.video?.gone()
                                }
                            }
                            feedbackImgItem.img.load(
                                url = replyFiles,
                                scaleType = ImageView.ScaleType.CENTER_CROP,
                                radius = if(isTablet()) 8 else 14,
                            )
                            feedbackImgItem.clearImg.gone()
                            // Sends no index extra, since there is only one item to preview.
                            feedbackImgItem.img.setOnClickListener {
                                context.startActivity(Intent(context, PreviewImageActivity::class.java).apply {
                                    this.putExtra("urls", this@FeedbackDetailReplyAdapter.data[position].replyFiles)
                                })
                            }
                            holder.binding.imgFileLayout.addView(feedbackImgItem.root)
                        }
                    }
                    else -> {
                        FeedbackFileItemBinding.inflate(
                            LayoutInflater.from(context),
                            holder.binding.fileLayout,
                            false
                        ).let { feedbackFileItem ->
                            feedbackFileItem.text.text = replyFiles.substring(replyFiles.lastIndexOf("_") + 1)
                            feedbackFileItem.clearImg.gone()
                            feedbackFileItem.root.setOnClickListener {
                                // Builds the same cache path as the multi-attachment branch, so
                                // both branches share downloaded files.
                                val file = File("${context.externalCacheDir?.absolutePath}/feedback_tmp_file/", replyFiles.drop(replyFiles.lastIndexOf("/")))
                                if (file.exists()) {
                                    context.startActivity(Intent().apply {
                                        this.action = Intent.ACTION_VIEW
                                        this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                        this.data = FileProvider.getUriForFile(this@FeedbackDetailReplyAdapter.context, "com.renlefen.create.provider", file)
                                    })
                                } else {
                                    load.show()
                                    // Downloads into the cache path, then opens the file through
                                    // the same FileProvider intent as the cached case.
                                    downloadFile(file, replyFiles, object : DownloadListener{
                                        override fun onDownloadProgress() = Unit
                                        override fun downloadFinish(downloadedFile: File) {
                                            load.dismiss()
                                            context.startActivity(Intent().apply {
                                                this.action = Intent.ACTION_VIEW
                                                this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                                this.data = FileProvider.getUriForFile(this@FeedbackDetailReplyAdapter.context, "com.renlefen.create.provider", file)
                                            })
                                        }
                                        override fun onDownloadFailed() {
                                            load.dismiss()
                                            ToastUtil.instance.show(getResString(R.string.download_failed))
                                        }
                                    })
                                }
                            }
                            holder.binding.fileLayout.addView(feedbackFileItem.root)
                        }
                    }
                }
            }
        }
        // Each layout is shown only if this bind added children to it, so a row without
        // attachments of a given kind hides that container.
        if(holder.binding.imgFileLayout.childCount == 0) holder.binding.imgFileLayout.gone() else holder.binding.imgFileLayout.show()
        if(holder.binding.fileLayout.childCount == 0) holder.binding.fileLayout.gone() else holder.binding.fileLayout.show()
    }
}
