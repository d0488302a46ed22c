/*
 * Click handler that dispatches on action; only action 0 does anything, opening
 * DrawsDetailActivity for a PainterMainListBean.Data row of a PortfolioMainAdapter. Any other
 * action leaves the click with no effect.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.renlefen.create.R;
import com.renlefen.create.net.data.PainterMainListBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.DrawsDetailActivity;
import com.renlefen.create.ui.FeedbackDetailActivity;
import com.renlefen.create.ui.ResourceDetailActivity;

import com.renlefen.create.app.PofiDataStorage;
import app.common.FileDownloader;
import app.common.ToastManager;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

/**
 * One listener for unrelated clicks. action picks the branch and fixes what target and
 * payload must be; a mismatched pair fails with ClassCastException on click.
 */
public final class MultiActionClick implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    public MultiActionClick(Object target, Object payload, int action) {
        super();
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Arrow cases do not fall through, and with no default, other values skip every branch.
        switch (this.action) {
            case 0 -> {
                var adapter = (PortfolioMainAdapter) target;
                var item = (PainterMainListBean.Data) payload;
                {
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$this_run");
                    // The item's poid goes into the "poid" extra, and the activity is started from
                    // the adapter's context.
                    adapter.context.startActivity(new Intent(adapter.context, DrawsDetailActivity.class).putExtra("poid", item.getPoid()));
                    return;
                }
            }
        }
    }
}
