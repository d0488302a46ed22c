/*
 * Binds entries from one of two lists into a single item layout and plays the video of the item
 * that most recently attached to the window. listType picks the list: 0 reads functionList, 1
 * reads benefitList, and any other value gives zero items. onBindViewHolder fills the header,
 * texts and level tags, and shows either the image view or the texture view based on the entry's
 * file extension. onViewAttachedToWindow then checks the texture view's visibility to decide
 * whether to start playback. All holders share one ExoPlayer through the player field, so each
 * attach releases the previous player first, and the public releasePlayer frees it from outside.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.MemberCardBenefitsDetailItemBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import com.renlefen.create.utils.LogUtilKt;
import com.fenredex.common.utils.FileUtilKt;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.renlefen.create.R;
import com.renlefen.create.net.data.BenefitBean;
import com.renlefen.create.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.text.StringsKt;

/**
 * Both list types use the same layout, and holders are recycled between positions. Each bind
 * branch therefore sets or hides every view whose state depends on the entry, so that nothing from
 * an earlier position stays visible.
 */
public final class BenefitAdapter extends RecyclerView.Adapter<BenefitAdapter.BenefitViewHolder> {
    public final Context context;
    /**
     * Chooses the data source for counting, binding and attaching. It starts at -1, so the adapter
     * shows nothing until a caller sets 0 or 1. Nothing in this class calls a notify method, so
     * changing this field does not refresh the rows by itself.
     */
    public int listType;
    public List<BenefitBean.BenefitFunctionTypeBean> functionList;
    public List<BenefitBean.MemberBenefitsData> benefitList;
    /**
     * A single player shared by all holders. It is null before the first video attach and after
     * releasePlayer. Only onViewAttachedToWindow assigns a new instance.
     */
    public ExoPlayer player;

    /**
     * Both lists start empty rather than null, so getItemCount and onBindViewHolder can read them
     * before any data arrives.
     */
    public BenefitAdapter(Context context) {
        this.context = context;
        this.listType = -1;
        this.functionList = new ArrayList<>();
        this.benefitList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Only the list chosen by listType is counted, so the other list can hold data without
        // showing it. Example: listType 1 with three benefits and five functions gives 3, and
        // listType -1 gives 0.
        switch (this.listType) {
            case 0:
                return this.functionList.size();
            case 1:
                return this.benefitList.size();
            default:
                return 0;
        }
    }

    @Override
    public BenefitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses this one binding, whatever viewType is, because getItemViewType is
        // not overridden.
        MemberCardBenefitsDetailItemBinding binding = MemberCardBenefitsDetailItemBinding.inflate(LayoutInflater.from(this.context), parent);
        return new BenefitViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BenefitViewHolder holder, int position) {
        boolean noteBlank;
        boolean proBlank;
        boolean plusBlank;
        boolean buttonTextBlank;
        boolean buttonActionBlank;
        boolean benefitProBlank;
        boolean benefitPlusBlank;
        LogUtilKt.logger("onBindViewHolder " + position);
        switch (this.listType) {
            case 0:
                // Function entries use a rounded-rectangle header background, and benefit entries
                // use a circle one.
                holder.binding.headLayout.getRoot().setBackgroundResource(R.drawable.black_13_22dp);
                holder.binding.headLayout.funcNameText.setText(this.functionList.get(position).getTitle());
                AppCompatImageView appCompatImageView = (AppCompatImageView) holder.binding.headLayout.icon;
                ImageLoader.loadImage(appCompatImageView, this.functionList.get(position).getIcon());
                String file = this.functionList.get(position).getFile();
                if (file != null) {
                    // Only the extension returned by getExtension drives the switch below. The
                    // full file string is still used later to load the image.
                    file = FileUtilKt.getExtension(file);
                }
                // A null file or extension becomes the empty string, because switching on a null
                // String throws NullPointerException. The empty string matches no case, so both
                // views are hidden.
                if (file == null) {
                    String strToLowerCase = "".toLowerCase(Locale.ROOT);
                    file = strToLowerCase;
                }
                // Picture files are shown in the image view, videos in the texture view.
                switch (file) {
                    // Only these exact lowercase extensions match. Any other extension falls to
                    // default and hides both views.
                    case "bmp":
                    case "gif":
                    case "jpg":
                    case "png":
                    case "jpeg":
                        ImageView imageView = holder.binding.frameRenderImg;
                        ViewAnimator.fadeIn(imageView);
                        ImageView mView = holder.binding.frameRenderImg;
                        String imageFile = this.functionList.get(position).getFile();
                        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                        // The image is loaded from the full file string with center-crop scaling.
                        // The texture view is hidden so a recycled holder that last showed a video
                        // does not keep it on screen.
                        ImageLoader.loadImage(mView, imageFile, 22, 1, scaleType, -1, -1, 0, -1, -1, null, false);
                        TextureView itemFrameRender = holder.binding.frameRender;
                        ViewAnimator.fadeOutToGone(itemFrameRender);
                        break;
                    case "avi":
                    case "mp4":
                    case "mov":
                        // No media is loaded here. The texture view is only made visible, and
                        // onViewAttachedToWindow starts playback when it finds that visibility.
                        LogUtilKt.logger("functionData[position].file " + this.functionList.get(position).getFile());
                        TextureView textureView = holder.binding.frameRender;
                        ViewAnimator.fadeIn(textureView);
                        ImageView videoCover = holder.binding.frameRenderImg;
                        ViewAnimator.fadeOutToGone(videoCover);
                        break;
                    default:
                        ImageView otherImage = holder.binding.frameRenderImg;
                        ViewAnimator.fadeOutToGone(otherImage);
                        TextureView otherFrame = holder.binding.frameRender;
                        ViewAnimator.fadeOutToGone(otherFrame);
                        break;
                }
                holder.binding.funcNameOut.setText(this.functionList.get(position).getName());
                holder.binding.funcDesc.setText(this.functionList.get(position).getDesc());
                String strF = this.functionList.get(position).getTips();
                // Tips and the tips tag are shown or hidden together. They are hidden when the
                // tips are null or StringsKt.isBlank returns true for them.
                if (strF == null || StringsKt.isBlank(strF)) {
                    TextView textView = holder.binding.funcTips;
                    ViewAnimator.fadeOutToGone(textView);
                    TextView textView_2 = holder.binding.funcTipsTag;
                    ViewAnimator.fadeOutToGone(textView_2);
                } else {
                    TextView textView_22 = holder.binding.funcTips;
                    ViewAnimator.fadeIn(textView_22);
                    TextView textView_3 = holder.binding.funcTipsTag;
                    ViewAnimator.fadeIn(textView_3);
                    holder.binding.funcTips.setText(this.functionList.get(position).getTips());
                }
                // Tags are rebuilt on every bind, so a recycled holder shows only the tags of its
                // current position.
                holder.binding.vipLevelLayout.removeAllViews();
                if (holder.binding.vipLevelLayout.getChildCount() == 0) {
                    // Pro is added before Plus. When both flags are 1, the Plus tag becomes the
                    // second child and addVipLevelTag gives it the 4dp left margin.
                    Integer integerJ = this.functionList.get(position).isPro();
                    if (integerJ != null && integerJ.intValue() == 1) {
                        String proStr = this.functionList.get(position).isProStr();
                        if (proStr != null) {
                            proBlank = StringsKt.isBlank(proStr);
                        } else {
                            proBlank = true;
                        }
                        if (!proBlank) {
                            LinearLayout vipLevelLayout = holder.binding.vipLevelLayout;
                            String proText = this.functionList.get(position).isProStr();
                            if (proText == null) {
                                proText = "";
                            }
                            addVipLevelTag(this, vipLevelLayout, proText, AppUiKt.getColor(R.color.orange_ff9500));
                        }
                    }
                    Integer integerH = this.functionList.get(position).isPlus();
                    if (integerH != null && integerH.intValue() == 1) {
                        String plusStr = this.functionList.get(position).isPlusStr();
                        if (plusStr != null) {
                            plusBlank = StringsKt.isBlank(plusStr);
                        } else {
                            plusBlank = true;
                        }
                        if (!plusBlank) {
                            LinearLayout vipLevelLayout_2 = holder.binding.vipLevelLayout;
                            String plusText = this.functionList.get(position).isPlusStr();
                            if (plusText == null) {
                                plusText = "";
                            }
                            addVipLevelTag(this, vipLevelLayout_2, plusText, AppUiKt.getColor(R.color.pink_FD285A));
                        }
                    }
                }
                LinearLayoutCompat linearLayoutCompat = holder.binding.functionNote;
                // The note row's visibility comes from getTips, the same value that shows or hides
                // the tips text above.
                String strD = this.functionList.get(position).getTips();
                if (strD != null) {
                    noteBlank = StringsKt.isBlank(strD);
                } else {
                    noteBlank = true;
                }
                // The note row is visible only when the note is non-null and StringsKt.isBlank returns
                // false for it.
                ViewAnimator.setVisibleOrGone(linearLayoutCompat, !noteBlank, 0L);
                // Function entries never show the button. It is hidden on every bind in this
                // branch, so a holder recycled from a benefit entry loses its button.
                ViewAnimator.fadeOutToGone(holder.binding.benefitsButton);
                // The listener is built with the position at bind time. It replaces the previous
                // one on each bind, so a recycled holder never keeps an older position.
                holder.binding.functionNote.setOnClickListener(new ResourceTagClickListener(this, position));
                break;
            case 1:
                // This benefit branch mirrors the function branch but uses a circular header
                // background.
                holder.binding.headLayout.getRoot().setBackgroundResource(R.drawable.black_13_circle);
                holder.binding.headLayout.funcNameText.setText(this.benefitList.get(position).getTitle());
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) holder.binding.headLayout.icon;
                ImageLoader.loadImage(appCompatImageView2, this.benefitList.get(position).getIcon());
                String file_4 = this.benefitList.get(position).getFile();
                if (file_4 != null) {
                    file_4 = FileUtilKt.getExtension(file_4);
                }
                if (file_4 == null) {
                    String strToLowerCase_2 = "".toLowerCase(Locale.ROOT);
                    file_4 = strToLowerCase_2;
                }
                // Benefit files are classified by FileUtilKt rather than a fixed extension list. A
                // file that is neither image nor video hides both views.
                if (FileUtilKt.isImageExt(file_4, false)) {
                    ImageView benefitImageView = holder.binding.frameRenderImg;
                    ViewAnimator.fadeIn(benefitImageView);
                    ImageView benefitImageTarget = holder.binding.frameRenderImg;
                    String benefitImageFile = this.benefitList.get(position).getFile();
                    ImageView.ScaleType benefitScaleType = ImageView.ScaleType.CENTER_CROP;
                    ImageLoader.loadImage(benefitImageTarget, benefitImageFile, 22, 1, benefitScaleType, -1, -1, 0, -1, -1, null, false);
                    TextureView benefitFrameRender = holder.binding.frameRender;
                    ViewAnimator.fadeOutToGone(benefitFrameRender);
                } else if (FileUtilKt.isVideoExt(file_4, false)) {
                    LogUtilKt.logger("benefitsData[position].file " + this.benefitList.get(position).getFile());
                    TextureView textureView_2 = holder.binding.frameRender;
                    ViewAnimator.fadeIn(textureView_2);
                    ImageView imageView3 = holder.binding.frameRenderImg;
                    ViewAnimator.fadeOutToGone(imageView3);
                } else {
                    ViewAnimator.fadeOutToGone(holder.binding.frameRenderImg);
                    ViewAnimator.fadeOutToGone(holder.binding.frameRender);
                }
                holder.binding.funcNameOut.setText(this.benefitList.get(position).getName());
                holder.binding.funcDesc.setText(this.benefitList.get(position).getDesc());
                // The button is shown only when showButton is 1 and both its text and its action
                // pass the StringsKt.isBlank test. Every other path hides it, so a recycled holder never
                // keeps a stale button.
                Integer integerC = this.benefitList.get(position).getDisplayButton();
                if (integerC != null && integerC.intValue() == 1) {
                    String strA = this.benefitList.get(position).getButtonName();
                    if (strA != null) {
                        buttonTextBlank = StringsKt.isBlank(strA);
                    } else {
                        buttonTextBlank = true;
                    }
                    if (!buttonTextBlank) {
                        String strF_2 = this.benefitList.get(position).getJump();
                        if (strF_2 != null) {
                            buttonActionBlank = StringsKt.isBlank(strF_2);
                        } else {
                            buttonActionBlank = true;
                        }
                        if (!buttonActionBlank) {
                            TextView visibleButton = holder.binding.benefitsButton;
                            ViewAnimator.fadeIn(visibleButton);
                            holder.binding.benefitsButton.setText(this.benefitList.get(position).getButtonName());
                            // As with the note listener, this listener holds the position from the
                            // current bind.
                            holder.binding.benefitsButton.setOnClickListener(new ResourceTitleClickListener(this, position));
                        } else {
                            TextView button = holder.binding.benefitsButton;
                            ViewAnimator.fadeOutToGone(button);
                        }
                    } else {
                        TextView button_2 = holder.binding.benefitsButton;
                        ViewAnimator.fadeOutToGone(button_2);
                    }
                } else {
                    TextView button_22 = holder.binding.benefitsButton;
                    ViewAnimator.fadeOutToGone(button_22);
                }
                // Tips, the tips tag and the note row are filled only for function entries, so
                // this branch hides all three. Otherwise a holder recycled from a function entry
                // would keep them.
                TextView textView_4 = holder.binding.funcTips;
                ViewAnimator.fadeOutToGone(textView_4);
                TextView textView_5 = holder.binding.funcTipsTag;
                ViewAnimator.fadeOutToGone(textView_5);
                LinearLayoutCompat linearLayoutCompat_2 = holder.binding.functionNote;
                ViewAnimator.fadeOutToGone(linearLayoutCompat_2);
                holder.binding.vipLevelLayout.removeAllViews();
                if (holder.binding.vipLevelLayout.getChildCount() == 0) {
                    // Level tags follow the same rules as for function entries: Pro first in
                    // orange, then Plus in pink, each only when its flag is 1 and its text is not
                    // blank.
                    Integer integerK = this.benefitList.get(position).isPro();
                    if (integerK != null && integerK.intValue() == 1) {
                        String proStr_2 = this.benefitList.get(position).isProStr();
                        if (proStr_2 != null) {
                            benefitProBlank = StringsKt.isBlank(proStr_2);
                        } else {
                            benefitProBlank = true;
                        }
                        if (!benefitProBlank) {
                            LinearLayout vipLevelLayout_3 = holder.binding.vipLevelLayout;
                            String proText_2 = this.benefitList.get(position).isProStr();
                            if (proText_2 == null) {
                                proText_2 = "";
                            }
                            addVipLevelTag(this, vipLevelLayout_3, proText_2, AppUiKt.getColor(R.color.orange_ff9500));
                        }
                    }
                    Integer integerI = this.benefitList.get(position).isPlus();
                    if (integerI != null && integerI.intValue() == 1) {
                        String plusStr_2 = this.benefitList.get(position).isPlusStr();
                        if (plusStr_2 != null) {
                            benefitPlusBlank = StringsKt.isBlank(plusStr_2);
                        } else {
                            benefitPlusBlank = true;
                        }
                        if (!benefitPlusBlank) {
                            LinearLayout vipLevelLayout_4 = holder.binding.vipLevelLayout;
                            String plusText_2 = this.benefitList.get(position).isPlusStr();
                            if (plusText_2 == null) {
                                plusText_2 = "";
                            }
                            addVipLevelTag(this, vipLevelLayout_4, plusText_2, AppUiKt.getColor(R.color.pink_FD285A));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(BenefitViewHolder holder) {
        String videoUrl;
        boolean frameVisible;
        LogUtilKt.logger("onViewAttachedToWindow " + holder.getLayoutPosition());
        LoadingView loadingView = holder.binding.loadingView;
        // The loading view is shown on every attach, whether the item is a video or not, and it is
        // hidden again on detach.
        ViewAnimator.fadeIn(loadingView);
        holder.binding.loadingView.showDelayed(1000L);
        // Releasing first keeps at most one player alive. Attaching any item, even an image or
        // empty one, stops the video started for the item that attached before it.
        releasePlayer();
        switch (this.listType) {
            case 0:
                // Every listType other than 0 reads benefitList here. The position comes from the
                // holder because the position given to onBindViewHolder is not stored on it.
                videoUrl = this.functionList.get(holder.getBindingAdapterPosition()).getFile();
                break;
            default:
                videoUrl = this.benefitList.get(holder.getBindingAdapterPosition()).getFile();
                break;
        }
        // An item whose file is null builds no player, so attaching it does not fail.
        TextureView textureView = holder.binding.frameRender;
        // 0 is View.VISIBLE. A player is built only when onBindViewHolder left the texture view
        // visible, which happens for video extensions, and the item has a file.
        if (textureView.getVisibility() == 0 && videoUrl != null) {
            frameVisible = true;
        } else {
            frameVisible = false;
        }
        if (frameVisible) {
            // Starts a new player for the item's video on the texture view.
            MemberCardBenefitsDetailItemBinding binding = holder.binding;
            ExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.stop();
            }
            ExoPlayer currentPlayer2 = this.player;
            if (currentPlayer2 != null) {
                currentPlayer2.release();
            }
            // A fresh player is built for each attached video item and is not reused between
            // items.
            ExoPlayer builtPlayer = new SimpleExoPlayer.Builder(this.context).build();
            ExoPlayer exoPlayer = (ExoPlayer) builtPlayer;
            this.player = exoPlayer;
            // This does not throw here, because frameVisible was only set when videoUrl was
            // non-null.
            Objects.requireNonNull(videoUrl);
            // The whole file string is used as the media URI, not just its extension.
            MediaItem mediaItem = MediaItem.fromUri(videoUrl);
            ((BasePlayer) builtPlayer).setMediaItem(mediaItem);
            // 2 is Player.REPEAT_MODE_ALL, so the single video loops.
            exoPlayer.setRepeatMode(2);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            // The player draws into this holder's texture view. When another holder attaches,
            // releasePlayer stops that output.
            exoPlayer.setVideoTextureView(binding.frameRender);
            exoPlayer.play();
        }
    }

    @Override
    public void onViewDetachedFromWindow(BenefitViewHolder holder) {
        LogUtilKt.logger("onViewDetachedFromWindow " + holder.getLayoutPosition());
        LoadingView loadingView = holder.binding.loadingView;
        // Detaching does not release the player. This holder's video keeps its player until
        // another item attaches or releasePlayer is called.
        ViewAnimator.fadeOutToGone(loadingView);
        // resetPositions is called on every detach, paired with the showDelayed call made on
        // attach.
        holder.binding.loadingView.resetPositions();
    }

    /**
     * Safe to call with no player: both calls are skipped when the field is null. The field is
     * cleared afterwards.
     */
    public final void releasePlayer() {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
        ExoPlayer currentPlayer2 = this.player;
        if (currentPlayer2 != null) {
            currentPlayer2.release();
        }
        // Clearing the field means the next attach finds no player to stop. A second call here
        // then skips both player calls.
        this.player = null;
    }

    // Adds a rounded level tag with the given background color to the layout.
    public static void addVipLevelTag(BenefitAdapter adapter, ViewGroup parent, String text, int color) {
        // Text for which StringsKt.isBlank returns true adds no view at all.
        if (!StringsKt.isBlank(text)) {
            // Both gradient stops use the same color, which gives a solid fill in the tag color.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color, color});float intDpToPx = AppUiKt.asPx(4);
            // The eight radii are an x and y pair for each of the four corners. All are 4dp, so
            // every corner is rounded equally.
            gradientDrawable.setCornerRadii(new float[]{intDpToPx, intDpToPx, intDpToPx, intDpToPx, intDpToPx, intDpToPx, intDpToPx, intDpToPx});TextView textView = new TextView(parent.getContext());
            // The 6dp side padding sets the tag's horizontal space. Vertical padding is zero
            // because the height comes from the layout params below.
            textView.setPadding((int) AppUiKt.asPx(6), 0, (int) AppUiKt.asPx(6), 0);
            textView.setTextColor(AppUiKt.getColor(R.color.black_90percent));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 10sp. 17 on the next line is
            // Gravity.CENTER.
            textView.setTextSize(2, 10.0f);
            textView.setGravity(17);
            textView.setBackground(gradientDrawable);
            // -2 is WRAP_CONTENT for the width and -1 is MATCH_PARENT for the height, so each tag
            // fills the layout's height and is as wide as its text.
            textView.setText(text);LinearLayout.LayoutParams layoutParamsC = new LinearLayout.LayoutParams(-2, -1);
            // Only tags after the first get a 4dp left margin. Example: adding Pro and then Plus
            // to an emptied layout gives Pro no margin and Plus a 4dp gap.
            if (parent.getChildCount() > 0) {
                layoutParamsC.setMargins((int) AppUiKt.asPx(4), 0, 0, 0);
            }
            textView.setLayoutParams(layoutParamsC);
            parent.addView(textView);
        }
    }

    /**
     * Holds the inflated binding so that bind, attach and detach reach the item's views directly.
     * The binding's root view becomes the item view passed to the superclass.
     */
    public static final class BenefitViewHolder extends RecyclerView.ViewHolder {
        public final MemberCardBenefitsDetailItemBinding binding;

        public BenefitViewHolder(MemberCardBenefitsDetailItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
