package app.slide;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Only the second argument is used, cast to List. The sheet is updated later through a post, never
 * inline.
 */
public final class ListUpdateHandler  extends Lambda implements Function2{


    public ListUpdateHandler(RechargeCenterSheet owner) {
        super(2);
        this.owner=owner;
    }

    public final RechargeCenterSheet owner;

    // hands the received list to the main thread
    @Override
    public Object invoke(Object result, Object goods) {
        Intrinsics.checkNotNullParameter(result, "$noName_0");
        // A Handler on the main looper makes GoodsListUpdater run on the UI thread whatever thread
        // calls invoke.
        Handler handler = new Handler(Looper.getMainLooper());
        List list = (List) goods;
        RechargeCenterSheet sheet = owner;
        handler.post(new GoodsListUpdater(sheet, list));
        return Unit.INSTANCE;
    }
}
