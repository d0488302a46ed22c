/*
 * Dispatches a click on an integer action code, casting target and argument to whatever that code
 * expects. Code 0 opens a painter recommendation slide for one list entry, and code 2 opens an
 * image preview of a feedback's attached files.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.net.data.FeedbackDetailSignBean;
import com.renlefen.create.net.data.PainterMainListBean;
import com.renlefen.create.ui.CachingLessonActivity;
import com.renlefen.create.ui.FeedbackDetailActivity;
import com.renlefen.create.ui.PreviewImageActivity;

import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import android.app.Activity;
import app.slide.PainterRemdSlide;
import app.ui.dialog.TipsDialog;
import app.event.FolderAccessEvent;
import com.renlefen.create.utils.TextUtilKt;

import org.greenrobot.eventbus.EventBus;

public final class ActionClickListener8 implements View.OnClickListener {

	/**
	 * Its runtime type depends on action: a PortfolioMainAdapter for 0, a FeedbackDetailActivity
	 * for 2.
	 */
	public final Object target;
	/**
	 * The item the click refers to: a PainterMainListBean.Data for 0, a
	 * FeedbackDetailSignBean.FeedbackBean for 2.
	 */
	public final Object argument;
	public final int action;

	@Override
	public final void onClick(View view) {
		// Codes 0 and 2 are handled; any other value does nothing.
		switch (action) {
			case 0: {
				// A target or argument of another type throws ClassCastException when the click
				// happens, not when the listener is built.
				PortfolioMainAdapter portfolioMainAdapter = (PortfolioMainAdapter) target;
				PainterMainListBean.Data data = (PainterMainListBean.Data) argument;
				PainterRemdSlide painterRemdSlide = new PainterRemdSlide((Activity) portfolioMainAdapter.context, data.getId());
				painterRemdSlide.show2();
				break;
			}
			case 2: {
				FeedbackDetailActivity feedbackDetailActivity = (FeedbackDetailActivity) target;
				FeedbackDetailSignBean.FeedbackBean feedbackBean = (FeedbackDetailSignBean.FeedbackBean) argument;
				Intent intent = new Intent(feedbackDetailActivity, PreviewImageActivity.class);
				// The preview screen receives the feedback's files under the "urls" extra.
				intent.putExtra("urls", feedbackBean.getFiles());
				feedbackDetailActivity.startActivity(intent);
				break;
			}
		}
	}

	public ActionClickListener8(Object target, Object argument, int action) {
		this.action = action;
		this.target = target;
		this.argument = argument;
	}

}
