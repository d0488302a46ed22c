/*
 * Sets the next button's background on each text change, depending on whether the edit field is
 * empty.
 */
package com.renlefen.create.widget.slideview

import android.text.Editable
import android.text.TextWatcher
import com.renlefen.create.R
import app.binding.ExchangeCodeScanBinding

class NextButtonTextWatcher(private val binding: ExchangeCodeScanBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 空实现
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads binding.edt instead of s. A length of 1 or more picks bg_major_r14, and a length
        // of 0 picks white_10percent_14dp.
        val view = if (binding.edt.getText().toString().length > 0)
            binding.tvNext to R.drawable.bg_major_r14
        else
            binding.tvNext to R.drawable.white_10percent_14dp
        view.first.setBackgroundResource(view.second)
    }

    override fun afterTextChanged(s: Editable?) {
        // 空实现
    }
}
