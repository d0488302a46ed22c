/*
 * Gson TypeToken subclass whose captured type is HashMap<String, Object>.
 */
package com.renlefen.create.unity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class MapTypeToken extends TypeToken<HashMap<String, Object>> {
}
