/*
 * Holds one map from Integer keys to lists of any element type, created empty with each instance.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;
import java.util.HashMap;

public final class RecommendBean {
    private final HashMap<Integer, ArrayList<? extends Object>> map = new HashMap<>();
}
