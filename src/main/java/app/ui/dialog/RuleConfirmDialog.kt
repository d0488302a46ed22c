package app.ui.dialog

import android.content.Context

import com.fenredex.ui.widget.BaseDialog

/**
 * Dialog that shows the rules to confirm. Its confirm button closes it (app.ui2.ClickDispatcher
 * kind 1 calls dismiss).
 */
class RuleConfirmDialog(context: Context) : BaseDialog(context)
