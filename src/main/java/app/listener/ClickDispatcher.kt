/*
 * Click listener that calls the supplied lambda with the clicked view. Every type value, including
 * values outside 0 to 9, leads to the same call, so type does not change the outcome.
 */
package app.listener

import android.view.View

class ClickDispatcher(private val type: Int, private val listener: (View) -> Unit) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when(type) {
            0 -> listener(v)
            1 -> listener(v)
            2 -> listener(v)
            3 -> listener(v)
            4 -> listener(v)
            5 -> listener(v)
            6 -> listener(v)
            7 -> listener(v)
            8 -> listener(v)
            9 -> listener(v)
            else -> listener(v)
        }
    }
}
