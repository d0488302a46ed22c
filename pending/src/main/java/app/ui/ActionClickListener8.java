package app.ui;

import android.content.Intent;
import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.net.data.FeedbackDetailSignBean;
import com.renlefen.create.net.data.PainterMainListBean;
import com.renlefen.create.ui.CachingLessonActivity;
import com.renlefen.create.ui.FeedbackDetailActivity;
import com.renlefen.create.ui.PreviewImageActivity;
import app.ui2.CreatorFragment;

import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import app.listeners.BaseBindingActivity;
import app.slide.PainterRemdSlide;
import app.ui.dialog.TipsDialog;
import app.event.FolderAccessEvent;
import com.renlefen.create.utils.TextUtilKt;

import org.greenrobot.eventbus.EventBus;

/**
 * One click listener shared by several screens. The action code fixes which types target and
 * argument must have, and a mismatch throws ClassCastException in onClick.
 */
public final class ActionClickListener8 implements View.OnClickListener {

	public final Object target;
	public final Object argument;
	public final int action;

	@Override
	public final void onClick(View view) {
		// Codes 0 to 2 are handled explicitly, and every other value takes the default branch.
		switch (action) {
			case 0: {
				PortfolioMainAdapter portfolioMainAdapter = (PortfolioMainAdapter) target;
				PainterMainListBean.Data data = (PainterMainListBean.Data) argument;
				PainterRemdSlide painterRemdSlide = new PainterRemdSlide((BaseBindingActivity) portfolioMainAdapter.context, data.getId());
				painterRemdSlide.show();
				break;
			}
			// The dialog is dismissed first. Loading is then shown and hidden around the deletion
			// within the same click.
			case 1: {
				TipsDialog tipsDialog = (TipsDialog) target;
				CachingLessonActivity cachingLessonActivity = (CachingLessonActivity) argument;
				tipsDialog.dismiss();
				Object value = cachingLessonActivity.statusLoader.getValue();
				((LoadingDialogUtil) value).show();
				cachingLessonActivity.getLessonAdapter().deleteSelected();
				ToastManager.holder.getInstance().showToast(R.mipmap.ic_right_999d9c, TextUtilKt.getResString(R.string.delete_finish));
				Object value2 = cachingLessonActivity.statusLoader.getValue();
				((LoadingDialogUtil) value2).dismiss();
				// Marks that the list changed after the deletion.
				cachingLessonActivity.dataChanged = true;
				break;
			}
			case 2: {
				FeedbackDetailActivity feedbackDetailActivity = (FeedbackDetailActivity) target;
				FeedbackDetailSignBean.FeedbackBean feedbackBean = (FeedbackDetailSignBean.FeedbackBean) argument;
				int i = FeedbackDetailActivity.NO_FLAGS;
				Intent intent = new Intent(feedbackDetailActivity, PreviewImageActivity.class);
				intent.putExtra("urls", feedbackBean.getFiles());
				feedbackDetailActivity.startActivity(intent);
				break;
			}
			// Turns edit mode off before dismissing the dialog, then posts the folder event.
			default: {
				CreatorFragment creatorFragment = (CreatorFragment) target;
				TipsDialog tipsDialog2 = (TipsDialog) argument;
				int i2 = CreatorFragment.DEFAULT_ID;
				creatorFragment.setEditMode(false);
				tipsDialog2.dismiss();
				EventBus.getDefault().post(new FolderAccessEvent(-1, "", 3));
				break;
			}
		}
	}

	public ActionClickListener8(Object obj, Object obj2, int i) {
		this.action = i;
		this.target = obj;
		this.argument = obj2;
	}

}
