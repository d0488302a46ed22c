/*
 * Gson TypeToken for GlobalBean, used when no class was passed.
 */
package com.renlefen.create.net

import com.google.gson.reflect.TypeToken
import com.renlefen.create.net.data.GlobalBean

class GlobalBeanTypeToken : TypeToken<GlobalBean>()
