/*
 * Creates, on each invoke, an AttachedSubjectAdapter on the owning AttachedSubjectSlideView's
 * context, with maxCount raised to Integer.MAX_VALUE, the largest int value.
 */
package app.slide;

import android.content.Context;

import app.ui.AttachedSubjectAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnlimitedViewFactory  extends Lambda implements Function0{
    public UnlimitedViewFactory(AttachedSubjectSlideView owner) {
        super(0);
        this.owner=owner;
    }

    public final AttachedSubjectSlideView owner;

    @Override
    public Object invoke() {
        Context context = owner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AttachedSubjectAdapter adapter = new AttachedSubjectAdapter(context);
        adapter.maxCount= Integer.MAX_VALUE;
        return adapter;
    }
}
