/*
 * Describes a region by a head string and a name, both passed through j_2.e on construction, plus
 * a haveNext flag that starts false. markHaveNext can only turn the flag on, since this class
 * never clears it. Because the flag takes part in equals and hashCode, marking a region changes
 * how it compares and hashes.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import kh.j_2;

import hashing.HashCodes;

public final class RegionData {
    private final String head;
    /**
     * Starts false, and markHaveNext is the only code here that changes it.
     */
    private boolean haveNext = false;
    private final String name;

    public RegionData(String head, String name) {
        j_2.e(head, "head");
        j_2.e(name, "name");
        this.head = head;
        this.name = name;
    }

    public final boolean getHaveNext() {
        return this.haveNext;
    }

    public final String getHead() {
        return this.head;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * This cannot be undone through this class. A region marked after being put into a hash-based
     * collection no longer has the hash it was stored under.
     */
    public final void markHaveNext() {
        this.haveNext = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RegionData)) {
                return false;
            }
            RegionData regionData = (RegionData) obj;
            if (!j_2.a(this.head, regionData.head) || !j_2.a(this.name, regionData.name) || this.haveNext != regionData.haveNext) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // head and name are folded together with factor 31 through HashCodes. A marked region then
        // hashes exactly 1 higher than an unmarked one with the same head and name.
        int hash = HashCodes.addHashCode(this.name, this.head.hashCode() * 31, 31);
        return this.haveNext ? hash + 1 : hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.d("RegionData(head=");
        builder.append(this.head);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", haveNext=");
        builder.append(this.haveNext);
        builder.append(')');
        return builder.toString();
    }
}
