/*
 * One click listener class shared by several screens. The actionType chooses the type that target
 * is cast to and the action taken on click: finishing the guide detail activity, forwarding the
 * clicked view to a Function1, or hiding one of two slide views.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.databinding.ActivityChangeNickNameBinding;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.net.ApiService;
import app.slide.MoveFolderSlideView;
import app.slide.BenefitsDetailSlideView;
import com.renlefen.create.ui.ChangeNickNameActivity;
import com.renlefen.create.ui.UsageGuideDetailActivity;
import kotlin.jvm.functions.Function1;

public final class ButtonActionClickListener implements View.OnClickListener {
    public final int actionType;

    public final Object target;

    /**
     * The target must match actionType: 1 needs a UsageGuideDetailActivity, 2 a Function1, 3 a
     * MoveFolderSlideView, and any other value a BenefitsDetailSlideView. A mismatch throws
     * ClassCastException on click.
     */
    public ButtonActionClickListener(Object target, int actionType){
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 1:
                UsageGuideDetailActivity guideDetailActivity = (UsageGuideDetailActivity) target;
                guideDetailActivity.finish();
                break;
            case 2:
                Function1 logoutClickListener = (Function1) target;
                logoutClickListener.invoke(v);
                break;
            case 3:
                MoveFolderSlideView slideView = (MoveFolderSlideView) target;
                slideView.hide();
                break;
            default:
                BenefitsDetailSlideView benefitsDetailSlideView = (BenefitsDetailSlideView) target;
                benefitsDetailSlideView.hide();
                break;
        }
    }
}
