package app.ui2;

import android.view.View;

import app.common.ContentHelper;
import app.common.DeepLinkRouter;

import com.renlefen.create.app.PofiApplication;

public final class TwitterClickListener extends kh.k_2 implements jh.l_2 {
    public final MyAccountFragment fragment;

    public TwitterClickListener(MyAccountFragment myAccountFragment) {
        super(1);
        this.fragment = myAccountFragment;
    }

    @Override
    public final Object d(Object obj) {
        kh.j_2.e((View) obj, "it");
        String str = PofiApplication.language;
        // zh_cn and zh_hk share one link and ja_jp has its own. Every other language value opens
        // the third link.
        if (kh.j_2.a(str, "zh_cn") || kh.j_2.a(str, "zh_hk")) {
            DeepLinkRouter.openUrl("https://twitter.com/ExampleNewsZh", this.fragment.c0());
        } else if (kh.j_2.a(str, "ja_jp")) {
            DeepLinkRouter.openUrl("https://twitter.com/ExampleNewsJa", this.fragment.c0());
        } else {
            DeepLinkRouter.openUrl("https://twitter.com/ExampleNewsEn", this.fragment.c0());
        }
        // Logged on every click, whichever link was opened.
        ContentHelper.logEvent("n_news");
        return yg.j_2.a;
    }
}
