/*
 * Shows the help topic types: one request fetches all types, the first fills a top card with an
 * optional image or looping video cover, and the rest fill a recycler list. initActivity sets up
 * the status bar and a retry action, then calls loadFuncNotes, which moves the state layout
 * through loading, empty, complete or error. Each successful answer rebuilds the adapter and the
 * top card. The cover player is kept in a field so that a later answer or onDestroy can call a()
 * on it.
 */
package com.renlefen.create.ui;

import android.graphics.Color;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.adapter.ItemClickRouter;
import app.anim.ViewAnimator;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.listeners.BaseBindingActivity;
import com.renlefen.create.databinding.ActivityFuncNoteBinding;
import common.FuncNoteAdapter;
import app.ui.StringFormatter;
import decoration.SpaceItemDecoration;
import app.ui.anim.ElasticityKt;
import file.MathUtils;
import res.ResourceUtils;
import statusbar.StatusBarUtils;
import util.DensityUtils;
import app.common.ImageLoader;

import com.renlefen.create.R;
import com.renlefen.create.net.data.FuncNoteBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class FuncNoteActivity extends BaseBindingActivity {

    // The looping cover player, released when the notes load again or the screen closes.
    private c6.n0_2 coverPlayer;

    @Override
    public final ViewBinding getViewBinding() {
        // The layout is inflated without a parent, then each required child is checked in turn; i
        // is set to an id just before that id is looked up, so if a view is absent the exception
        // at the end names exactly that one, e.g. a missing top_tips gives the resource name of
        // R.id.top_tips.
        View inflate = getLayoutInflater().inflate(R.layout.activity_func_note, null, false);
        int i = R.id.frame_render;
        TextureView frameRender = (TextureView) ViewBindings.findChildViewById(inflate, R.id.frame_render);
        if (frameRender != null) {
            i = R.id.frame_render_img;
            AppCompatImageView frameRenderImg = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.frame_render_img);
            if (frameRenderImg != null) {
                i = R.id.func_note_list;
                RecyclerView funcNoteList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.func_note_list);
                if (funcNoteList != null) {
                    i = R.id.multiply;
                    MultipleStateLayout multiply = (MultipleStateLayout) ViewBindings.findChildViewById(inflate, R.id.multiply);
                    if (multiply != null) {
                        i = R.id.toolbar;
                        ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.top_layout;
                            CardView topLayout = (CardView) ViewBindings.findChildViewById(inflate, R.id.top_layout);
                            if (topLayout != null) {
                                i = R.id.top_tips;
                                TextView topTips = (TextView) ViewBindings.findChildViewById(inflate, R.id.top_tips);
                                if (topTips != null) {
                                    i = R.id.top_title;
                                    TextView topTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.top_title);
                                    if (topTitle != null) {
                                        return new ActivityFuncNoteBinding((ConstraintLayout) inflate, frameRender, frameRenderImg, funcNoteList, multiply, topLayout, topTips, topTitle);
                                    }
                                }
                            }
                        }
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
        // The retry action on the state layout reruns the same load, so the error and empty states
        // can recover without reopening the screen.
        MultipleStateLayout.setRetryListener(((ActivityFuncNoteBinding) getBinding()).multiply, null, view -> {
            loadFuncNotes();
            return Unit.INSTANCE;
        }, 3);
        // The first load starts only after the retry action is in place.
        loadFuncNotes();
    }

    public final void loadFuncNotes() {
        ((ActivityFuncNoteBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        // The callback is given FuncNoteBean.class, and onSuccess receives a GlobalBean that is
        // cast back to that type.
        PofiApi.Companion.getInstance().sendCachedRequest("/api/support/help/funcAllType", RequestParams.Companion.create(false), new ApiCallback(FuncNoteBean.class) {
            @Override
            public final void onSuccess(GlobalBean bean) {
                FuncNoteBean funcNoteBean = (FuncNoteBean) bean;
                // A new answer (the cached one, then the server's, or a retry) replaces the cover.
                if (coverPlayer != null) {
                    coverPlayer.a();
                    coverPlayer = null;
                }
                // An empty type list shows the empty state and leaves the list, card and cover
                // views as they were; any earlier player has already been handled above.
                if (funcNoteBean.getList().isEmpty()) {
                    ((ActivityFuncNoteBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.EMPTY);
                    return;
                }
                ((ActivityFuncNoteBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.COMPLETE);
                // The first type is shown in the top card, the remaining ones in the list
                FuncNoteAdapter adapter = new FuncNoteAdapter(FuncNoteActivity.this);
                // The result of J is cast to ArrayList and its first element removed, so the
                // adapter gets the types after the first; with three types the list shows two
                // rows, while the card below reads index 0 of getList() on its own.
                List<FuncNoteBean.FuncNoteType> list = zg.l_2.J(funcNoteBean.getList());
                ((ArrayList<?>) list).remove(0);
                adapter.data = list;
                ((ActivityFuncNoteBinding) getBinding()).funcNoteList.setAdapter(adapter);
                // Each success sets a new adapter on the same RecyclerView, but addItemDecoration
                // adds one more decoration on every call, so the 1dp spacing is added only the
                // first time; without this check every reload would add the spacing again.
                if (((ActivityFuncNoteBinding) getBinding()).funcNoteList.getItemDecorationCount() == 0) {
                    ((ActivityFuncNoteBinding) getBinding()).funcNoteList.addItemDecoration(new SpaceItemDecoration(0, 0, 0, (int) DensityUtils.dpToPx(1), null, null, 55));
                }
                ((ActivityFuncNoteBinding) getBinding()).topTitle.setText(funcNoteBean.getList().get(0).getTitle());
                // The tips line is set only for a positive count: a count of 4 fills the
                // tips_count string with 4, while 0 leaves topTips with whatever text it already
                // had.
                if (funcNoteBean.getList().get(0).getCount() > 0) {
                    String format = ResourceUtils.getString(R.string.tips_count);
                    StringFormatter.setFormattedText(new Object[]{funcNoteBean.getList().get(0).getCount()}, 1, format,
                            "format(format, *args)", ((ActivityFuncNoteBinding) getBinding()).topTips);
                }
                // The card gets the press elasticity and a click router built from the whole bean,
                // so a tap on it is handled by ItemClickRouter, not in this class.
                ElasticityKt.attachDefaultElasticity(((ActivityFuncNoteBinding) getBinding()).topLayout);
                ((ActivityFuncNoteBinding) getBinding()).topLayout.setOnClickListener(new ItemClickRouter(FuncNoteActivity.this, funcNoteBean, 1));
                // 展示封面
                if (funcNoteBean.getList().get(0).getUrl() != null && !StringsKt.isBlank(funcNoteBean.getList().get(0).getUrl())) {
                    View frame;
                    // The cover kind is chosen from the URL's file extension: an image goes into
                    // the ImageView and the TextureView is faded out, a video plays on the
                    // TextureView and the ImageView is faded out, and any other extension returns
                    // before any fade.
                    if (MathUtils.isImage(MathUtils.getExtension(funcNoteBean.getList().get(0).getUrl()), false)) {
                        ImageLoader.loadImage(((ActivityFuncNoteBinding) getBinding()).frameRenderImg, funcNoteBean.getList().get(0).getUrl(), 22, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, 0, null, 4084);
                        ViewAnimator.fadeIn(((ActivityFuncNoteBinding) getBinding()).frameRenderImg, 0L, 0.0F, 15);
                        frame = ((ActivityFuncNoteBinding) getBinding()).frameRender;
                    } else if (MathUtils.isVideo(MathUtils.getExtension(funcNoteBean.getList().get(0).getUrl()), true)) {
                        // The player is built for this activity and given the URL as its media
                        // item; A(2), d() and h(true) are called before it is attached to
                        // frameRender and stored in coverPlayer, where the next answer or
                        // onDestroy reaches it.
                        c6.q_2 mediaPlayer = new c6.q_2.b_2(FuncNoteActivity.this).a();
                        c6.d1_2 mediaItem = c6.d1_2.d(funcNoteBean.getList().get(0).getUrl());
                        ((c6.f_2) mediaPlayer).g(mediaItem);
                        c6.n0_2 exoPlayer = (c6.n0_2) mediaPlayer;
                        exoPlayer.A(2);
                        exoPlayer.d();
                        exoPlayer.h(true);
                        exoPlayer.P(((ActivityFuncNoteBinding) getBinding()).frameRender);
                        coverPlayer = exoPlayer;
                        frame = ((ActivityFuncNoteBinding) getBinding()).frameRenderImg;
                        ViewAnimator.fadeIn(((ActivityFuncNoteBinding) getBinding()).frameRender, 0L, 0.0F, 15);
                    } else {
                        return;
                    }
                    // frame holds the view the chosen cover does not use, so this single fade-out
                    // serves both branches.
                    ViewAnimator.fadeOutToGone(frame, 0L, 7);
                }
            }

            @Override
            public final void onError(String msg) {
                ((ActivityFuncNoteBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The looping cover player is let go with the screen.
        if (coverPlayer != null) {
            coverPlayer.a();
        }
    }
}
