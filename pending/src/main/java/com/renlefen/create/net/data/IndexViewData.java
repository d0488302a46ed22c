/*
 * Groups an ImageView, a TextView, a click target View, an int icon, a String tag and an
 * IndexTopType into one immutable value. The constructor sets all six, and nothing changes them
 * afterwards. It has no JsonField annotations, and equals and hashCode cover all six fields.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.event.IndexTopType;

import kh.j_2;

import util.HashUtil;

public final class IndexViewData {

    private final ImageView iv;

    private final TextView tv;

    private final View clickView;

    private final int icon;

    private final String pointEventTag;

    private final IndexTopType indexRepoTopEventType;

    public IndexViewData(ImageView iv, TextView tv, View clickView, int icon, String pointEventTag, IndexTopType indexRepoTopEventType) {
        this.iv = iv;
        this.tv = tv;
        this.clickView = clickView;
        this.icon = icon;
        this.pointEventTag = pointEventTag;
        this.indexRepoTopEventType = indexRepoTopEventType;
    }

    public final View getClickView() {
        return this.clickView;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final IndexTopType getIndexRepoTopEventType() {
        return this.indexRepoTopEventType;
    }

    public final ImageView getIv() {
        return this.iv;
    }

    public final String getPointEventTag() {
        return this.pointEventTag;
    }

    public final TextView getTv() {
        return this.tv;
    }

    public String toString() {
        StringBuilder sb = a_2.d("IndexViewData(iv=");
        sb.append(this.iv);
        sb.append(", tv=");
        sb.append(this.tv);
        sb.append(", clickView=");
        sb.append(this.clickView);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", pointEventTag=");
        sb.append(this.pointEventTag);
        sb.append(", indexRepoTopEventType=");
        sb.append(this.indexRepoTopEventType);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // iv, tv, clickView and indexRepoTopEventType are dereferenced directly, so all four must
        // be non-null before the object is hashed. pointEventTag goes through HashUtil.hash.
        return this.indexRepoTopEventType.hashCode() + HashUtil.hash(this.pointEventTag, (((((this.iv.hashCode() * 31) + this.tv.hashCode()) * 31) + this.clickView.hashCode()) * 31 + this.icon) * 31, 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexViewData)) {
            return false;
        }
        IndexViewData indexViewData = (IndexViewData) obj;
        // Short-circuits left to right. icon is compared with ==, and indexRepoTopEventType is
        // compared by reference with == rather than through j_2.a.
        return j_2.a(this.iv, indexViewData.iv) && j_2.a(this.tv, indexViewData.tv) && j_2.a(this.clickView, indexViewData.clickView) && this.icon == indexViewData.icon && j_2.a(this.pointEventTag, indexViewData.pointEventTag) && this.indexRepoTopEventType == indexViewData.indexRepoTopEventType;
    }
}
