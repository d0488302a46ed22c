package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ChangeBindConfirmAction;
import com.renlefen.create.databinding.ActivityChangeBindBinding;
import app.listeners.MappingRemoveListener;
import com.renlefen.create.utils.TextUtilKt;
import app.slide.ConfirmChangeBindView;
import com.renlefen.create.R;
import com.renlefen.create.net.data.ChangeBindBean;
import com.renlefen.create.net.data.MappingData;
import com.renlefen.create.ui.ChangeBindActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click handler for two screens, picked by type. Type 0 removes a filter item from a
 * CategoryFilterAdapter. Any other value handles a rebind tap on ChangeBindActivity.
 */
public final class BindClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public BindClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CategoryFilterAdapter adapter = (CategoryFilterAdapter) this.target;
                RecyclerView.ViewHolder holder = (CategoryFilterAdapter.FilterViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Detaches itself first, so further taps on this view do nothing while this item
                // is being removed.
                view.setOnClickListener(null);
                // The listener gets the item before it leaves the list, so the callback still sees
                // it in the mapping.
                MappingRemoveListener listener = adapter.removeListener;
                if (listener != null) {
                    Object item = adapter.items.get(holder.getAbsoluteAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item, "mapping[holder.absoluteAdapterPosition]");
                    listener.onRemove((MappingData) item);
                }
                adapter.items.remove(holder.getAbsoluteAdapterPosition());
                adapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                return;
            }
            default: {
                ChangeBindActivity activity = (ChangeBindActivity) this.target;
                ChangeBindBean bean = (ChangeBindBean) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With exactly one child in the bind container, a confirmation popup is shown
                // first. Otherwise changeBind runs at once.
                if (((ActivityChangeBindBinding) activity.getBinding()).bindContainer.getChildCount() == 1) {
                    int bindType = activity.bindType;
                    // bindType 3, 7 and 8 pick the Apple ID, Google and Facebook labels. Any other
                    // value falls back to the generic third-party label.
                    String accountName = TextUtilKt.getResString(bindType != 3
                            ? bindType != 7 ? bindType != 8 ? R.string.third_account : R.string.facebook : R.string.google
                            : R.string.apple_id);
                    ChangeBindBean.ChangeBindDataBean data = bean.getData();
                    Intrinsics.checkNotNull(data);
                    List<ChangeBindBean.ChangeBindListItem> list = data.getS();
                    Intrinsics.checkNotNull(list);
                    // Reads the second list entry, so the list must hold at least two items or
                    // get(1) throws. A missing user or name shows as an empty string.
                    ChangeBindBean.ChangeBindUser user = list.get(1).getUser();
                    String userName;
                    if (user == null || (userName = user.getNickName()) == null) {
                        userName = "";
                    }
                    ChangeBindConfirmAction action = new ChangeBindConfirmAction(activity);
                    ConfirmChangeBindView confirmView = new ConfirmChangeBindView(activity, accountName, userName, action);
                    confirmView.showPopup();
                    activity.confirmView = confirmView;
                } else {
                    activity.changeBind();
                }
                return;
            }
        }
    }
}
