/*
 * Lists regions from `regions`, each followed by a spacer row, and tracks one selected region.
 * Constructing the adapter at once posts a request to /api/support/geoFile, handled by a
 * RegionDataLoader2 built around this adapter. loadRegionFile passes a stream and the adapter to
 * an AnimatorPairRunnable on a new thread. selectedPosition indexes regions, not adapter rows:
 * setSelectedPosition doubles it to refresh rows, and binding halves the row before comparing.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.anim.fadeIn
import app.anim.fadeOutToGone
import com.renlefen.create.databinding.RegionItemBinding
import app.common.asPx
import app.holder.LoadingViewHolder
import app.listener.RegionCallback
import app.net.ApiService
import com.renlefen.create.net.PofiReqCreator
import app.task.AnimatorPairRunnable
import com.renlefen.create.R
import com.renlefen.create.net.data.RegionData
import java.io.InputStream

class RegionAdapter(
    val context: Context,
    region: String,
    val defCode: String?,
    val callback: RegionCallback?,
    val selectionListener: RegionSelectListener?,
    var selectedCity: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface RegionSelectListener {
        fun onRegionChosen(region: String)
        fun onCityChosen(cityData: RegionData?)
    }

    /**
     * -1 means no selection; any other value must index regions, because getSelectedRegion reads
     * regions[selectedPosition] directly.
     */
    @JvmField
    var selectedPosition: Int = -1
    val regions = ArrayList<RegionData>()
    var pendingName = ""

    init {
        ApiService.holder.instance.sendRequest("/api/support/geoFile", PofiReqCreator.emptyRequestBody(false), RegionDataLoader2(this))
    }

    companion object {
        @JvmStatic
        fun loadRegionFile(adapter: RegionAdapter, stream: InputStream) {
            // Each call starts its own Thread, and nothing here joins it or keeps a reference to
            // it.
            Thread(AnimatorPairRunnable(stream, adapter, 3)).start()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RegionViewHolder) {
            val binding = holder.binding
            binding.title.text = regions[position.shr(1)].name
            // position.shr(1) turns an adapter row into a regions index, for example row 6 into
            // region 3.
            if (position.shr(1) == selectedPosition) {
                // A selected region with haveNext shows the already-checked label and the arrow,
                // while a selected leaf region shows only the pink check.
                if (regions[position.shr(1)].haveNext) {
                    binding.alreadyCheckedRegionText.fadeIn()
                    binding.pinkCheck.fadeOutToGone()
                    binding.arrow.fadeIn()
                } else {
                    binding.pinkCheck.fadeIn()
                    binding.arrow.fadeOutToGone()
                    binding.alreadyCheckedRegionText.fadeOutToGone()
                }
            } else {
                binding.alreadyCheckedRegionText.fadeOutToGone()
                binding.pinkCheck.fadeOutToGone()
                binding.arrow.visibility = if (regions[position.shr(1)].haveNext) View.VISIBLE else View.GONE
            }
            binding.arrow.visibility = if (regions[position.shr(1)].haveNext) View.VISIBLE else View.GONE
            // This is a hard cast, so the region_item root must carry a GradientDrawable
            // background or binding throws ClassCastException. mutate keeps the corner changes on
            // this row only.
            val background = binding.root.background as GradientDrawable
            background.mutate()
            // A single region (itemCount 2) is rounded on every corner. Row 0 is rounded on top,
            // row itemCount - 2 on the bottom, and the rest are square. For example, 4 regions
            // give itemCount 8, so row 6 gets the bottom corners.
            if (position == 0 && itemCount == 2)
                background.cornerRadii = floatArrayOf(
                    22.asPx(), 22.asPx(),
                    22.asPx(), 22.asPx(),
                    22.asPx(), 22.asPx(),
                    22.asPx(), 22.asPx()
                )
            else if (position == 0 || position == itemCount - 2)
                background.cornerRadii = floatArrayOf(
                    if (position == 0) 22.asPx() else 0f, if (position == 0) 22.asPx() else 0f,
                    if (position == 0) 22.asPx() else 0f, if (position == 0) 22.asPx() else 0f,
                    if (position != 0) 22.asPx() else 0f, if (position != 0) 22.asPx() else 0f,
                    if (position != 0) 22.asPx() else 0f, if (position != 0) 22.asPx() else 0f
                )
            else background.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            // The listener receives the adapter row, which is twice the regions index.
            binding.root.setOnClickListener(ListClickListener(this, position, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == -1) return LoadingViewHolder(context, 1.asPx().toInt())
        // missingId is set before each lookup, so the exception names the first child not found;
        // for example, if arrow is absent, the chain stops with missingId = R.id.arrow.
        val view = LayoutInflater.from(context).inflate(R.layout.region_item, parent, false)
        var missingId = R.id.already_checked_region_text
        val alreadyCheckedRegionText =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.already_checked_region_text)
        if (alreadyCheckedRegionText != null) {
            missingId = R.id.arrow
            val arrow = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.arrow)
            if (arrow != null) {
                missingId = R.id.pink_check
                val pinkCheck = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.pink_check)
                if (pinkCheck != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
                    if (title != null) {
                        // The root must be a RelativeLayout, or this cast throws.
                        return RegionViewHolder(
                            RegionItemBinding(
                                view as RelativeLayout, alreadyCheckedRegionText, arrow, pinkCheck, title
                            )
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun setSelectedPosition(position: Int) {
        val oldPosition = selectedPosition
        selectedPosition = position
        // Both the old row and the new row are redrawn. For example, moving from region 1 to
        // region 3 notifies rows 2 and 6, and -1 on either side skips that call.
        if (oldPosition >= 0) notifyItemChanged(oldPosition * 2)
        if (selectedPosition >= 0) notifyItemChanged(selectedPosition * 2)
    }

    // Every region row is followed by a divider row
    override fun getItemCount(): Int {
        return regions.size * 2
    }

    override fun getItemViewType(position: Int): Int {
        return if (position.mod(2) == 0) 0 else -1
    }

    class RegionViewHolder(val binding: RegionItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun getSelectedRegion(): RegionData? {
        return if (selectedPosition == -1) null else regions[selectedPosition]
    }

}
