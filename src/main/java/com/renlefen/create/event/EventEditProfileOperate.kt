/*
 * Asks the hosting screen to run a profile/settings operation; type names which one.
 */
package com.renlefen.create.event

class EventEditProfileOperate(val type: Int) {
    companion object {
        /** Open the language setting screen. */
        const val TYPE_OPERATE_LANGUAGE_SETTING = 1
    }
}
