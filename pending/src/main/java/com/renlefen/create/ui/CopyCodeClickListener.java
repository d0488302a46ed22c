/*
 * Click callback that GiftReceiveSuccessActivity attaches for type 14 gifts; when invoked, it
 * copies the gift's value through ContentHelper together with the copy_success string and returns
 * Unit.
 */
package com.renlefen.create.ui;

import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GiftReceiveBean;
import app.common.ContentHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import resources.ResourceUtils;

public final class CopyCodeClickListener extends Lambda implements Function1 {
    public final GiftReceiveBean.GiftReceiveData data;

    @Override
    public final Object invoke(Object view) {
        // A null view throws here, before anything is copied.
        Intrinsics.checkNotNullParameter((View) view, "it");
        ContentHelper.copyText(this.data.getValue(), ResourceUtils.getString(R.string.copy_success));
        return Unit.INSTANCE;
    }

    public CopyCodeClickListener(GiftReceiveBean.GiftReceiveData data) {
        super(1);
        this.data = data;
    }
}
