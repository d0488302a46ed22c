/*
 * Handles the reply to a gift claim from the gift index screen. Both outcomes first dismiss the
 * loading dialog. Success reloads the gift list and opens the success screen with the returned
 * data. A known error code shows a notice, and any other error shows a toast.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GiftReceiveBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.GiftIndexActivity;
import com.renlefen.create.ui.GiftReceiveSuccessActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GiftReceiveCallback extends PofiNetCallback {
    public final GiftIndexActivity activity;

    public GiftReceiveCallback(GiftIndexActivity activity) {
        super(GiftReceiveBean.class);
        this.activity = activity;
    }

    @Override
    public final void onErrorCode(String msg, int code) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        var activity = this.activity;
        int defaultCode = GiftIndexActivity.defaultCode;
        activity.getLoadingDialog().dismiss();
        // Code 131 shows the prize-already-claimed notice and 132 the already-have notice, each
        // with a title and a subtitle string. Every other code falls back to the server message.
        switch (code) {
            case 131:
                activity = this.activity;
                GiftIndexActivity.showNotice(activity, TextUtilKt.getResString(R.string.prizes_have_been_claimed), TextUtilKt.getResString(R.string.prizes_have_been_claimed_subtitle));
                break;
            case 132:
                activity = this.activity;
                GiftIndexActivity.showNotice(activity, TextUtilKt.getResString(R.string.you_already_have), TextUtilKt.getResString(R.string.you_already_have_subtitle));
                break;
            default:
                ToastManager.holder.getInstance().showText(msg);
                break;
        }
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        GiftReceiveBean bean = (GiftReceiveBean) globalBean;
        int defaultCode = GiftIndexActivity.defaultCode;
        this.activity.getLoadingDialog().dismiss();
        this.activity.loadGift();
        GiftReceiveSuccessActivity.Companion companion = GiftReceiveSuccessActivity.companion;
        Context context = this.activity;
        GiftReceiveBean.GiftReceiveData data = bean.getData();
        Intrinsics.checkNotNullParameter(context, "context");
        // The intent is built with the activity as its context, so startActivity needs no new-task
        // flag.
        Intent intent = new Intent(context, GiftReceiveSuccessActivity.class);
        // The success screen receives the whole data object under the giftReceiveData key.
        intent.putExtra("giftReceiveData", data);
        context.startActivity(intent);
    }
}
