/*
 * Builds a 294 dp wide alert with an optional title and message, a confirm button and, depending
 * on Type, a cancel button and an input field. An empty title or content hides that view, and Type
 * decides which of the cancel and input controls stay visible.
 */
package com.renlefen.create.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenredex.common.utils.gone
import com.fenredex.ui.widget.BaseDialog
import com.renlefen.create.R
import com.renlefen.create.databinding.TipsDialogViewBinding
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString

class TipsDialog(
    context: Context, type: Type,
    title: String = "",
    content: String = "",
    confirmText:String = getResString(R.string.ok)
) : BaseDialog(context) {
    val binding: TipsDialogViewBinding

    enum class Type {
        SINGLE,
        DOUBLE,
        INPUT_CONFIRM_SINGLE,
        INPUT_CONFIRM_DOUBLE,
    }


    companion object {
        const val defaultValue = 0
    }

    init {
        TipsDialogViewBinding.inflate(LayoutInflater.from(context)).apply {
            binding = this
        }

        setContentView(binding.root, ViewGroup.LayoutParams(294.dpToPx().toInt(), -2))
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding.title.text = title
        binding.content.text = content
        // Because of the empty-string defaults, a caller can leave out either text and its view
        // disappears.
        if(title.isEmpty()){
            binding.title.gone()
        }
        if(content.isEmpty()){
            binding.content.gone()
        }
        binding.submit.text = confirmText
        // SINGLE keeps only submit, and DOUBLE adds cancel. INPUT_CONFIRM_SINGLE keeps input and
        // submit, while INPUT_CONFIRM_DOUBLE falls to else and shows all three.
        when (type) {
            Type.SINGLE -> {
                binding.cancel.gone()
                binding.input.gone()
            }
            Type.DOUBLE -> {
                binding.input.gone()
            }
            Type.INPUT_CONFIRM_SINGLE -> {
                binding.cancel.gone()
            }
            else -> {}
        }
        // The cancel button only dismisses the dialog.
        binding.cancel.setOnClickListener { dismiss() }
    }
}
