/*
 * Shows a single help question that arrives as JSON in the launching intent. initActivity parses
 * that JSON into qaBean, fills the toolbar, heading and formatted content, styles the solved icon
 * and wires the solved and unsolved buttons. When the activity is destroyed, it posts the question
 * id and qaType to the server if a type has been set. That step reads qaBean, so it depends on
 * initActivity having assigned it.
 */
package com.renlefen.create.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ActivityQaDetailBinding;
import clicks.BackClickListener;
import app.common.AppUiKt;
import app.common.GsonHolder;
import app.listeners.BaseBindingActivity;
import app.listeners.DefaultGlobalCallback;
import app.listeners.PageClickListener;
import net.ApiClient;
import app.net.RequestParams;
import res.ResourceUtils;
import statusbar.StatusBarUtils;
import views.ViewFinder;

import com.renlefen.create.R;
import com.renlefen.create.net.data.QADataBean;
import com.renlefen.create.widget.ToolbarView;

import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

public final class QADetailActivity extends BaseBindingActivity {
    /**
     * This is the feedback type sent by onDestroy; the default 0 means no report is posted.
     */
    public int qaType;
    /**
     * Set once in initActivity from the qa extra and read through getQaBean, which throws while
     * the field is still null.
     */
    public QADataBean.QABean qaBean;

    /**
     * Reports the chosen feedback type for this question when the page closes.
     */
    @Override
    public final void onDestroy() {
        // A non-null question id and a nonzero qaType are both required; otherwise nothing is
        // posted and teardown simply continues.
        if (this.getQaBean().getId() != null && qaType != 0) {
            ApiClient client = ApiClient.holder.getInstance();
            Integer id = this.getQaBean().getId();
            // Unboxing cannot throw here because the null check above has already passed.
            int qid = id;
            int type = qaType;
            DefaultGlobalCallback callback = new DefaultGlobalCallback();
            // The parameters pair qid and type with their values; for example, id 12 and type 2
            // give {"qid", 12, "type", 2}. The response goes to a DefaultGlobalCallback.
            client.post("/api/support/help/finishQa",
                    RequestParams.Companion.of(Arrays.copyOf(new Object[]{"qid", Integer.valueOf(qid), "type", Integer.valueOf(type)}, 4)),
                    callback);
        }

        // The base class teardown runs after the request has been handed to the client.
        super.onDestroy();
    }

    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setColor(this, 0);
        String json = this.getIntent().getStringExtra("qa");
        // Parsed with the shared Gson instance. A missing qa extra or JSON that decodes to null
        // leaves qaBean null, and the getQaBean call on the next line then throws.
        Object parsed = GsonHolder.accessor.getInstance().fromJson(json, QADataBean.QABean.class);
        this.qaBean = (QADataBean.QABean) parsed;
        ((ActivityQaDetailBinding) this.getBinding()).toolbar.getTvTitle().setText(this.getQaBean().getTitle());
        ((ActivityQaDetailBinding) this.getBinding()).qaTitle.setText(this.getQaBean().getTitle());
        TextView contentView = ((ActivityQaDetailBinding) this.getBinding()).qaContent;
        ResourceUtils.setFormattedText(contentView, this.getQaBean().getContent(), 0, false, 14);
        AppCompatImageView solvedIcon = ((ActivityQaDetailBinding) this.getBinding()).solvedIcon;
        // The solved icon is tinted white for both colour arguments and drawn at half opacity.
        int white = AppUiKt.getColor(R.color.white);
        ViewAnimator.setTintColors(solvedIcon, white, white);
        ((ActivityQaDetailBinding) this.getBinding()).solvedIcon.setAlpha(0.5F);
        ((ActivityQaDetailBinding) this.getBinding()).unsolved.setOnClickListener(new PageClickListener(this, 2));
        ((ActivityQaDetailBinding) this.getBinding()).solved.setOnClickListener(new BackClickListener(this, 7));
    }

    @Override
    public final ViewBinding getViewBinding() {
        // id tracks the last view looked up, so the thrown message names the first missing one.
        // gender_list is checked for presence but not kept in the binding.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_qa_detail, null, false);
        int id = R.id.gender_list;
        if (((LinearLayoutCompat) ViewFinder.findChildViewById(view, id)) != null) {
            id = R.id.qa_content;
            TextView qaContent = (TextView) ViewFinder.findChildViewById(view, id);
            if (qaContent != null) {
                id = R.id.qa_title;
                TextView qaTitle = (TextView) ViewFinder.findChildViewById(view, id);
                if (qaTitle != null) {
                    id = R.id.solved;
                    LinearLayoutCompat solved = (LinearLayoutCompat) ViewFinder.findChildViewById(view, id);
                    if (solved != null) {
                        id = R.id.solved_icon;
                        AppCompatImageView solvedIcon = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                        if (solvedIcon != null) {
                            id = R.id.solved_text;
                            AppCompatTextView solvedText = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                            if (solvedText != null) {
                                id = R.id.toolbar;
                                ToolbarView toolbar = (ToolbarView) ViewFinder.findChildViewById(view, id);
                                if (toolbar != null) {
                                    id = R.id.unsolved;
                                    LinearLayoutCompat unsolved = (LinearLayoutCompat) ViewFinder.findChildViewById(view, id);
                                    if (unsolved != null) {
                                        id = R.id.unsolved_icon;
                                        AppCompatImageView unsolvedIcon = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                                        if (unsolvedIcon != null) {
                                            id = R.id.unsolved_text;
                                            AppCompatTextView unsolvedText = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                                            if (unsolvedText != null) {
                                                return new ActivityQaDetailBinding((ConstraintLayout) view, qaContent, qaTitle, solved, solvedIcon, solvedText, toolbar, unsolved, unsolvedIcon, unsolvedText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(id)));
    }

    /**
     * Guards the field the way a Kotlin lateinit property does. Any read before initActivity
     * assigns qaBean, including the one in onDestroy, throws UninitializedPropertyAccessException.
     */
    public final QADataBean.QABean getQaBean() {
        QADataBean.QABean bean = this.qaBean;
        if (bean == null) {
            throw new UninitializedPropertyAccessException("lateinit property qaBean has not been initialized");
        }
        return bean;
    }
}
