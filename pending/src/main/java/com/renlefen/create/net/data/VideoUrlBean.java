/*
 * Wraps a single data string, which is null when absent.
 */
package com.renlefen.create.net.data;

import tc.b_2;

public final class VideoUrlBean extends GlobalBean {

    @b_2("data")
    private String data;

    public final String getData() {
        return this.data;
    }
}
