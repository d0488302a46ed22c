/*
 * A node in a region tree. Each node holds a letter, a key, a value, a level and an optional list
 * of child nodes, plus a select flag that callers may set and clear. equals, hashCode and toString
 * cover every field, including the child list, so they walk the whole subtree below a node.
 * Because select is mutable and takes part in equality, toggling it changes how the node compares
 * and hashes.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;

import kh.j_2;

import hashing.HashCodes;

public final class RegionDataNew {
    private final String key;
    private final int level;
    /**
     * May be null, and hashCode treats null as 0. Children are RegionDataNew nodes too, so the
     * structure nests to any depth.
     */
    private final ArrayList<RegionDataNew> list;
    private final String letter;
    /**
     * Starts false and is changed only by setSelect. It counts in equals and hashCode.
     */
    private boolean select = false;
    private final String value;

    /**
     * Only key and value go through j_2.e with their names. letter and list are stored as given,
     * so either can be null.
     */
    public RegionDataNew(String letter, String key, String value, int level, ArrayList<RegionDataNew> list) {
        j_2.e(key, "key");
        j_2.e(value, "value");
        this.letter = letter;
        this.key = key;
        this.value = value;
        this.level = level;
        this.list = list;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLetter() {
        return this.letter;
    }

    public final int getLevel() {
        return this.level;
    }

    public final ArrayList<RegionDataNew> getList() {
        return this.list;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isSelect() {
        return this.select;
    }

    public final void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RegionDataNew)) {
                return false;
            }
            RegionDataNew regionDataNew = (RegionDataNew) obj;
            if (!j_2.a(this.letter, regionDataNew.letter) || !j_2.a(this.key, regionDataNew.key) || !j_2.a(this.value, regionDataNew.value) || this.level != regionDataNew.level || !j_2.a(this.list, regionDataNew.list) || this.select != regionDataNew.select) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String letter = this.letter;
        int listHash = 0;
        int hash = HashCodes.addHashCode(this.value, HashCodes.addHashCode(this.key, (letter == null ? 0 : letter.hashCode()) * 31, 31), 31);
        int level = this.level;
        // level is added before two further multiplications by 31, so raising level by 1 raises
        // the hash by 31*31 = 961, while the list hash adds 31 per unit.
        int withLevel = (hash + level) * 31;
        ArrayList<RegionDataNew> list = this.list;
        if (list != null) {
            listHash = list.hashCode();
        }
        int withList = (withLevel + listHash) * 31;
        // select is added last with no multiplier, so a selected node hashes exactly 1 higher than
        // the same node unselected.
        return withList + (this.select ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.d("RegionDataNew(letter=");
        builder.append((Object) this.letter);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", level=");
        builder.append(this.level);
        builder.append(", list=");
        builder.append(this.list);
        builder.append(", select=");
        builder.append(this.select);
        builder.append(')');
        return builder.toString();
    }
}
