package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ArchiveSpaceBean;
import com.renlefen.create.net.data.GlobalBean;

import app.anim.ViewAnimator;
import app.binding.CreatorFragmentBinding;
import app.listeners.ClickHandler;
import app.listeners.MultiActivityClickRouter;
import com.renlefen.create.net.PofiNetCallback;
import app.ui.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * 存档空间使用情况回调。请求成功后显示已用/总量，设置按钮背景与点击事件，并显示同步栏。
 */
public final class ArchiveSpaceCallback extends PofiNetCallback {
    public final Creator3DFragment owner;

    @Override
    public final void onSuccess(GlobalBean inbean) {
        // getData() is used below without a null check, so data must be present.
        ArchiveSpaceBean archiveSpaceBean = (ArchiveSpaceBean) inbean;

        // 以 "已用/总量" 显示存档空间
        TextView tvSpace = ((CreatorFragmentBinding) owner.requireBinding()).spaceCount;
        // Shows used and total as "used/total", for example 3 of 10 as "3/10".
        StringFormatter.setFormattedText(new Object[]{
            archiveSpaceBean.getData().getUsed(),
            archiveSpaceBean.getData().getTotal()
        }, 2, "%d/%d", "format(format, *args)", tvSpace);

        // 已用空间为0时使用半透明白色背景，否则使用主色背景
        ((CreatorFragmentBinding) owner.requireBinding()).syncButton.setBackgroundResource(
            archiveSpaceBean.getData().getUsed() == 0
                ? R.drawable.white_50percent_17dp
                : R.drawable.bg_major_r17
        );

        View spaceEntry = ((CreatorFragmentBinding) owner.requireBinding()).spaceEntry;
        // The click handlers are set on every success, replacing the previous ones.
        spaceEntry.setOnClickListener(new MultiActivityClickRouter(owner, 4));
        ((CreatorFragmentBinding) owner.requireBinding()).syncButton.setOnClickListener(
            new ClickHandler(archiveSpaceBean, 3)
        );
        ConstraintLayout inView = ((CreatorFragmentBinding) owner.requireBinding()).syncBar;
        Intrinsics.checkNotNullExpressionValue(inView, "binding.syncBar");
        // The sync bar is shown only after a successful response. A failure leaves it as it was.
        ViewAnimator.fadeIn(inView);
    }

    public ArchiveSpaceCallback(Creator3DFragment owner) {
        super(ArchiveSpaceBean.class);
        this.owner = owner;
    }

    @Override
    public final void onError(String inmsg) {
        // Failures are ignored, so the space count and sync bar keep their previous state.
        Intrinsics.checkNotNullParameter(inmsg, "msg");
    }
}
