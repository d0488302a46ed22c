/*
 * Holds a single string read from the "ed" key, with toString, equals and hashCode based on it.
 * Unlike the other beans in this package, it does not extend GlobalBean.
 */
package com.renlefen.create.net.data;

import kh.j_2;

import tc.b_2;

public final class Ed {
    @b_2("ed")
    private String ed;

    public String getEd() {
        return ed;
    }

    @Override
    public String toString() {
        return "Ed(" + "ed=" + ed + ')';
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof Ed)) {
            return false;
        }
        Ed that = (Ed) another;
        return j_2.a(ed, that.ed);
    }

    @Override
    public int hashCode() {
        // A null ed hashes to 0 instead of throwing.
        return ed == null ? 0 : ed.hashCode();
    }
}
