/*
 * Opens the QA centre screen for a question type when a row of QaTypeAdapter is clicked, then logs
 * the click. The adapter position captured at construction is mapped to an item by halving it.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.common.ContentHelper;
import com.renlefen.create.net.data.QATypeBean;
import com.renlefen.create.ui.QACenterActivity;
import kotlin.Pair;
import com.renlefen.create.utils.ActivityUtilKt;

import java.util.List;

public final class QaTypeClickListener implements View.OnClickListener {
    public final QaTypeAdapter owner;
    public final int position;

    public QaTypeClickListener(QaTypeAdapter qaTypeAdapter, int i) {
        this.owner = qaTypeAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        QaTypeAdapter owner = this.owner;
        int i = this.position;
        List<QATypeBean.QAType> items = owner.items;
        // Integer halving maps two adapter positions to each item: positions 4 and 5 both read
        // item 2.
        int index = i / 2;
        // A type without an id does nothing on click, and nothing is logged.
        if (items.get(index).getId() != null) {
            Activity activity = owner.activity;
            Intent intent = new Intent(owner.activity, QACenterActivity.class);
            intent.putExtra("typeId", items.get(index).getId());
            intent.putExtra("title", items.get(index).getTitle());
            ActivityUtilKt.jump2(activity, intent);
            String title = items.get(index).getTitle();
            // A missing title is logged as an empty string, so the event pair never holds null.
            if (title == null) {
                title = "";
            }
            ContentHelper.logEvent("n_helplist", new Pair<>("name", title));
        }
    }
}
