package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import app.binding.FeedbackFileItemBinding;
import app.binding.FeedbackImgItemBinding;
import app.binding.FeedbackReplyItemBinding;
import app.common.ImageLoader;
import com.renlefen.create.utils.LoadingDialogUtil;

import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;
import com.renlefen.create.net.data.FeedbackReplyListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.renlefen.create.utils.TextUtilKt;

/**
 * Shows feedback replies. Attachments are split into media thumbnails and file rows, and each
 * container is hidden when it ends up empty.
 */
public final class FeedbackReplyAdapter
        extends RecyclerView.Adapter<FeedbackReplyAdapter.ReplyViewHolder> {
    
    public final Context context;
    /**
     * The preview dialog is built only on the first getPreviewView call, so binding rows never
     * creates one.
     */
    public final Lazy previewView$delegate;
    /**
     * Starts empty, so the list shows no rows until callers fill or replace it.
     */
    public List<FeedbackReplyListBean.FeedbackReplyBean> replies;

    public FeedbackReplyAdapter(Context context) {
        this.context = context;
        final class PreviewViewInitializer extends Lambda implements Function0 {
            PreviewViewInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new LoadingDialogUtil(FeedbackReplyAdapter.this.context, TextUtilKt.getResString(R.string.loading), null);
            }
        }
        previewView$delegate = LazyKt.lazy(new PreviewViewInitializer());
        replies = new ArrayList<>();
    }

    @Override
    public @NonNull ReplyViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.feedback_detail_reply_list_item, parent, false);

        // Id of the child view looked up last, named in the error if it is missing
        int missingId = R.id.avatar;
        RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            missingId = R.id.file_layout;
            LinearLayoutCompat fileLayout =
                    (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.file_layout);
            if (fileLayout != null) {
                missingId = R.id.img_file_layout;
                LinearLayoutCompat imgFileLayout =
                        (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.img_file_layout);
                if (imgFileLayout != null) {
                    missingId = R.id.reply_content;
                    TextView replyContent = (TextView) ViewBindings.findChildViewById(view, R.id.reply_content);
                    if (replyContent != null) {
                        missingId = R.id.time;
                        TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                        if (time != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                missingId = R.id.title_layout;
                                // title_layout is only checked for presence and is not stored in
                                // the binding.
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.title_layout) != null) {
                                    FrameLayout layout = (FrameLayout) view;
                                    FeedbackReplyItemBinding binding = new FeedbackReplyItemBinding(
                                            layout, avatar, fileLayout, imgFileLayout, replyContent, time, title
                                    );
                                    return new ReplyViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(
            @NonNull ReplyViewHolder holder,
            int position
    ) {

        ReplyViewHolder viewHolder = (holder);

        FeedbackReplyItemBinding replyItemBinding = viewHolder.binding;

        ImageLoader.loadImage(
                replyItemBinding.avatar,
                replies.get(position).getReplyAvatar());
        replyItemBinding.title.setText(replies.get(position).getName());
        // The reply time is read as epoch milliseconds and shown as year-month-day with 24-hour
        // hours:minutes in the default locale. A null time clears the text.
        replyItemBinding.time.setText(
                replies.get(position).getReplyTime() == null
                        ? null
                        : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(replies.get(position).getReplyTime().longValue())
        );
        replyItemBinding.replyContent.setText(replies.get(position).getReplyContent());
        // Holders are recycled, so both containers are emptied first. Otherwise attachments from
        // an earlier row would pile up under this one.
        replyItemBinding.imgFileLayout.removeAllViews();
        replyItemBinding.fileLayout.removeAllViews();

        // A null or empty attachment string adds nothing, and both containers are then hidden
        // below.
        if (!(replies.get(position).getReplyFiles() == null
                || replies.get(position).getReplyFiles().length() == 0
        )) {

            // A list separated by commas. An empty part, such as one after a trailing comma, has
            // no dot or underscore, so it becomes a file row with blank text.
            if (replies.get(position).getReplyFiles().contains(",")) {

                // A limit of -1 keeps trailing empty parts
                for (
                        Iterator<String> iterator =
                                Arrays.asList(
                                        replies.get(position).getReplyFiles().split(",", -1)
                                ).iterator();
                        iterator.hasNext();
                ) {

                    String urls = iterator.next();
                    // The extension is the text after the last dot, in lower case. For example
                    // "a/b/Photo.JPG" gives "jpg". With no dot, the whole string is compared.
                    String t = urls.substring(urls.lastIndexOf(".") + 1)
                            .toLowerCase(Locale.ROOT);

                    switch (t) {

                        // Video extensions share the image thumbnail path.
                        case "png":
                        case "jpg":
                        case "jpeg":
                        case "bmp":
                        case "gif":
                        case "mp4":
                        case "avi":
                        case "mov":

                            FeedbackImgItemBinding imgFileBinding =
                                    FeedbackImgItemBinding.inflate(
                                            LayoutInflater.from(context),
                                            viewHolder.binding.imgFileLayout
                                    );

                            ImageLoader.loadImage(
                                    imgFileBinding.image,
                                    urls,
                                    14,
                                    1,
                                    ImageView.ScaleType.CENTER_CROP);

                            // The clear button in the attachment item layout is hidden in this
                            // list.
                            ViewAnimator.goneWithAnim(imgFileBinding.clearImage, 0L, 7);

                            // Read before addView, so this is the thumbnail's 0-based index among
                            // thumbnails. The third image gets 2, because the container was
                            // emptied at the start of bind and only thumbnails go into it.
                            int childCount = viewHolder.binding.imgFileLayout.getChildCount();

                            imgFileBinding.image.setOnClickListener(
                                    new PreviewImageClickListener(this,childCount, position)
                            );

                            viewHolder.binding.imgFileLayout.addView(imgFileBinding.root);
                            break;

                        default:

                            FeedbackFileItemBinding textFileBinding =
                                    FeedbackFileItemBinding.inflate(
                                            LayoutInflater.from(context),
                                            viewHolder.binding.fileLayout
                                    );

                            // The shown name is the text after the last underscore. For example
                            // "u_report.pdf" shows "report.pdf". With no underscore, the full
                            // string is shown.
                            textFileBinding.text.setText(
                                    urls.substring(urls.lastIndexOf("_") + 1)
                            );

                            ViewAnimator.goneWithAnim(textFileBinding.clearImage, 0L, 7);

                            textFileBinding.root.setOnClickListener(
                                    new MultiActionClickListener3(this,urls, 0)
                            );

                            viewHolder.binding.fileLayout.addView(textFileBinding.root);
                    }
                }
            } else {

                // A single attachment with no comma, classified the same way. Its preview listener
                // gets only the row position, since there is no thumbnail index to pass.
                String str = replies.get(position).getReplyFiles();
                String t = str
                        .substring(str.lastIndexOf(".") + 1)
                        .toLowerCase(Locale.ROOT);

                LinearLayoutCompat linearLayoutCompat;
                View fileView;

                switch (t) {

                    case "png":
                    case "jpg":
                    case "jpeg":
                    case "bmp":
                    case "gif":
                    case "mp4":
                    case "avi":
                    case "mov":
                        FeedbackImgItemBinding imgFileB = (FeedbackImgItemBinding.inflate(
                                        LayoutInflater.from(context),
                                        viewHolder.binding.imgFileLayout
                                )
                        );

                        ImageLoader.loadImage(
                                imgFileB.image,
                                str,
                                14,
                                1,
                                ImageView.ScaleType.CENTER_CROP);

                        ViewAnimator.goneWithAnim(imgFileB.clearImage, 0L, 7);
                        imgFileB.image.setOnClickListener(
                                new ItemActionClickListener(this,position, 0)
                        );
                        linearLayoutCompat = viewHolder.binding.imgFileLayout;
                        fileView = imgFileB.root;

                        break;

                    default:

                        FeedbackFileItemBinding pdfFileBinding = (FeedbackFileItemBinding.inflate(
                                        LayoutInflater.from(context),
                                        viewHolder.binding.fileLayout
                                )
                        );

                        pdfFileBinding.text.setText(str.substring(str.lastIndexOf("_") + 1));
                        ViewAnimator.goneWithAnim(pdfFileBinding.clearImage, 0L, 7);

                        pdfFileBinding.root.setOnClickListener(
                                new MultiActionClickListener4(this,str, 0)
                        );

                        linearLayoutCompat = viewHolder.binding.fileLayout;
                        fileView = pdfFileBinding.root;
                }
                // Both switch branches assign the container and the view, so exactly one child is
                // added here.
                linearLayoutCompat.addView(/* child = */ fileView);
            }
        }

        // Visibility is decided only after every attachment has been added, from each container's
        // final child count.
        if (viewHolder.binding.imgFileLayout.getChildCount() == 0) {

            ViewAnimator.goneWithAnim(viewHolder.binding.imgFileLayout, 0L, 7);
        } else {

            ViewAnimator.visibleWithAnim(viewHolder.binding.imgFileLayout, 0L, 0.0F, 15);
        }
        if (viewHolder.binding.fileLayout.getChildCount() == 0) {

            ViewAnimator.goneWithAnim(viewHolder.binding.fileLayout, 0L, 7);
        } else {

            ViewAnimator.visibleWithAnim(viewHolder.binding.fileLayout, 0L, 0.0F, 15);
        }
    }

    public static final class ReplyViewHolder extends RecyclerView.ViewHolder {

        public final FeedbackReplyItemBinding binding;
        public ReplyViewHolder(
                FeedbackReplyItemBinding binding
        ) {

            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {

        return replies.size();
    }

    /**
     * The first call builds the dialog, and later calls return the same instance.
     */
    public LoadingDialogUtil getPreviewView() {

        return (LoadingDialogUtil) previewView$delegate.getValue();
    }

}
