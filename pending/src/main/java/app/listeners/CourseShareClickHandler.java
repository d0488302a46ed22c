/*
 * Builds and shows the course screen's more-and-share panel when invoked. It inflates the share
 * dialog layout and checks each required child view in a fixed order. It gathers them into an
 * ImageContainerBinding and fills both cover, author, title and subtitle pairs, plus a QR code,
 * from the activity's course detail. It then builds a menu list whose entries depend on the study
 * button text, pay type, lesson count, login state and stored lessons, adds five fixed share
 * entries, and passes both lists, the root view and a ShareBean to the activity's MorePanel. A
 * missing view ends in a NullPointerException naming that view's resource.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.R;
import com.renlefen.create.db.LessonDB;
import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.net.data.MoreBean;
import com.renlefen.create.net.data.ShareBean;
import com.renlefen.create.ui.CourseDetailActivity;
import com.renlefen.create.widget.RadiuImageView;

import app.binding.ActivityCourseDetailBinding;
import app.binding.ImageContainerBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import app.common.QrCodeUtils;
import app.db.BoxStoreHolder;
import app.query.ActivityFilter;
import com.renlefen.create.utils.TextUtilKt;
import app.slide.MorePanel;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Kotlin one-argument function object. Every value it uses is read from the activity at invoke
 * time, so each call sees the current course detail, lessons and login state.
 */
public final class CourseShareClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final CourseDetailActivity activity;

   public CourseShareClickHandler(CourseDetailActivity activity)
   {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      // The argument o is never read.
      CourseDetailActivity activity = this.activity;
      CourseDetailActivity.Companion companion = CourseDetailActivity.Companion;
      // Inflated with no parent and attachToRoot false, so the root has no parent when it is
      // handed to MorePanel.show.
      View view = LayoutInflater.from(activity).inflate(R.layout.course_share_dialog, null, false);
      // missingId always holds the id about to be looked up, and each branch advances it before
      // its lookup. When a lookup returns null, the exception at the end names that exact view;
      // for example, a layout without tvSubTitle1 fails with that name after eleven lookups pass.
      int missingId = R.id.ivAuthor;
      ImageView ivAuthor = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivAuthor);
      if (ivAuthor != null) {
         missingId = R.id.ivAuthor1;
         ImageView ivAuthor1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivAuthor1);
         if (ivAuthor1 != null) {
            missingId = R.id.ivCover;
            RadiuImageView ivCover = (RadiuImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivCover);
            if (ivCover != null) {
               missingId = R.id.ivCover1;
               RadiuImageView ivCover1 = (RadiuImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivCover1);
               if (ivCover1 != null) {
                  missingId = R.id.ivDownload;
                  ImageView ivDownload = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivDownload);
                  if (ivDownload != null) {
                     missingId = R.id.ivLogo;
                     // ivLogo here, and textView9 and tvNotice below, only have to exist; none of
                     // them is kept in the binding or used later.
                     if ((RadiuImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivLogo) != null) {
                        missingId = R.id.ivQrCode;
                        ImageView ivQrCode = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivQrCode);
                        if (ivQrCode != null) {
                           missingId = R.id.textView9;
                           if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textView9) != null) {
                              missingId = R.id.topLayout;
                              ConstraintLayout topLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.topLayout);
                              if (topLayout != null) {
                                 missingId = R.id.tvNotice;
                                 if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvNotice) != null) {
                                    missingId = R.id.tvSubTitle;
                                    TextView tvSubTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvSubTitle);
                                    if (tvSubTitle != null) {
                                       missingId = R.id.tvSubTitle1;
                                       TextView tvSubTitle1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvSubTitle1);
                                       if (tvSubTitle1 != null) {
                                          missingId = R.id.tvTitle;
                                          TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTitle);
                                          if (tvTitle != null) {
                                             missingId = R.id.tvTitle1;
                                             TextView tvTitle1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTitle1);
                                             if (tvTitle1 != null) {
                                                // Reached only when all fourteen lookups succeeded;
                                                // the cast requires the layout's root to be a
                                                // ConstraintLayout.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // This binding is shared by the download button's
                                                // ViewClickRouter and the share menu's
                                                // CourseShareAction, so both work on these same
                                                // inflated views.
                                                ImageContainerBinding binding = new ImageContainerBinding(root, ivAuthor, ivAuthor1, ivCover, ivCover1, ivDownload, ivQrCode, topLayout, tvSubTitle, tvSubTitle1, tvTitle, tvTitle1);
                                                CourseDetailData detail = activity.courseDetail;
                                                // With no course detail, the views keep their layout
                                                // defaults, but the panel is still built and shown
                                                // below.
                                                if (detail != null) {
                                                   ivCover1.setOnClickListener(CourseDetailClickListener.INSTANCE);
                                                   // Within the cover pair, and likewise within the
                                                   // author pair, both views load the same URL with the
                                                   // same arguments, so both show the same image.
                                                   ImageLoader.load(ivCover, detail.getCover(), 22, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, 0, null, 4084);
                                                   ImageLoader.load(ivCover1, detail.getCover(), 22, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, 0, null, 4084);
                                                   ImageLoader.load(ivAuthor, detail.getAuthorAvatar(), 17, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, -1, null, 4020);
                                                   ImageLoader.load(ivAuthor1, detail.getAuthorAvatar(), 17, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, -1, null, 4020);
                                                   // Titles come from activity.courseName, not from the
                                                   // detail, while subtitles come from the detail.
                                                   tvTitle.setText(activity.courseName);
                                                   tvTitle1.setText(activity.courseName);
                                                   tvSubTitle.setText(detail.getSubTitle());
                                                   tvSubTitle1.setText(detail.getSubTitle());
                                                   ivDownload.setOnClickListener(new ViewClickRouter(binding, 1));
                                                   // The QR code is drawn only for a non-null share
                                                   // URL. Its size is 40 dp converted to pixels and
                                                   // truncated, for example 120 at a density of 3. With
                                                   // a null URL, ivQrCode keeps what the layout gives
                                                   // it.
                                                   String qrContent = detail.getShareUrl();
                                                   if (qrContent != null) {
                                                      ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(qrContent, (int) AppUiKt.dpToPx(40.0F)));
                                                   }
                                                }

                                                MorePanel morePanel = activity.getMorePanel();
                                                // Entries go to the panel in the order they are
                                                // added: optional course action, optional cache,
                                                // category, share, optional delete. For example, a
                                                // paid course whose study button shows other text,
                                                // with two lessons and a logged-out user, gets paid,
                                                // cache, category and share.
                                                ArrayList<MoreBean> menuItems = new ArrayList<>();
                                                CourseOptAction optAction = new CourseOptAction(activity);
                                                // The start entry is chosen by comparing the study
                                                // button's current text with the start_study string,
                                                // so it follows whatever text the activity last set
                                                // on tvStudy.
                                                if (kotlin.jvm.internal.Intrinsics.areEqual(((ActivityCourseDetailBinding) activity.getBinding()).tvStudy.getText().toString(), TextUtilKt.getResString(R.string.start_study))) {
                                                   Integer startTitle = R.string.start_study;
                                                   menuItems.add(new MoreBean("courseOpt", R.mipmap.ic_video_play, startTitle, optAction));
                                                } else {
                                                   CourseDetailData current = activity.courseDetail;
                                                   // Otherwise the paid entry appears only when payType
                                                   // is 1. Any other pay type, or a null detail, leaves
                                                   // the course action out entirely; both variants
                                                   // share the key courseOpt and the same optAction.
                                                   if (current != null && current.getPayType() == 1) {
                                                      Integer paidTitle = R.string.resource_paid_sort;
                                                      menuItems.add(new MoreBean("courseOpt", R.mipmap.ic_p_coin, paidTitle, optAction));
                                                   }
                                                }
                                                // The cache entry needs at least one item in
                                                // activity.lessons.
                                                if (activity.lessons.size() > 0) {
                                                   Integer cacheTitle = R.string.all_cache;
                                                   CourseAllCacheAction cacheAction = new CourseAllCacheAction(activity);
                                                   menuItems.add(new MoreBean("courseAllCache", R.mipmap.ic_download1, cacheTitle, cacheAction));
                                                }
                                                Integer categoryTitle = R.string.check_category;
                                                CourseCategoryAction categoryAction = new CourseCategoryAction(activity);
                                                menuItems.add(new MoreBean("courseCategory", R.mipmap.ic_category1, categoryTitle, categoryAction));
                                                Integer shareTitle = R.string.share;
                                                // Unlike the other actions, the share action is
                                                // built from the binding rather than the activity.
                                                CourseShareAction shareAction = new CourseShareAction(binding);
                                                menuItems.add(new MoreBean("courseShare", R.mipmap.ic_share, shareTitle, shareAction));
                                                // The delete-download entry requires the isLogin
                                                // check and at least one matching stored lesson.
                                                if (com.renlefen.create.utils.UserUtilKt.isLogin(activity)) {
                                                   BoxStore store = BoxStoreHolder.store;
                                                   // BoxStoreHolder.store must be set before a
                                                   // logged-in user reaches this point. Otherwise
                                                   // throwUninitializedPropertyAccessException raises
                                                   // UninitializedPropertyAccessException, and the
                                                   // throw null after it is not reached.
                                                   if (store == null) {
                                                      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("store");
                                                      throw null;
                                                   }
                                                   io.objectbox.Box box = store.h(LessonDB.class);
                                                   QueryBuilder builder = box.f();
                                                   // The LessonDB box's query builder gets an
                                                   // ActivityFilter built from this activity and 3; the
                                                   // size of the list that results decides whether the
                                                   // delete entry appears.
                                                   builder.f(new ActivityFilter(activity, 3));
                                                   List downloaded = builder.a().E();
                                                   if (downloaded.size() > 0) {
                                                      Integer deleteTitle = R.string.delete_download;
                                                      // The delete action receives this list together with
                                                      // the box it came from.
                                                      CourseDeleteDownloadAction deleteAction = new CourseDeleteDownloadAction(activity, downloaded, box);
                                                      menuItems.add(new MoreBean("courseReDownload", R.mipmap.ic_delete_red, deleteTitle, deleteAction));
                                                   }
                                                }

                                                // The five share entries have no title and pass 12
                                                // as their last argument.
                                                ArrayList<MoreBean> shareItems = new ArrayList<>();
                                                shareItems.add(new MoreBean("courseshareFb", R.mipmap.ic_facebook_white, null, 12));
                                                shareItems.add(new MoreBean("courseshareLine", R.mipmap.ic_line_white, null, 12));
                                                shareItems.add(new MoreBean("courseshareImg", R.mipmap.ic_image_share, null, 12));
                                                shareItems.add(new MoreBean("courseshareUrl", R.mipmap.ic_link_white, null, 12));
                                                shareItems.add(new MoreBean("courseshareMore", R.mipmap.ic_more_white, null, 12));
                                                // Each of the three ShareBean strings reads
                                                // activity.courseDetail again rather than reusing
                                                // detail from above.
                                                CourseDetailData urlSource = activity.courseDetail;
                                                String shareUrl;
                                                if (urlSource == null || (shareUrl = urlSource.getShareUrl()) == null) {
                                                   shareUrl = "";
                                                }
                                                CourseDetailData textSource = activity.courseDetail;
                                                String shareText;
                                                if (textSource == null || (shareText = textSource.getShareText()) == null) {
                                                   shareText = "";
                                                }
                                                CourseDetailData coverSource = activity.courseDetail;
                                                String cover;
                                                // Like the URL and the text, a missing detail or
                                                // cover becomes an empty string, and it is passed to
                                                // Intrinsics.checkNotNull before use.
                                                if (coverSource == null) {
                                                   cover = null;
                                                } else {
                                                   cover = coverSource.getCover();
                                                }
                                                if (cover == null) {
                                                   cover = "";
                                                }
                                                kotlin.jvm.internal.Intrinsics.checkNotNull(cover);
                                                // ShareBean carries two views, ivCover1 and
                                                // topLayout, alongside the three strings; the third
                                                // argument to show is null.
                                                morePanel.show(menuItems, shareItems, null, root, new ShareBean(shareUrl, shareText, ivCover1, topLayout, cover));
                                                // Unit is returned only on this path; every other
                                                // path ends in the exception below.
                                                return kotlin.Unit.INSTANCE;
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

      // getResourceName turns the recorded id into its full resource name for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
