/*
 * Holds a string map that starts empty; getData returns that same live HashMap instance.
 */
package com.renlefen.create.net.data;

import java.util.HashMap;

import tc.b_2;

public final class VideoUrlsBean extends GlobalBean {
    @b_2("data")
    private final HashMap<String, String> data = new HashMap<>();

    public final HashMap<String, String> getData() {
        return this.data;
    }
}
