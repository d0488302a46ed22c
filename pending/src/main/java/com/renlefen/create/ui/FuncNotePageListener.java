/*
 * Keeps the function-note detail page counter in step with the ViewPager2: each selection writes
 * the 1-based page over the list size, e.g. position 0 of 5 items shows "1  /  5".
 */
package com.renlefen.create.ui;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.renlefen.create.databinding.ActivityFuncNoteDetailBinding;
import app.ui.StringFormatter;

import com.renlefen.create.net.data.FuncNoteDetailBean;

public final class FuncNotePageListener extends ViewPager2.OnPageChangeCallback {
	public final FuncNoteDetailActivity activity;
	public final FuncNoteDetailBean bean;

	public FuncNotePageListener(FuncNoteDetailActivity activity, FuncNoteDetailBean bean) {
		this.activity = activity;
		this.bean = bean;
	}

	@Override
	public final void onPageSelected(int position) {
		TextView indicator = ((ActivityFuncNoteDetailBinding) activity.getBinding()).pageIndicator;
		StringFormatter.setFormattedText(new Object[]{position + 1, bean.getData().getList().size()}, 2, "%1$d  /  %2$d", "format(format, *args)", indicator);
	}
}
