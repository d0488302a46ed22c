package app.ui2;

import java.util.HashMap;

import wc.a_2;

/**
 * The a_2 type specialised to a HashMap from String keys to Object values.
 */
public final class ParamsMap extends a_2<HashMap<String, Object>> {
}
