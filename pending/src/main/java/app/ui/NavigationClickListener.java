package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.app.PofiApplication;
import com.renlefen.create.ui.FullScreenVideoActivity;
import com.renlefen.create.ui.LanguageActivity;
import com.renlefen.create.ui.OnlineListActivity;
import com.renlefen.create.ui.SpecialTopicActivity;
import com.renlefen.create.ui.SplashActivity;

import app.common.ContentHelper;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import app.slide.ChangeBindSlideView;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.Pair;

/**
 * One listener shared by several screens. The action chooses the case, and the owner must have the
 * type that case casts to, or a ClassCastException is thrown.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public NavigationClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RecommendAdapter recommendAdapter = (RecommendAdapter) this.owner;
                Context context = recommendAdapter.context;
                Intent intent = new Intent(recommendAdapter.context, SpecialTopicActivity.class);
                // The adapter's tag is sent as the series id.
                intent.putExtra("seriesId", recommendAdapter.tag);
                context.startActivity(intent);
                return;
            case 2:
                DimmedDialog tipsDialog = (TipsDialog) this.owner;
                tipsDialog.dismiss();
                return;
            case 3:
                FullScreenVideoActivity fullScreenVideoActivity = (FullScreenVideoActivity) this.owner;
                int i3 = FullScreenVideoActivity.DEFAULT_STATE;
                fullScreenVideoActivity.finish();
                return;
            case 4:
                LanguageActivity languageActivity = (LanguageActivity) this.owner;
                int i4 = LanguageActivity.DEFAULT_FLAG;
                ContentHelper.logEvent("n_general_language", new Pair<>("language", languageActivity.selectedLanguage));
                // The setting is saved before onLanguageChanged and the restart, so the new
                // process reads the new value.
                PreferenceUtils.updateLocalValue(languageActivity, "language_setting", languageActivity.selectedLanguage);
                PofiApplication.holder.getInstance().initLanguage();
                ToastManager toastManager = ToastManager.holder.getInstance();
                toastManager.show(TextUtilKt.getResString(R.string.save_success));
                // restart the app so the new language takes effect
                Intent intent2 = new Intent(languageActivity, SplashActivity.class);
                intent2.addFlags(335544320);
                // startActivity must come before killProcess, because the kill ends this process
                // at once and nothing after it runs.
                languageActivity.startActivity(intent2);
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            case 5:
                OnlineListActivity onlineListActivity = (OnlineListActivity) this.owner;
                int i5 = OnlineListActivity.DEFAULT_TAB;
                ContentHelper.openSearch(onlineListActivity, "");
                return;
            case 6:
                ChangeBindSlideView changeBindSlideView = (ChangeBindSlideView) this.owner;
                int i6 = ChangeBindSlideView.DEFAULT_FLAG;
                // The slide is hidden before the listener is told, so the change-bind flow starts
                // with it closed.
                changeBindSlideView.hide();
                changeBindSlideView.listener.onChangeBind();
                return;
        }
    }
}
