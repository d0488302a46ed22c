package app.slide;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import jh.p_2;

import kh.j_2;
import kh.k_2;

/**
 * Only the second argument is used, cast to List. The sheet is updated later through a post, never
 * inline.
 */
public final class ListUpdateHandler  extends k_2 implements p_2{


    public ListUpdateHandler(RechargeCenterSheet owner) {
        super(2);
        this.owner=owner;
    }

    public final RechargeCenterSheet owner;

    // hands the received list to the main thread
    @Override
    public Object k(Object result, Object goods) {
        j_2.e(result, "$noName_0");
        // A Handler on the main looper makes GoodsListUpdater run on the UI thread whatever thread
        // calls k.
        Handler handler = new Handler(Looper.getMainLooper());
        List list = (List) goods;
        RechargeCenterSheet sheet = owner;
        handler.post(new GoodsListUpdater(sheet, list));
        return yg.j_2.a;
    }
}
