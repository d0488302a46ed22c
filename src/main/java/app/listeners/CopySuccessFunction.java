/*
 * Stateless one-argument callback shared through INSTANCE. It ignores its argument, calls
 * copyToClipboard with the localized copy-success text as the second argument, and returns Unit.
 */
package app.listeners;

import app.common.ContentHelper;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CopySuccessFunction extends Lambda implements Function1 {
    public static final CopySuccessFunction INSTANCE = new CopySuccessFunction();

    public CopySuccessFunction(){
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        ContentHelper.copyToClipboard("", TextUtilKt.getResString(R.string.copy_success));
        return Unit.INSTANCE;
    }
}
