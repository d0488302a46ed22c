/*
 * Shows a list of regions in a RecyclerView, loaded from a region text file: a cached download
 * when its MD5 matches the server's, otherwise a fresh download, with a bundled asset as fallback.
 * Construction starts the network request, and the chosen stream is parsed on a worker thread into
 * displayData through insertData. Each region takes an even adapter position and is followed by a
 * thin spacer row. While parsing, the first line whose name matches selectedCity sets
 * needMatchHead, so matching regions move to the top and become selected. The match callback and
 * the load-complete callback are posted to the main thread, and taps select leaf regions and are
 * forwarded to the listener.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.getFileMD5
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.adapter.holder.SpaceViewHolder
import com.renlefen.create.callback.LoadListener
import com.renlefen.create.databinding.RegionItemBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GeoFileBean
import com.renlefen.create.net.data.RegionData
import com.renlefen.create.utils.DownloadListener
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.downloadFile
import com.renlefen.create.utils.loggerE
import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader

/**
 * An empty head lists top-level regions; otherwise only direct children of head are listed, and
 * selectedCity is used while parsing to find the region to preselect.
 */
class RegionLocationAdapter(
    private val context: Context,
    private val region: String,
    private val head: String,
    private val loadCompleteListener: LoadListener? = null,
    private val itemClickListener: RegionLocationItemClickListener? = null,
    var selectedCity: String = "",
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set at most once while parsing, because matching only runs while this is still empty.
     */
    private var needMatchHead = ""
    /**
     * Index into displayData, not an adapter position; -1 means nothing is selected.
     */
    var selectedPosition = -1
    private val displayData = arrayListOf<RegionData>()


    class RegionLocationViewHolder(
        val binding: RegionItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // getItemViewType returns -1 for odd positions, and these get a 1dp spacer instead of a
        // region row.
        return if (viewType == -1)
            SpaceViewHolder(context, 1.dpToPx().toInt())
        else
            RegionLocationViewHolder(
                RegionItemBinding.inflate(LayoutInflater.from(context), parent, false)
            )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder !is RegionLocationViewHolder)
            return
        val binding = holder.binding
        // Region rows sit at even positions, so position 4 maps to region index 2; spacer holders
        // already returned above.
        binding.title.text = displayData[position / 2].name
        // A selected region with sub-regions shows the already-checked text and the arrow, while a
        // selected leaf shows the pink check.
        if (position / 2 == selectedPosition) {
            displayData[position / 2].apply {
                if (haveNext) {
                    binding.alreadyCheckedRegionText.show()
                    binding.pinkCheck.gone()
                    binding.arrow.show()
                } else {
                    binding.pinkCheck.show()
                    binding.arrow.gone()
                    binding.alreadyCheckedRegionText.gone()
                }
            }
        } else {
            binding.alreadyCheckedRegionText.gone()
            binding.pinkCheck.gone()
            binding.arrow.visibility = if (displayData[position / 2].haveNext) View.VISIBLE else View.GONE
        }

        binding.arrow.visibility = if (displayData[position / 2].haveNext) View.VISIBLE else View.GONE

        (binding.root.background as GradientDrawable).let { drawable ->
            drawable.mutate()
            // mutate keeps these corner changes from reaching other rows that share the same
            // background state. itemCount 2 means a single region, so all corners are rounded.
            if (position == 0 && itemCount == 2) {
                drawable.cornerRadii = floatArrayOf(
                    22.dpToPx(), 22.dpToPx(), 22.dpToPx(), 22.dpToPx(),
                    22.dpToPx(), 22.dpToPx(), 22.dpToPx(), 22.dpToPx(),
                )
            } else {
                // The first four radii are the top corners and the last four are the bottom
                // corners. With 3 regions itemCount is 6, so position 0 gets rounded top corners,
                // position 4 gets rounded bottom corners and position 2 stays square.
                if (position == 0 || (position == itemCount - 2))
                    drawable.cornerRadii = floatArrayOf(
                        if (position == 0) 22.dpToPx() else 0f,
                        if (position == 0) 22.dpToPx() else 0f,
                        if (position == 0) 22.dpToPx() else 0f,
                        if (position == 0) 22.dpToPx() else 0f,
                        if (position != 0) 22.dpToPx() else 0f,
                        if (position != 0) 22.dpToPx() else 0f,
                        if (position != 0) 22.dpToPx() else 0f,
                        if (position != 0) 22.dpToPx() else 0f,
                    )
                else
                    drawable.cornerRadii = floatArrayOf(
                        0f, 0f,
                        0f, 0f,
                        0f, 0f,
                        0f, 0f,
                    )
            }
        }
        // pos comes from the position at bind time. Only leaves become the selection, but every
        // tap is reported to the listener.
        binding.root.setOnClickListener {
            val pos = position / 2
            if (!displayData[pos].haveNext) {
                updateSelectedPosition(pos)
            }
            itemClickListener?.regionClick(
                displayData[pos]
            )
        }
    }

    // Every region takes two positions: the item itself and a spacer after it
    override fun getItemCount(): Int = displayData.size * 2

    /**
     * Even positions are regions (type 0) and odd positions are spacers (type -1).
     */
    override fun getItemViewType(position: Int): Int {
        return if (position % 2 == 0)
            0
        else
            -1
    }

    /**
     * Both indexes are doubled to adapter positions, so the old and new region rows are redrawn
     * and the spacers are left alone.
     */
    fun updateSelectedPosition(newPosition: Int) {
        val oldPosition = selectedPosition
        selectedPosition = newPosition
        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition * 2)
        }
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition * 2)
        }
    }

    /**
     * Returns null while nothing is selected.
     */
    fun getCurrSelectItem() = if (selectedPosition == -1) null else displayData[selectedPosition]

    /**
     * regionClick fires on every tap. regionMatch fires on the main thread, with the matched
     * region name, once the parser finds selectedCity.
     */
    interface RegionLocationItemClickListener {
        fun regionClick(region: RegionData)
        fun regionMatch(name: String)
    }

    /**
     * The cached copy lives in cacheDir/region_data under the URL's last path segment. When the
     * response has no URL, the bundled asset is parsed.
     */
    init {
        ApiService.instance.geoFileSupport(object : PofiNetCallback<GeoFileBean>(GeoFileBean::class.java) {
            override fun onSuccess(response: GeoFileBean) {
                super.onSuccess(response)
                if (response.data?.url != null) {
                    val currFile =
                        File(
                            context.cacheDir.absolutePath + "/region_data/",
                            response.data.url.drop(response.data.url.lastIndexOf("/")),
                        )
                    "CurrentFileMD5:${currFile.getFileMD5()}, remote:${response.data.md5}".loggerE()
                    // A missing cached file fails this check too, which leads to a download.
                    if (currFile.getFileMD5() != response.data.md5) {
                        downloadFile(currFile, response.data.url, object : DownloadListener {
                            override fun onDownloadProgress() {
                            }

                            // If the download reports finished but no file exists, the bundled
                            // asset is parsed instead.
                            override fun downloadFinish(file: File) {
                                if (file.exists())
                                    startParsing(file.inputStream())
                                else
                                    startParsing(
                                        context.resources.assets.open("region/region_zh_CN.txt")
                                    )
                            }

                            override fun onDownloadFailed() {
                                startParsing(
                                    context.resources.assets.open("region/region_zh_CN.txt")
                                )
                            }
                        })
                    } else
                        startParsing(
                            currFile.inputStream()
                        )
                } else
                    startParsing(context.resources.assets.open("region/region_zh_CN.txt"))
            }

            // On a network error the bundled asset is parsed.
            override fun onError(msg: String) {
                super.onError(msg)
                startParsing(context.resources.assets.open("region/region_zh_CN.txt"))
            }

        })
    }

    /**
     * Regions matching the head of the selected city go to the top and become the selection.
     */
    private fun insertData(data: RegionData) {
        // A region matches when its head equals needMatchHead or is contained in it, so head "11"
        // matches needMatchHead "11_01". Each match is prepended, so the last one ends up first.
        // The match is decided here on the worker thread; the list and selectedPosition change on
        // the main looper, where each change is notified.
        if (data.head != needMatchHead && !needMatchHead.contains(data.head)) {
            Handler(Looper.getMainLooper()).post {
                displayData.add(data)
                notifyItemRangeInserted(itemCount - 2, 2)
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                displayData.add(0, data)
                selectedPosition = 0
                notifyItemRangeInserted(0, 2)
                // The region pushed down from the top no longer shows the selection.
                if (displayData.size > 1) notifyItemChanged(2)
            }
        }
    }

    /**
     * Parses lines of the form "head|name" on a worker thread. A head containing "_"
     * (below the current [head]) marks the preceding region as having sub-regions.
     */
    private fun startParsing(inputStream: InputStream) {
        // Each region stays pending in data until its next sibling appears, so its haveNext flag
        // is final before insertData receives it.
        Thread {
            val reader = BufferedReader(InputStreamReader(inputStream))
            var data: RegionData? = null
            while (true) {
                val line = reader.readLine() ?: break
                val list = line.split("|")
                // If selectedCity is longer than the line's head code, the region name is looked
                // for inside selectedCity; otherwise selectedCity is looked for inside the name. A
                // blank selectedCity never matches.
                if (needMatchHead.isEmpty()) {
                    val container: CharSequence
                    val target: String
                    if (selectedCity.length > list[0].length) {
                        container = selectedCity
                        target = list[1]
                    } else {
                        container = list[1]
                        target = selectedCity
                    }
                    if (container.indexOf(target) != -1 && !selectedCity.isBlank()) {
                        needMatchHead = list[0]
                        Handler(Looper.getMainLooper()).post {
                            itemClickListener?.regionMatch(list[1])
                        }
                    }
                }
                // In top-level mode a head without "_" starts a new region and flushes the
                // previous one. Deeper lines only mark the pending region, and repeats are skipped
                // once it is marked.
                if (head.isEmpty()) {
                    if (!list[0].contains("_")) {
                        if (data != null) {
                            insertData(data)
                        }
                        data = RegionData(list[0], list[1], false)
                        continue
                    }
                    if (data == null || data.haveNext) {
                        continue
                    }
                } else {
                    // Example with head "11": "11_01" leaves "01", which starts a child region;
                    // "11_01_02" leaves "01_02", which marks "11_01" as having sub-regions. Lines
                    // outside "11_" are ignored.
                    if (!list[0].startsWith(head + "_")) {
                        continue
                    }
                    if (!list[0].drop(head.length + 1).contains("_")) {
                        if (data != null) {
                            insertData(data)
                        }
                        data = RegionData(list[0], list[1], false)
                        continue
                    }
                    if (data == null) {
                        continue
                    }
                }
                // Only a deeper line that follows a pending region reaches this step.
                data.haveNext = true
            }
            reader.close()
            // The last pending region is flushed after the end of input.
            if (data != null) {
                insertData(data)
            }
            // Posted after every insertData call, so listeners see the full list.
            Handler(Looper.getMainLooper()).post {
                loadCompleteListener?.onLoaded()
            }
        }.start()
    }
}
