/*
 * Binds a list of Mold items into cards that show a cover, name, series line and price label, and
 * a tap on a card opens ResourceDetailActivity for that item. Card width depends on the fullWidth
 * flag and on whether the device is a tablet. In the non-full-width tablet case, the width comes
 * from the RecyclerView that this adapter is attached to. onAttachedToRecyclerView and
 * onDetachedFromRecyclerView keep that view in rcy. The caller sets fullWidth and dataList before
 * the list is bound.
 */
package com.renlefen.create.adapter

import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.ItemUserExperienceDetailResourcesBinding
import com.renlefen.create.net.data.ExperienceAndInspirationBean.Mold
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getPofiResourceMainActionText1
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

class UserExperienceDetailResourcesAdapter(private val context: Context) :
    RecyclerView.Adapter<UserExperienceDetailResourcesAdapter.ViewHolder>() {

    /**
     * 是否全屏展示
     */
    var fullWidth = false

    /**
     * Holds the attached list only while attached, and is null otherwise. onBindViewHolder reads
     * its measured width to size tablet cards.
     */
    var rcy: RecyclerView? = null

    /**
     * No method here calls a notify method, so whoever changes this list must notify the adapter
     * afterwards.
     */
    var dataList = arrayListOf<Mold>()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val bean = dataList[position]
            //如果为全屏列表
            if (fullWidth) {
                if (isTablet()) {
                    // Layout params are rewritten on every bind because holders are reused across
                    // positions.
                    val layoutParams = viewBg.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    layoutParams.setMargins(0, 10F.dpToPx().toInt(), 0, 10F.dpToPx().toInt())
                    viewBg.layoutParams = layoutParams
                } else {
                    val layoutParams = viewBg.layoutParams as ConstraintLayout.LayoutParams
                    // In full-width mode, a phone card gets a fixed 374dp width, with 2dp side
                    // margins and 5dp top and bottom margins.
                    layoutParams.width = 374F.dpToPx().toInt()
                    layoutParams.setMargins(
                        2F.dpToPx().toInt(),
                        5F.dpToPx().toInt(),
                        2F.dpToPx().toInt(),
                        5F.dpToPx().toInt()
                    )
                    viewBg.layoutParams = layoutParams
                }
            } else {
                //非全屏列表时，平板按列表宽度显示
                if (rcy != null) {
                    if (isTablet()) {
                        val layoutParams = viewBg.layoutParams as ConstraintLayout.LayoutParams
                        // The card is 20dp narrower than the list's measured width at bind time.
                        // For example, a 1000px list where dpToPx(20) is 40px gives a 960px card.
                        // Phones in this branch keep the width from the layout.
                        layoutParams.width = rcy!!.measuredWidth - 20F.dpToPx().toInt()
                        viewBg.layoutParams = layoutParams
                    }
                }
            }
            ivCover.load(bean.cover, if (isTablet()) 8 else 10, RoundedCornersTransformation.CornerType.ALL, null, 148, 83)
            tvName.text = bean.name
            // Gives an empty line when there is no series. Otherwise it joins subTitle and name,
            // so "A" and "B" show as "A · B".
            tvSeries.text = bean.series?.let {
                "%s · %s".format(it.subTitle, it.name)
            } ?: ""
            //价格文案信息
            var priceText = getPofiResourceMainActionText1(
                bean.state,
                bean.open,
                bean.sale.toInt(),
                bean.func,
                "%.2f"
            )
            // The helper supplies the price text, formatted with "%.2f", from state, open, sale,
            // and func.
            tvPrice.text = priceText.price
            // A "P" suffix is added only when the helper marks the price as P coins.
            if (priceText.isPCoin) {
                tvPrice.text = tvPrice.text.toString() + "P"
            }
            //点击打开资源详情
            root.setOnClickListener { openResourceDetail(bean) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemUserExperienceDetailResourcesBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rcy = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        rcy = null
    }

    class ViewHolder(b: ItemUserExperienceDetailResourcesBinding) :
        RecyclerView.ViewHolder(
            b.root
        ) {
        val binding = b
    }

    fun openResourceDetail(bean: Mold) {
        // The item is identified to the detail screen only through its moId, under the "moid"
        // extra.
        context.startActivity(Intent(context, ResourceDetailActivity::class.java).apply {
            putExtra("moid", bean.moId)
        })
    }
}
