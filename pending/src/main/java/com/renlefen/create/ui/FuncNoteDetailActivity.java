/*
 * Shows the help entries of one type as swipeable pages with a "current / total" indicator.
 * initActivity reads the type id and title from the launching intent, sets a retry action and
 * calls loadFuncDetails, which requests the entries for that id and drives the state layout. On
 * success a new pager adapter gets the entries plus one empty player slot per entry, and onDestroy
 * takes the adapter off the pager.
 */
package com.renlefen.create.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import adapter.FuncNoteDetailAdapter;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.listeners.BaseBindingActivity;
import com.renlefen.create.databinding.ActivityFuncNoteDetailBinding;
import app.ui.StringFormatter;
import statusbar.StatusBarUtils;

import com.renlefen.create.R;
import com.renlefen.create.net.data.FuncNoteDetailBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class FuncNoteDetailActivity extends BaseBindingActivity {

    /**
     * -1 means no id came with the intent; loadFuncDetails then goes to the error state without
     * sending a request.
     */
    public int typeId = -1;

    @Override
    public final ViewBinding getViewBinding() {
        // As in FuncNoteActivity, i tracks the id being checked so the exception names the first
        // missing view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_func_note_detail, null, false);
        int i = R.id.multiply;
        MultipleStateLayout multiply = (MultipleStateLayout) ViewBindings.findChildViewById(inflate, R.id.multiply);
        if (multiply != null) {
            i = R.id.number_indicator;
            TextView numberIndicator = (TextView) ViewBindings.findChildViewById(inflate, R.id.number_indicator);
            if (numberIndicator != null) {
                i = R.id.toolbar;
                ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                if (toolbar != null) {
                    i = R.id.viewpager;
                    ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewpager);
                    if (viewpager != null) {
                        return new ActivityFuncNoteDetailBinding((ConstraintLayout) inflate, multiply, numberIndicator, toolbar, viewpager);
                    }
                }
            }
        }
        String string = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        // A missing "id" extra leaves -1, and a missing "title" becomes an empty toolbar title.
        typeId = getIntent().getIntExtra("id", -1);
        String title = getIntent().getStringExtra("title");
        ((ActivityFuncNoteDetailBinding) getBinding()).toolbar.getTvTitle().setText(title == null ? "" : title);
        MultipleStateLayout.setRetryListener(((ActivityFuncNoteDetailBinding) getBinding()).multiply, null, view -> {
            loadFuncDetails();
            return Unit.INSTANCE;
        }, 3);
        loadFuncDetails();
    }

    public final void loadFuncDetails() {
        // typeId is set only in initActivity, so a retry after this error ends here again.
        if (typeId == -1) {
            ((ActivityFuncNoteDetailBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
            return;
        }
        ((ActivityFuncNoteDetailBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        int id = typeId;
        // typeId is sent as the only request parameter.
        PofiApi.Companion.getInstance().sendCachedRequest("/api/support/help/funcList", RequestParams.Companion.of("typeId", id), new ApiCallback(FuncNoteDetailBean.class) {
            @Override
            public final void onSuccess(GlobalBean globalBean) {
                FuncNoteDetailBean bean = (FuncNoteDetailBean) globalBean;
                // An empty list shows the empty state and does not touch the pager or its current
                // adapter.
                if (bean.getData().getList().isEmpty()) {
                    ((ActivityFuncNoteDetailBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.EMPTY);
                    return;
                }
                ((ActivityFuncNoteDetailBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.COMPLETE);
                ViewPager2 viewpager = ((ActivityFuncNoteDetailBinding) getBinding()).viewpager;
                FuncNoteDetailAdapter adapter = new FuncNoteDetailAdapter(FuncNoteDetailActivity.this);
                List<FuncNoteDetailBean.FuncNoteDetail> list = bean.getData().getList();
                adapter.data = list;
                // Release players left from an earlier load and reserve one empty slot per page
                Iterator<c6.q_2> iterator = adapter.players.iterator();
                while (iterator.hasNext()) {
                    c6.u1 player = iterator.next();
                    if (player == null) {
                        continue;
                    }
                    player.a();
                }
                adapter.players.clear();
                // One null slot is added per entry, so players has the same size as data and slot
                // n lines up with page n; five entries give five nulls.
                for (FuncNoteDetailBean.FuncNoteDetail detail : adapter.data) {
                    adapter.players.add(null);
                }
                viewpager.setAdapter(adapter);
                ((ActivityFuncNoteDetailBinding) getBinding()).viewpager.registerOnPageChangeCallback(new FuncNotePageListener(FuncNoteDetailActivity.this, bean));
                // The indicator starts from the pager's current item, counted from 1: on page 0 of
                // five entries it reads "1  /  5".
                StringFormatter.setFormattedText(new Object[]{((ActivityFuncNoteDetailBinding) getBinding()).viewpager.getCurrentItem() + 1,
                        bean.getData().getList().size()}, 2, "%1$d  /  %2$d", "format(format, *args)",
                        ((ActivityFuncNoteDetailBinding) getBinding()).numberIndicator);
            }

            @Override
            public final void onError(String msg) {
                ((ActivityFuncNoteDetailBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
            }
        });
    }

    @Override
    public final void onResume() {
        // setBackgroundHold(true) is called on every resume, before the superclass runs its own
        // onResume.
        setBackgroundHold(true);
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Taking the adapter off the pager releases its players when the screen closes.
        ((ActivityFuncNoteDetailBinding) getBinding()).viewpager.setAdapter(null);
    }
}
