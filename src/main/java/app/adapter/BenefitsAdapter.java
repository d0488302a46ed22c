/*
 * RecyclerView adapter that gives each member benefit an empty full-size container and, on bind,
 * requests that benefit's details from the server; BenefitCallback later fills the container with
 * a fragment. funcType and the host activity are shared with every callback, and the benefits list
 * starts empty for callers to replace.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseBindingActivity;
import holder.BenefitHolder;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import com.renlefen.create.net.data.MemberCenterCardBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class BenefitsAdapter extends RecyclerView.Adapter<BenefitHolder> {

    public int funcType;

    public final BaseBindingActivity<?> activity;
    public List<MemberCenterCardBean.MemberBenefitsBean> benefits;

    public BenefitsAdapter(int i, @NotNull BaseBindingActivity<?> activity) {
        this.funcType = i;
        this.activity = activity;
        this.benefits = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.benefits.size();
    }

    @NotNull
    @Override
    public BenefitHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        // Both sides use match-parent (-1). The generated id lets the fragment transaction in
        // BenefitCallback target this container, and saving is turned off so the container does
        // not save or restore its own view state.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        frameLayout.setId(ViewCompat.generateViewId());
        frameLayout.setSaveEnabled(false);
        return new BenefitHolder(frameLayout);
    }

    @Override
    public void onBindViewHolder(@NotNull BenefitHolder holder, int n) {
        ApiService pofiApi = ApiService.holder.getInstance();
        int funcType = this.funcType;
        Integer benefitId = this.benefits.get(n).getId();
        // A benefit with a null id is requested with id 0.
        int id = benefitId == null ? 0 : benefitId.intValue();
        BenefitCallback callback = new BenefitCallback(this, holder);
        // The tag marks this bind's request, so an answer to an earlier bind of the holder is dropped.
        holder.itemView.setTag(callback);
        pofiApi.sendRequest("/api/vip/benefit", PofiReqCreator.Companion.createRequestBody("funcType", funcType, "id", id), callback);
    }
}
