/*
 * Shows one painter work's detail screen and its share sheet. initActivity styles the status bar,
 * starts loadDetail with the "poid" intent extra, and wires the pull-to-zoom listener, the retry
 * action and the close buttons. loadDetail moves the MultipleStateLayout to LOADING and then to
 * COMPLETE, EMPTY or ERROR. On a success that arrives while the activity is alive, it stores the
 * response in detailData and fills the DrawDetailBinding. The static showShareDialog builds a
 * second layout from detailData and passes it, with two menu lists, to the lazily created
 * MorePanel, so a successful load has to have set detailData first.
 */
package com.renlefen.create.ui;

import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import app.binding.DrawDetailBinding;
import app.binding.DrawsDetailBinding;
import app.camera.DelayedBindingRunnable;
import app.camera.DispatchTask;
import app.common.AppUiKt;
import app.common.ImageLoader;
import app.common.QrCodeUtils;
import app.common.ViewPagerUtils;
import app.listeners.ActivityClickListener;
import app.listeners.BaseBindingActivity;
import app.listeners.DrawsDetailClickAction;
import app.listeners.DrawsDetailInitAction;
import app.listeners.DrawsShowFunction;
import app.listeners.NoOpClickAction;
import app.listeners.ScrollFadeListener;
import app.listeners.ShareDownloadIconAction;
import app.listeners.SwitchClickListener2;
import app.listeners.UiActionClickListener;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.slide.MorePanel;
import app.statusbar.StatusBarUtils;
import app.text.ResourceUtils;
import app.ui.ActionClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.MoreBean;
import com.renlefen.create.net.data.PainterDetailsBean;
import com.renlefen.create.net.data.ShareBean;
import com.renlefen.create.widget.LoadingImageView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.RadiuImageView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The casts of getBinding() to DrawDetailBinding below assume the base class hands back the
 * binding built by getViewBinding.
 */
public final class DrawsDetailActivity extends BaseBindingActivity {
    /**
     * Kotlin's default lazy is synchronized, so the MorePanel is built once, on the first
     * getPresenter() call, and the same instance serves loadConfigs, setType and setData; 6 and 1
     * are passed as given.
     */
    public final Lazy presenter = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new MorePanel(DrawsDetailActivity.this, 6, 1);
        }
    });
    /**
     * Stays null until a response with non-null data arrives while the activity is alive;
     * showShareDialog reads it to fill the share card and the ShareBean, and each later successful
     * load overwrites it.
     */
    public PainterDetailsBean.Data detailData;

    @Override
    public final ViewBinding getViewBinding() {
                // Inflated without a parent (root null, attachToRoot false); the root is later
                // cast to ConstraintLayout, so the layout's top element must be one.
                View inflate = getLayoutInflater().inflate(R.layout.activity_draw_detail, null, false);
                // id_bg always holds the id being checked, so when a lookup returns null every
                // later branch is skipped and the throw at the end reports that id; for example, a
                // layout without ivCover fails with a message naming ivCover.
                int id_bg = R.id.bar_mask_view;
                View findChildViewById = ViewBindings.findChildViewById(inflate, id_bg);
                if (findChildViewById != null) {
                    // cl is only checked for presence and never reaches the binding; ivStar, line
                    // and view are handled the same way, so they must exist but are not kept.
                    id_bg = R.id.cl;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, id_bg)) != null) {
                        id_bg = R.id.clTop;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id_bg);
                        if (constraintLayout != null) {
                            id_bg = R.id.ivAvatar;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id_bg);
                            if (imageView != null) {
                                id_bg = R.id.ivBack;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id_bg);
                                if (appCompatImageView != null) {
                                    id_bg = R.id.ivClose;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id_bg);
                                    if (appCompatImageView2 != null) {
                                        id_bg = R.id.ivCover;
                                        LoadingImageView loadingImageView = (LoadingImageView) ViewBindings.findChildViewById(inflate, id_bg);
                                        if (loadingImageView != null) {
                                            id_bg = R.id.ivMore;
                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id_bg);
                                            if (appCompatImageView3 != null) {
                                                id_bg = R.id.ivStar;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, id_bg)) != null) {
                                                    id_bg = R.id.line;
                                                    if (ViewBindings.findChildViewById(inflate, id_bg) != null) {
                                                        id_bg = R.id.llContacts;
                                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, id_bg);
                                                        if (linearLayoutCompat != null) {
                                                            id_bg = R.id.multiply;
                                                            MultipleStateLayout multipleStateLayout = (MultipleStateLayout) ViewBindings.findChildViewById(inflate, id_bg);
                                                            if (multipleStateLayout != null) {
                                                                id_bg = R.id.refresh;
                                                                PofiSmartRefreshLayout pofiSmartRefreshLayout = (PofiSmartRefreshLayout) ViewBindings.findChildViewById(inflate, id_bg);
                                                                if (pofiSmartRefreshLayout != null) {
                                                                    id_bg = R.id.scroll;
                                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, id_bg);
                                                                    if (nestedScrollView != null) {
                                                                        id_bg = R.id.tvAuthor;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                                        if (textView != null) {
                                                                            id_bg = R.id.tvAuthorTag;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                                            if (textView2 != null) {
                                                                                id_bg = R.id.tvContent;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                                                if (textView3 != null) {
                                                                                    id_bg = R.id.tvShare;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                                                    if (textView4 != null) {
                                                                                        id_bg = R.id.tvSlogan;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                                                        if (textView5 != null) {
                                                                                            id_bg = R.id.tvSubTitle;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                                                            if (textView6 != null) {
                                                                                                id_bg = R.id.tvTag;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                                                                if (textView7 != null) {
                                                                                                    id_bg = R.id.tvTitle;
                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                                                                    if (textView8 != null) {
                                                                                                        id_bg = R.id.tvTitleTop;
                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                                                                        if (textView9 != null) {
                                                                                                            id_bg = R.id.view;
                                                                                                            if (ViewBindings.findChildViewById(inflate, id_bg) != null) {
                                                                                                                // Arguments must follow DrawDetailBinding's
                                                                                                                // constructor order: root, bar mask, top layout, the
                                                                                                                // image views, contacts row, state layout, refresh
                                                                                                                // layout, scroll view, then the nine text views.
                                                                                                                ViewBinding binding = new DrawDetailBinding((ConstraintLayout) inflate, findChildViewById, constraintLayout, imageView, appCompatImageView, appCompatImageView2, loadingImageView, appCompatImageView3, linearLayoutCompat, multipleStateLayout, pofiSmartRefreshLayout, nestedScrollView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                                                                return binding;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a null lookup; getResourceName turns the failing id into its
                // package-qualified resource name for the message.
                String resourceName = inflate.getResources().getResourceName(id_bg);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initActivity() {
                // Color 0 is fully transparent, so content drawn behind the status bar shows
                // through.
                StatusBarUtils.setTransparent(this);
                StatusBarUtils.setStatusBarColor(this, 0);
                // MIUI: request dark status bar icons through the vendor window flags
                try {
                    Window window = getWindow();
                    Class clazz = getWindow().getClass();
                    // Class.forName throws on devices that lack this class; the empty catch means
                    // those devices just skip this step and continue with the next one.
                    Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    // The field is static, so the object passed to getInt is ignored.
                    int darkModeFlag = field.getInt(layoutParams);
                    Class[] paramTypes = new Class[2];
                    paramTypes[1] = paramTypes[0] = int.class;
                    // setExtraFlags is looked up on the window's runtime class with two int
                    // parameters; if it is absent the catch below ends the step.
                    Method method = clazz.getMethod("setExtraFlags", paramTypes);
                    // The flag is passed as both value and mask, which sets that bit and leaves
                    // the window's other extra flags untouched.
                    method.invoke(window, darkModeFlag, darkModeFlag);
                } catch (Exception e) {}
                // Meizu: request dark status bar icons through the vendor layout flags
                try {
                    Window window = getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // getDeclaredField throws NoSuchFieldException where these fields do not
                    // exist, and the catch ends the step silently without touching the window.
                    Field darkIconField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    // setAccessible lets both fields be read and written even if they are not
                    // public.
                    darkIconField.setAccessible(true);
                    meizuFlagsField.setAccessible(true);
                    // OR keeps any bits already in meizuFlags and adds the dark-icon bit; the
                    // static field is read with a null target.
                    meizuFlagsField.setInt(attributes, darkIconField.getInt(null) | meizuFlagsField.getInt(attributes));
                    // Attributes edited in place take effect only once they are set back on the
                    // window.
                    window.setAttributes(attributes);
                } catch (Exception e) {}
                // 8192 is the light status bar flag
                if (Build.VERSION.SDK_INT >= 23) {
                    // setLightMode runs only when the bit is not yet set; a visibility that
                    // already contains 8192 is left as it is.
                    if ((getWindow().getDecorView().getSystemUiVisibility() & 8192) != 8192) {
                        StatusBarUtils.setLightMode(this);
                    } else {
                        getWindow().getDecorView().getSystemUiVisibility();
                    }
                }
                setBackgroundHold(true);
                // String.valueOf turns a null extra into the text "null", so a request is still
                // sent rather than failing here.
                String poid = String.valueOf(getIntent().getStringExtra("poid"));
                // The same poid is captured by RetryLoad below, so a retry asks for the same work
                // as this first load.
                loadDetail(poid);
                final DrawDetailBinding binding = (DrawDetailBinding) getBinding();
                PofiSmartRefreshLayout pofiSmartRefreshLayout = binding.refresh;
                pofiSmartRefreshLayout.V = false;
                pofiSmartRefreshLayout.z(false);
                // The listener is given the binding so it can scale ivCover while the refresh
                // layout is pulled.
                binding.refresh.x0 = new DrawsDetailActivity$ScrollListener(binding);
                MultipleStateLayout multipleStateLayout = binding.multiply;
                // Local function object whose single argument is ignored; each invocation re-runs
                // loadDetail with the captured poid, and super(1) records its arity of one.
                final class RetryLoad extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        DrawsDetailActivity.this.loadDetail(poid);
                        return Unit.INSTANCE;
                    }

                    public RetryLoad() {
                        super(1);
                    }
                }
                // Registers RetryLoad as the network error content of the state layout, which
                // pairs with onError switching to ERROR; null and 3 are passed as given.
                MultipleStateLayout.setNetworkErrorContent(multipleStateLayout, null, new RetryLoad(), 3);
                binding.ivBack.setOnClickListener(new UiActionClickListener(this, 1));
                binding.ivClose.setOnClickListener(new ActivityClickListener(this, 1));
                // This is the first getPresenter() call, so the MorePanel is created here and
                // starts loading its configs at the end of setup.
                getPresenter().loadConfigs();
    }

    /**
     * Forces the lazy presenter; every call returns the same MorePanel instance.
     */
    public final MorePanel getPresenter() {
                return (MorePanel) this.presenter.getValue();
    }

    /**
     * Switches to LOADING before the request so a retry from the error view shows progress again;
     * the callback then sets exactly one of COMPLETE, EMPTY or ERROR.
     */
    public final void loadDetail(String poid) {
                MultipleStateLayout multipleStateLayout = ((DrawDetailBinding) getBinding()).multiply;
                MultipleStateLayout.LayoutState layoutState = MultipleStateLayout.LayoutState.LOADING;
                multipleStateLayout.setCurrentState(layoutState);
                PofiApi api = PofiApi.holder.get();
                // Constructed with PainterDetailsBean.class so the bean handed to onSuccess can be
                // cast to that type.
                ApiCallback callback = new ApiCallback(PainterDetailsBean.class) {
                    @Override
                    public final void onSuccess(GlobalBean bean) {
                        MultipleStateLayout.LayoutState layoutState2;
                        MultipleStateLayout currentState;
                        PainterDetailsBean detailsBean = (PainterDetailsBean) bean;
                        // A response without data ends in EMPTY. With data it ends in COMPLETE,
                        // which is set after the block whether or not the activity was destroyed.
                        if (detailsBean.getData() != null) {
                            DrawsDetailActivity activity = DrawsDetailActivity.this;
                            PainterDetailsBean.Data data = detailsBean.getData();
                            // The response can arrive after the screen is closed; in that case
                            // detailData and all views are left untouched.
                            if (!activity.isDestroyed()) {
                                // Stored before any view work so showShareDialog and the more menu
                                // see the newest data.
                                activity.detailData = data;
                                DrawDetailBinding binding = (DrawDetailBinding) activity.getBinding();
                                binding.tvTitle.setText(data.getTitle());
                                binding.tvTitleTop.setText(data.getTitle());
                                binding.tvSubTitle.setText(data.getSubtitle());
                                // The cover is filled 300 ms later through DispatchTask, which
                                // receives both the binding and the data.
                                binding.ivCover.postDelayed(new DispatchTask(binding, data, 3), 300);
                                String coverTag = data.getCoverTag();
                                // A null or empty tag fades the view out to GONE instead of
                                // showing an empty label; otherwise the view fades in with the
                                // text. The author's job line below follows the same rule.
                                if (coverTag == null || coverTag.length() == 0) {
                                    TextView textView = binding.tvTag;
                                    ViewAnimator.fadeOutToGone(textView, 0L, 7);
                                } else {
                                    TextView textView2 = binding.tvTag;
                                    ViewAnimator.fadeIn(textView2, 0L, 0.0f, 15);
                                    binding.tvTag.setText(data.getCoverTag());
                                }
                                PainterDetailsBean.Author author = data.getAuthor();
                                ImageView imageView = binding.ivAvatar;
                                // The avatar is loaded from the author's icon URL with
                                // CENTER_CROP; the remaining arguments are passed as given.
                                ImageLoader.load(imageView, author.getIconUrl(), 35, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, -1, null, 4020);
                                binding.tvAuthor.setText(author.getName());
                                String jobStr = author.getJobStr();
                                if (jobStr == null || jobStr.length() == 0) {
                                    TextView textView3 = binding.tvAuthorTag;
                                    ViewAnimator.fadeOutToGone(textView3, 0L, 7);
                                } else {
                                    TextView textView4 = binding.tvAuthorTag;
                                    ViewAnimator.fadeIn(textView4, 0L, 0.0f, 15);
                                    binding.tvAuthorTag.setText(author.getJobStr());
                                }
                                Iterable<PainterDetailsBean.Contact> contacts = author.getContacts();
                                // Clearing first keeps a reload from stacking a second set of
                                // icons; with a null contact list the row stays empty.
                                binding.llContacts.removeAllViews();
                                if (contacts != null) {
                                    // index counts every contact, so entries past the fifth are
                                    // visited but skipped. For example, seven contacts add indices
                                    // 0 to 4 and ignore 5 and 6, leaving five icons and five
                                    // spacers, ten children in all.
                                    int index = 0;
                                    for (PainterDetailsBean.Contact contact : contacts) {
                                        int nextIndex = index + 1;
                                        PainterDetailsBean.Contact contact2 = contact;
                                        // at most five contact icons, each followed by a spacer
                                        if (index < 5) {
                                            // Set to 12 dp on each pass; repeating it gives the
                                            // same result.
                                            binding.llContacts.setDividerPadding((int) AppUiKt.dpToPx(12.0f));
                                            ViewGroup viewGroup = binding.llContacts;
                                            // Each icon is a fresh 28 dp square ImageView with 4
                                            // dp padding on all sides and a drawable background;
                                            // its click listener receives that contact and the
                                            // activity.
                                            final ImageView imageView2 = new ImageView(activity);
                                            imageView2.setBackgroundResource(R.drawable.black_10percent_14dp);
                                            int dpToPx = (int) AppUiKt.dpToPx(4.0f);
                                            imageView2.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
                                            ImageLoader.load(imageView2, contact2.getIcon(), 0, 0, null, 0, 0, 0, null, 4094);
                                            imageView2.setOnClickListener(new ActionClickListener(contact2, activity, 1));
                                            viewGroup.addView(imageView2, new LinearLayout.LayoutParams((int) AppUiKt.dpToPx(28.0f), (int) AppUiKt.dpToPx(28.0f)));
                                            // A 12 × 1 dp empty View follows every added icon,
                                            // including the last one, as horizontal spacing.
                                            binding.llContacts.addView(new View(activity), new LinearLayout.LayoutParams((int) AppUiKt.dpToPx(12.0f), (int) AppUiKt.dpToPx(1.0f)));
                                        }
                                        index = nextIndex;
                                    }
                                }
                                // LinkMovementMethod makes clickable spans in the rich text
                                // respond to taps; without it links would render but not react.
                                binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                                TextView textView5 = binding.tvContent;
                                // Rich content is rendered with a 22 dp value converted to pixels
                                // and the flag true; 8 is passed as given.
                                ResourceUtils.setRichText(textView5, data.getContent(), (int) AppUiKt.dpToPx(22.0f), true, 8);
                                // The slogan and share tasks wait 1000 ms. They are posted
                                // together with the 300 ms cover task, so they run after it.
                                binding.tvSlogan.postDelayed(new androidx.activity.d_2(binding, 4), 1000);
                                binding.tvShare.postDelayed(new DelayedBindingRunnable(binding, 2), 1000);
                                TextView textView6 = binding.tvShare;
                                // Tapping the share text runs DrawsShowFunction with the activity.
                                ViewPagerUtils.setClickAction(textView6, new DrawsShowFunction(activity));
                                // The three dp values are converted to pixels once per successful
                                // load and handed to ScrollFadeListener together with the binding.
                                float dpToPx2 = AppUiKt.dpToPx(314.0f);
                                float dpToPx3 = AppUiKt.dpToPx(342.0f);
                                float dpToPx4 = AppUiKt.dpToPx(28.0f);
                                // setOnScrollChangeListener holds a single listener, so each
                                // successful load replaces the previous one instead of adding
                                // another.
                                binding.scroll.setOnScrollChangeListener(new ScrollFadeListener(dpToPx2, binding, dpToPx3, dpToPx4));
                                AppCompatImageView appCompatImageView = binding.ivMore;
                                // The more button runs DrawsDetailClickAction with the activity.
                                ViewPagerUtils.setClickAction(appCompatImageView, new DrawsDetailClickAction(activity));
                            }
                            currentState = ((DrawDetailBinding) DrawsDetailActivity.this.getBinding()).multiply;
                            layoutState2 = MultipleStateLayout.LayoutState.COMPLETE;
                        } else {
                            currentState = ((DrawDetailBinding) DrawsDetailActivity.this.getBinding()).multiply;
                            layoutState2 = MultipleStateLayout.LayoutState.EMPTY;
                        }
                        // A single call applies whichever state was chosen in the branches above.
                        currentState.setCurrentState(layoutState2);
                    }

                    // Any failure switches to ERROR, where RetryLoad can start a new request; the
                    // message itself is not shown.
                    @Override
                    public final void onError(String msg) {
                        ((DrawDetailBinding) DrawsDetailActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
                    }
                };
                // Posts to the work info endpoint with the poid under the key idStr; all view
                // updates for this load happen in the callback above.
                api.request("/api/painter/opus/info", RequestParams.Companion.of("idStr", poid), callback);
    }

    /**
     * Stores type in the presenter first, because the download-icon check further down reads it
     * back. It then inflates the share card and binds its views with the same failing-id pattern
     * as getViewBinding. It fills the card from detailData and passes everything to
     * presenter.setData. Precondition: detailData is already set, since the ShareBean at the end
     * reads its share URL, title and cover.
     */
    public static final void showShareDialog(DrawsDetailActivity activity, int type) {
        final DrawsDetailActivity activity2 = activity;
        activity.getPresenter().setType(type);
        // Inflated with no parent; the root becomes the card passed to setData.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.draws_share_dialog, null, false);
        // id_bg tracks the view being checked, so a failed lookup falls through to the throw with
        // that id.
        int id_bg = R.id.ivAuthor;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id_bg);
        if (imageView != null) {
            id_bg = R.id.ivAuthor1;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id_bg);
            if (imageView2 != null) {
                id_bg = R.id.ivCover;
                RadiuImageView radiuImageView = (RadiuImageView) ViewBindings.findChildViewById(inflate, id_bg);
                if (radiuImageView != null) {
                    id_bg = R.id.ivCover1;
                    RadiuImageView radiuImageView2 = (RadiuImageView) ViewBindings.findChildViewById(inflate, id_bg);
                    if (radiuImageView2 != null) {
                        id_bg = R.id.ivDownload;
                        final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, id_bg);
                        if (imageView3 != null) {
                            id_bg = R.id.ivLogo;
                            // ivLogo, textView9 and tvNotice are only checked for presence and are
                            // not kept in the binding.
                            if (((RadiuImageView) ViewBindings.findChildViewById(inflate, id_bg)) != null) {
                                id_bg = R.id.ivQrCode;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, id_bg);
                                if (imageView4 != null) {
                                    id_bg = R.id.textView9;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, id_bg)) != null) {
                                        id_bg = R.id.topLayout;
                                        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id_bg);
                                        if (constraintLayout != null) {
                                            id_bg = R.id.tvAuthorTag;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                            if (textView != null) {
                                                id_bg = R.id.tvAuthorTag1;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                if (textView2 != null) {
                                                    id_bg = R.id.tvNotice;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, id_bg)) != null) {
                                                        id_bg = R.id.tvSubTitle;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                        if (textView3 != null) {
                                                            id_bg = R.id.tvSubTitle1;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                            if (textView4 != null) {
                                                                id_bg = R.id.tvTag;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                                if (textView5 != null) {
                                                                    id_bg = R.id.tvTag1;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                                    if (textView6 != null) {
                                                                        id_bg = R.id.tvTitle;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                                        if (textView7 != null) {
                                                                            id_bg = R.id.tvTitle1;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, id_bg);
                                                                            if (textView8 != null) {
                                                                                // Views whose names end in 1 form a second copy of
                                                                                // the card; each field below is filled twice with
                                                                                // identical values.
                                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                final DrawsDetailBinding drawsDetailBinding = new DrawsDetailBinding(root, imageView, imageView2, radiuImageView, radiuImageView2, imageView3, imageView4, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                PainterDetailsBean.Data data = activity2.detailData;
                                                                                if (data != null) {
                                                                                    // Setting a listener makes the second cover
                                                                                    // clickable, so its taps are consumed by a listener
                                                                                    // that does nothing instead of reaching views behind
                                                                                    // it.
                                                                                    radiuImageView2.setOnClickListener(NoOpClickAction.NO_OP);
                                                                                    // Both covers and both avatars use CENTER_CROP with
                                                                                    // the same URLs; 22 is passed for the covers and 17
                                                                                    // for the avatars, as given.
                                                                                    ImageLoader.load(radiuImageView, data.getCover(), 22, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, 0, null, 4084);
                                                                                    ImageLoader.load(radiuImageView2, data.getCover(), 22, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, 0, null, 4084);
                                                                                    ImageLoader.load(imageView, data.getAuthor().getIconUrl(), 17, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, -1, null, 4020);
                                                                                    ImageLoader.load(imageView2, data.getAuthor().getIconUrl(), 17, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, -1, null, 4020);
                                                                                    textView7.setText(data.getTitle());
                                                                                    textView3.setText(data.getAuthor().getName());
                                                                                    textView8.setText(data.getTitle());
                                                                                    textView4.setText(data.getAuthor().getName());
                                                                                    String jobStr = data.getAuthor().getJobStr();
                                                                                    // Null or empty job text hides both tag views;
                                                                                    // otherwise both fade in with the same text. The
                                                                                    // cover tag below follows the same rule.
                                                                                    if (jobStr == null || jobStr.length() == 0) {
                                                                                        ViewAnimator.fadeOutToGone(textView, 0L, 7);
                                                                                        ViewAnimator.fadeOutToGone(textView2, 0L, 7);
                                                                                    } else {
                                                                                        ViewAnimator.fadeIn(textView, 0L, 0.0f, 15);
                                                                                        ViewAnimator.fadeIn(textView2, 0L, 0.0f, 15);
                                                                                        textView.setText(data.getAuthor().getJobStr());
                                                                                        textView2.setText(data.getAuthor().getJobStr());
                                                                                    }
                                                                                    String coverTag = data.getCoverTag();
                                                                                    if (coverTag == null || coverTag.length() == 0) {
                                                                                        ViewAnimator.fadeOutToGone(textView5, 0L, 7);
                                                                                        ViewAnimator.fadeOutToGone(textView6, 0L, 7);
                                                                                    } else {
                                                                                        ViewAnimator.fadeIn(textView5, 0L, 0.0f, 15);
                                                                                        textView5.setText(data.getCoverTag());
                                                                                        ViewAnimator.fadeIn(textView6, 0L, 0.0f, 15);
                                                                                        textView6.setText(data.getCoverTag());
                                                                                    }
                                                                                    // The download icon is faded in only for type 2;
                                                                                    // other types leave it as the layout defines it.
                                                                                    if (activity.getPresenter().getType() == 2) {
                                                                                        ViewAnimator.fadeIn(imageView3, 0L, 0.0f, 15);
                                                                                    }
                                                                                    // The download click receives the whole dialog
                                                                                    // binding.
                                                                                    imageView3.setOnClickListener(new SwitchClickListener2(drawsDetailBinding, 1));
                                                                                    String shareUrl = data.getShareUrl();
                                                                                    // A QR code of the share URL is drawn at 40 dp
                                                                                    // converted to pixels; with a null URL the view
                                                                                    // keeps its layout content.
                                                                                    if (shareUrl != null) {
                                                                                        imageView4.setImageBitmap(QrCodeUtils.createQrCode(shareUrl, (int) AppUiKt.dpToPx(40.0f)));
                                                                                    }
                                                                                }
                                                                                MorePanel presenter2 = activity.getPresenter();
                                                                                // Main menu: a share entry whose action gets the
                                                                                // dialog binding, then a refresh entry whose action
                                                                                // gets the activity.
                                                                                ArrayList<MoreBean> arrayList = new ArrayList<>();
                                                                                Integer valueOf = Integer.valueOf(R.string.share);
                                                                                arrayList.add(new MoreBean("opusShare", R.mipmap.ic_share, valueOf, new ShareDownloadIconAction(drawsDetailBinding)));
                                                                                Integer valueOf2 = Integer.valueOf(R.string.refresh);
                                                                                DrawsDetailInitAction drawsDetailInitAction = new DrawsDetailInitAction(activity2);
                                                                                arrayList.add(new MoreBean("opusRefresh", R.mipmap.ic_refresh, valueOf2, drawsDetailInitAction));
                                                                                // Secondary row of five share-target entries keyed
                                                                                // opusshareFb to opusshareMore, each with no label
                                                                                // and 12 passed as given.
                                                                                ArrayList<MoreBean> arrayList3 = new ArrayList<>();
                                                                                arrayList3.add(new MoreBean("opusshareFb", R.mipmap.ic_facebook_white, null, 12));
                                                                                arrayList3.add(new MoreBean("opusshareLine", R.mipmap.ic_line_white, null, 12));
                                                                                arrayList3.add(new MoreBean("opusshareImg", R.mipmap.ic_image_share, null, 12));
                                                                                arrayList3.add(new MoreBean("opusshareUrl", R.mipmap.ic_link_white, null, 12));
                                                                                arrayList3.add(new MoreBean("opusshareMore", R.mipmap.ic_more_white, null, 12));
                                                                                PainterDetailsBean.Data data2 = activity2.detailData;
                                                                                String shareUrl2 = data2.getShareUrl();
                                                                                // A null share URL becomes "" so ShareBean always
                                                                                // receives a non-null string.
                                                                                String str = shareUrl2 == null ? "" : shareUrl2;
                                                                                PainterDetailsBean.Data data3 = activity2.detailData;
                                                                                String title = data3.getTitle();
                                                                                PainterDetailsBean.Data data4 = activity2.detailData;
                                                                                // The ShareBean carries the URL, the title, the
                                                                                // second cover view, the top layout and the cover
                                                                                // URL; returning here skips the throw below.
                                                                                presenter2.setData(arrayList, arrayList3, null, root, new ShareBean(str, title, radiuImageView2, constraintLayout, data4.getCover()));
                                                                                return;
                                                                            }
                                                                            id_bg = R.id.tvTitle1;
                                                                        } else {
                                                                            id_bg = R.id.tvTitle;
                                                                        }
                                                                    } else {
                                                                        id_bg = R.id.tvTag1;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; for example, a layout without tvTag1 reports tvTag1.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id_bg)));
    }
}
