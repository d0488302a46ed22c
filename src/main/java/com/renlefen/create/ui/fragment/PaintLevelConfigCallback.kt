/*
 * Builds the painting-level list from the level config reply. It clears the list and adds one row
 * per level through addPaintLevelItem. Only the outer corners of the first and last rows are
 * rounded, and a 1 dp space goes between rows. After that the finished layout is shown with a
 * fade-in.
 */
package com.renlefen.create.ui.fragment

import com.fenredex.common.utils.show
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.DefaultConfigBean
import com.renlefen.create.net.data.PaintStyleMainBean
import com.renlefen.create.ui.fragment.ChangePaintStyleFragment.Companion.addPaintLevelItem
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.addVerticalSpace
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout

class PaintLevelConfigCallback(private val fragment: ChangePaintStyleFragment) :
    PofiNetCallback<DefaultConfigBean>(DefaultConfigBean::class.java) {
    override fun onSuccess(response: DefaultConfigBean) {
        super.onSuccess(response)
        // response.config must be non-null, otherwise the !! throws before any state changes.
        val paintLevels =
            GsonUtil.instance.fromJson(response.config!!.value, PaintStyleMainBean::class.java) as PaintStyleMainBean
        val paintStyles = paintLevels.l
        // If the bean has no l, the list is left untouched and the error view is shown; that
        // view's retry calls loadPaintLevelConfig.
        if (paintStyles == null) {
            fragment.binding.paintLevelMultiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
            return
        }
        // Clearing the list first means a retry or a repeated load does not add the rows twice.
        fragment.binding.paintLevelList.removeAllViews()
        val radius = if (isTablet()) 16f.dpToPx() else 22f.dpToPx()
        // With three levels the list is: row 0 rounded on top, a space, row 1 square, a space, then
        // row 2 rounded at the bottom. A single level is rounded at both ends and has no space.
        paintStyles.forEachIndexed { index, paintStyle ->
            when (index) {
                0 -> {
                    // 第一个
                    fragment.addPaintLevelItem(paintStyle, radius, if (paintStyles.size == 1) radius else 0f)
                    if (paintStyles.size > 1) fragment.binding.paintLevelList.addVerticalSpace(1.dpToPxInt().toInt())
                }
                paintStyles.size - 1 -> {
                    // 最后一个
                    fragment.addPaintLevelItem(paintStyle, 0f, radius)
                }
                else -> {
                    fragment.addPaintLevelItem(paintStyle, 0f, 0f)
                    fragment.binding.paintLevelList.addVerticalSpace(1.dpToPxInt().toInt())
                }
            }
        }
        fragment.binding.paintLevelMultiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
        fragment.binding.paintLevelMultiply.show()
    }

    override fun onError(msg: String) {
        super.onError(msg)
        fragment.binding.paintLevelMultiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
    }


}
