/*
 * Zero-argument function that builds a loading dialog from a MoveFolderSlideView's context and the
 * loading string resource; the view wraps it in a Kotlin lazy, so it runs at most once, on first
 * use.
 */
package app.slide;

import android.content.Context;

import com.renlefen.create.utils.LoadingDialogUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;

public final class LoadingViewFactory extends Lambda implements Function0 {
    public final MoveFolderSlideView owner;

    public LoadingViewFactory(MoveFolderSlideView owner) {

        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        Context context = this.owner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return new LoadingDialogUtil(context, TextUtilKt.getResString(R.string.loading), null);
    }
}
