/*
 * Retry action that MaterialRepoFragment installs on its error view after a failed load. When
 * called with the tapped view, it reruns the owner's loadMaterials with the unchanged pageToken,
 * so a failed load-more retries from the same cursor.
 */
package app.ui2;

import android.view.View;

import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding;

import com.renlefen.create.widget.MultipleStateLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class RetryClickHandler extends Lambda implements Function1 {
    public final MaterialRepoFragment owner;

    public RetryClickHandler(MaterialRepoFragment materialRepoFragment) {
        super(1);
        this.owner = materialRepoFragment;
    }

    @Override
    public final Object invoke(Object view) {
        // A null view argument makes this Kotlin check throw.
        Intrinsics.checkNotNullParameter((View) view, "it");
        // LOADING is shown only when StringsKt.isBlank holds for pageToken, the same test loadMaterials uses
        // to decide whether to clear the list.
        if (StringsKt.isBlank(this.owner.pageToken)) {
            ((FragmentMultipleRefreshRecyclerBinding) this.owner.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.LOADING);
        }
        // The keyword, sort order and cursor are all kept, unlike the first error action, which
        // resets through initRefreshAndLoad.
        this.owner.loadMaterials();
        return Unit.INSTANCE;
    }
}
