/*
 * Runs a paged guided tour: a ViewPager2 shows the fragments of a GuidedTourPagerAdapter, while a
 * title, a body text and a dot indicator follow the selected page. initActivity fills guideItems
 * with one title/text pair per page. It then wires the pager, the back and start buttons, and a
 * page-change callback that moves the dots, animates in the texts for the new position and shows
 * the start button only on the last page. The callback and onDestroy reach the adapter's fragment
 * list through getAdapter. onDestroy releases the player of each fragment still flagged as
 * playing.
 */
package com.renlefen.create.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.anim.ViewAnimator;
import app.listeners.ActionClickListener;
import app.listeners.BaseBindingActivity;
import app.listeners.TipsClickListener;
import com.renlefen.create.R;
import com.renlefen.create.widget.DotIndicatorView;
import com.renlefen.create.databinding.ActivityGuidedTourTipsBinding;
import app.ui2.GuidedTourFragment;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.adapter.GuidedTourPagerAdapter;
import resources.ResourceUtils;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.Iterator;

public final class GuidedTourTipsActivity extends BaseBindingActivity {
	public static final int DEFAULT_POSITION;
	/**
	 * Holds whatever kh.w_2.h returns for the PagerAdapterFactory; getAdapter casts the result of
	 * its a() to the pager adapter.
	 */
	public final yg.g_2 adapterLazy;
	/**
	 * Title/text pairs indexed by page position; they are filled in initActivity before the
	 * page-change callback is registered.
	 */
	public final ArrayList<Pair<String, String>> guideItems;

	static {
		DEFAULT_POSITION = 0;
	}
	
	public GuidedTourTipsActivity() {
		super();
		// Builds the pager adapter bound to this activity; being a local class, it captures the
		// enclosing instance, so the adapter gets the same activity the pager lives in.
		final class PagerAdapterFactory extends Lambda implements Function0 {

			public PagerAdapterFactory() {
				super(0);
			}

			@Override
			public final Object invoke() {
				return new GuidedTourPagerAdapter(GuidedTourTipsActivity.this);
			}
		}
		this.adapterLazy = (yg.g_2) kh.w_2.h(new PagerAdapterFactory());
        this.guideItems = new ArrayList();
	}
	
    // Binds the required views; the first missing one is reported by its resource name.
    @Override
    public final ViewBinding getViewBinding() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_guided_tour_tips, null, false);
        int id = R.id.back;
        AppCompatImageView back = (AppCompatImageView) ViewFinder.findView(view, R.id.back);
        if (back != null) {
            id = R.id.content;
            TextView content = (TextView) ViewFinder.findView(view, R.id.content);
            if (content != null) {
                id = R.id.dot_indicator;
                DotIndicatorView dotIndicator = (DotIndicatorView) ViewFinder.findView(view, R.id.dot_indicator);
                if (dotIndicator != null) {
                    id = R.id.start_use_pofi;
                    AppCompatButton startUsePofi = (AppCompatButton) ViewFinder.findView(view, R.id.start_use_pofi);
                    if (startUsePofi != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewFinder.findView(view, R.id.title);
                        if (title != null) {
                            id = R.id.viewpager;
                            ViewPager2 viewpager = (ViewPager2) ViewFinder.findView(view, R.id.viewpager);
                            if (viewpager != null) {
                                // The root must be a ConstraintLayout for this cast to succeed.
                                return new ActivityGuidedTourTipsBinding((ConstraintLayout) view, back, content, dotIndicator,
                                        startUsePofi, title, viewpager);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call goes through adapterLazy.a(), so the pager setup, the dot count, the callback and
     * onDestroy all read the adapter through this one field.
     */
    public final GuidedTourPagerAdapter getAdapter() {
        yg.g_2 lazy = this.adapterLazy;
        return (GuidedTourPagerAdapter) lazy.a();
    }

    @Override
    public final void initActivity() {
        // Order matters: entry n supplies the title and text for page n, so the guide_4 strings
        // show on the first page.
        this.guideItems.add(new Pair(ResourceUtils.getString(R.string.guide_4_title), ResourceUtils.getString(R.string.guide_4_text)));
        this.guideItems.add(new Pair(ResourceUtils.getString(R.string.guide_5_title), ResourceUtils.getString(R.string.guide_5_text)));
        this.guideItems.add(new Pair(ResourceUtils.getString(R.string.guide_6_title), ResourceUtils.getString(R.string.guide_6_text)));
        this.guideItems.add(new Pair(ResourceUtils.getString(R.string.guide_7_title), ResourceUtils.getString(R.string.guide_7_text)));
        // The empty pair gives the fifth page a blank title and text; guideItems needs at least as
        // many entries as the adapter has pages, since onPageSelected calls get(position).
        this.guideItems.add(new Pair("", ""));
		((ActivityGuidedTourTipsBinding) getBinding()).viewpager.setAdapter(this.getAdapter());
		((ActivityGuidedTourTipsBinding) getBinding()).back.setOnClickListener(new ActionClickListener(this, 1));
		((ActivityGuidedTourTipsBinding) getBinding()).startUsePofi.setOnClickListener(new TipsClickListener(this, 0));
		((ActivityGuidedTourTipsBinding) getBinding()).dotIndicator.setMaxDotCount(this.getAdapter().getCount());
		((ActivityGuidedTourTipsBinding) getBinding()).viewpager.setOffscreenPageLimit(2);
		((ActivityGuidedTourTipsBinding) getBinding()).viewpager.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                // Reads the adapter's fragments list directly; a null entry at this position
                // throws at the check that follows.
                Object fragmentItem = GuidedTourTipsActivity.this.getAdapter().fragments.get(position);
				
                Intrinsics.checkNotNullExpressionValue(fragmentItem, "fragmentList[targetIndex]");
                // Dots are 1-based: position 0 selects dot 1, matching the dot count set from
                // getCount() in initActivity.
                GuidedTourFragment fragment = (GuidedTourFragment) fragmentItem;
                ((ActivityGuidedTourTipsBinding) GuidedTourTipsActivity.this.getBinding()).dotIndicator.setCurrSelectedDot(position + 1);
                // The start button only shows on the last page.
                if (position == GuidedTourTipsActivity.this.getAdapter().getCount() - 1) {
                    // With a count of 5, only position 4 reaches this branch; every other position
                    // hides the button, so swiping back from the last page removes it again.
                    AppCompatButton startButton = ((ActivityGuidedTourTipsBinding) GuidedTourTipsActivity.this.getBinding()).startUsePofi;
					
                    Intrinsics.checkNotNullExpressionValue(startButton, "binding.startUsePofi");
                    ViewAnimator.show(startButton, 200L, 0.0F, 14);
                } else {
                    AppCompatButton startButton = ((ActivityGuidedTourTipsBinding) GuidedTourTipsActivity.this.getBinding()).startUsePofi;
					
                    Intrinsics.checkNotNullExpressionValue(startButton, "binding.startUsePofi");
                    ViewAnimator.hide(startButton, 200L, 6);
                }

                TextView title = ((ActivityGuidedTourTipsBinding) GuidedTourTipsActivity.this.getBinding()).title;
				
                Intrinsics.checkNotNullExpressionValue(title, "binding.title");
                // Each selection replaces the title and body with animated text from the pair at
                // the same position.
                ViewAnimator.setTextAnimated(title, GuidedTourTipsActivity.this.guideItems.get(position).getFirst(), 0, 0, false, 30);
                TextView content = ((ActivityGuidedTourTipsBinding) GuidedTourTipsActivity.this.getBinding()).content;
				
                Intrinsics.checkNotNullExpressionValue(content, "binding.content");
                ViewAnimator.setTextAnimated(content, GuidedTourTipsActivity.this.guideItems.get(position).getSecond(), 0, 0, false, 30);
            }
        });
    }

    @Override
    public final void onResume() {
        // Set on every resume, before super.onResume, and not only once in initActivity.
        this.setBackgroundHold(true);
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
		// Runs after super.onDestroy; only fragments whose playing flag is set get their player
		// released, and the others are left as they are.
		Iterator iterator = this.getAdapter().fragments.iterator();

        while (iterator.hasNext()) {
            GuidedTourFragment fragment = (GuidedTourFragment) iterator.next();
            if (fragment.playing) {
                fragment.getPlayer().release();
            }
        }

    }
}
