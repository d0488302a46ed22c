/*
 * Shows benefit functions as rows of an icon and a name, one row per entry of the benefits list.
 * Rows are inflated with the host activity as context and wrapped in a binding built by hand after
 * both child views are checked. Each bind loads the icon, sets the name and installs a
 * BenefitPickerClickListener created from this adapter and the row position.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.MemberBenefitsFunctionItemBinding;
import app.common.ImageLoader;
import app.listeners.BaseBindingActivity;
import app.slide.BenefitsDetailSlideView;
import com.renlefen.create.R;
import com.renlefen.create.net.data.BenefitBean;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class BenefitFunctionAdapter extends RecyclerView.Adapter<BenefitFunctionAdapter.BenefitFunctionHolder> {
    /**
     * Public and replaceable. The count and each bind read it directly, so the adapter needs a
     * notify call after changes.
     */
    public List<BenefitBean.BenefitFunctionTypeBean> benefits;
    public final BaseBindingActivity<?> host;
    public BenefitsDetailSlideView listener;

    public static final class BenefitFunctionHolder extends RecyclerView.ViewHolder {
        public final MemberBenefitsFunctionItemBinding binding;

        public BenefitFunctionHolder(MemberBenefitsFunctionItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public BenefitFunctionAdapter(BaseBindingActivity<?> host) {
        this.host = host;
        this.benefits = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.benefits.size();
    }

    @Override
    public BenefitFunctionHolder onCreateViewHolder(ViewGroup parent, int i) {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) LayoutInflater.from(this.host).inflate(R.layout.member_benefits_function_item, parent, false);
        // id follows the lookup in progress, so the exception names the missing view. For example,
        // a found func_name with no icon reports icon.
        int id = R.id.func_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(linearLayoutCompat, R.id.func_name);
        if (textView != null) {
            id = R.id.icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(linearLayoutCompat, R.id.icon);
            if (appCompatImageView != null) {
                return new BenefitFunctionHolder(new MemberBenefitsFunctionItemBinding(linearLayoutCompat, textView, appCompatImageView));
            }
        }
        String resourceName = linearLayoutCompat.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(BenefitFunctionHolder holder, int i) {
        AppCompatImageView appCompatImageView = holder.binding.icon;
        ImageLoader.loadImage(appCompatImageView, this.benefits.get(i).getIcon());
        holder.binding.funcNameText.setText(this.benefits.get(i).getName());
        // A new listener carrying the position passed in is set on every bind, so a recycled row
        // never keeps an earlier row's position.
        holder.binding.rootView.setOnClickListener(new BenefitPickerClickListener(this, i));
    }
}
