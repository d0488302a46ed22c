/*
 * Turns a list of benefit entries into icon-and-name tiles and opens a detail slide view at the
 * tapped position. The element type in adapterData must match displayType: BenefitFunctionTypeBean
 * when it is 3, MemberBenefitsData otherwise, or the cast in onBindViewHolder throws
 * ClassCastException. The RecyclerView is kept in rcy only while it is attached, so on tablets
 * each tile can be sized from the list's measured width. On tablets the text size also depends on
 * orientation. On phones only the background changes.
 */
package com.renlefen.create.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.MemberBenefitsFunctionItemBinding
import com.renlefen.create.net.data.BenefitBean.BenefitFunctionTypeBean
import com.renlefen.create.net.data.BenefitBean.MemberBenefitsData
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.widget.slideview.MemberBenefitsDetailSlideView

class MemberBenefitFunctionAdapter(private val context: BaseActivity<*>, val displayType: Int) :
    RecyclerView.Adapter<MemberBenefitFunctionAdapter.MemberBenefitFunctionViewHolder>() {
    /**
     * Untyped on purpose, since it holds either bean type chosen by displayType. It has no setter
     * logic, so whoever replaces or edits it must notify the adapter.
     */
    var adapterData = arrayListOf<Any>()
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView. While it is null,
     * tablet tiles keep the size from their layout.
     */
    var rcy: RecyclerView? = null

    override fun onBindViewHolder(
        holder: MemberBenefitFunctionViewHolder,
        position: Int
    ) {
        if (isTablet()) {

            rcy?.let { rcy ->
                holder.binding.let { binding ->
                    val rootView = binding.root
                    (rootView.layoutParams as ViewGroup.LayoutParams).let {
                        // Fits four square tiles across the list after a 40dp allowance. For
                        // example, at a density of 3, a width of 840px gives (840 - 120) / 4 =
                        // 180px for both width and height.
                        val v = ((rcy.measuredWidth - 40f.dpToPx()) / 4).toInt()
                        it.height = v
                        it.width = v
                        rootView.layoutParams = it
                    }
                }
            }

            // Landscape tablets get 12sp labels and portrait tablets 10sp. The size is set on
            // every bind, so a recycled holder always takes the current orientation's size.
            if (context.isLandscape())
                holder.binding.funcNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            else
                holder.binding.funcNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            // Type 3 tiles use their own background drawable on both tablets and phones, separate
            // from the other display types.
            holder.binding.root.setBackgroundResource(
                if (displayType == 3)
                    R.drawable.black_000_16dp_40percent
                else
                    R.drawable.black_40percent_circle
            )
        } else {
            holder.binding.root.setBackgroundResource(
                if (displayType == 3)
                    R.drawable.black_13_22dp
                else
                    R.drawable.black_13_circle
            )
        }

        // Display type 3 lists function types; any other type lists member benefits.
        if (displayType == 3) {
            (adapterData[position] as BenefitFunctionTypeBean).also { bean ->
                holder.binding.icon.load(bean.icon)
                holder.binding.funcNameText.text = bean.name
                holder.binding.root.setOnClickListener {
                    // Passes the whole list as the first list and an empty list as the second,
                    // plus the tapped index. The position is captured when the view is bound.
                    MemberBenefitsDetailSlideView.showNewInstance(
                        context,
                        adapterData as ArrayList<BenefitFunctionTypeBean>,
                        arrayListOf(),
                        position
                    )
                }
            }
        } else {
            (adapterData[position] as MemberBenefitsData).also { bean ->
                holder.binding.icon.load(bean.icon)
                holder.binding.funcNameText.text = bean.name
                holder.binding.root.setOnClickListener {
                    // Mirrors the type 3 call, but this time the list goes into the second slot
                    // and the first is left empty.
                    MemberBenefitsDetailSlideView.showNewInstance(
                        context,
                        arrayListOf(),
                        adapterData as ArrayList<MemberBenefitsData>,
                        position
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MemberBenefitFunctionViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.member_benefits_function_item, parent, false)
        // Inflates with the parent so the layout params resolve, but does not attach the view,
        // because RecyclerView adds it itself.
        return MemberBenefitFunctionViewHolder(MemberBenefitsFunctionItemBinding.bind(view))
    }

    override fun getItemCount()=adapterData.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        rcy = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        rcy = null
    }

    class MemberBenefitFunctionViewHolder(b: MemberBenefitsFunctionItemBinding) :
        RecyclerView.ViewHolder(b.root) {
        val binding = b
    }

}
