/*
 * Immutable value holding a price string and two flags, compared and hashed by all three fields.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class ResourcePrice {

    public final String price;

    public final boolean isPCoin;

    public final boolean isPoint;

    public ResourcePrice(String price) {
        this(price, false, 0);
    }

    public ResourcePrice(String price, boolean pCoin) {
        this(price, pCoin, 0);
    }

    public ResourcePrice(String price, boolean pCoin, int mask) {
        // Bit 2 of mask forces isPCoin to false whatever pCoin says: ("9", true, 2) gives false
        // while ("9", true) gives true. Other bits are ignored.
        boolean isPCoin = (mask & 2) != 0 ? false : pCoin;
        this.price = price;
        this.isPCoin = isPCoin;
        // isPoint is false for every instance, since both shorter constructors delegate here.
        this.isPoint = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourcePrice)) {
            return false;
        }
        ResourcePrice resourcePrice = (ResourcePrice) other;
        if (!Intrinsics.areEqual(this.price, resourcePrice.price)) {
            return false;
        }
        if (this.isPCoin != resourcePrice.isPCoin) {
            return false;
        }
        return this.isPoint == resourcePrice.isPoint;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields that equals compares with the 31 multiplier, so equal objects
        // hash alike.
        return (((this.price.hashCode() * 31) + (this.isPCoin ? 1 : 0)) * 31) + (this.isPoint ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PofiResourcePrice(price=" + this.price + ", isPCoin=" + this.isPCoin + ", isPoint=" + this.isPoint + ')';
    }
}
