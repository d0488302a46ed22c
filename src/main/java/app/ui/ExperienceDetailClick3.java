/*
 * Opens UserExperienceDetailActivity when an inspiration item is clicked. It passes every
 * ExperienceAndInspirationBean.Data entry of the owning InspirationAdapter's items, plus the
 * clicked entry's index within that filtered list. Items of other types are left out, so the index
 * counts only Data entries.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.ui.UserExperienceDetailActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExperienceDetailClick3 extends Lambda implements Function1 {
    public final ExperienceAndInspirationBean.Data data;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Context context = this.owner.context;
        Intent intent = new Intent(this.owner.context, UserExperienceDetailActivity.class);
        InspirationAdapter inspirationAdapter = this.owner;
        ExperienceAndInspirationBean.Data data = this.data;
        ArrayList arrayList = new ArrayList();
        // For example, items [header, A, B] with B clicked give dataList [A, B] and position 1; if
        // data is not in the list, indexOf gives -1.
        for (Object item : inspirationAdapter.items) {
            if (item instanceof ExperienceAndInspirationBean.Data) {
                arrayList.add(item);
            }
        }
        intent.putExtra("position", arrayList.indexOf(data));
        intent.putExtra("activityType", 2);
        // The ArrayList goes in as a Serializable extra, so its entries must be serializable for
        // the activity to start.
        intent.putExtra("dataList", arrayList);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public final InspirationAdapter owner;

    public ExperienceDetailClick3(InspirationAdapter $outer, ExperienceAndInspirationBean.Data data) {
        super(1);
        this.owner = $outer;
        this.data = data;
    }
}
