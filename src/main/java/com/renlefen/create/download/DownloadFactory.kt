/*
 * Runs a download queue that transfers one file at a time, shared through a process-wide
 * singleton. addDownloadQuest appends a DownloadInfo and, if the factory is idle, calls
 * startNextDownload. That method takes the first entry still in DOWNLOAD_QUEUE state, streams it
 * through OkHttp into a sibling .tmp file and renames the file when the body ends. Each completed,
 * failed, cancelled or paused transfer calls startNextDownload again, so the queue drains itself
 * until nothing is left queued and the factory returns to FACTORY_IDLE. Pause and cancel only
 * change the entry's state or remove it from the queue, and the read loop acts on that after each
 * chunk.
 */
package com.renlefen.create.download

import android.os.Handler
import android.os.Looper
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.data.LessonDetailData
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.utils.addLessonToCacheDb
import com.renlefen.create.utils.loggerE
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink

/**
 * Description: 文件下载类
 */
class DownloadFactory {
  /**
   * Created on first use, and used to post listener callbacks from OkHttp worker threads onto the
   * main looper.
   */
  val handler by lazy {
    Handler(Looper.getMainLooper())
  }

  /**
   * Entries stay here in insertion order from being added until they complete, fail or are
   * cancelled; paused entries remain. The read loop treats removal from this list as the cancel
   * signal.
   */
  private val downloadQueue = arrayListOf<DownloadInfo>()


  private val lessonIdSet = HashSet<String>()

  /**
   * Keyed by tag, so registering again with the same tag replaces the earlier listener.
   */
  private val downloadListenerList = kotlin.collections.HashMap<String, DownloadFactoryListener>()

  /**
   * The OkHttp call for the entry currently transferring; clearAllDownloads cancels it through
   * this field.
   */
  var currDownloadCall: Call? = null

  /**
   * Shared by all downloads, so the progress throttle applies across the whole factory rather than
   * per entry.
   */
  private var lastProgressTime = 0L

  private var _currDownloadingInfo: DownloadInfo? = null

  val currDownloadingInfo: DownloadInfo?
    get() = _currDownloadingInfo

  /**
   * FACTORY_DOWNLOADING while a startNextDownload chain is running. Add and resume start a new
   * chain only when the status is FACTORY_IDLE, which keeps transfers to one at a time.
   */
  var factoryStatus = DownloadFactoryStatus.FACTORY_IDLE
    private set

  companion object {
    val instance by lazy {
      DownloadFactory()
    }

    @JvmName("instanceOf")
    fun getInstance(): DownloadFactory {
      return instance
    }
  }

  enum class DownloadFactoryStatus {
    FACTORY_IDLE,
    FACTORY_DOWNLOADING
  }

  enum class DownloadQueueStatus {
    DOWNLOAD_QUEUE,
    DOWNLOADING,
    DOWNLOAD_PAUSING,
    DOWNLOAD_PAUSE,
    DOWNLOAD_FAILED,
    DOWNLOAD_CANCEL,
    DOWNLOAD_COMPLETE
  }

  interface DownloadFactoryListener {
    fun onDownloadStatusChange(status: DownloadQueueStatus ,downloadInfo: DownloadInfo)

    fun onDownloadProgress(progress: Int ,downloadInfo: DownloadInfo)
  }

  /**
   * Lets callers override only the callback they need; both methods do nothing by default.
   */
  open class DownloadFactoryCallback: DownloadFactoryListener {
    override fun onDownloadStatusChange(status: DownloadQueueStatus ,downloadInfo: DownloadInfo) {}
    override fun onDownloadProgress(progress: Int ,downloadInfo: DownloadInfo) {}
  }

  /**
   * Returns null when an equal entry is already queued, otherwise the new entry. The mold call
   * runs before the duplicate check, so it also runs when null is returned. The queued event here
   * fires on the caller's thread rather than being posted.
   */
  @Synchronized
  fun addDownloadQuest(file: File, downloadUrl: String, overWriteFile: Boolean, moldInfo: ResourceDetailBean.ResourceDetailData?=null, lessonInfo: LessonDetailData?=null): DownloadInfo?{
    if(moldInfo != null){
      ApiService.instance.eMoldDownload(moldInfo.moId?:"")
    }
    val downloadInfo = DownloadInfo(downloadUrl,file,overWriteFile,moldInfo,lessonInfo)
    if(downloadQueue.contains(downloadInfo)){
      return null
    }
    downloadListenerList.forEach{
      it.value.onDownloadStatusChange(DownloadQueueStatus.DOWNLOAD_QUEUE,downloadInfo)
    }

    //通过 HEAD 请求获取文件总大小
    GlobalScope.launch(Dispatchers.IO) {
        // Runs concurrently with the queueing below, so allSize may still be unset when the
        // transfer starts. A missing or unparsable Content-Length, or any request failure, stores
        // 0.
        var allSize: Long?
        val request = Request.Builder().head().url (downloadInfo.downloadUrl).build()
        try {
            val headerInfo = OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build().newCall(request).execute().headers
            allSize = headerInfo.get("Content-Length")?.toLong()
        } catch (err: java.lang.Exception){
            allSize = null
        }
        downloadInfo.allSize = if(allSize == null) 0 else allSize
    }


    downloadQueue.add(downloadInfo)
    // Only an add made while idle starts the chain; later adds wait until startNextDownload
    // reaches them.
    if(downloadQueue.isNotEmpty() && factoryStatus == DownloadFactoryStatus.FACTORY_IDLE){
      factoryStatus = DownloadFactoryStatus.FACTORY_DOWNLOADING
      startNextDownload()
    }
    return downloadInfo
  }

  /**
   * Builds a lookup entry and removes any equal one without notifying listeners or changing the
   * factory status. If that entry was transferring, the read loop finds it missing after its next
   * chunk and deletes the temp file.
   */
  @Synchronized
  fun cancelDownloadQuest(file: File, downloadUrl: String,moldInfo: ResourceDetailBean.ResourceDetailData?){
    val downloadInfo = DownloadInfo(downloadUrl,file,true,moldInfo)
    downloadQueue.remove(downloadInfo)
  }

  /**
   * Notifies listeners only when the entry was actually in the queue, and marks the factory idle
   * once the queue is empty.
   */
  @Synchronized
  fun cancelDownloadQuest(cancelQuest: DownloadInfo){
    if(downloadQueue.contains(cancelQuest)){
      downloadQueue.remove(cancelQuest)
      downloadListenerList.forEach{
        it.value.onDownloadStatusChange(DownloadQueueStatus.DOWNLOAD_CANCEL,cancelQuest)
      }
    }
    if(downloadQueue.size == 0){
      factoryStatus = DownloadFactoryStatus.FACTORY_IDLE
    }
  }

  /**
   * Entries that are paused or already downloading are skipped. When no entry is found, the
   * factory becomes idle, which ends the chain.
   */
  @Synchronized
  private fun startNextDownload(){
    currDownloadCall = null
    var downloadInfo: DownloadInfo? = null
    if(downloadQueue.isNotEmpty()){
      for(info in downloadQueue){
        if(info.state == DownloadQueueStatus.DOWNLOAD_QUEUE){
          downloadInfo = info
          break
        }
      }
    }
    if(downloadInfo == null){
      factoryStatus = DownloadFactoryStatus.FACTORY_IDLE
    }else{
      downloadInfo.state = DownloadQueueStatus.DOWNLOADING
      handler.post {
        downloadListenerList.forEach {
          it.value.onDownloadStatusChange(DownloadQueueStatus.DOWNLOADING, downloadInfo)
        }
      }
      val downloadFile = downloadInfo.downloadFile
      _currDownloadingInfo = downloadInfo
      // Data is written to name.tmp beside the target, for example lesson.mp4 becomes
      // lesson.mp4.tmp. It becomes the target file only by the rename after the whole body is
      // read.
      val tempFile = File(downloadFile.parentFile, downloadFile.name + ".tmp")
      if(downloadFile.parentFile != null && !downloadFile.parentFile.exists()) {
        downloadFile.parentFile.mkdirs()
      }
      // Bytes left in the temp file by an earlier paused attempt. They are skipped in the new
      // response and appended to rather than rewritten.
      val tempSize = if (tempFile.exists()) tempFile.length() else 0L
      val request = Request.Builder().url(downloadInfo.downloadUrl).build()

      currDownloadCall = OkHttpClient.Builder()
              .retryOnConnectionFailure(true)
              .connectTimeout(10, TimeUnit.SECONDS)
              .readTimeout(10, TimeUnit.SECONDS)
              .writeTimeout(10, TimeUnit.SECONDS)
              .build().newCall(request)
      currDownloadCall?.enqueue(object : Callback{
        // A connection-level failure drops the entry from the queue, so the download has to be
        // added again to retry; the temp file is left in place.
        override fun onFailure(call: Call, e: IOException) {
          _currDownloadingInfo = null
          handler.post {
            downloadListenerList.forEach {
              it.value.onDownloadStatusChange(DownloadQueueStatus.DOWNLOAD_FAILED, downloadInfo)
            }
          }
          synchronized(this@DownloadFactory) { downloadQueue.remove(downloadInfo) }
          startNextDownload()
        }
        override fun onResponse(call: Call, response: Response) {
          val body = response.body
          val finalTempFile = tempFile
          val finalDestFile = downloadFile
          val finalTempSize = tempSize
          body?.takeIf { response.isSuccessful }?.run {
            val totalSize = contentLength()
            // Overwrites any size set by the HEAD request; OkHttp reports -1 when the length is
            // unknown.
            downloadInfo.allSize = totalSize
            val bufferedSource = source()
            //续传：跳过临时文件中已写入的字节
            bufferedSource.skip(finalTempSize)
            // Opens the file in append mode when resuming (tempSize > 0) and truncates it
            // otherwise.
            val bufferedSink =
                    finalTempFile.sink(
                            if (finalTempSize == 0L) false else true
                    ).buffer()
            val sinkBuffer = bufferedSink.buffer
            var byteRead = finalTempSize
            val bufferSize = 8 * 1024L
            // Each read moves up to 8 KiB from the response into the sink's buffer; a result of -1
            // marks the end of the body.
            try {
            var read: Long? = bufferedSource.read(sinkBuffer, bufferSize)
            while (read != -1L) {
              read?.let {
                //已取消
                if(!synchronized(this@DownloadFactory) { downloadQueue.contains(downloadInfo) }){
                  bufferedSink.flush()
                  bufferedSink.close()
                  bufferedSource.close()
                  finalTempFile.delete()
                  startNextDownload()
                  return
                }
                //暂停
                if(downloadInfo.state == DownloadQueueStatus.DOWNLOAD_PAUSING){
                  // Pausing keeps both the temp file and the queue entry, so resumeDownloadQueue
                  // can set it back to DOWNLOAD_QUEUE and a later pass appends to the file.
                  downloadInfo.state = DownloadQueueStatus.DOWNLOAD_PAUSE
                  handler.post {
                    downloadListenerList.forEach {
                      it.value.onDownloadStatusChange(DownloadQueueStatus.DOWNLOAD_PAUSE, downloadInfo)
                    }
                  }
                  bufferedSink.flush()
                  bufferedSink.close()
                  bufferedSource.close()
                  startNextDownload()
                  return
                }
                // Writes the buffered chunk to the temp file before the bytes are counted.
                bufferedSink.emit()
                val currentDownLoadSize = byteRead + it
                byteRead = currentDownLoadSize
                downloadInfo.currentDownLoadSize = byteRead
                // The percentage covers the whole file, resumed bytes included: with 50,000 of
                // 200,000 bytes, 100 * 50,000 / 200,000 = 25. Multiplying first keeps the Long
                // division from rounding down to 0.
                val progress = (100 * currentDownLoadSize / totalSize).toInt()
                loggerE("""
                            DownloadFactory Info:
                            url: ${downloadInfo.downloadUrl}
                            progress: $progress
                            Factory index: ${downloadQueue.size}
                        """.trimIndent())
                //限制进度回调频率
                if(totalSize > 0 && System.currentTimeMillis() - lastProgressTime > 20){
                  // A progress event is posted only when the length is known and more than 20 ms
                  // have passed, so the last percentage can be skipped; completion is reported
                  // separately.
                  lastProgressTime = System.currentTimeMillis()
                  handler.post {
                    downloadListenerList.forEach {
                      it.value.onDownloadProgress(progress, downloadInfo)
                    }
                  }
                }
              }
              read = bufferedSource.read(sinkBuffer, bufferSize)
            }
            // Reached only when the body ends without a cancel or a pause.
            _currDownloadingInfo = null
            //完成
            finalTempFile.renameTo(finalDestFile)
            handler.post {
              // a downloaded lesson is cached with its file before listeners reload the offline list
              downloadInfo.lessonInfo?.let { addLessonToCacheDb(it, downloadInfo.downloadFile.absolutePath) }
              downloadListenerList.forEach {
                it.value.onDownloadStatusChange(DownloadQueueStatus.DOWNLOAD_COMPLETE, downloadInfo)
              }
            }
            bufferedSink.flush()
            bufferedSink.close()
            bufferedSource.close()
            } catch (e: IOException) {
              _currDownloadingInfo = null
              handler.post {
                downloadListenerList.forEach {
                  it.value.onDownloadStatusChange(DownloadQueueStatus.DOWNLOAD_FAILED, downloadInfo)
                }
              }
              try { bufferedSink.close() } catch (ignored: IOException) {}
              bufferedSource.close()
            }
          }?: also {
            //异常
            _currDownloadingInfo = null
            // A response without a body, or with an error status, deletes any temp file and reports
            // failure.
            response.close()
            finalTempFile.delete()
            handler.post {
              downloadListenerList.forEach {
                it.value.onDownloadStatusChange(DownloadQueueStatus.DOWNLOAD_FAILED, downloadInfo)
              }
            }
          }
          // Both the completed and the no-body cases remove the entry and start the next one on
          // this OkHttp thread.
          synchronized(this@DownloadFactory) { downloadQueue.remove(downloadInfo) }
          startNextDownload()
        }
      })
    }
  }

  /**
   * Acts only on entries still in the queue. It restarts the chain if the factory had gone idle;
   * otherwise the running chain picks the entry up later.
   */
  @Synchronized
  fun resumeDownloadQueue(downloadInfo: DownloadInfo){
    if(downloadQueue.contains(downloadInfo)){
      downloadInfo.state = DownloadQueueStatus.DOWNLOAD_QUEUE
      downloadListenerList.forEach {
        it.value.onDownloadStatusChange(DownloadQueueStatus.DOWNLOAD_QUEUE,downloadInfo)
      }
      if(downloadQueue.isNotEmpty() && factoryStatus == DownloadFactoryStatus.FACTORY_IDLE){
        factoryStatus = DownloadFactoryStatus.FACTORY_DOWNLOADING
        startNextDownload()
      }
    }
  }

  /**
   * Only requests a pause: the read loop turns DOWNLOAD_PAUSING into DOWNLOAD_PAUSE after its next
   * chunk. An entry still waiting leaves DOWNLOAD_QUEUE state, so startNextDownload skips it.
   */
  fun pauseDownloadQueue(downloadInfo: DownloadInfo){
    downloadInfo.state = DownloadQueueStatus.DOWNLOAD_PAUSING
    downloadListenerList.forEach {
      it.value.onDownloadStatusChange(DownloadQueueStatus.DOWNLOAD_PAUSING,downloadInfo)
    }
  }

  fun addOnDownloadListenerList(tag: String,listener: DownloadFactoryListener){
    downloadListenerList[tag] = listener
  }

  fun removeDownloadListener(tag: String){
    downloadListenerList.remove(tag)
  }

  /**
   * Returns a new list holding only entries tied to a lesson or a mold.
   */
  @Synchronized
  fun getResourceOrLessonQueue(): ArrayList<DownloadInfo>{
    val list = arrayListOf<DownloadInfo>()
    for(i in downloadQueue){
      if(i.lessonInfo != null || i.moldInfo != null){
        list.add(i)
      }
    }
    return list
  }

  /**
   * Removes through the iterator so the list can change during the loop, and reports each entry as
   * cancelled. A transfer in progress stops at its next chunk check.
   */
  @Synchronized
  fun cancelAllDownloads(){
    val mutableIt = downloadQueue.iterator()
    while (mutableIt.hasNext()){
      val info = mutableIt.next()
      mutableIt.remove()
      downloadListenerList.forEach{
        it.value.onDownloadStatusChange(DownloadQueueStatus.DOWNLOAD_CANCEL,info)
      }
    }
    if (currDownloadCall == null) factoryStatus = DownloadFactoryStatus.FACTORY_IDLE
  }

  /**
   * Unlike cancelAllDownloads, this cancels the HTTP call directly and notifies no listeners.
   */
  @Synchronized
  fun clearAllDownloads(){
    currDownloadCall?.cancel()
    currDownloadCall = null
    downloadQueue.clear()
    factoryStatus = DownloadFactoryStatus.FACTORY_IDLE
  }

  fun isContainsDownloadListener(tag: String) = downloadListenerList.containsKey(tag)

  /**
   * Matches by URL alone, unlike the equality-based checks elsewhere in the class.
   */
  @Synchronized
  fun isExistsQueue(downloadUrl: String): Boolean{
    val iterator = downloadQueue.iterator()
    while (iterator.hasNext()){
      if(iterator.next().downloadUrl == downloadUrl) return true
    }
    return false
  }
}
