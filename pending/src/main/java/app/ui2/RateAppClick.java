package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.common.ContentHelper;
import app.common.ToastManager;
import com.renlefen.create.utils.TextUtilKt;

import com.renlefen.create.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RateAppClick extends Lambda implements Function1<View, Unit> {
    public final MyAccountFragment fragment;

    public RateAppClick(MyAccountFragment myAccountFragment) {
        super(1);
        this.fragment = myAccountFragment;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        try {
            String packageName = this.fragment.c0().getPackageName();
            Uri uriParse = Uri.parse(Intrinsics.stringPlus("market://details?id=", packageName));
            Intent intent = new Intent("android.intent.action.VIEW", uriParse);
            intent.addFlags(268435456);
            Context context = this.fragment.j();
            // When j() returns null, no activity is started and no toast is shown, but the event
            // below is still logged.
            if (context != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.can_not_found_app_market));
            e.printStackTrace();
        }
        ContentHelper.logEvent("n_myaccount_encouragement");
        return Unit.INSTANCE;
    }
}
