/*
 * Shows the share targets as a list of icons with labels, built from the supplied MoreBean items,
 * and keeps the ShareBean for the share actions. Each bind sets the icon and label and adds the
 * elastic touch effect. It then chooses the click handler: items with their own click listener run
 * it through MoreItemClickListener, and the rest get a ShareAction that holds this adapter and the
 * position.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.MoreBean;
import com.renlefen.create.net.data.ShareBean;

import java.util.ArrayList;

import com.renlefen.create.databinding.ShareItemBinding;
import app.common.ViewPagerUtils;
import app.ui.anim.ElasticityKt;
import com.renlefen.create.utils.TextUtilKt;

public final class ShareAdapter extends RecyclerView.Adapter {

    public final Activity activity;

    /**
     * Taken from the caller as given. The count, the binding and MoreItemClickListener all read it
     * by position.
     */
    public final ArrayList<MoreBean> items;

    public final ShareBean shareBean;

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final ShareItemBinding binding;

        public ViewHolder(ShareItemBinding shareItemBinding) {
            super(shareItemBinding.rootView);
            this.binding = shareItemBinding;
        }
    }

    public ShareAdapter(Activity activity, ArrayList<MoreBean> arrayList, ShareBean shareBean) {
        this.activity = activity;
        this.items = arrayList;
        this.shareBean = shareBean;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShareItemBinding shareItemBinding = ((ViewHolder) holder).binding;
        shareItemBinding.icon.setImageResource(this.items.get(position).getIconRes());
        // A null text resource means the label comes from the icon instead.
        if (this.items.get(position).getTextRes() == null) {
            // An icon outside these five cases leaves the label unchanged, so a recycled row keeps
            // the text it showed before.
            switch (this.items.get(position).getIconRes()) {
                case R.mipmap.ic_facebook_white:
                    shareItemBinding.content.setText(TextUtilKt.getResString(R.string.facebook));
                    break;
                case R.mipmap.ic_image_share:
                    shareItemBinding.content.setText(TextUtilKt.getResString(R.string.image_share));
                    break;
                case R.mipmap.ic_line_white:
                    shareItemBinding.content.setText(TextUtilKt.getResString(R.string.line));
                    break;
                case R.mipmap.ic_link_white:
                    shareItemBinding.content.setText(TextUtilKt.getResString(R.string.copy_link));
                    break;
                case R.mipmap.ic_more_white:
                    shareItemBinding.content.setText(TextUtilKt.getResString(R.string.more));
                    break;
            }
        } else {
            TextView textView = shareItemBinding.content;
            Integer textRes = this.items.get(position).getTextRes();
            // Reached only when getTextRes() was non-null above, so intValue does not see null.
            textView.setText(TextUtilKt.getResString(textRes.intValue()));
        }
        ConstraintLayout constraintLayout = shareItemBinding.rootView;
        // Applied on every bind, including when a holder is reused.
        ElasticityKt.attachDefaultElasticity(constraintLayout);
        // Items without their own listener use ShareAction through ViewPagerUtils.setClickAction.
        // Items with one use a plain click listener that invokes it.
        if (this.items.get(position).getClickListener() == null) {
            ViewPagerUtils.setClickAction(shareItemBinding.rootView, new ShareAction(this, position));
        } else {
            shareItemBinding.rootView.setOnClickListener(new MoreItemClickListener(this, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates through the generated binding with the parent passed in.
        ShareItemBinding inflate = ShareItemBinding.inflate(LayoutInflater.from(this.activity), viewGroup);
        return new ViewHolder(inflate);
    }
}
