/*
 * Builds a new LoadingDialogUtil on every invoke, using CacheListAdapter's context, the loading
 * string resource and a null third argument.
 */
package app.ui;

import com.renlefen.create.utils.LoadingDialogUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;

public final class LoadingDialogProvider extends Lambda<LoadingDialogUtil> implements Function0<LoadingDialogUtil> {
    public final CacheListAdapter adapter;

    public LoadingDialogProvider(CacheListAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final LoadingDialogUtil invoke() {
        return new LoadingDialogUtil(this.adapter.context, TextUtilKt.getResString(R.string.loading), null);
    }
}
