/*
 * Shows a list of months, one page per entry in months, each page holding a nested RecyclerView
 * laid out as a seven-column grid of days. Binding a page gives its inner grid a new
 * CalendarAdapter fed with that month's day list. Every inner grid shares one RecycledViewPool, so
 * day views can pass between months. Bound holders are kept in monthHolders under the key that
 * holder.f() returns, and v removes them by the same key.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchLayoutBinding;
import app.ui.CalendarAdapter;

import com.renlefen.create.R;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.viewbinding.ViewBindings;

public final class CalendarMonthAdapter extends RecyclerView.Adapter<CalendarMonthAdapter.MonthViewHolder> {
    public final Context context;
    /**
     * Filled in onBindViewHolder and emptied in v, both keyed by holder.f(); a second holder bound
     * under the same key replaces the first.
     */
    public HashMap<Integer, MonthViewHolder> monthHolders;
    /**
     * Each entry is one month's days, and the outer list's size is the item count, so a change to
     * it must be followed by a notify call.
     */
    public ArrayList<ArrayList<CalendarAdapter.Day>> months;

    @NonNull
    @Override
    public final MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar_month, parent, false);
        // The inner grid is required; if the layout lacks R.id.rcy, the NullPointerException
        // message names that resource.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcy);
        if (recyclerView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rcy));
            throw new NullPointerException(message);
        }
        // The layout root is cast directly, so a root that is not a ConstraintLayout throws
        // ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) view;
        SwitchLayoutBinding binding = new SwitchLayoutBinding(layout, recyclerView, 0);
        return new MonthViewHolder(binding);
    }

    /**
     * One pool is handed to every month's inner grid, so a day view recycled from one month can be
     * reused by another instead of being inflated again.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;

    public CalendarMonthAdapter(@NonNull Context context) {
        this.context = context;
        this.monthHolders = new HashMap<>();
        this.months = new ArrayList<>();
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public final void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        SwitchLayoutBinding binding = holder.binding;
        monthHolders.put(holder.f(), holder);
        ((RecyclerView) binding.content).setLayoutManager(new GridLayoutManager(context, 7));
        CalendarAdapter adapter = new CalendarAdapter(context, null);
        ((RecyclerView) binding.content).setAdapter(adapter);
        // a month grid shows up to 6 weeks of 7 days
        recycledViewPool.setMaxRecycledViews(0, 42);
        ((RecyclerView) binding.content).setRecycledViewPool(recycledViewPool);
        // The day list is handed over by reference, not copied, so the inner adapter and months
        // share the same list.
        ArrayList<CalendarAdapter.Day> days = months.get(position);
        adapter.days = days;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return months.size();
    }

    @Override
    public final void v(@NonNull MonthViewHolder holder) {
        monthHolders.remove(holder.f());
    }

    public static final class MonthViewHolder extends RecyclerView.ViewHolder {
        public final SwitchLayoutBinding binding;

        public MonthViewHolder(SwitchLayoutBinding binding) {
            super(binding.getLayout());
            this.binding = binding;
        }
    }
}
