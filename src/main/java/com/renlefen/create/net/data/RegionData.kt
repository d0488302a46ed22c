/*
 * Region list entry with a heading and a name; haveNext can be set to true here but is never
 * cleared.
 */
package com.renlefen.create.net.data

data class RegionData(
        val head: String,
        val name: String,
        var haveNext: Boolean
){
    fun markHaveNext(){
        haveNext = true
    }
}
