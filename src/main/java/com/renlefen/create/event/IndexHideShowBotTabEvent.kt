/*
 * Carries one flag, and as a plain class its equality is by instance.
 */
package com.renlefen.create.event

class IndexHideShowBotTabEvent(val show: Boolean)
