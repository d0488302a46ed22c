/*
 * Groups region nodes under one letter. The letter goes through j_2.e, while the list of
 * RegionDataNew may be null. Equality, hash and text form cover both fields, so they reach into
 * every node and its children.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;

import kh.j_2;

public final class RegionDataOut {
    private final String letter;
    private final ArrayList<RegionDataNew> list;

    /**
     * letter goes through j_2.e, but list is kept as given, even when null.
     */
    public RegionDataOut(String letter, ArrayList<RegionDataNew> list) {
        j_2.e(letter, "letter");
        this.letter = letter;
        this.list = list;
    }

    public final String getLetter() {
        return this.letter;
    }

    public final ArrayList<RegionDataNew> getList() {
        return this.list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RegionDataOut)) {
                return false;
            }
            RegionDataOut regionDataOut = (RegionDataOut) obj;
            if (!j_2.a(this.letter, regionDataOut.letter) || !j_2.a(this.list, regionDataOut.list)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With letter "A", whose String hash is 65, and a null list, the result is 65*31 + 0 =
        // 2015.
        int hashCode = this.letter.hashCode() * 31;
        ArrayList<RegionDataNew> list = this.list;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.d("RegionDataOut(letter=");
        builder.append(this.letter);
        builder.append(", list=");
        // Each RegionDataNew prints its own fields and children, so this text grows with the whole
        // tree under this letter.
        builder.append(this.list);
        builder.append(')');
        return builder.toString();
    }
}
