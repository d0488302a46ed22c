/*
 * RecyclerView adapter listing feedback entries that have a reply. Each row shows the replier's
 * avatar and name, the reply text, a title built from the original feedback content, a reply time,
 * and a badge with the entry's readNum count. setFeedbackList filters the entries into
 * feedbackList, which getItemCount and onBindViewHolder both read by position. Each bound row gets
 * a FeedbackClickListener with type 0 for its position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.MessageItemBinding;
import app.common.ImageLoader;
import com.renlefen.create.utils.TextUtilKt;
import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;
import com.renlefen.create.net.data.FeedbackReplyListBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import com.renlefen.create.utils.UserUtilKt;

public final class FeedbackReplyAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Null until set; getItemCount treats null as zero rows, while binding requires it to be
     * non-null.
     */
    public List<FeedbackReplyListBean.FeedbackDetailBean> feedbackList;

    public static final class ReplyViewHolder extends RecyclerView.ViewHolder {
        public final MessageItemBinding binding;

        public ReplyViewHolder(MessageItemBinding messageItemBinding) {
            // The binding's root view is the holder's item view, and it receives the click
            // listener during binding.
            super(messageItemBinding.rootView);
            this.binding = messageItemBinding;
        }
    }

    public FeedbackReplyAdapter2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        List<FeedbackReplyListBean.FeedbackDetailBean> list = this.feedbackList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReplyViewHolder replyViewHolder = (ReplyViewHolder) viewHolder;
        RoundImageView roundImageView = replyViewHolder.binding.avatar;
        Intrinsics.checkNotNullExpressionValue(roundImageView, "holder.binding.avatar");
        // Each read below fetches the field again and checks it with checkNotNull, which throws
        // NullPointerException when the list is null.
        List<FeedbackReplyListBean.FeedbackDetailBean> list = this.feedbackList;
        Intrinsics.checkNotNull(list);
        FeedbackReplyListBean.FeedbackReplyBean reply = list.get(position).getReply();
        // Entries kept by setFeedbackList always have a reply; with a null reply, null would go to
        // the loader and to each text view.
        ImageLoader.loadImage(roundImageView, reply == null ? null : reply.getReplyAvatar());
        TextView textView = replyViewHolder.binding.contentName;
        List<FeedbackReplyListBean.FeedbackDetailBean> list2 = this.feedbackList;
        Intrinsics.checkNotNull(list2);
        FeedbackReplyListBean.FeedbackReplyBean reply2 = list2.get(position).getReply();
        textView.setText(reply2 == null ? null : reply2.getName());
        TextView textView2 = replyViewHolder.binding.content;
        List<FeedbackReplyListBean.FeedbackDetailBean> list3 = this.feedbackList;
        Intrinsics.checkNotNull(list3);
        FeedbackReplyListBean.FeedbackReplyBean reply3 = list3.get(position).getReply();
        textView2.setText(reply3 == null ? null : reply3.getReplyContent());
        String string = TextUtilKt.getResString(R.string.question_feedback_append_title);
        Object[] args = new Object[1];
        List<FeedbackReplyListBean.FeedbackDetailBean> list4 = this.feedbackList;
        Intrinsics.checkNotNull(list4);
        args[0] = list4.get(position).getContent();
        // The format string from question_feedback_append_title gets one argument, the entry's
        // original content, and StringFormatter puts the result into the title view.
        StringFormatter.setFormattedText(args, 1, string, "format(format, *args)", replyViewHolder.binding.title);
        TextView textView3 = replyViewHolder.binding.time;
        List<FeedbackReplyListBean.FeedbackDetailBean> list5 = this.feedbackList;
        Intrinsics.checkNotNull(list5);
        FeedbackReplyListBean.FeedbackReplyBean reply4 = list5.get(position).getReply();
        // The time stays null, leaving the view empty, when there is no reply or the reply has no
        // time.
        String str = null;
        if (reply4 != null) {
            Long replyTime = reply4.getReplyTime();
            if (replyTime != null) {
                long longValue = replyTime.longValue();
                long currentTimeMillis = System.currentTimeMillis();
                // A reply time later than the current clock shows the full yyyy-MM-dd HH:mm form.
                if (longValue > currentTimeMillis) {
                    str = com.fenredex.common.utils.TextUtilKt.convertToText(longValue, "yyyy-MM-dd HH:mm");
                } else {
                    // Replies from today show only the time of day, older ones the date
                    String today = com.fenredex.common.utils.TextUtilKt.convertToText(currentTimeMillis, "yyyy-MM-dd");
                    str = com.fenredex.common.utils.TextUtilKt.convertToText(longValue, "yyyy-MM-dd");
                    // The two yyyy-MM-dd strings are compared as text, so a reply from earlier the
                    // same calendar day shows only HH:mm, while one from any earlier day keeps the
                    // date string computed just above.
                    if (Intrinsics.areEqual(today, str)) {
                        str = com.fenredex.common.utils.TextUtilKt.convertToText(longValue, "HH:mm");
                    }
                }
            }
        }
        textView3.setText(str);
        List<FeedbackReplyListBean.FeedbackDetailBean> list6 = this.feedbackList;
        Intrinsics.checkNotNull(list6);
        Integer num = list6.get(position).getReadNum();
        // A null readNum counts as 0.
        int intValue = num == null ? 0 : num.intValue();
        // Any nonzero count, negative included, fades the badge in, and zero fades it out to gone.
        // The number is written either way, so a hidden badge holds "0".
        if (intValue != 0) {
            TextView textView4 = replyViewHolder.binding.redDot;
            Intrinsics.checkNotNullExpressionValue(textView4, "holder.binding.redDot");
            ViewAnimator.fadeIn(textView4);
        } else {
            TextView textView5 = replyViewHolder.binding.redDot;
            Intrinsics.checkNotNullExpressionValue(textView5, "holder.binding.redDot");
            ViewAnimator.fadeOutToGone(textView5);
        }
        replyViewHolder.binding.redDot.setText(String.valueOf(intValue));
        // FeedbackClickListener receives this adapter and the bound position, with type 0.
        replyViewHolder.binding.rootView.setOnClickListener(new FeedbackClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.message_item, viewGroup, false);
        // missingId tracks the lookup in progress, so the exception names the first missing view;
        // content_layout and title_layout are checked but not handed to the binding.
        int missingId = R.id.avatar;
        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(inflate, R.id.avatar);
        if (roundImageView != null) {
            missingId = R.id.content;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.content);
            if (textView != null) {
                missingId = R.id.content_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.content_layout);
                if (linearLayout != null) {
                    missingId = R.id.content_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.content_name);
                    if (textView2 != null) {
                        missingId = R.id.red_dot;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.red_dot);
                        if (textView3 != null) {
                            missingId = R.id.time;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.time);
                            if (textView4 != null) {
                                missingId = R.id.title;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                if (textView5 != null) {
                                    missingId = R.id.title_layout;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.title_layout);
                                    if (linearLayout2 != null) {
                                        return new ReplyViewHolder(new MessageItemBinding((ConstraintLayout) inflate, roundImageView, textView, textView2, textView3, textView4, textView5));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final void setFeedbackList(List<FeedbackReplyListBean.FeedbackDetailBean> list) {
        List<FeedbackReplyListBean.FeedbackDetailBean> arrayList;
        // Null or empty input is stored as given, so null yields zero rows. Otherwise a new list
        // keeps only the entries whose reply is non-null; for example, three entries with one null
        // reply become two rows.
        if (list == null || list.isEmpty()) {
            arrayList = list;
        } else {
            arrayList = new ArrayList<>();
            for (FeedbackReplyListBean.FeedbackDetailBean next : list) {
                if (next.getReply() != null) {
                    arrayList.add(next);
                }
            }
        }
        // No notify call is made here, so the caller must notify the adapter for the RecyclerView
        // to show the new list.
        this.feedbackList = arrayList;
    }
}
