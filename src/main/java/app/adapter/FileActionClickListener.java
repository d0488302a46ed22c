/*
 * One click listener whose action is chosen by type, with first and second cast to the objects
 * that action needs. Type 0 follows a home content item's jump link using the course banner
 * adapter's context. Every other type closes a TipsDialog and moves folders through a
 * MoveFolderSlideView, using the text typed into the dialog.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.renlefen.create.databinding.ActivityUserExperienceDetailBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import app.common.FileDownloader;
import com.renlefen.create.net.ApiService;
import app.slide.MoveFolderSlideView;
import com.renlefen.create.utils.ClickEventUtil;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.IndexDataBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.FeedbackDetailActivity;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.UserExperienceDetailActivity;

import java.io.File;
import kotlin.text.StringsKt;

public final class FileActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public FileActionClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        String absolutePath = null;
        // Only 0 is matched explicitly, so any other type, not just 1, takes the folder path and
        // expects a dialog and a slide view.
        switch (this.type) {
            case 0: {
                final IndexDataBean.IndexContentDataBean content = (IndexDataBean.IndexContentDataBean) first;
                final CourseBannerAdapter adapter = (CourseBannerAdapter) second;
                GlobalJumpLinkUtilKt.globalJumpLink(content.getJump(), adapter.context);
                return;
            }
            default: {
                final TipsDialog dialog = (TipsDialog) first;
                final MoveFolderSlideView slideView = (MoveFolderSlideView) second;
                dialog.dismiss();
                // The input text is read after dismiss, from the dialog's binding.
                MoveFolderSlideView.moveFolders(slideView, dialog.binding.input.getText().toString(), null, 2);
                return;
            }
        }
    }
}
