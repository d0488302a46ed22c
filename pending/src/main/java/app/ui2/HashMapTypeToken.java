package app.ui2;

import java.util.HashMap;

/**
 * The subclass keeps HashMap<String, Object> in its generic superclass signature, where it can be
 * read at runtime.
 */
public final class HashMapTypeToken extends wc.a_2<HashMap<String, Object>> {
}
