/*
 * Shows a country-code picker in a RecyclerView with two kinds of row: letter headers, and country
 * rows that show an area code and an English name. The constructor does the loading synchronously.
 * CountryLoader launches CountryLoadBlock, which fills countries with a header entry before each
 * new initial, records each header's position in indexList, and then calls callback.showList. mode
 * picks the data source. In mode 1, rows come from countries, and entries with an empty area code
 * become headers. In mode 2, every row is a country row taken from searchResults. Row clicks go to
 * CategoryClick in mode 1 and to CountryClickListener in mode 2, each given the row position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.CountryBean;

import java.util.ArrayList;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.CountryCodeGroupItemBinding;
import com.renlefen.create.databinding.CountryCodeChildrenItemBinding;
import app.camera.CaptureStateUtils;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.viewbinding.ViewBindings;
import app.listeners.CountryListListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

public final class CountryCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Notified through showList once CountryLoadBlock has built the list, which happens inside
     * this adapter's constructor before it returns.
     */
    public final CountryListListener callback;
    public final Context context;
    /**
     * The full list in display order: a header entry with an empty area code, followed by that
     * initial's countries, repeated for each initial.
     */
    public final ArrayList<CountryBean> countries;
    /**
     * Pairs of an initial and the index in countries of that initial's header entry, in the order
     * the headers were added, e.g. (A, 0), (B, 3).
     */
    public final ArrayList<Pair<String, Integer>> indexList;
    /**
     * Starts at 1, the grouped full list; binding treats 2 as search mode and binds nothing for
     * any other value.
     */
    public int mode;
    public final OnCountrySelectedListener selectListener;
    /**
     * Rows shown in mode 2; each one is bound as a country row, never as a header.
     */
    public final ArrayList<CountryBean> searchResults;

    public static final class ChildViewHolder extends RecyclerView.ViewHolder {
        public final CountryCodeChildrenItemBinding binding;

        public ChildViewHolder(CountryCodeChildrenItemBinding twoLineItemBinding) {
            super((RelativeLayout) twoLineItemBinding.container);
            this.binding = twoLineItemBinding;
        }
    }

    public static final class GroupViewHolder extends RecyclerView.ViewHolder {
        public final CountryCodeGroupItemBinding binding;

        public GroupViewHolder(CountryCodeGroupItemBinding textContainerBinding) {
            super((RelativeLayout) textContainerBinding.container);
            this.binding = textContainerBinding;
        }
    }

    public CountryCodeAdapter(Context context, CountryListListener countryListListener, OnCountrySelectedListener onCountrySelectedListener) {
        this.context = context;
        this.callback = countryListListener;
        this.selectListener = onCountrySelectedListener;
        this.mode = 1;
        this.countries = new ArrayList<>();
        this.searchResults = new ArrayList<>();
        this.indexList = new ArrayList<>();

        // Starts the coroutine that loads and groups the country list
        @DebugMetadata(c = "com.renlefen.create.adapter.CountryCodeAdapter$1", f = "CountryCodeAdapter.kt", l = {}, m = "invokeSuspend")
        final class CountryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
            // The CoroutineScope that runBlocking hands in, set by invoke or create before
            // invokeSuspend runs; launching in it makes CountryLoadBlock a child of the
            // runBlocking call.
            public Object scope;

            public CountryLoader(Continuation<? super CountryLoader> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scopeValue, Object continuationValue) {
                // Each call builds a fresh loader that carries the scope, rather than reusing the
                // one passed to runBlocking.
                CountryLoader loader = new CountryLoader((Continuation) continuationValue);
                loader.scope = scopeValue;
                return loader.invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                CountryLoader loader = new CountryLoader((Continuation) continuation);
                loader.scope = value;
                return (Continuation<Unit>) (Continuation) loader;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // Because the job is launched in the runBlocking scope with an empty context,
                // CountryLoadBlock runs on runBlocking's event loop, which is the constructor's
                // thread, and runBlocking waits for it before returning.
                return BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountryLoadBlock(CountryCodeAdapter.this, null));
            }
        }
        // Loading starts from the constructor and blocks it. countries and indexList stay empty until
        // CountryLoadBlock fills them and calls callback.showList.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CountryLoader(null));
        } catch (InterruptedException e) {
            // An interrupt while waiting is rethrown unchecked, so construction fails instead of
            // returning an adapter whose lists may be empty.
            throw new RuntimeException(e);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The list is picked by the ordinal CaptureStateUtils.ordinal gives for mode: 0 counts
        // countries, 1 counts searchResults, and any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = CaptureStateUtils.ordinal(this.mode);
        ArrayList<CountryBean> list = null;
        if (ordinal == 0) {
            list = this.countries;
        } else if (ordinal == 1) {
            list = this.searchResults;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        boolean isGroup;
        // Only mode 1 can give type 1, and the test depends on header entries having an empty area
        // code, so any country with an empty code would also show as a header. In mode 2 every
        // position is type 0 and countries is never read.
        if (this.mode == 1 && this.countries.get(position).getAreaCode().length() == 0) {
            isGroup = true;
        } else {
            isGroup = false;
        }
        return isGroup ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (this.mode == 1) {
            if (viewHolder instanceof GroupViewHolder) {
                GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
                TextView textView = groupViewHolder.binding.text;
                // Headers show the entry's ISO code field and get a null click listener, which
                // removes any listener already on the view.
                textView.setText(this.countries.get(position).getISO_code());
                ((RelativeLayout) groupViewHolder.binding.container).setOnClickListener(null);
                return;
            }
            if (viewHolder instanceof ChildViewHolder) {
                // The divider is hidden for the first entry below a group header
                if (position != 0 && this.countries.get(position - 1).getAreaCode().length() == 0) {
                    // Holders are recycled, so the divider is set in both branches; otherwise a
                    // row reused from a spot under a header would keep its divider hidden.
                    View line = ((ChildViewHolder) viewHolder).binding.divider;
                    Intrinsics.checkNotNullExpressionValue(line, "holder.binding.line");
                    ViewAnimator.fadeOutToGone(line);
                } else {
                    View line = ((ChildViewHolder) viewHolder).binding.divider;
                    Intrinsics.checkNotNullExpressionValue(line, "holder.binding.line");
                    ViewAnimator.fadeIn(line);
                }
                ChildViewHolder childViewHolder = (ChildViewHolder) viewHolder;
                childViewHolder.binding.subtitleText.setText(this.countries.get(position).getCountryNameEN());
                // Title gets the area code and subtitle the English name; the click listener
                // captures this row's position at bind time.
                childViewHolder.binding.titleText.setText(this.countries.get(position).getAreaCode());
                ((RelativeLayout) childViewHolder.binding.container).setOnClickListener(new CategoryClick(this, position, 0));
            }
            return;
        }
        // In any other mode nothing is bound, and in mode 2 only country-row holders are filled.
        if (this.mode != 2 || !(viewHolder instanceof ChildViewHolder)) {
            return;
        }
        // The divider fades out at position 0 and at position searchResults.size(), and fades in
        // elsewhere; e.g. with three results, positions 1 and 2 show it.
        if (position != 0 && position != this.searchResults.size()) {
            View line = ((ChildViewHolder) viewHolder).binding.divider;
            Intrinsics.checkNotNullExpressionValue(line, "holder.binding.line");
            ViewAnimator.fadeIn(line);
        } else {
            View line = ((ChildViewHolder) viewHolder).binding.divider;
            Intrinsics.checkNotNullExpressionValue(line, "holder.binding.line");
            ViewAnimator.fadeOutToGone(line);
        }
        ChildViewHolder childViewHolder = (ChildViewHolder) viewHolder;
        childViewHolder.binding.subtitleText.setText(this.searchResults.get(position).getCountryNameEN());
        childViewHolder.binding.titleText.setText(this.searchResults.get(position).getAreaCode());
        ((RelativeLayout) childViewHolder.binding.container).setOnClickListener(new CountryClickListener(this, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Throws if parent is null.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 1 comes only from header entries in mode 1; every other type inflates a country
        // row.
        if (viewType == 1) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.country_code_group_item, parent, false);
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.name_index);
            if (textView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                CountryCodeGroupItemBinding textContainerBinding = new CountryCodeGroupItemBinding(relativeLayout, textView, 0);
                return new GroupViewHolder(textContainerBinding);
            }
            // A layout without name_index fails here with the view's resource name, not later
            // during binding.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.name_index)));
        }
        View childView = LayoutInflater.from(this.context).inflate(R.layout.country_code_children_item, parent, false);
        // missingId always holds the id being looked up, so the exception names the first absent
        // view among country_code, country_name and line.
        int missingId = R.id.country_code;
        TextView codeView = (TextView) ViewBindings.findChildViewById(childView, missingId);
        if (codeView != null) {
            missingId = R.id.country_name;
            TextView nameView = (TextView) ViewBindings.findChildViewById(childView, missingId);
            if (nameView != null) {
                missingId = R.id.line;
                View lineView = ViewBindings.findChildViewById(childView, missingId);
                if (lineView != null) {
                    RelativeLayout childLayout = (RelativeLayout) childView;
                    CountryCodeChildrenItemBinding twoLineItemBinding = new CountryCodeChildrenItemBinding(childLayout, codeView, nameView, lineView);
                    return new ChildViewHolder(twoLineItemBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(childView.getResources().getResourceName(missingId)));
    }
}
