/*
 * Holds one activity-center entry: a text label, an int icon and a no-argument callback returning
 * Unit. toString, equals and hashCode cover all three fields in the same order.
 */
package com.renlefen.create.net.data;

import android.support.v4.media.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCenterItem {

    private String text;

    private int icon;
    private Function0<Unit> click;

    public String toString() {
        StringBuilder sb = a_2.d("ActivityCenterItem(text=");
        sb.append(this.text);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", click=");
        sb.append(this.click);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityCenterItem)) {
            return false;
        }
        ActivityCenterItem activityCenterItem = (ActivityCenterItem) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) activityCenterItem.text)) {
            return false;
        }
        if (this.icon != activityCenterItem.icon) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.click, (Object) activityCenterItem.click);
    }

    /**
     * Requires non-null text and click. For text "A" (hash 65) and icon 2 this gives (65*31 +
     * 2)*31 = 62527, plus the callback's hash.
     */
    public int hashCode() {
        return this.click.hashCode() + (((this.text.hashCode() * 31) + this.icon) * 31);
    }

}
