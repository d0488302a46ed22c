package app.slide;

import android.content.Context;

import com.renlefen.create.utils.LoadingDialogUtil;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;

/**
 * Creates a new LoadingDialog on the owning slide view's context every time invoke() is called;
 * nothing is cached here.
 */
public final class LoadViewFactory  extends Lambda implements Function0{

    public final MoveFolderSlideView2 owner;

    public LoadViewFactory(MoveFolderSlideView2 owner) {
        super(0);
        this.owner=owner;
    }

    @Override
    public Object invoke() {
        Context context = owner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return new LoadingDialogUtil(context, TextUtilKt.getResString(R.string.loading), null);
    }
}
