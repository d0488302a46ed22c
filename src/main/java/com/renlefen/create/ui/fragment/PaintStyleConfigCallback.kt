/*
 * Installs the painting-style grid once the style config arrives. It builds a new
 * PaintStyleAdapter from the bean's l and the favorite style taken from the account info.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.adapter.PaintStyleAdapter
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.DefaultConfigBean
import com.renlefen.create.net.data.PaintStyleMainBean
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.widget.MultipleStateLayout

class PaintStyleConfigCallback(private val fragment: ChangePaintStyleFragment) :
    PofiNetCallback<DefaultConfigBean>(DefaultConfigBean::class.java) {
    override fun onSuccess(response: DefaultConfigBean) {
        super.onSuccess(response)
        val paintStyles =
            GsonUtil.instance.fromJson(response.config!!.value, PaintStyleMainBean::class.java) as PaintStyleMainBean
        // The adapter is kept on the fragment because submitPaintStyle reads its
        // getSelectedPaintStyle(). Each load replaces the adapter, so an earlier selection is not
        // carried over.
        fragment.paintStyleAdapter = PaintStyleAdapter(fragment.requireActivity(), paintStyles.l, fragment.currentFavoritePaintStyle)
        fragment.binding.paintStyleList.adapter = fragment.paintStyleAdapter
        fragment.binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
    }

    override fun onError(msg: String) {
        super.onError(msg)
        fragment.binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
    }
}
