/*
 * Builds the three dots' starting y centres from the owner's height at first access. The first dot
 * sits dotRadius*scale below the middle, the second at the middle and the third the same distance
 * above. For example, height 100, radius 10 and scale 0.8 give 108, 50 and 42.
 */
package com.renlefen.create.widget;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoadingView$YArrayProvider extends Lambda implements Function0 {

    public final LoadingView owner;

    @Override
    public final Object invoke() {
        ArrayList arr = new ArrayList(3);
        arr.add((this.owner.getHeight() / 2.0F) + this.owner.dotRadius * this.owner.scale);
        arr.add((this.owner.getHeight() / 2.0F));
        arr.add((this.owner.getHeight() / 2.0F) - this.owner.dotRadius * this.owner.scale);
        return arr;
    }

    public LoadingView$YArrayProvider(LoadingView view) {
        super(0);
        this.owner = view;
    }
}
