/*
 * Holds two flags, where v records whether w was supplied. It writes them to a Bundle whose type
 * entry 0 lets x1.e send that bundle back to this class's x creator.
 */
package c6;

import android.os.Bundle;

import java.util.Arrays;

public final class z0_2 extends y1_2 {
    public static final p4.e_2 x = p4.e_2.v;
    public final boolean v;
    public final boolean w;

    public z0_2() {
        this.v = false;
        this.w = false;
    }

    public z0_2(boolean w) {
        this.v = true;
        this.w = w;
    }

    public static String b(int key) {
        return Integer.toString(key, 36);
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putInt(z0_2.b(0), 0);
        // The keys are the base-36 strings of 0, 1 and 2, which are "0", "1" and "2".
        bundle.putBoolean(z0_2.b(1), this.v);
        bundle.putBoolean(z0_2.b(2), this.w);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof z0_2)) {
            return false;
        }
        z0_2 other = (z0_2) obj;
        // Both flags take part in equality, matching hashCode.
        if (this.w == other.w && this.v == other.v) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.v), Boolean.valueOf(this.w)});
    }
}
