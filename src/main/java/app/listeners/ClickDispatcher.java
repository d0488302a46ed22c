/*
 * One click listener class that does a different job for each kind. The target is cast to the type
 * that kind expects, so a target of the wrong type fails with ClassCastException on click.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.LoginIndexActivity;

import com.renlefen.create.databinding.ActivityRechargeCenterBinding;
import com.renlefen.create.utils.ActivityUtilKt;
import com.renlefen.create.ui.fragment.MyAccountFragment;
import app.ui.dialog.TipsDialog;
import app.slide.IncludeResourceSlideView;
import app.slide.MoveFolderSlideView2;
import app.slide.RechargeCenterSheet;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 0:
                ((TipsDialog) target).dismiss();
                break;
            case 2:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                ActivityUtilKt.jump2(((MyAccountFragment) target).requireActivity(), LoginIndexActivity.class);
                break;
            case 3:
                ((MoveFolderSlideView2) target).hide();
                break;
            case 4:
                ((IncludeResourceSlideView) target).hide();
                break;
            // Kind 1 and every unlisted kind land here and click the recharge sheet's action
            // button programmatically.
            default:
                ((ActivityRechargeCenterBinding) ((RechargeCenterSheet) target).getContentBinding()).actionButton.callOnClick();
                break;
        }
    }
}
