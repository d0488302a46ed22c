/*
 * Adapts a Boolean lambda to Switcher.OnSwitcherListener, passing each checked change straight to
 * it.
 */
package com.fenredex.ui.widget

class SwitcherActionListener(private val action: (Boolean) -> Unit) : Switcher.OnSwitcherListener {
    override fun onCheckedChanged(value: Boolean) = action(value)
}
