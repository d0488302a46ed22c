/*
 * Network callback for GlobalBean responses that adds no handling beyond its base class.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean

class LessonPlayCallback : PofiNetCallback<GlobalBean>(GlobalBean::class.java)
