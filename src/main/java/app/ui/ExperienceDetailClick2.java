/*
 * Click callback that opens UserExperienceDetailActivity for one Data item of an
 * InspirationAdapter, passing every Data item in the adapter as the list to page through.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.ui.UserExperienceDetailActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExperienceDetailClick2 extends Lambda<Unit> implements Function1<View, Unit> {
    public final InspirationAdapter adapter;
    public final ExperienceAndInspirationBean.Data data;

    public ExperienceDetailClick2(InspirationAdapter adapter, ExperienceAndInspirationBean.Data data) {
        super(1);
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = this.adapter.context;
        Intent intent = new Intent(this.adapter.context, UserExperienceDetailActivity.class);
        InspirationAdapter inspirationAdapter = this.adapter;
        ExperienceAndInspirationBean.Data data = this.data;

        ArrayList dataList = new ArrayList();
        // Entries that are not Data are dropped, so the index counts Data items only. Example:
        // items [header, D1, D2] give dataList [D1, D2], and clicking D2 sends position 1, not 2.
        for (Object element : inspirationAdapter.items) {
            if (element instanceof ExperienceAndInspirationBean.Data) {
                dataList.add(element);
            }
        }
        // indexOf compares with equals and gives -1 if the item is not among the adapter's items.
        intent.putExtra("position", dataList.indexOf(data));
        intent.putExtra("activityType", 2);
        intent.putExtra("dataList", dataList);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
