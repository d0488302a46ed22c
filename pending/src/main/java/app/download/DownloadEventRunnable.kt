/*
 * Reports one download event to every listener registered with a DownloadFactory, and mode chooses
 * the event. Mode 0 defers to notifyDownloading, modes 1 and 2 both report DOWNLOAD_FAILED, and
 * mode 3 reports DOWNLOAD_PAUSE. Any other mode, including the secondary constructor's default of
 * 4, first caches the finished item and then reports DOWNLOAD_COMPLETE. The runnable keeps no
 * state beyond its constructor arguments.
 */
package app.download

import com.renlefen.create.download.DownloadFactory
import com.renlefen.create.download.DownloadInfo
import com.renlefen.create.utils.addLessonToCacheDb
import com.renlefen.create.utils.addMoldToCacheDb
import com.renlefen.create.utils.loggerE

class DownloadEventRunnable(private val mode:Int,private val factory: DownloadFactory,private val info:DownloadInfo): Runnable {

    /**
     * The two-argument form always selects mode 4, the completion path.
     */
    constructor(factory: DownloadFactory, info:DownloadInfo):this(4,factory,info)

    override fun run() {
        when(mode){
            0-> {
                DownloadFactory.notifyDownloading(factory, info)
            }

            1->{
                DownloadFactory.getDownloadListenerList(factory).forEach {
                    it.value.onDownloadStatusChange(DownloadFactory.DownloadQueueStatus.DOWNLOAD_FAILED, info)
                }
            }

            2->{
                DownloadFactory.getDownloadListenerList(factory).forEach {
                    it.value.onDownloadStatusChange(DownloadFactory.DownloadQueueStatus.DOWNLOAD_FAILED, info)
                }
            }

            3->{
                DownloadFactory.getDownloadListenerList(factory).forEach {
                    it.value.onDownloadStatusChange(DownloadFactory.DownloadQueueStatus.DOWNLOAD_PAUSE, info)
                }
            }

            else-> {
                // A mold takes precedence, so when both moldInfo and lessonInfo are set, only the
                // mold is cached. When neither is set, nothing is cached, but listeners are still
                // told the download completed.
                if (null != info.moldInfo) {
                    addMoldToCacheDb(info.moldInfo!!)
                } else if (null != info.lessonInfo) {
                    // A lesson is cached together with the absolute path of its downloaded file.
                    addLessonToCacheDb(info.lessonInfo!!, info.downloadFile.absolutePath)
                }
                DownloadFactory.getDownloadListenerList(factory).forEach {
                    // The log line is written once per listener, because it sits inside the loop.
                    loggerE(""+"DOWNLOAD_COMPLETE ")
                    val status = DownloadFactory.DownloadQueueStatus.DOWNLOAD_COMPLETE
                    it.value.onDownloadStatusChange(status, info)
                }
            }
        }
    }
}
