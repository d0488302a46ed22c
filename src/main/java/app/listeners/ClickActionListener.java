/*
 * Click listener whose type picks the action. The switch has only a default branch, so every type
 * saves the category order from a filter sheet. It vibrates, sends users who are not logged in to
 * the login screen, and otherwise joins the selected categories' values in the adapter's order and
 * posts them with the sheet's library. GlobalBeanCallback handles the reply.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.MappingData;
import com.renlefen.create.ui.CachingAndOfflineActivity;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.UploadUserExperienceActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;

import app.anim.VibratorUtilsKt;
import com.renlefen.create.utils.UserUtilKt;
import com.renlefen.create.databinding.FragmentCachingAndOfflineBinding;
import app.common.ToastManager;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import com.renlefen.create.utils.TextUtilKt;
import app.slide.CategoryFilterSheet;
import app.slide.GlobalBeanCallback;
import app.ui.SelectedCategoryAdapter;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.utils.FileUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClickActionListener implements View.OnClickListener {

    public final int type;
    /**
     * In the default branch, target must be a CategoryFilterSheet and other a
     * SelectedCategoryAdapter, or the casts throw ClassCastException.
     */
    public final Object target;
    public final Object other;

    public ClickActionListener(Object target, Object other, int type) {
        this.type = type;
        this.target = target;
        this.other = other;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            default:
                CategoryFilterSheet category = (CategoryFilterSheet) target;
                SelectedCategoryAdapter dragAdapter = (SelectedCategoryAdapter) other;

                int defType = CategoryFilterSheet.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(category, "this$0");
                Intrinsics.checkNotNullParameter(dragAdapter, "$dragAdapter");
                Context context = category.getContext();
                // The vibration is skipped when the sheet has no context.
                if (context != null) {
                    VibratorUtilsKt.vibrateTick(context);
                }

                Context context2 = category.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                if (!UserUtilKt.isLogin(context2)) {
                    Context context3 = category.getContext();
                    Intent intent = new Intent(category.getContext(), LoginIndexActivity.class);
                    context3.startActivity(intent);
                    // The sheet closes, and the return skips the save entirely.
                    category.hide();
                    return;
                }
                category.getLoad().show();
                Iterator it = dragAdapter.items.iterator();
                String result = "";
                // Each value is added after a comma: values 5, 9 and 2 build ",5,9,2", which the
                // drop below turns into "5,9,2"; an empty list stays "".
                while (it.hasNext()) {
                    result = result + "," + ((MappingData) it.next()).getValue();
                }
                ApiService api = ApiService.holder.getInstance();
                // 去掉开头的逗号
                String ids = StringsKt.drop(result, 1);
                int library = category.library;
                GlobalBeanCallback callback = new GlobalBeanCallback(category);
                // Sends ids and the sheet's library number as key-value pairs to the sort-save
                // endpoint.
                api.sendRequest("/api/index/categoriesSort/save", PofiReqCreator.Companion.createRequestBody("ids", ids, "library", library), callback);
                break;

        }
    }
}
