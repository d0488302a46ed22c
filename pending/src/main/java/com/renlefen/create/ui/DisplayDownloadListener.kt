/*
 * Updates ResourceDetailActivity's main button, progress bar and price text as download callbacks
 * arrive for the resource it shows. Both handlers first compare the callback's URL with the
 * detail's mold file URL, so events for other downloads are dropped before any view is touched.
 * The activity's pendingRefresh flag is shared with the activity: progress sets it, ERROR clears
 * it and NOT_STARTED sets it. Progress and ENQUEUED swap the main button's click listener, and
 * COMPLETE hands off to the activity to re-check or reload the resource.
 */
package com.renlefen.create.ui

import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivityResourceDetailBinding
import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.download.DownloadInfo
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.setOnAvoidShakeClickListener

class DisplayDownloadListener(
    val detail: ResourceDetailBean.ResourceDetailData,
    val activity: ResourceDetailActivity
) : DownloadFactory.DownloadFactoryCallback() {

    override fun onDownloadProgress(progress: Int, downloadInfo: DownloadInfo) {
        super.onDownloadProgress(progress, downloadInfo)
        // Only the download belonging to this screen's mold file may change the UI; the activity
        // may receive callbacks for every queued download.
        if (downloadInfo.downloadUrl == detail.moldFile?.fileUrl ?: "") {
            val binding = activity.binding as ActivityResourceDetailBinding

            with(binding) {
                // Re-attached on every tick, so once bytes flow the main button routes clicks to
                // ProgressClickListener for this download.
                mainButton.setOnAvoidShakeClickListener(
                    ProgressClickListener(
                        activity,
                        downloadInfo
                    )
                )
                downloadProgressBar.show()
                downloadProgressBar.progress = progress
                // The flag makes the label and color change run only on the first tick of a run;
                // ERROR clears it, so a retried download relabels the button again.
                if (!activity.pendingRefresh) {
                    activity.pendingRefresh = true
                    priceText.text = getResString(R.string.downloading)
                    priceText.setTextColor(hintText.currentTextColor)
                }
            }
        }
    }

    override fun onDownloadStatusChange(
        status: DownloadFactory.DownloadQueueStatus,
        downloadInfo: DownloadInfo
    ) {
        super.onDownloadStatusChange(status, downloadInfo)
        // Same URL filter as the progress handler, so status changes of unrelated downloads never
        // reach the activity.
        if (downloadInfo.downloadUrl == detail.moldFile?.fileUrl ?: "") {
            val binding = activity.binding as ActivityResourceDetailBinding

            with(binding) {
                with(activity) {
                    when (status) {
                        // While queued, the main button switches to QueueClickListener so a tap
                        // acts on the queued entry.
                        DownloadFactory.DownloadQueueStatus.ENQUEUED -> {
                            priceText.text = getResString(R.string.download_queue)
                            mainButton.setOnAvoidShakeClickListener(
                                QueueClickListener(
                                    activity,
                                    downloadInfo
                                )
                            )
                        }
                        DownloadFactory.DownloadQueueStatus.PENDING -> {
                            priceText.text = getResString(R.string.resource_download_pausing)
                        }
                        DownloadFactory.DownloadQueueStatus.ERROR -> {
                            priceText.text = getResString(R.string.resource_download_fail)
                            pendingRefresh = false
                        }
                        DownloadFactory.DownloadQueueStatus.PAUSE -> {
                            priceText.text = getResString(R.string.continue_download)
                        }
                        // Nothing to do here, because progress ticks already drive the bar and
                        // label.
                        DownloadFactory.DownloadQueueStatus.DOWNLOADING -> {

                        }
                        // The mold info carried by the download is preferred; without it the
                        // activity reloads the detail by its moldId.
                        DownloadFactory.DownloadQueueStatus.COMPLETE -> {
                            val mold = downloadInfo.moldInfo
                            if (mold != null) {
                                checkResourceLocalFileStatus(mold)
                            } else {
                                loadMoldDetail(moldId)
                            }
                        }
                        // The flag is set before the local file check runs for the current detail.
                        DownloadFactory.DownloadQueueStatus.NOT_STARTED -> {
                            pendingRefresh = true
                            checkResourceLocalFileStatus(detail)
                        }
                    }
                }
            }
        }
    }
}
