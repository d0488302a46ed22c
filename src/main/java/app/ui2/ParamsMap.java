package app.ui2;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/**
 * The TypeToken type specialised to a HashMap from String keys to Object values.
 */
public final class ParamsMap extends TypeToken<HashMap<String, Object>> {
}
