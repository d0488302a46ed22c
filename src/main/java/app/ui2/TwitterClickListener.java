/*
 * Click handler on MyAccountFragment that opens the news account link matching the app language
 * through DeepLinkRouter, then records the n_news event. The language is read from the static
 * PofiApplication.language on each click.
 */
package app.ui2;

import com.renlefen.create.ui.fragment.MyAccountFragment;
import android.view.View;

import app.common.ContentHelper;
import app.common.DeepLinkRouter;

import com.renlefen.create.app.PofiApplication;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TwitterClickListener extends Lambda implements Function1 {
    public final MyAccountFragment fragment;

    public TwitterClickListener(MyAccountFragment myAccountFragment) {
        super(1);
        this.fragment = myAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        String language = PofiApplication.language;
        // zh_cn and zh_hk share one link and ja_jp has its own. Any other value, null included,
        // falls to the last branch.
        if (Intrinsics.areEqual(language, "zh_cn") || Intrinsics.areEqual(language, "zh_hk")) {
            DeepLinkRouter.openLink("https://twitter.com/ExampleNewsZh", this.fragment.requireContext());
        } else if (Intrinsics.areEqual(language, "ja_jp")) {
            DeepLinkRouter.openLink("https://twitter.com/ExampleNewsJa", this.fragment.requireContext());
        } else {
            DeepLinkRouter.openLink("https://twitter.com/ExampleNewsEn", this.fragment.requireContext());
        }
        // Logged after whichever link was opened, so every click records one event.
        ContentHelper.logEvent("n_news");
        return Unit.INSTANCE;
    }
}
