/*
 * Toggles the like on an experience card. After a shared 500 ms debounce and a login check, it
 * flips the item's like flag and count in place, sends the new state through ApiService.likeFeel,
 * swaps the icon and rewrites the count text. The item sits in a Ref.ObjectRef, so the change
 * lands on the same object the adapter bound.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.LoginIndexActivity;

import java.util.Arrays;
import java.util.Objects;

import app.common.ImageLoader;
import app.common.AppUiKt;
import app.net.ApiService;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.utils.ClickEventUtil;
import kotlin.jvm.internal.Ref;

public final class LikeClick implements View.OnClickListener {
    public final ExperienceAdapter adapter;
    /**
     * Holds an ExperienceAndInspirationBean.Data; element is cast again on every read.
     */
    public final Ref.ObjectRef data;
    public final ExperienceAdapter.ExperienceHolder holder;

    public LikeClick(ExperienceAdapter experienceAdapter, Ref.ObjectRef objectRef, ExperienceAdapter.ExperienceHolder experienceHolder) {
        this.adapter = experienceAdapter;
        this.data = objectRef;
        this.holder = experienceHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExperienceAdapter this$0 = this.adapter;
        Ref.ObjectRef data = this.data;
        ExperienceAdapter.ExperienceHolder holder = this.holder;
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks within 500 ms of the previous one
        boolean clickable = currentTimeMillis - ClickEventUtil.lastClickTime >= 500;
        // Stored even for rejected clicks and shared through ClickEventUtil, so taps on other
        // debounced controls within 500 ms also block this one.
        ClickEventUtil.lastClickTime = currentTimeMillis;
        if (clickable) {
            try {
                UserSelfBean.UserSelfData cachedUserInfo = AppUiKt.getCachedUserInfo(this$0.context);
                // requireNonNull throws when there is no cached info or it has no user, and the
                // catch below treats that as not logged in.
                Objects.requireNonNull(cachedUserInfo == null ? null : cachedUserInfo.getUser());
            } catch (Exception unused) {
                // not logged in: open the login screen
                this$0.context.startActivity(new Intent(this$0.context, LoginIndexActivity.class));
                return;
            }
            // Only 0 counts as not liked, so the tap likes; any other value is treated as liked,
            // and the tap unlikes.
            if (((ExperienceAndInspirationBean.Data) data.element).isLike() == 0) {
                ((ExperienceAndInspirationBean.Data) data.element).setLike(1);
                ExperienceAndInspirationBean.Data current = (ExperienceAndInspirationBean.Data) data.element;
                current.setLikeNum(current.getLikeNum() + 1);
                int likeType = ((ExperienceAndInspirationBean.Data) data.element).getType();
                long targetId = ((ExperienceAndInspirationBean.Data) data.element).getId();
                // likeFeel gets the new state (1 like, 0 unlike) with the item's type and id; the
                // local flag and count were already changed before this call.
                ApiService.holder.getInstance().likeFeel(1, likeType, targetId, new LikeCallback());
                AppCompatImageView imageView = holder.binding.ivLike;
                ImageLoader.loadImage(imageView, R.mipmap.ic_like_on);
            } else {
                ((ExperienceAndInspirationBean.Data) data.element).setLike(0);
                ExperienceAndInspirationBean.Data current2 = (ExperienceAndInspirationBean.Data) data.element;
                // For example, a count of 5 drops to 4 here, and liking again brings it back to 5.
                current2.setLikeNum(current2.getLikeNum() - 1);
                int likeType2 = ((ExperienceAndInspirationBean.Data) data.element).getType();
                long targetId2 = ((ExperienceAndInspirationBean.Data) data.element).getId();
                ApiService.holder.getInstance().likeFeel(0, likeType2, targetId2, new LikeCallback());
                AppCompatImageView imageView2 = holder.binding.ivLike;
                ImageLoader.loadImage(imageView2, R.mipmap.ic_like_uncheck);
            }
            TextView textView = holder.binding.tvLikeNum;
            String likeFormat = TextUtilKt.getResString(R.string.like_num);
            // The count is turned into a String before formatting, so the like_num placeholder
            // must accept a string; a count of 12 fills it with "12".
            Object[] args = {String.valueOf(((ExperienceAndInspirationBean.Data) data.element).getLikeNum())};
            String format = String.format(likeFormat, Arrays.copyOf(args, args.length));
            textView.setText(format);
        }
    }
}
