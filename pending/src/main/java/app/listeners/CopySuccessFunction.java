package app.listeners;

import app.common.ContentHelper;
import ai.b_2;
import com.renlefen.create.R;
import jh.l_2;
import kh.k_2;
import yg.j_2;

public final class CopySuccessFunction extends k_2 implements l_2 {
    /**
     * The function has no state, so the single INSTANCE can be shared. Its argument is ignored.
     */
    public static final CopySuccessFunction INSTANCE = new CopySuccessFunction();

    public CopySuccessFunction(){
        super(1);
    }

    @Override
    public Object d(Object it) {
        ContentHelper.copyToClipboard("", b_2.e(R.string.copy_success));
        return j_2.a;
    }
}
