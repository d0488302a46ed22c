/*
 * Handles a tap on a row of QaAdapter. It opens QADetailActivity with the matching QA entry
 * serialized to JSON under the "qa" extra, then logs an n_helpqa event carrying that entry's
 * title.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.common.ContentHelper;
import app.common.GsonHolder;
import com.renlefen.create.utils.ActivityUtilKt;
import com.renlefen.create.ui.QADetailActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class QaItemClickListener implements View.OnClickListener {
    public final QaAdapter owner;
    public final int position;

    public QaItemClickListener(QaAdapter qaAdapter, int i) {
        this.owner = qaAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        QaAdapter qaAdapter = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(qaAdapter, "this$0");
        Activity activity = qaAdapter.activity;
        Intent intent = new Intent(qaAdapter.activity, QADetailActivity.class);
        // Rows map onto entries two at a time, so the entry index is position / 2; positions 4 and
        // 5 both open the entry at index 2.
        intent.putExtra("qa", GsonHolder.accessor.getGson().toJson(qaAdapter.items.get(i / 2)));
        ActivityUtilKt.jump2(activity, intent);
        Pair[] pairArr = new Pair[1];
        String title = qaAdapter.items.get(i / 2).getTitle();
        // A null title is logged as an empty string.
        pairArr[0] = new Pair("name", title == null ? "" : title);
        ContentHelper.logEvent("n_helpqa", pairArr);
    }
}
