/*
 * Fills each item's imageSizes list with the width and height of its image, then reports the whole
 * list once. getImageSize picks one URL per supported item type and either reuses a cached size or
 * submits fetchImageSize to a cached thread pool. A shared IntRef counter, bumped by both paths
 * under its lock (the fetches end side by side), fires the callback when it reaches list.size.
 * Sizes are remembered by URL in a map that lives as long as the object.
 */
package com.renlefen.create.net

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.utils.loggerE
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

object GetImageSizeHelp {
    private val executor = Executors.newCachedThreadPool()

    /**
     * Maps an image URL to its (width, height) and is filled only when both dimensions were read,
     * so a repeated URL skips the network.
     */
    private val imageSizeCacheMap = java.util.Collections.synchronizedMap(HashMap<String,Pair<Int,Int>>())

    fun getImageSize(
        list: ArrayList<Any>,
        back: (list: List<Any>) -> Unit
    ) {
        // An empty list must call back here, because the counter starts at 0 and is only compared
        // after an increment, so it would never match a size of 0.
        if (list.size == 0) {
            back(list)
            return
        }
        // Counts finished items. For example, with 3 items where one is cached and two are
        // fetched, the callback fires on the third increment, inside the last fetch.
        val size=Ref.IntRef()

        list.forEach { item ->
            val imgUrl = Ref.ObjectRef<String?>()
            val imageSizes = Ref.ObjectRef<ArrayList<Int>?>()

            // Each supported type gets a fresh empty imageSizes list before any size is added.
            // Items of other types, or with no URL, keep their imageSizes untouched.
            if (item is ExperienceAndInspirationBean.Data) {
                val imgs=item.imgs
                if (!imgs.isNullOrEmpty()){
                    imgUrl.element= imgs[0].img
                    item.imageSizes= arrayListOf()
                    imageSizes.element=item.imageSizes
                }
            }else if(item is ResourceDetailBean.ResourceDetailData){
                val initA0Image= item.a0Image
                if (initA0Image.isNullOrEmpty().not()){
                    imgUrl.element= item.a0Image
                    item.imageSizes= arrayListOf()
                    imageSizes.element=item.imageSizes
                }
            }else if(item is ResourceDetailBean.ResourceD0Img){
                val url= item.imgUrl
                if (url.isNullOrEmpty().not()){
                    imgUrl.element= item.imgUrl
                    item.imageSizes= arrayListOf()
                    imageSizes.element=item.imageSizes
                }
            }

            if (imgUrl.element.isNullOrEmpty().not() && imageSizes.element != null) {
               val cacheSize= imageSizeCacheMap[imgUrl.element]
                if (cacheSize==null){
                    // On a cache miss the worker increments the shared counter itself, so this
                    // branch does not.
                    executor.submit(Runnable { fetchImageSize(imgUrl, imageSizes, size, list, back) })
                }else{
                    imageSizes.element?.add(cacheSize.first)
                    imageSizes.element?.add(cacheSize.second)
                    if (synchronized(size) { ++size.element } == list.size) {
                        back(list)
                    }
                }
            } else {
                // Items with nothing to measure still count toward completion.
                if (synchronized(size) { ++size.element } == list.size) {
                    back(list)
                }
            }
        }
    }

    /**
     * Decodes only the image header because inJustDecodeBounds is set, so no pixel memory is
     * allocated. If an exception is thrown, nothing is added to imageSizes.
     */
    private fun fetchImageSize(
        imgUrl: Ref.ObjectRef<String?>,
        imageSizes: Ref.ObjectRef<ArrayList<Int>?>,
        num: Ref.IntRef,
        list: ArrayList<Any>,
        back: (list: List<Any>) -> Unit
    ) {
        var inputStream: InputStream? = null

        try {
            inputStream = URL(imgUrl.element).openConnection().getInputStream()
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeStream(inputStream, null, options)
            imageSizes.element?.add(options.outWidth)
            imageSizes.element?.add(options.outHeight)
            loggerE("options.outWidth ${options.outWidth} options.outHeight ${options.outHeight}")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
        }
        // Caches only when both dimensions were added.
        if (imageSizes.element?.size ==2){
            imageSizeCacheMap[imgUrl.element.orEmpty()]= Pair(imageSizes.element!![0],imageSizes.element!![1])
        }

        if (synchronized(num) { ++num.element } == list.size) {
            // Completion from a worker thread is posted to the main looper, while paths using only
            // the cache call back on the caller's thread.
            Handler(Looper.getMainLooper()).post { back(list) }
        }
        loggerE("imgUrl ${imgUrl.element} ${num.element} ${list.size}")
    }
}
