/*
 * Sets the sign-in screen's needsRefresh flag to true when invoked.
 */
package com.renlefen.create.ui

class SetNeedsRefreshAction(private val activity: SignInActivity): () -> Unit{
    override fun invoke() {
        activity.needsRefresh = true
    }
}
