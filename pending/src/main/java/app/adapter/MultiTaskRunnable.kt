/*
 * Runs one of three jobs picked by kind, taking two untyped arguments that are cast to the types
 * that kind expects. A mismatch throws ClassCastException.
 */
package app.adapter

import android.graphics.Bitmap
import com.renlefen.create.adapter.RegionLocationAdapter
import com.renlefen.create.databinding.ItemCourseTopicBinding
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.widget.BlurView
import java.io.InputStream

class MultiTaskRunnable(val kind: Int, val first: Any, val second: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val binding = first as ItemCourseTopicBinding
                val realDraw = second as Bitmap
                // The blur view gets the bitmap plus the share of contentLayout's height that
                // remains after 58 dp is taken off.
                BlurView.applyBitmap(binding.blurView, realDraw,
                    (binding.contentLayout.height - dpToPx(58F)) / binding.contentLayout.height)
            }
            1 -> {
                val inputStream = first as InputStream
                second as RegionLocationAdapter
                // Kind 1 hands the region file stream to the adapter to parse. Any other kind
                // hands it a region list for notifyRegionMatch.
                RegionLocationAdapter.parseRegionFile(second, inputStream)
            }
            else -> {
                val regionLocationAdapter = first as RegionLocationAdapter
                val originData = second as MutableList<RegionModel>
                RegionLocationAdapter.notifyRegionMatch(regionLocationAdapter, originData)
            }
        }
    }
}
