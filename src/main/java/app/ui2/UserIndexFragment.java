/*
 * Top-level account fragment pairing a single-title RepoTabView with a ViewPager2 fed by
 * FragmentTabAdapter, plus a setting icon whose clicks go to MenuClickListener. Tab selections
 * move the pager and pager selections move the tab view, with the switching flag breaking the loop
 * between them. Styling comes from two stored color preferences. It is applied in initViews and
 * again on each ChangeBackgroundColorEvent received through EventBus between onStart() and
 * onStop().
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.FragmentTabAdapter;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentUserIndexBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.PreferenceUtils;
import com.renlefen.create.event.ChangeBackgroundColorEvent;
import app.listeners.BaseBindingFragment;
import com.renlefen.create.utils.LogUtilKt;
import app.ui.MenuClickListener;
import app.ui.anim.ElasticityKt;

import com.renlefen.create.R;
import com.renlefen.create.widget.RepoTabView;

import org.greenrobot.eventbus.ThreadMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.renlefen.create.utils.TextUtilKt;

public final class UserIndexFragment extends BaseBindingFragment {
    public static final int defaultTab = 0;

    /**
     * Guard shared by the tab listener and onPageSelected. While one of them is pushing a
     * selection into the other view, the other returns early, so a change does not bounce back and
     * forth.
     */
    public boolean switching;

    /**
     * Set to true in onPageScrollStateChanged when the state is 0. It is never reset to false in
     * this class.
     */
    public boolean atFirstPage;

    /**
     * Last state reported to the pager callback onPageScrollStateChanged(). State 0 also sets atFirstPage.
     */
    public int scrollState;

    @Override
    public final void onStop() {
        // Unregisters from EventBus.getDefault(); this pairs with the registration in onStart().
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers only when isRegistered(this) is false, so calling onStart() again does not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_user_index, null, false);
        // id follows each lookup, so the NullPointerException names the first missing view. For
        // example, if setting is absent, id is R.id.setting when the exception is built.
        int id = R.id.index_top_root;
        RelativeLayout indexTopRoot = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.index_top_root);
        if (indexTopRoot != null) {
            id = R.id.setting;
            AppCompatImageView setting = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.setting);
            if (setting != null) {
                id = R.id.tabView;
                RepoTabView tabView = (RepoTabView) ViewBindings.findChildViewById(view, R.id.tabView);
                if (tabView != null) {
                    id = R.id.viewGap;
                    View viewGap = ViewBindings.findChildViewById(view, R.id.viewGap);
                    if (viewGap != null) {
                        id = R.id.vp;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vp);
                        if (viewPager != null) {
                            return new FragmentUserIndexBinding((ConstraintLayout) view, indexTopRoot, setting, tabView, viewGap, viewPager);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void changeBackgroundColorEvent(final ChangeBackgroundColorEvent event) {
        updateBackground();
    }

    @Override
    public final void initViews() {
        final FragmentUserIndexBinding binding = (FragmentUserIndexBinding) getBinding();
        AppCompatImageView setting = binding.setting;
        Intrinsics.checkNotNullExpressionValue(setting, "setting");
        // The icon gets the major gradient here. updateBackground at the end of initViews may
        // replace it with the custom gradient.
        AppUiKt.setMajorGradient(setting);
        binding.setting.setOnClickListener(new MenuClickListener(this, 7));
        binding.tabView.setTitles(TextUtilKt.getResString(R.string.my_account));
        AppCompatImageView settingIcon = binding.setting;
        Intrinsics.checkNotNullExpressionValue(settingIcon, "setting");
        ElasticityKt.attachElasticity(settingIcon, 0.8f, 1.1f);

        // A title equal to the my_account string selects page 0; any other title selects page 1.
        // switching is set around setCurrentItem, so an onPageSelected fired in that window does
        // not call back into tabView.
        binding.tabView.setOnTabSelectedListener(obj -> {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "it");
            if (!switching) {
                switching = true;
                if (Intrinsics.areEqual(str, TextUtilKt.getResString(R.string.my_account))) {
                    ((FragmentUserIndexBinding) getBinding()).viewPager.setCurrentItem(0);
                } else {
                    ((FragmentUserIndexBinding) getBinding()).viewPager.setCurrentItem(1);
                }
                switching = false;
            }
            return Unit.INSTANCE;
        });
        binding.viewPager.setAdapter(new FragmentTabAdapter(this));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(final int index) {
                // Skips when the change came from the tab listener. Otherwise it mirrors the pager
                // index into tabView under the same guard.
                if (switching) {
                    return;
                }
                switching = true;
                ((FragmentUserIndexBinding) getBinding()).tabView.setCurrentIndex(index);
                switching = false;
            }

            @Override
            public final void onPageScrollStateChanged(final int state) {
                scrollState = state;
                // 0 is ViewPager2.SCROLL_STATE_IDLE, so atFirstPage becomes true whenever
                // scrolling settles.
                if (state == 0) {
                    atFirstPage = true;
                }
                LogUtilKt.logger(Intrinsics.stringPlus("state111 ", state));
            }
        });

        // Applied once at setup so the colors are right before any ChangeBackgroundColorEvent
        // arrives.
        updateBackground();
    }

    /**
     * 更新背景
     */
    public final void updateBackground() {
        // Two stored colors, each defaulting to -16777216 when missing, decide the look. When both
        // equal -16777216, the tab highlight is off and the icon uses the major gradient.
        // Otherwise the highlight is on and applyGradientToImage is applied to the icon.
        // requireActivity() throws IllegalStateException if the fragment is not attached.
        FragmentUserIndexBinding binding = (FragmentUserIndexBinding) getBinding();
        int oint = ((Number) PreferenceUtils.getLocalValue(requireActivity(), "background_color_start", Integer.valueOf(-16777216))).intValue();
        int oint2 = ((Number) PreferenceUtils.getLocalValue(requireActivity(), "background_color_end", Integer.valueOf(-16777216))).intValue();
        if (oint == -16777216 && oint2 == -16777216) {
            binding.tabView.setSelectedHighlight(false);
            AppCompatImageView setting = binding.setting;
            Intrinsics.checkNotNullExpressionValue(setting, "setting");
            AppUiKt.setMajorGradient(setting);
        } else {
            binding.tabView.setSelectedHighlight(true);
            AppCompatImageView setting2 = binding.setting;
            Intrinsics.checkNotNullExpressionValue(setting2, "setting");
            ViewAnimator.applyGradientToImage(setting2, -1, -1);
        }
    }

}
