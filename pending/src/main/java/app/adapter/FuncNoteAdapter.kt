/*
 * Shows function notes as cards, each with a title, a description, optional tips, level tags, and
 * either a rounded image or a video on frameRender. onBindViewHolder picks image or video from the
 * note's normalized url. It keeps one player object per adapter position in players, so a rebound
 * position reuses its player instead of building another. It rebuilds the tag row through
 * addLevelTag. notes supplies both the item count and the bound data, and players is indexed by
 * the same positions; when the adapter leaves its RecyclerView, each stored player gets a() and
 * its slot is emptied.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.anim.fadeIn
import app.anim.fadeOutToGone
import app.binding.MemberCardBenefitsDetailItemBinding
import app.common.getColor
import app.common.asPx
import app.common.loadImage
import app.file.isImageUrl
import app.file.isVideoUrl
import app.file.normalizeUrl
import app.media.d1_2
import app.media.f_2
import app.media.n0_2
import app.media.q_2
import com.renlefen.create.R
import com.renlefen.create.net.data.FuncNoteDetailBean

class FuncNoteAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole list by callers; getItemCount and every bind read it directly, so
     * positions here line up with positions in players.
     */
    var notes: List<FuncNoteDetailBean.FuncNoteDetail> = ArrayList()
    val players = ArrayList<q_2?>() //记录绑定的holder的播放器信息

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FuncNoteViewHolder(MemberCardBenefitsDetailItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FuncNoteViewHolder).binding.run {
            // The head layout and function note view are hidden on every bind, and the card's
            // margins are zeroed; reassigning layoutParams is what makes the view apply the
            // changed margins.
            headLayout.root.fadeOutToGone()
            functionNote.fadeOutToGone()
            with(card.layoutParams as ConstraintLayout.LayoutParams) {
                setMargins(0, 0, 0, 0)
                card.layoutParams = this
            }

            // Only the type checks use the normalized url, while loadImage and the media item
            // below still receive the raw notes[position].url.
            val url = notes[position].url?.normalizeUrl() ?: "".lowercase()
            if (url.isImageUrl(false)) {
                frameRenderImg.loadImage(notes[position].url, cornerRadius = 22, scaleType = ImageView.ScaleType.CENTER_CROP)
                frameRenderImg.fadeIn()
                frameRender.fadeOutToGone()
            } else if (url.isVideoUrl(false)) {
                // A stored player means this position was bound before; it gets this holder's
                // frameRender through P and then e() is called, so a recycled holder picks up the
                // existing player rather than a new one.
                if (players[position] != null) {
                    (players[position] as n0_2).P(frameRender)
                    players[position]!!.e()
                } else {
                    // build a player for this position and render it on the texture view
                    val player: q_2 = q_2.b_2(context).a()
                    val mediaItem = d1_2.d(notes[position].url!!)
                    (player as f_2).g(mediaItem)
                    with(player as n0_2) {
                        A(2)
                        d()
                        h(true)
                        P(frameRender)
                        r0()
                    }
                    // Stored by position so the reuse branch above finds it the next time this
                    // position is bound.
                    players[position] = player
                }
                frameRender.fadeIn()
                frameRenderImg.fadeOutToGone()
            }
            funcNameOut.text = notes[position].title
            funcDesc.text = notes[position].desc
            // Tips and their tag show only when tips is non-null and holds non-whitespace text;
            // otherwise both are hidden so a recycled holder does not keep an older note's tips.
            if (notes[position].tips != null && !notes[position].tips!!.isBlank()) {
                funcTips.fadeIn()
                funcTipsTag.fadeIn()
                funcTips.text = notes[position].tips
            } else {
                funcTips.fadeOutToGone()
                funcTipsTag.fadeOutToGone()
            }
            // Tags are rebuilt on every bind, so a recycled holder shows only this note's tags.
            vipLevelLayout.removeAllViews()
            if (vipLevelLayout.childCount == 0) {
                // The pro tag is added before the plus tag, so with both present the plus tag
                // comes second and gets the left margin from addLevelTag.
                if (!notes[position].proTag.isNullOrBlank()) {
                    addLevelTag(vipLevelLayout, notes[position].proTag ?: "", getColor(R.color.orange_ff9500))
                }
                if (!notes[position].plusTag.isNullOrBlank()) {
                    addLevelTag(vipLevelLayout, notes[position].plusTag ?: "", getColor(R.color.pink_FD285A))
                }
            }
        }
    }

    /**
     * Adds one tag TextView with s as its text and i as its fill colour; the gradient uses i for
     * both stops, so the fill is solid, and all eight radii (x and y for four corners) are 4
     * converted by asPx. The text is 11sp black_13 and centered, with 2 (asPx) horizontal padding,
     * wrapping its width and matching the group's height.
     */
    private fun addLevelTag(group: ViewGroup, s: String, i: Int) {
        val shape = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(i, i))
        shape.cornerRadii = floatArrayOf(
            4.asPx().toFloat(),
            4.asPx().toFloat(),
            4.asPx().toFloat(),
            4.asPx().toFloat(),
            4.asPx().toFloat(),
            4.asPx().toFloat(),
            4.asPx().toFloat(),
            4.asPx().toFloat()
        )
        val tagTextView = TextView(group.context)
        tagTextView.setPadding(
            2.asPx().toInt(),
            0,
            2.asPx().toInt(),
            0
        )
        tagTextView.setTextColor(getColor(R.color.black_13))
        tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        tagTextView.gravity = Gravity.CENTER
        tagTextView.background = shape
        tagTextView.text = s
        with(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        ) {
            // Only tags after the first get a 4 (asPx) left margin; for proTag then plusTag, the
            // first sits flush and the second is spaced 4 from it.
            if (group.childCount > 0) {
                setMargins(4.asPx().toInt(), 0, 0, 0)
            }
            tagTextView.layoutParams = this
        }
        group.addView(tagTextView)
    }

    override fun getItemCount(): Int {
        // Counts notes only; players is not consulted.
        return notes.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The list is gone, so every player is released; emptied slots get a new player if bound again.
        players.forEach { (it as n0_2?)?.a() }
        // Slots are set to null rather than removed, so players keeps its size and position
        // indexing stays valid.
        players.fill(null)
    }

    class FuncNoteViewHolder(val binding: MemberCardBenefitsDetailItemBinding) : RecyclerView.ViewHolder(binding.root)
}
