/*
 * Rebuilds the settings screen's contact row from the contact-services response. The container is
 * emptied first, then one tappable, half-transparent icon view is added for each entry in the
 * response data, and each icon's click goes to a ContactClickAction bound to that entry.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.binding.SettingBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.ContactServicesBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.SettingActivity;

public final class ContactServicesCallback extends PofiNetCallback {
    public final SettingActivity activity;

    public ContactServicesCallback(SettingActivity activity){
        super(ContactServicesBean.class);
        this.activity = activity;
    }

    @Override
    public void onSuccess(GlobalBean response) {
        // The cast expects the response to be a ContactServicesBean, the class given to the
        // superclass constructor; emptying the container before the loop makes a repeated response
        // replace the icons rather than append them.
        ContactServicesBean bean = (ContactServicesBean) response;
        ((SettingBinding) activity.getBinding()).contactContainer.removeAllViews();
        for (ContactServicesBean.ContactServices data: bean.getData()) {
            final ImageView imageView = new ImageView(activity);
            // Each icon is a 30dp square with 6dp padding on every side and 15dp left and right
            // margins, each converted to pixels and truncated to int.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) AppUiKt.dpToPx(30), (int) AppUiKt.dpToPx(30));
            imageView.setPadding((int) AppUiKt.dpToPx(6), (int) AppUiKt.dpToPx(6), (int) AppUiKt.dpToPx(6), (int) AppUiKt.dpToPx(6));
            params.setMargins((int) AppUiKt.dpToPx(15), 0, (int) AppUiKt.dpToPx(15), 0);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setAlpha(0.5f);
            ImageLoader.loadImage(imageView, data.getIcon());
            imageView.setOnClickListener(new ContactClickAction(data, activity));
            ((SettingBinding) activity.getBinding()).contactContainer.addView(imageView);
        }
    }
}
