package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.UserExperienceDetailActivity;

import com.renlefen.create.utils.ClickEventUtil;

/**
 * Opens the experience detail screen for the clicked position, passing the mold id, spanCount as
 * "page", and the whole data list.
 */
public final class ExperienceDetailClick implements View.OnClickListener {
    public final ExperienceAdapter adapter;
    public final int position;

    public ExperienceDetailClick(ExperienceAdapter experienceAdapter, int position) {
        this.adapter = experienceAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExperienceAdapter this$0 = this.adapter;
        int i = this.position;
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks within 500 ms of the previous one
        boolean clickable = currentTimeMillis - ClickEventUtil.lastClickTime >= 500;
        // The timestamp is stored even when the click is rejected, and ClickEventUtil is shared
        // with other debounced controls. A tap on any of them within 500 ms also blocks this one.
        ClickEventUtil.lastClickTime = currentTimeMillis;
        if (clickable) {
            Intent putExtra = new Intent(this$0.context, UserExperienceDetailActivity.class).putExtra("position", i);
            ResourceDetailBean.ResourceDetailData resourceDetailData = this$0.userDetail;
            // "moldId" is null when userDetail is null.
            Intent putExtra2 = putExtra.putExtra("moldId", resourceDetailData == null ? null : resourceDetailData.getMoId()).putExtra("page", this$0.spanCount).putExtra("dataList", this$0.dataList);
            Context context = this$0.context;
            Bundle bundle = new Bundle();
            ContextCompat.startActivity(context, putExtra2, bundle);
        }
    }
}
