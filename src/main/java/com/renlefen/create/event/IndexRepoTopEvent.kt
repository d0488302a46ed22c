/*
 * Wraps one IndexRepoTopEventType value, and data class equality compares that value.
 */
package com.renlefen.create.event

data class IndexRepoTopEvent(val topType: IndexRepoTopEventType)
