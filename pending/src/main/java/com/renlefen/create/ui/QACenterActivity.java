/*
 * Shows a help-center screen of questions fetched from the server. initActivity reads an optional
 * type id and title from the launching intent. With no type id, it fills the hot-question list and
 * the question-type list from two separate requests. With a type id, it reuses the hot-question
 * section for the questions of that type and hides the type section. Each load method puts its
 * MultipleStateLayout into LOADING, then into ERROR or COMPLETE from its callback, and the retry
 * listeners call the same load methods again.
 */
package com.renlefen.create.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.QaAdapter;
import app.ui.QaTypeAdapter;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ActivityQaCenterBinding;
import app.listeners.BaseBindingActivity;
import app.net.ApiCallback;
import net.ApiClient;
import app.net.RequestParams;
import res.ResourceUtils;
import statusbar.StatusBarUtils;
import views.ViewFinder;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.QADataBean;
import com.renlefen.create.net.data.QATargetAllBean;
import com.renlefen.create.net.data.QATypeBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.MultipleStateLayout.LayoutState;
import com.renlefen.create.widget.ToolbarView;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QACenterActivity extends BaseBindingActivity {

    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setColor(this, 0);
        // -1 is the default when the intent carries no typeId, and it selects the two-list mode
        // below. A caller that passes -1 explicitly gets that same mode.
        int typeId = this.getIntent().getIntExtra("typeId", -1);
        String title = this.getIntent().getStringExtra("title");
        // Without a title extra, the toolbar keeps whatever text it already has.
        if(title != null) {
            ((ActivityQaCenterBinding)this.getBinding()).toolbar.getTvTitle().setText(title);
        }

        // Retrying the hot section reloads hot questions. The typed branch further down registers
        // a second retry listener for this same section.
        MultipleStateLayout.setOnRetryListener(((ActivityQaCenterBinding)this.getBinding()).hotMultiply, null, new Function1() {
            @Override
            public Object invoke(Object it) {
                QACenterActivity.this.loadHotQa();
                return Unit.INSTANCE;
            }
        }, 3);
        // Retrying the types section calls loadQaTypes again, which resets it to LOADING.
        MultipleStateLayout.setOnRetryListener(((ActivityQaCenterBinding)this.getBinding()).allQaTypeMultiply, null, new Function1() {
            @Override
            public Object invoke(Object it) {
                QACenterActivity.this.loadQaTypes();
                return Unit.INSTANCE;
            }
        }, 3);
        // Without a type id both the hot questions and all question types are shown
        if(typeId == -1) {
            this.loadHotQa();
            this.loadQaTypes();
            return;
        }

        ((ActivityQaCenterBinding)this.getBinding()).hotQaTitle.setText(ResourceUtils.getString(R.string.qa_question));
        // The type section and its heading fade to gone because only the typed question list is
        // shown in this mode. The remaining section's heading has just been switched to the
        // generic question string.
        ViewAnimator.fadeOutToGone(((ActivityQaCenterBinding)this.getBinding()).allQaTypeMultiply, 0L, 7);
        ViewAnimator.fadeOutToGone(((ActivityQaCenterBinding)this.getBinding()).allQaTypeTitle, 0L, 7);
        // The hot section now holds the typed list, so this listener calls loadQaList with the
        // typeId captured from the intent instead of loadHotQa.
        MultipleStateLayout.setOnRetryListener(((ActivityQaCenterBinding)this.getBinding()).hotMultiply, null, new Function1() {
            @Override
            public Object invoke(Object it) {
                QACenterActivity.this.loadQaList(typeId);
                return Unit.INSTANCE;
            }
        }, 3);
        this.loadQaList(typeId);
    }

    @Override
    public final ViewBinding getViewBinding() {
        // The layout is inflated without a parent, and each required child is looked up in turn.
        // id always holds the last id tried, so the exception below names the first view that is
        // missing.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_qa_center, null, false);
        int id = R.id.all_qa_type_list;
        RecyclerView allQaTypeList = (RecyclerView)ViewFinder.findChildViewById(view, id);
        if(allQaTypeList != null) {
            id = R.id.all_qa_type_multiply;
            MultipleStateLayout allQaTypeMultiply = (MultipleStateLayout)ViewFinder.findChildViewById(view, id);
            if(allQaTypeMultiply != null) {
                id = R.id.all_qa_type_title;
                TextView allQaTypeTitle = (TextView)ViewFinder.findChildViewById(view, id);
                if(allQaTypeTitle != null) {
                    // gender_list is only checked for presence; it is not passed into the binding.
                    id = R.id.gender_list;
                    if(((LinearLayoutCompat)ViewFinder.findChildViewById(view, id)) != null) {
                        id = R.id.hot_multiply;
                        MultipleStateLayout hotMultiply = (MultipleStateLayout)ViewFinder.findChildViewById(view, id);
                        if(hotMultiply != null) {
                            id = R.id.hot_qa_question_list;
                            RecyclerView hotQaQuestionList = (RecyclerView)ViewFinder.findChildViewById(view, id);
                            if(hotQaQuestionList != null) {
                                id = R.id.hot_qa_title;
                                TextView hotQaTitle = (TextView)ViewFinder.findChildViewById(view, id);
                                if(hotQaTitle != null) {
                                    id = R.id.toolbar;
                                    ToolbarView toolbar = (ToolbarView)ViewFinder.findChildViewById(view, id);
                                    if(toolbar != null) {
                                        return new ActivityQaCenterBinding(((ConstraintLayout)view), allQaTypeList, allQaTypeMultiply, allQaTypeTitle, hotMultiply, hotQaQuestionList, hotQaTitle, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(id)));
    }

    public final void loadHotQa() {
        ((ActivityQaCenterBinding)this.getBinding()).hotMultiply.setCurrentState(LayoutState.LOADING);
        // Requests hot questions with default parameters. On success, the whole data list goes
        // straight into a new QaAdapter and the section is marked COMPLETE; unlike loadQaList, no
        // EMPTY state is set here.
        ApiClient.holder.getInstance().get("/api/support/help/hotQa", RequestParams.Companion.create(false), new ApiCallback(QADataBean.class) {
            @Override
            public final void onFailure(String msg) {
                ((ActivityQaCenterBinding)QACenterActivity.this.getBinding()).hotMultiply.setCurrentState(LayoutState.ERROR);
            }

            @Override
            public final void onSuccess(GlobalBean response) {
                // The response is cast to QADataBean, the class handed to this ApiCallback.
                QADataBean bean = (QADataBean)response;
                ((ActivityQaCenterBinding)QACenterActivity.this.getBinding()).hotQaQuestionList.setAdapter(new QaAdapter(QACenterActivity.this, bean.getData()));
                ((ActivityQaCenterBinding)QACenterActivity.this.getBinding()).hotMultiply.setCurrentState(LayoutState.COMPLETE);
            }
        });
    }

    public final void loadQaList(int typeId) {
        ((ActivityQaCenterBinding)this.getBinding()).hotMultiply.setCurrentState(LayoutState.LOADING);
        // The parameters come from a copy of a two-element array holding the name typeId followed
        // by its boxed value; for example, typeId 5 gives {"typeId", 5}. Failures and successes
        // both drive the hot section's state.
        ApiClient.holder.getInstance().get("/api/support/help/qaList", RequestParams.Companion.of(Arrays.copyOf(new Object[]{"typeId", Integer.valueOf(typeId)}, 2)), new ApiCallback(QATargetAllBean.class) {
            @Override
            public final void onFailure(String msg) {
                ((ActivityQaCenterBinding)QACenterActivity.this.getBinding()).hotMultiply.setCurrentState(LayoutState.ERROR);
            }

            @Override
            public final void onSuccess(GlobalBean response) {
                QATargetAllBean bean = (QATargetAllBean)response;
                QATargetAllBean.QATargetData data = bean.getData();
                // A null data object and a null list both fall back to an empty ArrayList, so the
                // adapter is always built from a list.
                ArrayList list = data == null ? null : data.getList();
                ((ActivityQaCenterBinding)QACenterActivity.this.getBinding()).hotQaQuestionList.setAdapter(new QaAdapter(QACenterActivity.this, list == null ? new ArrayList<>() : list));
                ((ActivityQaCenterBinding)QACenterActivity.this.getBinding()).hotMultiply.setCurrentState(LayoutState.COMPLETE);
                // The state is set to COMPLETE first and then overridden with EMPTY when the
                // adapter has no items. For example, when data is null the list is empty, the
                // count is 0, and the section ends in EMPTY. A null adapter also counts as 0.
                RecyclerView.Adapter adapter = ((ActivityQaCenterBinding)QACenterActivity.this.getBinding()).hotQaQuestionList.getAdapter();
                if((adapter == null ? 0 : adapter.getItemCount()) == 0) {
                    ((ActivityQaCenterBinding)QACenterActivity.this.getBinding()).hotMultiply.setCurrentState(LayoutState.EMPTY);
                }
            }
        });
    }

    public final void loadQaTypes() {
        ((ActivityQaCenterBinding)this.getBinding()).allQaTypeMultiply.setCurrentState(LayoutState.LOADING);
        // Loads every question type into the types section, which stays visible only in the
        // no-type-id mode.
        ApiClient.holder.getInstance().get("/api/support/help/qaAllType", RequestParams.Companion.create(false), new ApiCallback(QATypeBean.class) {
            @Override
            public final void onFailure(String msg) {
                ((ActivityQaCenterBinding)QACenterActivity.this.getBinding()).allQaTypeMultiply.setCurrentState(LayoutState.ERROR);
            }

            @Override
            public final void onSuccess(GlobalBean response) {
                QATypeBean bean = (QATypeBean)response;
                ((ActivityQaCenterBinding)QACenterActivity.this.getBinding()).allQaTypeList.setAdapter(new QaTypeAdapter(QACenterActivity.this, bean.getData()));
                // An empty type list fades out the section heading, but the section itself still
                // ends in COMPLETE on the next step.
                if(bean.getData().isEmpty()) {
                    ViewAnimator.fadeOutToGone(((ActivityQaCenterBinding)QACenterActivity.this.getBinding()).allQaTypeTitle, 0L, 7);
                }

                ((ActivityQaCenterBinding)QACenterActivity.this.getBinding()).allQaTypeMultiply.setCurrentState(LayoutState.COMPLETE);
            }
        });
    }
}
