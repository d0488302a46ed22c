/*
 * Carries one integer count, so equal counts make equal instances.
 */
package com.renlefen.create.event

data class MessageUnreadEvent(val unreadCount: Int)
