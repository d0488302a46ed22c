/*
 * Binds molds to cards showing a cover, name, series line and price, one row per mold with no
 * spacer rows. molds and showFullWidth are plain properties, so assigning them does not refresh
 * the list. A refresh comes only from the adapter's notify calls. Views are bound by hand in
 * onCreateViewHolder, and each bound row hands its mold to a MoldClickListener.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.renlefen.create.databinding.ItemUserExperienceDetailResourcesBinding
import app.common.ContentHelper.createCourseButton
import app.common.dpToPx
import app.common.loadImage
import com.renlefen.create.R
import com.renlefen.create.net.data.ExperienceAndInspirationBean

class ExperienceResourceAdapter(
    val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var molds = ArrayList<ExperienceAndInspirationBean.Mold>()
    /**
     * When true, every bound card background is widened to 374 dp with 2 dp side margins and 5 dp
     * top and bottom margins. When false, layout params stay as inflated or as last set on a
     * recycled holder.
     */
    var showFullWidth: Boolean = false

    override fun onBindViewHolder(p: RecyclerView.ViewHolder, position: Int) {
        // Only ResourceViewHolder is ever created, so this cast holds for every row.
        val binding = (p as ResourceViewHolder).binding
        val mold = molds[position]
        if (showFullWidth) binding.viewBg.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.width = dpToPx(374f).toInt()
            setMargins(dpToPx(2f).toInt(), dpToPx(5f).toInt(), dpToPx(2f).toInt(), dpToPx(5f).toInt())
        }
        binding.ivCover.loadImage(mold.cover, 10, width = 148, height = 83)
        binding.tvName.text = mold.name
        // For example, a series with subTitle "Part 2" and name "Basics" reads "Part 2 · Basics";
        // with no series the line is blank.
        binding.tvSeries.text = if (mold.series != null) {
            "%s · %s".format(mold.series.subTitle, mold.series.name)
        } else ""
        createCourseButton(mold.state, mold.open, mold.sale.toInt(), mold.func).also {
            binding.tvPrice.text = it.price
            // P-coin prices get a trailing P, so "120" becomes "120P".
            if (it.isPCoin) binding.tvPrice.text = "${binding.tvPrice.text}P"
        }
        binding.root.setOnClickListener(MoldClickListener(this, mold, 1))
    }

    override fun getItemCount(): Int {
        return molds.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_user_experience_detail_resources, parent, false)
        // missingId tracks the view about to be looked up, so a null result makes the exception
        // name that view. For example, a layout without tvSeries fails with the tvSeries resource
        // name.
        var missingId = R.id.ivCover
        val ivCover = ViewBindings.findChildViewById<ImageView>(view, R.id.ivCover)
        if (ivCover != null) {
            missingId = R.id.tvName
            val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tvName)
            if (tvName != null) {
                missingId = R.id.tvPrice
                val tvPrice = ViewBindings.findChildViewById<TextView>(view, R.id.tvPrice)
                if (tvPrice != null) {
                    missingId = R.id.tvSeries
                    val tvSeries = ViewBindings.findChildViewById<TextView>(view, R.id.tvSeries)
                    if (tvSeries != null) {
                        missingId = R.id.viewBg
                        val viewBg = ViewBindings.findChildViewById<View>(view, R.id.viewBg)
                        if (viewBg != null) {
                            return ResourceViewHolder(
                                ItemUserExperienceDetailResourcesBinding(view as ConstraintLayout, ivCover, tvName, tvPrice, tvSeries, viewBg)
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class ResourceViewHolder(val binding: ItemUserExperienceDetailResourcesBinding) : RecyclerView.ViewHolder(binding.root)

}
