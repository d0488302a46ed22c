/*
 * RecyclerView adapter that shows keywords as tags. Each row is inflated by hand, its label view
 * looked up by ID, and bound to the keyword at its position, with the text formatted as "#" plus
 * the name and a ContentClickListener attached to the row.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.ItemUserExperienceDetailTagBinding;
import com.renlefen.create.R;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class KeywordAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Not final, so callers can swap in a whole new list; entries may be null.
     */
    public ArrayList<ExperienceAndInspirationBean.Keyword> keywords;

    public KeywordAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.keywords = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.keywords.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_user_experience_detail_tag, parent, false);
        // A layout without tvTag makes this lookup return null, and creation then fails with a
        // NullPointerException naming that resource.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTag);
        if (textView != null) {
            return new KeywordHolder(new ItemUserExperienceDetailTagBinding((ConstraintLayout) inflate, textView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvTag)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        KeywordHolder keywordHolder = (KeywordHolder) holder;
        ItemUserExperienceDetailTagBinding binding = keywordHolder.binding;
        final ExperienceAndInspirationBean.Keyword keyword = this.keywords.get(i);
        // A null keyword returns early, leaving the row's text and click listener as they were
        // from any earlier bind.
        if (keyword == null) {
            return;
        }
        TextView textView = binding.label;
        // Example: a keyword named "travel" is shown as "#travel".
        StringFormatter.setFormattedText(new Object[]{keyword.getName()}, 1, "#%s", "format(format, *args)", textView);
        // The listener is created on each bind with type 0 and the keyword at this position.
        binding.root.setOnClickListener(new ContentClickListener(this, keyword, 0));
    }

    public static final class KeywordHolder extends RecyclerView.ViewHolder {
        public final ItemUserExperienceDetailTagBinding binding;

        public KeywordHolder(ItemUserExperienceDetailTagBinding constraintTextBinding) {
            super(constraintTextBinding.root);
            this.binding = constraintTextBinding;
        }
    }
}
