/*
 * Binds a list of membership cards into a RecyclerView. onCreateViewHolder inflates
 * member_card_item and builds MemberCardItemBinding by hand from seven child lookups.
 * onBindViewHolder fills the card's names and, for any position except 0, a validity line taken
 * from the cached VIP record whose funcType equals the position. Colours cycle through colorPairs
 * by position modulo its size. The VIP data comes from vipBean, a public mutable field that is
 * read on every bind, so a new value shows only on items bound after it is set.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.anim.applyGradientToImage
import app.anim.fadeIn
import app.anim.fadeOutToGone
import app.anim.setTextGradient
import com.renlefen.create.databinding.MemberCardItemBinding
import app.common.getCachedUserInfo
import app.common.getCachedVipInfo
import app.common.loadImage
import androidx.viewbinding.ViewBindings
import com.renlefen.create.R
import com.renlefen.create.net.data.MemberCenterCardBean
import java.text.SimpleDateFormat
import java.util.Locale
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLogin

class MemberCardAdapter(
    @JvmField val context: Context,
    private var dataList: List<MemberCenterCardBean.MemberOuterCardBean>
) : RecyclerView.Adapter<MemberCardAdapter.MemberCardViewHolder>() {

    /**
     * This is filled once from the cache when the adapter is built. Binding reads this field, not
     * the cache, so later cache changes are not seen unless the field is reassigned.
     */
    @JvmField var vipBean = context.getCachedVipInfo()

    class MemberCardViewHolder(val binding: MemberCardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberCardViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.member_card_item, parent, false)
        // Each child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.avatar
        val avatar = ViewBindings.findChildViewById(view, R.id.avatar) as ImageView?
        if (avatar != null) {
            missingId = R.id.exp_tag
            val expTag = ViewBindings.findChildViewById(view, R.id.exp_tag) as TextView?
            if (expTag != null) {
                missingId = R.id.exp_time
                val expTime = ViewBindings.findChildViewById(view, R.id.exp_time) as TextView?
                if (expTime != null) {
                    missingId = R.id.function_name
                    val functionName = ViewBindings.findChildViewById(view, R.id.function_name) as TextView?
                    if (functionName != null) {
                        missingId = R.id.function_tag
                        val functionTag = ViewBindings.findChildViewById(view, R.id.function_tag) as TextView?
                        if (functionTag != null) {
                            missingId = R.id.logo
                            val logo = ViewBindings.findChildViewById(view, R.id.logo) as AppCompatImageView?
                            if (logo != null) {
                                missingId = R.id.user_layout
                                val userLayout =
                                    ViewBindings.findChildViewById(view, R.id.user_layout) as LinearLayoutCompat?
                                if (userLayout != null) {
                                    // This point is reached only when all seven lookups return
                                    // non-null, and the root view must be a ConstraintLayout for
                                    // the cast to succeed.
                                    val binding = MemberCardItemBinding(
                                        view as ConstraintLayout,
                                        avatar,
                                        expTag,
                                        expTime,
                                        functionName,
                                        functionTag,
                                        logo,
                                        userLayout
                                    )
                                    return MemberCardViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // This runs when any lookup returns null. missingId holds the id assigned just before the
        // failed lookup, so a missing logo reports R.id.logo.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: MemberCardViewHolder, position: Int) {
        holder.binding.apply {
            functionName.text = dataList[position].vipName
            functionTag.text = dataList[position].enName

            // The first card hides the user area and skips the status text and tag background, but
            // it still gets its colours below.
            if (position == 0) {
                userLayout.fadeOutToGone()
            } else {
                userLayout.fadeIn()

                var isVip = false

                // When the user is not logged in, isVip stays false, so the default validity text
                // below is shown.
                if (context.isLogin()) {
                    avatar.fadeIn()
                    avatar.loadImage(context.getCachedUserInfo()?.user?.head ?: "")
                    // Every record whose funcType matches is handled in turn. If several match,
                    // the last one decides both the text and isVip.
                    vipBean?.data?.forEach {
                        if (it.funcType == position) {
                            // endTime is compared with currentTimeMillis, so it is treated as
                            // epoch milliseconds. A null endTime counts as 0 and never passes this
                            // check.
                            if (it.active && (it.endTime ?: 0) > System.currentTimeMillis()) {
                                isVip = true
                                expTag.text = getResString(R.string.validity_to)
                                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                                expTime.text = simpleDateFormat.format(it.endTime ?: 0)
                            } else if (!it.active && (it.remainingDay ?: 0) > 0) {
                                isVip = true
                                expTag.text = getResString(R.string.remaining_day_of)
                                expTime.text = String.format(getResString(R.string.append_day), it.remainingDay ?: 0)
                            } else if (!it.active && (it.remainingDay ?: 0) <= 0) {
                                isVip = true
                                expTag.text = getResString(R.string.expired_day_of)
                                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                                expTime.text = simpleDateFormat.format(it.endTime ?: 0)
                            } else {
                                // This is reached only for an active record whose endTime is null
                                // or not later than now.
                                isVip = false
                            }
                        }
                    }
                }

                // This also covers a missing vipBean or no matching record. The avatar faded in
                // above is hidden again in that case.
                if (!isVip) {
                    avatar.fadeOutToGone()
                    expTag.text = getResString(R.string.validity)
                    expTime.text = getResString(R.string.one_year_has_day)
                }

                expTag.background.let { drawable ->
                    if (drawable is GradientDrawable) {
                        // mutate() keeps setColor from changing a drawable state shared with other
                        // views inflated from the same resource.
                        drawable.mutate()
                        drawable.setColor(colorPairs[position % colorPairs.size].first)
                    }
                }
            }

            // For example, position 4 gives 4 % 3 = 1, so it uses the second pair.
            val pair = colorPairs[position % colorPairs.size]

            functionName.setTextColor(pair.first)
            functionTag.setTextGradient(pair.second[0], pair.second[1])
            logo.applyGradientToImage(pair.second[0], pair.second[1])
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    companion object {
        /**
         * In each pair, the first value colours the name text and the tag background. The
         * two-element array holds the gradient ends for the tag text and the logo.
         */
        private val colorPairs = arrayOf(
            Pair(0xFF99999F.toInt(), intArrayOf(0xFF99999F.toInt(), 0xFF99999F.toInt())),
            Pair(0xFFFF9500.toInt(), intArrayOf(0xFFFF5F01.toInt(), 0xFFFFC600.toInt())),
            Pair(0xFFFD285A.toInt(), intArrayOf(0xFFFD285A.toInt(), 0xFFF5AC68.toInt()))
        )
    }
}
