/*
 * Click listener whose actionType chooses the action. Only type 0 is handled, and it opens the
 * feedback screen for the feedback item passed as extra. Any other type does nothing on click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.dialog.TipsDialog;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;
import com.renlefen.create.net.data.FeedbackDetailSignBean;
import com.renlefen.create.ui.FeedbackActivity;
import com.renlefen.create.ui.FeedbackDetailActivity;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Map;

/**
 * actionType 0 opens feedback for extra as a FeedbackBean.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int actionType;

    public final Object target;

    public final Object extra;


    /**
     * For type 0, target must be a FeedbackDetailActivity, because it serves as the intent context
     * and starts the new activity.
     */
    public DialogActionClickListener(Object target, Object extra, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                FeedbackDetailActivity activity = (FeedbackDetailActivity) target;
                FeedbackDetailSignBean.FeedbackBean response = (FeedbackDetailSignBean.FeedbackBean) extra;
                Intent feedback = new Intent(activity, FeedbackActivity.class);
                // The feedback id is narrowed to an int extra named feedbackId, and a null id
                // would throw on intValue.
                feedback.putExtra("feedbackId", response.getId().intValue());
                activity.startActivity(feedback);
                break;
        }
    }
}
