/*
 * Gson type token that captures HashMap<String, Object> as a full generic type for
 * deserialization.
 */
package app.ui2;

import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

public final class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
