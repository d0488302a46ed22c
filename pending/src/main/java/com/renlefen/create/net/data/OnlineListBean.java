/*
 * Response wrapper whose "data" object holds a list, read under "molds", of
 * ResourceDetailBean.ResourceDetailData entries. OnlineListBean builds the OnlineDataBean, and
 * OnlineDataBean builds its list, so getData().getList() yields a list, empty until filled, rather
 * than null. OnlineDataBean takes its equality and hash from that list.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import java.util.ArrayList;
import java.util.List;

import internal.DefaultConstructorMarker;
import internal.Intrinsics;

import annotations.SerializedName;

public final class OnlineListBean extends GlobalBean {

    @SerializedName("data")
    private final OnlineDataBean data;

    public OnlineListBean() {
        super(null, 0, false, 7, null);
        this.data = new OnlineDataBean(null, 1, null);
    }

    public final OnlineDataBean getData() {
        return this.data;
    }

    /**
     * Two instances are equal when their lists hold equal entries in the same order, following the
     * List contract, and the hash is the list's hash.
     */
    public static final class OnlineDataBean {
        @SerializedName("molds")
        private final List<ResourceDetailBean.ResourceDetailData> list;

        public OnlineDataBean() {
            this(null, 1, null);
        }

        // The passed list and mask are ignored; the list always starts empty.
        public OnlineDataBean(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            ArrayList arrayList = new ArrayList();
            this.list = arrayList;
        }

        public final List<ResourceDetailBean.ResourceDetailData> getList() {
            return this.list;
        }

        @Override
        public final int hashCode() {
            return this.list.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnlineDataBean)) {
                return false;
            }
            OnlineDataBean onlineDataBean = (OnlineDataBean) other;
            if (!Intrinsics.areEqual(this.list, onlineDataBean.list)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return a_2.d("OnlineDataBean(list=").append(this.list).append(')').toString();
        }
    }

}
