package app.ui;

import app.common.LoadingDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingDialogProvider extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
    public final CacheListAdapter adapter;

    public LoadingDialogProvider(CacheListAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final LoadingDialog invoke() {
        // Each call builds a new dialog on the adapter's context; null and 6 are passed through
        // unchanged.
        return new LoadingDialog(this.adapter.context, null, 6);
    }
}
