/*
 * Final step of loading a page of experience entries, run once image sizes are known. It appends
 * the page to the adapter's comments and gives the comment adapter a fresh copy. It then notifies
 * only the inserted range, and stops further loading when the page comes back short.
 */
package app.ui;

import android.widget.TextView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ItemUserExperienceDetailBinding;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ExperienceLoadCallback extends Lambda implements Function1 {
    public final ExperienceAndInspirationBean bean;
    public final ItemUserExperienceDetailBinding binding;
    public final ExperienceDetailAdapter owner;

    public ExperienceLoadCallback(ExperienceDetailAdapter experienceDetailAdapter, ExperienceAndInspirationBean experienceAndInspirationBean, ItemUserExperienceDetailBinding experienceFragmentBinding) {
        super(1);
        this.owner = experienceDetailAdapter;
        this.bean = experienceAndInspirationBean;
        this.binding = experienceFragmentBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int size = this.owner.comments.size();
        this.owner.comments.addAll(this.bean.getData());
        // A copy is assigned, so later changes to comments do not reach the comment adapter until
        // the next copy.
        this.owner.getCommentAdapter().items = new ArrayList(this.owner.comments);
        // With 20 comments before and 15 new ones, this inserts 15 items starting at position 20.
        this.owner.getCommentAdapter().notifyItemRangeInserted(size, this.owner.comments.size() - size);
        // A short page means there is nothing more to load
        if (this.bean.getData().size() < 20) {
            TextView textView = this.binding.tvSlogan;
            ViewAnimator.fadeIn(textView);
            // With load-more off, no further page is requested. For example, a page of 15 entries
            // against the limit of 20 ends the list and shows the slogan.
            this.binding.refreshLayout.setEnableLoadMore(false);
        }
        return Unit.INSTANCE;
    }
}
