/*
 * Shows paint styles as selectable cards and collects the ticked ones. The constructor takes a
 * saved favourite string of style names, split on commas when it has them, and pre-checks the
 * styles whose names match. currentCheck holds one flag per style and is the state shared by
 * binding, tapping and getSelectedPaintStyle. A tap flips the flag for that position.
 * getSelectedPaintStyle reads the flags and returns the chosen styles' ids, not their names,
 * joined by commas.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.changeBackgroundColor
import com.fenredex.common.utils.vibrateClick
import com.renlefen.create.R
import com.renlefen.create.databinding.PaintStyleItemBinding
import com.renlefen.create.net.data.PaintStyleMainBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.setDefaultElasticityEffect

class PaintStyleAdapter(
    private val context: Context,
    private val paintStyles: List<PaintStyleMainBean.PaintStyleBean>?,
    currentFavoritePaintStyle: String?
) : RecyclerView.Adapter<PaintStyleAdapter.PaintStyleViewHolder>() {

    /**
     * Flags run parallel to paintStyles by index and must have the same length, since binding
     * reads currentCheck[position] directly.
     */
    private val currentCheck = ArrayList<Boolean>()
    private val currentPaintStyle = ArrayList<String>() // 初始状态
    init {
        // Fills one false flag per style; a null list gives no flags.
        while (currentCheck.size < (paintStyles?.size ?: 0)) {
            currentCheck.add(false)
        }
        if (!currentFavoritePaintStyle.isNullOrEmpty()){
            // "Oil,Ink" is split into two names, and each style whose name is in that list gets
            // its flag set.
            if (currentFavoritePaintStyle.contains(",")){
                //表示是多选，或者只选了一个
                for (s in currentFavoritePaintStyle.split(",")){
                    currentPaintStyle.add(s)
                }
                paintStyles?.forEachIndexed { index, bean->
                    if (currentPaintStyle.contains(bean.name)){
                        currentCheck[index]=true
                    }
                }
            }else{
                // Without a comma the whole string must equal a style name exactly.
                paintStyles?.forEachIndexed { index, bean->
                    if (currentFavoritePaintStyle==bean.name){
                        currentCheck[index]=true
                    }
                }
            }
        }
    }


    override fun onBindViewHolder(holder: PaintStyleViewHolder, position: Int) {
        val params = holder.binding.root.layoutParams as GridLayoutManager.LayoutParams
        //只有左边一列的卡片需要右边挤出间距
        params.setMargins(0, 0,if (position % 2 == 0) 10.dpToPx().toInt() else 0, 0)
        holder.binding.root.layoutParams = params
        holder.binding.itemText.text = paintStyles?.get(position)?.name
        // Checked cards use the major color; unchecked ones use a translucent white on tablets and
        // a dark translucent gray on phones.
        holder.binding.hookRoot.changeBackgroundColor(if (currentCheck[position]) {
            getColorRes(R.color.major_color)
        }else{
            if (isTablet()){
                getColorRes(R.color.white_10percent)
            }else{
                getColorRes(R.color.black_1c1c1e_75percent)
            }
        })
        holder.binding.root.setDefaultElasticityEffect()
        holder.binding.root.setOnClickListener {
            context.vibrateClick()
            // The flag is flipped and the position is then passed to notifyItemChanged so the card can show its
            // new state.
            currentCheck[position] = !currentCheck[position]
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaintStyleViewHolder {
        val binding = PaintStyleItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return PaintStyleViewHolder(binding)
    }

    /**
     * A null style list counts as zero items.
     */
    override fun getItemCount() = paintStyles?.size ?: 0

    /**
     * Flags at indices 0 and 2 with ids 7 and 9 build "7,9,", and dropLast(1) trims the trailing
     * comma to "7,9". With nothing checked, nothing is appended and the result stays empty.
     */
    fun getSelectedPaintStyle(): String{
        var paintStyles = ""
        currentCheck.forEachIndexed { index, b ->
            if (b){
                paintStyles += "${this.paintStyles!![index].id},"
            }
        }
        return paintStyles.dropLast(1)
    }

    class PaintStyleViewHolder(val binding: PaintStyleItemBinding) : RecyclerView.ViewHolder(binding.root)
}
