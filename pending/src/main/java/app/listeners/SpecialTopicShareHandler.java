/*
 * Builds the share card for the current special topic when invoked with the clicked view, then
 * hands it to the activity's more panel together with the share actions. The dialog layout is
 * inflated and each required child is looked up by id; if one is missing, a NullPointerException
 * names it. Both halves of the card get the same cover, titles and tag, and a QR code of the share
 * URL is drawn when there is one. The panel receives two rows of actions and a ShareBean. With no
 * current topic, nothing happens.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.RadiusCardBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import app.common.QrCodeUtils;
import app.slide.MorePanel;
import app.slide2.ActionClickListener;

import com.renlefen.create.R;
import com.renlefen.create.net.data.MoreBean;
import com.renlefen.create.net.data.ShareBean;
import com.renlefen.create.net.data.SpecialTopicBean;
import com.renlefen.create.ui.SpecialTopicActivity;
import com.renlefen.create.widget.RadiuImageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpecialTopicShareHandler extends Lambda implements Function1 {
    /**
     * Supplies the current topic, the context for inflating and loading images, and the presenter
     * whose panel shows the card.
     */
    public final SpecialTopicActivity activity;

    @Override
    public final Object invoke(Object it) {
        // The argument must be a non-null View, and it is only checked for null.
        Intrinsics.checkNotNullParameter((View) it, "it");
        SpecialTopicActivity activity2 = this.activity;
        SpecialTopicBean.SpecialTopic topic = activity2.currentTopic;
        // A null topic skips everything and returns Unit, so taps before a topic is set do
        // nothing.
        if (topic != null) {
            // Inflated without a parent, so the card is not attached anywhere until the more panel
            // receives it.
            View inflate = LayoutInflater.from(activity2).inflate(R.layout.special_topic_share_dialog, null, false);
            // Before each lookup, i is set to the id being searched. So when a lookup returns
            // null, the throw below reports exactly that view. Lookups run in a fixed order and
            // stop at the first missing view.
            int i = R.id.ivCover;
            RadiuImageView iv = (RadiuImageView) ViewBindings.findChildViewById(inflate, i);
            if (iv != null) {
                i = R.id.ivCover1;
                RadiuImageView iv2 = (RadiuImageView) ViewBindings.findChildViewById(inflate, i);
                if (iv2 != null) {
                    i = R.id.ivDownload;
                    ImageView download = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (download != null) {
                        i = R.id.ivLogo;
                        RadiuImageView logo = (RadiuImageView) ViewBindings.findChildViewById(inflate, i);
                        if (logo != null) {
                            i = R.id.ivQrCode;
                            ImageView qr = (ImageView) ViewBindings.findChildViewById(inflate, i);
                            if (qr != null) {
                                i = R.id.textView9;
                                TextView title = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (title != null) {
                                    i = R.id.topLayout;
                                    ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (top != null) {
                                        i = R.id.tvDesc;
                                        TextView desc = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (desc != null) {
                                            i = R.id.tvDesc1;
                                            TextView desc1 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (desc1 != null) {
                                                i = R.id.tvNotice;
                                                TextView notice = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (notice != null) {
                                                    i = R.id.tvSubTitle;
                                                    TextView subTitle = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (subTitle != null) {
                                                        i = R.id.tvSubTitle1;
                                                        TextView subTitle1 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (subTitle1 != null) {
                                                            i = R.id.tvTag;
                                                            TextView tag = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (tag != null) {
                                                                i = R.id.tvTag1;
                                                                TextView tag1 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (tag1 != null) {
                                                                    i = R.id.tvTitle;
                                                                    TextView title2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                    if (title2 != null) {
                                                                        i = R.id.tvTitle1;
                                                                        TextView title1 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                        if (title1 != null) {
                                                                            // The binding is built only after every lookup
                                                                            // succeeds. The download listener and the share
                                                                            // action both receive it, so both act on this same
                                                                            // card.
                                                                            RadiusCardBinding b = new RadiusCardBinding((ConstraintLayout) inflate, iv, iv2, download, qr, top, desc, desc1, subTitle, subTitle1, tag, tag1, title2, title1);
                                                                            iv2.setOnClickListener(SpecialTopicNoOpClickListener.instance);
                                                                            // Both cover views load the topic cover with
                                                                            // identical loader settings, so the two halves of
                                                                            // the card match.
                                                                            ImageLoader.loadImage(iv, topic.getCover(), 22, 1, ImageView.ScaleType.CENTER_CROP);
                                                                            ImageLoader.loadImage(iv2, topic.getCover(), 22, 1, ImageView.ScaleType.CENTER_CROP);
                                                                            title2.setText(topic.getTitle());
                                                                            // In each half of the card, the sub-title views show
                                                                            // the topic's third title and the description views
                                                                            // show its sub-title.
                                                                            subTitle.setText(topic.getThirdTitle());
                                                                            desc.setText(topic.getSubTitle());
                                                                            title1.setText(topic.getTitle());
                                                                            subTitle1.setText(topic.getThirdTitle());
                                                                            desc1.setText(topic.getSubTitle());
                                                                            String tagStr = topic.getTag();
                                                                            boolean tagEmpty = true;
                                                                            // A null or empty tag hides both tag views. For
                                                                            // example, "New" shows in both views, while "" hides
                                                                            // both.
                                                                            if (tagStr != null && tagStr.length() != 0) {
                                                                                tagEmpty = false;
                                                                            }
                                                                            if (tagEmpty) {
                                                                                tag.setVisibility(View.GONE);
                                                                                tag1.setVisibility(View.GONE);
                                                                            } else {
                                                                                tag.setVisibility(View.VISIBLE);
                                                                                tag.setText(topic.getTag());
                                                                                tag1.setVisibility(View.VISIBLE);
                                                                                tag1.setText(topic.getTag());
                                                                            }
                                                                            download.setOnClickListener(new ActionClickListener(b, 4));
                                                                            String url = topic.getShareUrl();
                                                                            // With no share URL there is no QR image, but the
                                                                            // card and panel are still set up.
                                                                            if (url != null) {
                                                                                // The QR side length is 40 dp converted to pixels
                                                                                // and then truncated by the int cast; for example,
                                                                                // 52.5 becomes 52.
                                                                                qr.setImageBitmap(QrCodeUtils.createQrBitmap(url, (int) AppUiKt.dpToPx(40.0f)));
                                                                            }
                                                                            // The presenter's panel receives the card. The first
                                                                            // row holds the share and refresh actions, each with
                                                                            // its key, icon, label and action object.
                                                                            MorePanel morePanel = activity2.getPresenter();
                                                                            ArrayList<MoreBean> firstData = new ArrayList<>();
                                                                            // The share action is built with this card's
                                                                            // binding, so it works on the same views shown here.
                                                                            firstData.add(new MoreBean("topicShare", R.mipmap.ic_share, Integer.valueOf(R.string.share), new ShareDownloadAnimAction(b)));
                                                                            firstData.add(new MoreBean("topicRefresh", R.mipmap.ic_refresh, Integer.valueOf(R.string.refresh), new SpecialTopicRefreshAction(activity2)));
                                                                            ArrayList<MoreBean> secData = new ArrayList<>();
                                                                            // The five share targets in the second row have
                                                                            // icons and keys but no label, and all of them pass
                                                                            // the same value 12.
                                                                            secData.add(new MoreBean("topicshareFb", R.mipmap.ic_facebook_white, null, 12));
                                                                            secData.add(new MoreBean("topicshareLine", R.mipmap.ic_line_white, null, 12));
                                                                            secData.add(new MoreBean("topicshareImg", R.mipmap.ic_image_share, null, 12));
                                                                            secData.add(new MoreBean("topicshareUrl", R.mipmap.ic_link_white, null, 12));
                                                                            secData.add(new MoreBean("topicshareMore", R.mipmap.ic_more_white, null, 12));
                                                                            String str3 = topic.getShareUrl();
                                                                            // Unlike the QR step, a missing share URL does not
                                                                            // skip the panel; the ShareBean gets an empty string
                                                                            // instead.
                                                                            if (str3 == null) {
                                                                                str3 = "";
                                                                            }
                                                                            // The ShareBean takes the second cover view and the
                                                                            // top layout along with the URL, title and cover.
                                                                            // The inflated card is passed as the panel's view.
                                                                            morePanel.setData(firstData, secData, null, (ConstraintLayout) inflate, new ShareBean(str3, topic.getTitle(), iv2, top, topic.getCover()));
                                                                            return Unit.INSTANCE;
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
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null, since the success path returns above; i
            // still holds the id of the missing view.
            String missingId = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when there is no current topic.
        return Unit.INSTANCE;
    }

    public SpecialTopicShareHandler(SpecialTopicActivity specialTopicActivity) {
        super(1);
        this.activity = specialTopicActivity;
    }
}
