/*
 * Immutable value pairing a string key with an icon resource id, an optional text resource id and
 * an optional no-argument callback. The mask constructor forwards to the full constructor with the
 * callback set to null. equals, hashCode and toString each read all four fields, so two entries
 * with the same key, icon and text but different listeners are not equal.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import functions.Function0;

import internal.Intrinsics;

import kotlin.Unit;

public final class MoreBean {

    private final Integer textRes;
    private final Function0<Unit> clickListener;

    private final int iconRes;
    private final String key;

    // Bit 4 of mask leaves textRes unset; the click listener is always null here.
    public MoreBean(String key, int iconRes, Integer textRes, int mask) {
        // Example: a mask of 4 or 6 gives a null textRes whatever was passed, while a mask of 0 or
        // 2 keeps the passed textRes.
        this(key, iconRes, (mask & 4) != 0 ? null : textRes, null);
    }

    public MoreBean(String key, int iconRes, Integer textRes, Function0<Unit> clickListener) {
        this.key = key;
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.clickListener = clickListener;
    }

    public final Function0<Unit> getClickListener() {
        return this.clickListener;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getKey() {
        return this.key;
    }

    public final Integer getTextRes() {
        return this.textRes;
    }

    @Override
    public final int hashCode() {
        // Folds key, iconRes, textRes and clickListener in that order with factor 31, counting a
        // null textRes or listener as 0; key is dereferenced, so it must be non-null. Example: key
        // hash 1, iconRes 2, no text or listener gives ((1*31+2)*31+0)*31+0 = 31713.
        int hashCode = ((((this.key.hashCode() * 31) + this.iconRes) * 31) + (this.textRes == null ? 0 : this.textRes.hashCode())) * 31;
        Function0<Unit> clickListener = getClickListener();
        return hashCode + (clickListener == null ? 0 : clickListener.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoreBean)) {
            return false;
        }
        MoreBean moreBean = (MoreBean) other;
        if (!Intrinsics.areEqual(this.key, moreBean.key)) {
            return false;
        }
        if (this.iconRes != moreBean.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(getTextRes(), moreBean.getTextRes())) {
            return false;
        }
        if (!Intrinsics.areEqual(getClickListener(), moreBean.getClickListener())) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return a_2.d("MoreBean(key=").append(this.key).append(", iconRes=").append(this.iconRes)
                .append(", textRes=").append(getTextRes()).append(", clickListener=").append(getClickListener()).append(')')
                .toString();
    }
}
