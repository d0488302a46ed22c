/*
 * Shows a contact list where each contact row is followed by a thin spacer row, so positions
 * alternate between content and spacer. Content rows are bound by looking up their views by ID.
 * Their background corners are then shaped so the block of rows looks like one rounded card.
 */
package app.ui

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.ContactServicesItemBinding
import app.common.ImageLoader
import app.common.dpToPx
import app.common.asPx
import com.renlefen.create.adapter.holder.SpaceViewHolder
import com.renlefen.create.R
import com.renlefen.create.net.data.ContactServicesBean

class ContactServicesAdapter(
    val context: Activity,
    val contacts: List<ContactServicesBean.ContactServices>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Two positions per contact: 3 contacts give 6 items, with contacts at 0, 2 and 4 and spacers
     * at 1, 3 and 5.
     */
    override fun getItemCount(): Int {
        return contacts.size * 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type -1 is the spacer, sized by 1 converted with asPx.
        return if (viewType == -1) {
            SpaceViewHolder(context, 1.asPx().toInt())
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.contact_services_item, parent, false)
            // id always holds the last ID looked up, so the exception below names the first view
            // that was not found.
            var id = R.id.content
            val content = view.findViewById<AppCompatTextView?>(id)
            if (content != null) {
                id = R.id.icon
                val icon = view.findViewById<AppCompatImageView?>(id)
                if (icon != null) {
                    id = R.id.title
                    val title = view.findViewById<AppCompatTextView?>(id)
                    if (title != null) {
                        // The inflated root must be a LinearLayoutCompat, or this cast throws.
                        val binding = ContactServicesItemBinding(view as LinearLayoutCompat, content, icon, title)
                        return ContactViewHolder(binding)
                    }
                }
            }

            throw NullPointerException(
                    "Missing required view with ID: " +
                            view.resources.getResourceName(id)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position % 2 == 0) {
            0
        } else {
            -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContactViewHolder) {
            val contact = holder.binding
            // Even positions map to contact index position / 2.
            ImageLoader.loadImage(
                contact.icon,
                this@ContactServicesAdapter.contacts[position / 2].icon,
                0,
                0,
                ImageView.ScaleType.CENTER_INSIDE,
                0,
                0,
                0,
                callback = null
            )
            val contact2 = holder.binding.title
            contact2.text = this@ContactServicesAdapter.contacts[position / 2].platform
            val contact3 = holder.binding.content
            contact3.text = this@ContactServicesAdapter.contacts[position / 2].account
            val bg = holder.binding.root.background as GradientDrawable
            // mutate() gives this view its own drawable state, so the corner changes below do not
            // spread to other views sharing the same background.
            bg.mutate()
            // A single contact gives itemCount 2, so its only row rounds all four corners.
            if (position == 0 && itemCount == 2) {

                bg.cornerRadii = floatArrayOf(
                        22.asPx(), 22.asPx(),
                        22.asPx(), 22.asPx(),
                        22.asPx(), 22.asPx(),
                        22.asPx(), 22.asPx()
                )
            } else if (position == 0 || position == itemCount - 2) {
                // In GradientDrawable order the first four values are the top corners and the last
                // four the bottom corners. Position 0 rounds the top, and itemCount - 2, the last
                // contact row before the final spacer, rounds the bottom. With 3 contacts, row 4
                // rounds the bottom and row 2 stays square.
                val leftHasRadius = position == 0
                val bottomRightHasRadius = position != 0
                bg.cornerRadii = floatArrayOf(
                        if (leftHasRadius) 22.asPx() else 0f, if (leftHasRadius) 22.asPx() else 0f,
                        if (leftHasRadius) 22.asPx() else 0f, if (leftHasRadius) 22.asPx() else 0f,
                        if (bottomRightHasRadius) 22.asPx() else 0f, if (bottomRightHasRadius) 22.asPx() else 0f,
                        if (bottomRightHasRadius) 22.asPx() else 0f, if (bottomRightHasRadius) 22.asPx() else 0f
                )
            } else {
                bg.cornerRadii = floatArrayOf(
                        0f, 0f,
                        0f, 0f,
                        0f, 0f,
                        0f, 0f
                )
            }
            // The listener captures the position as bound, along with the value 0.
            holder.binding.root.setOnClickListener(AdapterClickListener(this, position, 0))
        }
    }

    class ContactViewHolder(val binding: ContactServicesItemBinding) : RecyclerView.ViewHolder(binding.root)
}
