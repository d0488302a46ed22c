package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.net.data.PaintStyleMainBean;
import com.renlefen.create.ui.AccountSecurityActivity;
import com.renlefen.create.ui.CachingLessonActivity;
import com.renlefen.create.ui.ChangePaintStyleActivity;
import com.renlefen.create.ui.EditProfileActivity;
import com.renlefen.create.ui.InviteIndexActivity;

import java.util.List;

import app.binding.ImageGridBinding;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.media2.MediaUtils;
import com.renlefen.create.utils.ActivityUtilKt;
import app.net.ApiService;
import app.slide.MemberBenefitsSlideView;
import app.slide.RelevantResourceSlideView;
import app.ui.PaintStyleAdapter;
import app.ui2.MyAccountFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaintStyleClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PaintStyleClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Function1 listener = (Function1) target;
                int defaultRequestCode2 = AccountSecurityActivity.DEFAULT_REQUEST_CODE2;
                listener.invoke(view);
                return;
            }
            case 1: {
                CachingLessonActivity activity = (CachingLessonActivity) target;
                int initFlag = CachingLessonActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 2: {
                ChangePaintStyleActivity activity2 = (ChangePaintStyleActivity) target;
                int defaultValue = ChangePaintStyleActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                LoadingDialogUtil loadingDialog = new LoadingDialogUtil(activity2);
                loadingDialog.show();
                ApiService api = ApiService.holder.getInstance();
                String selectedId = activity2.selectedId;
                PaintStyleAdapter adapter = activity2.loadingHelper;
                String strings = "";
                String label;
                if (adapter == null) {
                    label = "";
                } else {
                    int index = 0;
                    for (Object checked : adapter.checkedStates) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if ((Boolean) checked) {
                            StringBuilder sb = new StringBuilder(strings);
                            List<PaintStyleMainBean.PaintStyleBean> paintStyles = adapter.paintStyles;
                            Intrinsics.checkNotNull(paintStyles);
                            strings = sb.append(paintStyles.get(index).getId()).append(',').toString();
                        }
                        index = nextIndex;
                    }
                    label = kotlin.text.StringsKt.dropLast(strings, 1);
                }
                ApiService.updateUserInfo$default(api,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        label,
                        selectedId,
                        new ChangePaintStyleCallback2(activity2, loadingDialog), 2047);
                return;
            }
            case 3: {
                ImageGridBinding binding = (ImageGridBinding) target;
                InviteIndexActivity.Starter starter = InviteIndexActivity.starter;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ConstraintLayout constraintLayout = binding.topLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "topLayout");
                MediaUtils.saveViewAsImage(constraintLayout);
                return;
            }
            case 4: {
                MyAccountFragment fragment = (MyAccountFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.fragment.app.FragmentActivity fragmentActivity = fragment.g();
                if (fragmentActivity != null) {
                    ActivityUtilKt.jump2(fragmentActivity, EditProfileActivity.class);
                }
                return;
            }
            case 5: {
                MemberBenefitsSlideView slideView = (MemberBenefitsSlideView) target;
                int initFlag = MemberBenefitsSlideView.INIT_FLAG;
                Intrinsics.checkNotNullParameter(slideView, "this$0");
                slideView.hide();
                return;
            }
            default: {
                RelevantResourceSlideView slideView = (RelevantResourceSlideView) target;
                int initFlag = RelevantResourceSlideView.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(slideView, "this$0");
                slideView.hide();
                return;
            }
        }
    }
}
