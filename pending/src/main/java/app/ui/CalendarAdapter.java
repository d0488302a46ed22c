package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import app.binding.CalendarInnerBinding;
import app.common.AppUiKt;
import com.renlefen.create.R;
import hashing.HashUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.renlefen.create.utils.TextUtilKt;

import java.util.ArrayList;

/**
 * 日历内部格子
 */
public final class CalendarAdapter extends RecyclerView.Adapter {
    public final Context context;
    public Function1<? super Boolean, Unit> onDayClick;
    /**
     * Holds one entry per grid cell, in display order.
     */
    public ArrayList<Day> days = new ArrayList<>();
    /**
     * -1 marks that no cell is today, so no attach or detach callback matches.
     */
    public int todayIndex = -1;

    public CalendarAdapter(Context context, Function1<? super Boolean, Unit> onDayClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.onDayClick = onDayClick;
    }

    @Override
    public final int getItemCount() {
        return days.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar_inner, parent, false);
        int id = R.id.groupImportant;
        Group groupImportant = (Group) ViewBindings.findChildViewById(view, R.id.groupImportant);
        if (groupImportant != null) {
            id = R.id.tvDay;
            TextView tvDay = (TextView) ViewBindings.findChildViewById(view, R.id.tvDay);
            if (tvDay != null) {
                id = R.id.tvNote;
                TextView tvNote = (TextView) ViewBindings.findChildViewById(view, R.id.tvNote);
                if (tvNote != null) {
                    id = R.id.tvOthers;
                    TextView tvOthers = (TextView) ViewBindings.findChildViewById(view, R.id.tvOthers);
                    if (tvOthers != null) {
                        id = R.id.tvWeekNum;
                        TextView tvWeekNum = (TextView) ViewBindings.findChildViewById(view, R.id.tvWeekNum);
                        if (tvWeekNum != null) {
                            id = R.id.viewPoint;
                            View viewPoint = ViewBindings.findChildViewById(view, R.id.viewPoint);
                            if (viewPoint != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                CalendarInnerBinding binding = new CalendarInnerBinding(root, groupImportant, tvDay, tvNote, tvOthers, tvWeekNum, viewPoint);
                                DayViewHolder viewHolder = new DayViewHolder(binding);
                                return viewHolder;
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DayViewHolder holder = (DayViewHolder) viewHolder;
        CalendarInnerBinding binding = holder.binding;
        Day day = days.get(holder.e());

        final TextView tvWeekNum = binding.tvWeekNum;
        Intrinsics.checkNotNullExpressionValue(tvWeekNum, "tvWeekNum");
        // A today cell with a blank weekNum still hides this label, even though the next line sets
        // "today".
        ViewAnimator.setVisibleOrGone(tvWeekNum, !StringsKt.isBlank(day.weekNum), 0L);
        binding.tvWeekNum.setText(day.isToday ? TextUtilKt.getResString(R.string.today) : day.weekNum);

        // A negative day fades the number to INVISIBLE rather than GONE, so the cell keeps its
        // size. The text is still set below.
        if (day.day < 0) {
            final TextView tvDay = binding.tvDay;
            Intrinsics.checkNotNullExpressionValue(tvDay, "tvDay");
            ViewAnimator.fadeOutToInvisible(tvDay);
        } else {
            final TextView tvDay = binding.tvDay;
            Intrinsics.checkNotNullExpressionValue(tvDay, "tvDay");
            ViewAnimator.fadeIn(tvDay);
        }

        binding.tvDay.setText(String.valueOf(day.day));

        // Signed days use the major background; others use the dark one.
        binding.tvDay.setBackgroundResource(
                day.hasSign ? R.drawable.bg_major_r14 : R.drawable.black_1c1c1e_14dp);

        binding.tvOthers.setText(day.text);

        final TextView tvOthers = binding.tvOthers;
        Intrinsics.checkNotNullExpressionValue(tvOthers, "tvOthers");
        // The plain text shows only when there is no important text, the text is not blank, and it
        // is not "+0". Important text goes to groupImportant instead.
        ViewAnimator.setVisibleOrGone(tvOthers, !day.hasImportantText &&
                !StringsKt.isBlank(day.text) && !Intrinsics.areEqual(day.text, "+0"), 0L);
        final Group groupImportant = binding.groupImportant;
        Intrinsics.checkNotNullExpressionValue(groupImportant, "groupImportant");
        ViewAnimator.setVisibleOrGone(groupImportant, day.hasImportantText, 0L);
        // tvNote always gets the text; its visibility follows groupImportant.
        binding.tvNote.setText(day.text);
        // The dot colours invert those of the day background: black on signed days, major
        // otherwise.
        binding.viewPoint.setBackgroundResource(
                day.hasSign ? R.drawable.bg_black_r4 : R.drawable.bg_major_r4);
        // -1 is opaque white (0xFFFFFFFF) for today; other days use 35% white.
        binding.tvDay.setTextColor(day.isToday ? -1 : AppUiKt.getColor(R.color.white_35percent));
        // The same text test as tvOthers. With text, the number sits top-centre (gravity 1) with
        // 8dp top padding. Without it, the number is fully centred (gravity 17).
        if (!StringsKt.isBlank(day.text) && !Intrinsics.areEqual(day.text, "+0")) {
            binding.tvDay.setGravity(1);
            binding.tvDay.setPadding(0, (int) AppUiKt.dpToPx(8f), 0, 0);
        } else {
            binding.tvDay.setGravity(17);
            binding.tvDay.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Attaching today's cell reports true and detaching reports false. The caller can then tell
     * whether today is on screen.
     */
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        DayViewHolder dayViewHolder = (DayViewHolder) holder;
        if (dayViewHolder.f() == todayIndex) {
            Function1<? super Boolean, Unit> onDayClick = this.onDayClick;
            if (onDayClick != null) {
                onDayClick.invoke(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        DayViewHolder dayViewHolder = (DayViewHolder) holder;
        if (dayViewHolder.f() == todayIndex) {
            Function1<? super Boolean, Unit> onDayClick = this.onDayClick;
            if (onDayClick != null) {
                onDayClick.invoke(Boolean.FALSE);
            }
        }
    }

    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        public final CalendarInnerBinding binding;

        public DayViewHolder(CalendarInnerBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Value type for one calendar cell. equals and hashCode cover all eight fields.
     */
    public static final class Day {
        public final int year;
        public final int month;
        public final int day;
        public final String text; // 备注内容
        public final boolean hasSign;
        public final String weekNum;
        public final boolean hasImportantText;
        public final boolean isToday;

        @Override
        public final int hashCode() {
            // Any field added to equals must be folded in here too, or equal Days could hash
            // apart.
            int result = ((year * 31 + month) * 31 + day) * 31;
            result = HashUtils.combine(text, result, 31);
            result = (result + (hasSign ? 1 : 0)) * 31;
            result = HashUtils.combine(weekNum, result, 31);
            result = (result + (hasImportantText ? 1 : 0)) * 31;
            return result + (isToday ? 1 : 0);
        }

        @Override
        public final String toString() {
            // The labels str, hadSign and hadImportantStr stand for text, hasSign and
            // hasImportantText.
            StringBuilder sb = new StringBuilder("Day(year=")
                    .append(year)
                    .append(", month=");
            sb.append(month);
            sb.append(", day=");
            sb.append(day);
            sb.append(", str=");
            sb.append(text);
            sb.append(", hadSign=");
            sb.append(hasSign);
            sb.append(", weekNum=");
            sb.append(weekNum);
            sb.append(", hadImportantStr=");
            sb.append(hasImportantText);
            sb.append(", isToday=");
            sb.append(isToday);
            sb.append(')');
            return sb.toString();
        }

        // Bits 0x20, 0x40 and 0x80 of n select the defaults for weekNum, hasImportantText and isToday.
        public Day(int year, int month, int day, String text, boolean hasSign, boolean hasImportantString, boolean isToday, int n) {
            // Without bit 0x20, weekNum is null and the main constructor throws, so callers must
            // set it. n = 0xE0 gives weekNum "", hasImportantText false and isToday false.
            this(year, month, day, text, hasSign, (n & 32) != 0 ? "" : null, (n & 64) != 0 ? false : hasImportantString, (n & 128) != 0 ? false : isToday);
        }

        public Day(int year, int month, int day, String text, boolean hasSign, String weekNum, boolean hasImportantText, boolean isToday) {
            Intrinsics.checkNotNullParameter(text, "str");
            // weekNum must be non-null but may be blank. A blank value hides the week label.
            Intrinsics.checkNotNullParameter(weekNum, "weekNum");

            this.year = year;
            this.month = month;
            this.day = day;
            this.text = text;
            this.hasSign = hasSign;
            this.weekNum = weekNum;
            this.hasImportantText = hasImportantText;
            this.isToday = isToday;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Day)) {
                return false;
            }
            Day day = (Day) obj;
            if (year != day.year) {
                return false;
            }
            if (month != day.month) {
                return false;
            }
            if (this.day != day.day) {
                return false;
            }
            if (!Intrinsics.areEqual(text, day.text)) {
                return false;
            }
            if (hasSign != day.hasSign) {
                return false;
            }
            if (!Intrinsics.areEqual(weekNum, day.weekNum)) {
                return false;
            }
            if (hasImportantText != day.hasImportantText) {
                return false;
            }
            if (isToday != day.isToday) {
                return false;
            }
            return true;
        }
    }
}
