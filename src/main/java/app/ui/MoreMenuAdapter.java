/*
 * Lists MoreBean menu entries as RecyclerView rows, each showing an icon and a label taken from
 * resources. A tap on a row goes to a MoreShareClickHandler built for that adapter and entry. The
 * delete-download entry is tinted red and every other label is white.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.databinding.ShareItemBinding;
import app.common.AppUiKt;
import app.common.ViewPagerUtils;
import app.ui.anim.ElasticityKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.MoreBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;

public final class MoreMenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<MoreBean> items;
    public final Function0<Unit> onItemsChanged;

    public static final class MoreMenuViewHolder extends RecyclerView.ViewHolder {
        public final ShareItemBinding binding;

        public MoreMenuViewHolder(ShareItemBinding shareItemBinding) {
            super(shareItemBinding.rootView);
            this.binding = shareItemBinding;
        }
    }

    public MoreMenuAdapter(Context context, ArrayList<MoreBean> arrayList, Function0<Unit> function0) {
        this.context = context;
        // The caller's list is stored by reference, not copied. Edits the caller makes to it
        // appear after the matching notify call.
        this.items = arrayList;
        this.onItemsChanged = function0;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ShareItemBinding inflate = ShareItemBinding.inflate(LayoutInflater.from(this.context), viewGroup);
        return new MoreMenuViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b0Var, int i) {
        ShareItemBinding shareItemBinding = ((MoreMenuViewHolder) b0Var).binding;
        MoreBean moreBean = this.items.get(i);
        shareItemBinding.icon.setImageResource(moreBean.getIconRes());
        // textRes can be null, which is why it is boxed and checked before the resource lookup.
        Integer textRes = moreBean.getTextRes();
        // Without a text resource the label is cleared.
        shareItemBinding.content.setText(textRes != null ? TextUtilKt.getResString(textRes.intValue()) : "");
        // A new handler is built on every bind, so a recycled row acts on the entry it now shows,
        // not the one it showed before.
        MoreShareClickHandler moreShareClickHandler = new MoreShareClickHandler(this, moreBean);
        ConstraintLayout constraintLayout = shareItemBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
        // Called on every bind, including for recycled holders, along with the click action set
        // below.
        ElasticityKt.attachDefaultElasticity(constraintLayout);
        ConstraintLayout constraintLayout2 = shareItemBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "root");
        ViewPagerUtils.setClickAction(constraintLayout2, moreShareClickHandler);
        // The entry is compared by resource id, so only an entry whose text is the delete_download
        // string is treated as the delete action.
        Integer textRes2 = moreBean.getTextRes();
        // The delete entry is shown in red.
        if (textRes2 != null && textRes2.intValue() == R.string.delete_download) {
            shareItemBinding.content.setTextColor(AppUiKt.getColor(R.color.red_fe3b30));
        } else {
            // White is set explicitly so a reused holder that showed the red delete entry goes
            // back to white.
            shareItemBinding.content.setTextColor(Color.WHITE);
        }
    }
}
