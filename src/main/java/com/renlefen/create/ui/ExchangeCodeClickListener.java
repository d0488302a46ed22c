/*
 * Click callback that GiftReceiveSuccessActivity attaches for type 15 gifts; when invoked, it
 * hands the gift's value and that activity to DeepLinkRouter.openLink and returns Unit.
 */
package com.renlefen.create.ui;

import android.view.View;

import com.renlefen.create.net.data.GiftReceiveBean;
import app.common.DeepLinkRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExchangeCodeClickListener extends Lambda implements Function1 {
    public final GiftReceiveBean.GiftReceiveData data;
    public final GiftReceiveSuccessActivity activity;

    @Override
    public final Object invoke(Object view) {
        // A null view throws here, before any link is opened.
        Intrinsics.checkNotNullParameter((View) view, "it");
        DeepLinkRouter.openLink(data.getValue(), activity);
        return Unit.INSTANCE;
    }

    public ExchangeCodeClickListener(GiftReceiveBean.GiftReceiveData data, GiftReceiveSuccessActivity activity) {
        super(1);
        this.data = data;
        this.activity = activity;
    }
}
