/*
 * Shows a feed that mixes two kinds of row, chosen by each entry's type: type 1 becomes a
 * portfolio card, and any other type becomes a drawer card holding a nested list built from
 * getRemd(). Both kinds show an optional date header. When an entry's date string equals today's
 * date formatted with the same month-day pattern, the header also shows the weekday and the today
 * label. onCreateViewHolder builds each binding by looking up the required children and throws an
 * error naming the first one missing. onBindViewHolder then fills the binding from items by
 * position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;
import com.renlefen.create.net.data.PainterMainListBean;
import com.renlefen.create.widget.BlurView;
import com.renlefen.create.widget.RadiusFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ItemMoreDrawerContentBinding;
import com.renlefen.create.databinding.ItemPortfolioBinding;
import app.common.ImageLoader;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class PortfolioMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries in display order; position i maps to items.get(i) for both the view type and the
     * bind.
     */
    public ArrayList<PainterMainListBean.Data> items;

    /**
     * Built once from the month_day_format_display resource and the default locale; the today
     * check compares dateStr with this format of the current date, so a match needs dateStr
     * written in the same pattern.
     */
    public final SimpleDateFormat dateFormat;

    public String searchKey = "";

    /**
     * Date label of the last entry added, so the next page labels only the entries whose date
     * differs from it.
     */
    public String lastDate = "";

    /**
     * Binding holder for type 1 rows; onBindViewHolder tells the two kinds of row apart by holder
     * class.
     */
    public static final class PortfolioHolder extends RecyclerView.ViewHolder {

        public final ItemPortfolioBinding binding;

        public PortfolioHolder(ItemPortfolioBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Binding holder for every row type other than 1.
     */
    public static final class DrawerHolder extends RecyclerView.ViewHolder {

        public final ItemMoreDrawerContentBinding binding;

        public DrawerHolder(ItemMoreDrawerContentBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * The date pattern and locale are read once here, so later changes to either do not affect the
     * today check. The context is kept for inflating rows and building nested adapters.
     */
    public PortfolioMainAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        this.dateFormat = new SimpleDateFormat(TextUtilKt.getResString(R.string.month_day_format_display), Locale.getDefault());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i10) {
        // Returns the entry's type unchanged; onCreateViewHolder treats 1 as a portfolio card and
        // every other value, including unknown ones, as a drawer card.
        return this.items.get(i10).getType();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i10) {
        // onCreateViewHolder creates only these two holder classes, so exactly one of the two
        // independent blocks runs per bind.
        if (holder instanceof PortfolioHolder) {
            ItemPortfolioBinding portfolioItemBinding = ((PortfolioHolder) holder).binding;
            PainterMainListBean.Data data = this.items.get(i10);
            String dateStr = data.getDateStr();
            // Both visibility states are set on every bind because holders are recycled: VISIBLE
            // when there is a date, GONE when there is none.
            if (dateStr != null && !StringsKt.isBlank(dateStr)) {
                portfolioItemBinding.groupDate.setVisibility(View.VISIBLE);
                // If dateStr equals today's formatted date, tvDate gets dateStr and the weekday of
                // getShowDate() joined by a space, and tvWeek gets today_painter. Any other date
                // puts dateStr in tvDate and the weekday alone in tvWeek.
                if (Intrinsics.areEqual(data.getDateStr(), this.dateFormat.format(new Date()))) {
                    TextView textView = portfolioItemBinding.tvDate;
                    StringFormatter.setFormattedText(new Object[]{data.getDateStr(), formatWeekday(data.getShowDate())}, 2, "%s %s", "format(format, *args)", textView);
                    portfolioItemBinding.tvWeek.setText(TextUtilKt.getResString(R.string.today_painter));
                } else {
                    portfolioItemBinding.tvDate.setText(data.getDateStr());
                    portfolioItemBinding.tvWeek.setText(formatWeekday(data.getShowDate()));
                }
            } else {
                portfolioItemBinding.groupDate.setVisibility(View.GONE);
            }
            ImageView ivContent = portfolioItemBinding.ivContent;
            Intrinsics.checkNotNullExpressionValue(ivContent, "ivContent");
            // The cover load is given a BlurBitmapCallback2 bound to this row's binding, so the
            // callback writes into the holder that started the load.
            ImageLoader.loadImage(ivContent, data.getCover(), 0, 1, null, 187, 215, 0, -1, -1, new BlurBitmapCallback2(portfolioItemBinding));
            RoundImageView roundImageView = portfolioItemBinding.ivAvatar;
            Intrinsics.checkNotNullExpressionValue(roundImageView, "ivAvatar");
            PainterMainListBean.Author author = data.getAuthor();
            // A null author yields null for the avatar URL, the name and the job, so those views
            // get null values instead of the bind throwing.
            ImageLoader.loadImage(roundImageView, author == null ? null : author.getIconUrl());
            TextView textView2 = portfolioItemBinding.tvName;
            PainterMainListBean.Author author2 = data.getAuthor();
            textView2.setText(author2 == null ? null : author2.getName());
            PainterMainListBean.Author author3 = data.getAuthor();
            String jobStr = author3 == null ? null : author3.getJobStr();
            // Both tag states are set on every bind: a null or empty job fades the tag out to
            // gone, and otherwise the tag fades in with the job text. This way a recycled row
            // never keeps another author's tag.
            if (jobStr == null || jobStr.length() == 0) {
                TextView textView3 = portfolioItemBinding.tvTag;
                Intrinsics.checkNotNullExpressionValue(textView3, "tvTag");
                ViewAnimator.fadeOutToGone(textView3);
            } else {
                TextView textView4 = portfolioItemBinding.tvTag;
                Intrinsics.checkNotNullExpressionValue(textView4, "tvTag");
                ViewAnimator.fadeIn(textView4);
                TextView textView5 = portfolioItemBinding.tvTag;
                PainterMainListBean.Author author4 = data.getAuthor();
                textView5.setText(author4 == null ? null : author4.getJobStr());
            }
            TextView tvTitle = portfolioItemBinding.tvTitle;
            // The title line is the subtitle, then a middle dot, then the title; for example,
            // subtitle A and title B give A·B.
            StringFormatter.setFormattedText(new Object[]{data.getSubtitle(), data.getTitle()}, 2, "%s\u00b7%s", "format(format, *args)", tvTitle);
            // Only the cover image takes clicks, not the whole card.
            portfolioItemBinding.ivContent.setOnClickListener(new MultiActionClick(this, data, 0));
        }
        if (holder instanceof DrawerHolder) {
            ItemMoreDrawerContentBinding binding = ((DrawerHolder) holder).binding;
            PainterMainListBean.Data data2 = this.items.get(i10);
            binding.tvTitle.setText(data2.getTitle());
            binding.tvSubtitle.setText(data2.getSubtitle());
            String dateStr2 = data2.getDateStr();
            // Same date header rule as the portfolio card, applied to the drawer binding.
            if (dateStr2 != null && !StringsKt.isBlank(dateStr2)) {
                binding.groupDate.setVisibility(View.VISIBLE);
                if (Intrinsics.areEqual(data2.getDateStr(), this.dateFormat.format(new Date()))) {
                    TextView textView6 = binding.tvDate;
                    StringFormatter.setFormattedText(new Object[]{data2.getDateStr(), formatWeekday(data2.getShowDate())}, 2, "%s %s", "format(format, *args)", textView6);
                    binding.tvWeek.setText(TextUtilKt.getResString(R.string.today_painter));
                } else {
                    binding.tvDate.setText(data2.getDateStr());
                    binding.tvWeek.setText(formatWeekday(data2.getShowDate()));
                }
            } else {
                binding.groupDate.setVisibility(View.GONE);
            }
            RecyclerUtils.configureLinearLayout(1, 1, binding.rcy);
            RecyclerView rcy = binding.rcy;
            // A fresh DrawsMoreAdapter is built on every bind, so the nested list shows only this
            // entry's getRemd() items; a null getRemd() leaves it empty.
            DrawsMoreAdapter drawsMoreAdapter = new DrawsMoreAdapter(this.context);
            if (data2.getRemd() != null) {
                drawsMoreAdapter.appendItems(data2.getRemd());
            }
            rcy.setAdapter(drawsMoreAdapter);
            // Suppressing layout after the adapter is set stops further layout and scroll calls on
            // the inner list, so it stays as first laid out while the outer feed scrolls.
            binding.rcy.suppressLayout(true);
            // Clicks go to the inner card view cl rather than the root.
            binding.cl.setOnClickListener(new ActionClickListener8(this, data2, 0));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // id of the first required child view that is missing
        int missingId = R.id.groupDate;
        // Type 1 builds a portfolio card; every other type skips this block and inflates the
        // drawer layout below.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_portfolio, parent, false);
            // Each required child is looked up in turn, and missingId is set to the id whose
            // lookup failed so the exception names that view. The groupDate check has no else
            // branch, so a missing groupDate is reported through missingId's starting value.
            BlurView blurView = (BlurView) ViewBindings.findChildViewById(view, R.id.blurView);
            if (blurView != null) {
                Group groupDate = (Group) ViewBindings.findChildViewById(view, R.id.groupDate);
                if (groupDate != null) {
                    // imageView3 and layout must exist for the card to be built, but neither is
                    // kept in the binding.
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView3) != null) {
                        RoundImageView ivAvatar = (RoundImageView) ViewBindings.findChildViewById(view, R.id.ivAvatar);
                        if (ivAvatar != null) {
                            ImageView ivContent = (ImageView) ViewBindings.findChildViewById(view, R.id.ivContent);
                            if (ivContent != null) {
                                if ((RadiusFrameLayout) ViewBindings.findChildViewById(view, R.id.layout) != null) {
                                    TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                                    if (tvDate != null) {
                                        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                        if (tvName != null) {
                                            TextView tvTag = (TextView) ViewBindings.findChildViewById(view, R.id.tvTag);
                                            if (tvTag != null) {
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    TextView tvWeek = (TextView) ViewBindings.findChildViewById(view, R.id.tvWeek);
                                                    if (tvWeek != null) {
                                                        // The layout root must be a ConstraintLayout, or
                                                        // this cast throws ClassCastException.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        ItemPortfolioBinding portfolioItemBinding = new ItemPortfolioBinding(root, blurView, groupDate, ivAvatar, ivContent,
                                                                tvDate, tvName, tvTag, tvTitle, tvWeek);
                                                        return new PortfolioHolder(portfolioItemBinding);
                                                    }
                                                    missingId = R.id.tvWeek;
                                                } else {
                                                    missingId = R.id.tvTitle;
                                                }
                                            } else {
                                                missingId = R.id.tvTag;
                                            }
                                        } else {
                                            missingId = R.id.tvName;
                                        }
                                    } else {
                                        missingId = R.id.tvDate;
                                    }
                                } else {
                                    missingId = R.id.layout;
                                }
                            } else {
                                missingId = R.id.ivContent;
                            }
                        } else {
                            missingId = R.id.ivAvatar;
                        }
                    } else {
                        missingId = R.id.imageView3;
                    }
                }
            } else {
                missingId = R.id.blurView;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Drawer card: the same lookup chain as above, over the children this layout needs.
        View view = LayoutInflater.from(context).inflate(R.layout.item_more_drawer_content, parent, false);
        ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl);
        if (cl != null) {
            Group groupDate = (Group) ViewBindings.findChildViewById(view, R.id.groupDate);
            // As in the portfolio branch, a missing groupDate falls through with missingId still
            // at its starting value.
            if (groupDate != null) {
                RecyclerView rcy = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcy);
                if (rcy != null) {
                    TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                    if (tvDate != null) {
                        TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                        if (tvSubtitle != null) {
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (tvTitle != null) {
                                TextView tvWeek = (TextView) ViewBindings.findChildViewById(view, R.id.tvWeek);
                                if (tvWeek != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    ItemMoreDrawerContentBinding drawerContentBinding = new ItemMoreDrawerContentBinding(root, cl, groupDate, rcy, tvDate, tvSubtitle, tvTitle, tvWeek);
                                    return new DrawerHolder(drawerContentBinding);
                                }
                                missingId = R.id.tvWeek;
                            } else {
                                missingId = R.id.tvTitle;
                            }
                        } else {
                            missingId = R.id.tvSubtitle;
                        }
                    } else {
                        missingId = R.id.tvDate;
                    }
                } else {
                    missingId = R.id.rcy;
                }
            }
        } else {
            missingId = R.id.cl;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final Context context;

    /**
     * Maps a millisecond timestamp to a weekday name using Calendar in the default time zone.
     * Field 7 is Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday; subtracting
     * 1 gives an index into the Sunday-first array. For example, a Wednesday gives 4 - 1 = 3, the
     * wednesday string. The seven names are read from resources on every call.
     */
    public final String formatWeekday(long ts) {
        String[] strArr = {TextUtilKt.getResString(R.string.sunday), TextUtilKt.getResString(R.string.monday), TextUtilKt.getResString(R.string.tuesday), TextUtilKt.getResString(R.string.wednesday), TextUtilKt.getResString(R.string.thursday), TextUtilKt.getResString(R.string.friday), TextUtilKt.getResString(R.string.saturday)};
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        calendar.setTime(new Date(ts));
        int i10 = calendar.get(7) - 1;
        // With DAY_OF_WEEK between 1 and 7 the index is already 0 to 6; this clamp only keeps the
        // index from going negative.
        if (i10 < 0) {
            i10 = 0;
        }
        return strArr[i10];
    }
}
