package app.listeners;

import com.renlefen.create.ui.DrawsDetailActivity;
import jh.l_2;
import kh.k_2;
import yg.j_2;

public final class DrawsShowFunction extends k_2 implements l_2 {
    public final DrawsDetailActivity activity;

    public DrawsShowFunction(DrawsDetailActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public Object d(Object it) {
        // The argument is ignored.
        DrawsDetailActivity.access$showShareDialog(activity,2);
        return j_2.a;
    }
}
