/*
 * Finishes a BaseDialog toggle: after a fade-out it dismisses the dialog for real and notifies its
 * listener, then allows toggling again.
 */
package com.fenredex.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

public class SwitchAnimatorListener(public val dialog: BaseDialog,
    
    public val wasShowing: Boolean   
    
    ) : AnimatorListenerAdapter() {
    
    public override fun onAnimationEnd(animation: Animator) {
if (wasShowing) {
    dialog.dismissAsSuper()
    dialog.notifyDismissListener()
}
dialog.animating = false
super.onAnimationEnd(animation)
}
}
