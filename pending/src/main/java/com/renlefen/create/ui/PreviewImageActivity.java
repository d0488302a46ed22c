/*
 * Full-screen pager for previewing images or videos, with the source chosen by the "urls" intent
 * extra. A non-empty value is broken into parts at "," and filtered by extension, or passed whole
 * when the check at the branch fails. An empty or missing value makes the pager use its default
 * adapter and take its page total from the static list androidx.lifecycle.f0_2.V, which onDestroy
 * sets to null. The toolbar title shows the one-based position over the total; it is set once at
 * start and again on each page change.
 */
package com.renlefen.create.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.PreviewPagerAdapter;
import app.anim.ViewAnimator;
import app.listeners.BaseBindingActivity;
import app.listeners.ClickDispatcher2;
import app.ui.StringFormatter;
import com.renlefen.create.databinding.ImagePreviewBinding;

import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

import internal.Intrinsics;
import statusbar.StatusBarUtils;
import viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class PreviewImageActivity extends BaseBindingActivity {

    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.image_preview, null, false);
        // id follows each lookup, so a missing toolbar or viewpager is named in the exception.
        int id = R.id.toolbar;
        ToolbarView toolbar = (ToolbarView) e.c_2.g(view, R.id.toolbar);
        if (toolbar != null) {
            id = R.id.viewpager;
            ViewPager2 viewPager = (ViewPager2) e.c_2.g(view, R.id.viewpager);
            if (viewPager != null) {
                return new ImagePreviewBinding((ConstraintLayout) view, toolbar, viewPager);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initActivity() {
        StatusBarUtils.apply(this);
        StatusBarUtils.setColor(this, 0);
        String s = getIntent().getStringExtra("urls");
        if (s == null) {
            s = "";
        }

        // Without URLs the right toolbar icon gets a click handler; with URLs it is faded out to
        // gone instead.
        boolean isEmpty = s.length() == 0;
        if (isEmpty) {
            ((ImagePreviewBinding) getBinding()).toolbar.getIvRight().setOnClickListener(new ClickDispatcher2(this, 2));
        } else {
            ViewAnimator.fadeOutToGone(((ImagePreviewBinding) getBinding()).toolbar.getIvRight(), 0L, 7);
        }

        if (s.length() > 0) {
            List urls;
            if (rh.n_2.E(s, ",")) {
                Iterable parts = rh.n_2.U(s, new String[]{","}, 0, 6);
                Collection filtered = new ArrayList<>();

                // keep only the entries with a supported image or video extension
                for (Object part : parts) {
                    String url = (String) part;
                    // Only the lowered string is compared. Locale.ROOT keeps lowering the same in
                    // every device language, so upper-case forms such as PNG still match, and the
                    // untouched part is what gets kept.
                    url = rh.p_2.d0(url, url.length() - rh.n_2.M(url, ".", 6) - 1).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(url, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    switch (url) {
                        case "jpg":
                        case "jpeg":
                        case "png":
                        case "bmp":
                        case "gif":
                        case "avi":
                        case "mov":
                        case "mp4":
                            filtered.add(part);
                            break;
                        default:
                            break;
                    }
                }
                urls = (List) filtered;
            } else {
                // In this branch the whole string becomes the single entry, with no extension
                // check.
                urls = zg.e_2.r(new String[]{s});
            }

            List urlList = urls;
            ((ImagePreviewBinding) getBinding()).viewPager.setAdapter(new PreviewPagerAdapter(this, urlList));
            ((ImagePreviewBinding) getBinding()).viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    TextView textView = ((ImagePreviewBinding) getBinding()).toolbar.getTvTitle();
                    // Positions count from 0, so the title is one-based: the third page of five
                    // reads 3/5.
                    Object[] args = new Object[]{position + 1, urlList.size()};
                    StringFormatter.setFormattedText(args, 2, "%1$d/%2$d", "format(format, *args)", textView);
                }
            });
            ((ImagePreviewBinding) getBinding()).viewPager.setCurrentItem(getIntent().getIntExtra("index", 0), false);

            // The title is also set here, from getCurrentItem after the jump to the "index" extra.
            // With no extra the index is 0 and the title reads 1 over the total.
            String title = String.format("%1$d/%2$d", Arrays.copyOf(
                new Object[]{((ImagePreviewBinding) getBinding()).viewPager.getCurrentItem() + 1, urlList.size()},
                2
            ));
            Intrinsics.checkNotNullExpressionValue(title, "format(format, *args)");
            ((ImagePreviewBinding) getBinding()).toolbar.getTvTitle().setText(title);
        } else {
            ((ImagePreviewBinding) getBinding()).viewPager.setAdapter(new PreviewPagerAdapter(this));
            ((ImagePreviewBinding) getBinding()).viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    TextView textView = ((ImagePreviewBinding) getBinding()).toolbar.getTvTitle();
                    // The total is read from the static list at each page change, and null counts
                    // as 0.
                    List data = androidx.lifecycle.f0_2.V;
                    Object[] args = new Object[]{position + 1, data != null ? data.size() : 0};
                    StringFormatter.setFormattedText(args, 2, "%1$d/%2$d", "format(format, *args)", textView);
                }
            });
            ((ImagePreviewBinding) getBinding()).viewPager.setCurrentItem(getIntent().getIntExtra("index", 0), false);
            // Same static list as in the callback, read once for the starting title.
            List data = androidx.lifecycle.f0_2.V;
            String title = String.format("%1$d/%2$d", Arrays.copyOf(
                new Object[]{((ImagePreviewBinding) getBinding()).viewPager.getCurrentItem() + 1, data != null ? data.size() : 0},
                2
            ));
            Intrinsics.checkNotNullExpressionValue(title, "format(format, *args)");
            ((ImagePreviewBinding) getBinding()).toolbar.getTvTitle().setText(title);
        }

        ViewPager2 viewPager = ((ImagePreviewBinding) getBinding()).viewPager;
        RecyclerView.Adapter adapter = ((ImagePreviewBinding) getBinding()).viewPager.getAdapter();
        // Both branches above set an adapter, so it is present here.
        Intrinsics.checkNotNull(adapter);
        // ViewPager2 rejects an offscreen limit of 0, so the limit is set only when there are
        // pages. A positive count keeps every page loaded at once.
        if (adapter.getItemCount() > 0) {
            viewPager.setOffscreenPageLimit(adapter.getItemCount());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setBackgroundHold(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Sets the static list to null after the base teardown; the no-URL page total then counts
        // as 0 until it is filled again.
        androidx.lifecycle.f0_2.V = null;
    }
}
