/*
 * Shows at most three keyword tags in a RecyclerView. getItemCount caps the row count at 3, so
 * when keywords holds more entries only the first three are ever bound. Each bound row puts its
 * keyword's name into the tvTag text view of item_inspiration_tag_tag.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ConstraintLabelBinding;
import kotlin.ranges.RangesKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;

import java.util.ArrayList;

public final class KeywordTagAdapter extends RecyclerView.Adapter<KeywordTagAdapter.TagViewHolder> {

    public static final class TagViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLabelBinding binding;

        public TagViewHolder(ConstraintLabelBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final Context context;
    /**
     * Callers may edit or replace this list; the adapter sends no change notices of its own.
     */
    public ArrayList<ExperienceAndInspirationBean.Keyword> keywords;

    public KeywordTagAdapter(Context context) {
        this.context = context;
        keywords = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // coerceAtMost keeps the smaller value: 5 keywords give 3 rows, 2 give 2, and 0 give 0.
        return RangesKt.coerceAtMost(keywords.size(), 3);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        ConstraintLabelBinding binding = holder.binding;

        ExperienceAndInspirationBean.Keyword item = keywords.get(position);
        // A null entry is skipped, so a recycled row keeps whatever label text it showed before.
        if (item != null) {
            binding.label.setText(item.getName());
        }
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_inspiration_tag_tag, parent, false);
        // tvTag is the only required child; if it is absent, a NullPointerException names its
        // resource name.
        TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.tvTag);
        if (label == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTag));
            throw new NullPointerException(message);
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) view;
        return new TagViewHolder(new ConstraintLabelBinding(layout, label));
    }
}
