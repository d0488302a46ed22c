/*
 * Declares a callback that receives the MappingData item that has changed.
 */
package com.renlefen.create.callback

import com.renlefen.create.net.data.MappingData

interface OnFilterAddedListener {
    fun itemChanged(data: MappingData)
}
