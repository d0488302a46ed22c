/*
 * Kotlin function object that, when called with the clicked view, runs the owning
 * UploadResourceAdapter's onAddClick callback and returns Unit; the view itself is only
 * null-checked.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function1<View, Unit> {

    public DismissAction(UploadResourceAdapter uploadResourceAdapter) {
        super(1);
        this.owner = uploadResourceAdapter;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.owner.onAddClick.invoke();
        return Unit.INSTANCE;
    }

    public final UploadResourceAdapter owner;

}
