/*
 * Static helpers for sizes, geometry, rounding, Kotlin coroutine intrinsics, content queries,
 * asset reading and rendering a View to an image. Content resolver, asset and files-directory
 * access all go through the application instance from the holder, so it must be set before these
 * run. Rendered views are either saved into the shared Pictures collection or written to app
 * storage and exposed as a FileProvider URI. I/O failures are rethrown unchecked through
 * sneakyThrow.
 */
package app.media2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.renlefen.create.R;
import com.renlefen.create.app.PofiApplication;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import app.callbacks.ResultCallback;
import app.common.ToastManager;
import app.common.UriBytesReader;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;

public class MediaUtils {
   /**
    * Shared instance; every method here is static, and neither constructor keeps its arguments.
    */
   public static final MediaUtils instance = new MediaUtils();

   public MediaUtils() {
   }

   public MediaUtils(Context context) {
   }

   /**
    * Rounds half away from zero by adding ±0.5 and then truncating toward zero: 2.5 gives 3, 2.4
    * gives 2, and -2.5 gives -3.
    */
   public static int roundHalfUp(float value) {
      return (int)(value + (value < 0.0F ? -0.5F : 0.5F));
   }

   /**
    * Joins the number and unit with a space, so 1610612736 bytes gives "1.50 GB"; the number alone
    * is returned if the unit is blank.
    */
   public static final String formatSizeWithUnit(long bytes) {
      Pair parts = toSizeParts(bytes);
      CharSequence unit = (CharSequence)parts.getSecond();
      String value = (String)parts.getFirst();
      String result;
      if (StringsKt.isBlank(unit)) {
         result = value;
      } else {
         result = value + ' ' + (String)parts.getSecond();
      }

      return result;
   }

   public static final String formatSizeOrDash(long bytes) {
      Pair parts = toSizeParts(bytes);
      String value = (String)parts.getFirst();
      CharSequence unit = (CharSequence)parts.getSecond();
      String result;
      // String.format uses the default locale, which may write a comma decimal separator, so
      // commas become dots before parsing. Anything that formats to 0.00, such as 0 or 4000 bytes,
      // yields a dash.
      if (Float.parseFloat(value.replace(',', '.')) == 0.0F) {
         result = "-";
      } else if (StringsKt.isBlank(unit)) {
         result = value;
      } else {
         result = value + ' ' + (String)parts.getSecond();
      }

      return result;
   }

   /**
    * Scales by binary units: 1073741824 bytes or more is shown in GB and everything else in MB. So
    * 5242880 gives ("5.00", "MB") and 524288 gives ("0.50", "MB"), always with two decimals in the
    * default locale.
    */
   public static final Pair toSizeParts(long bytes) {
      float size = (float)bytes;
      float gigabyte = 1073741824;
      String unit;
      float scaled;
      if (size >= gigabyte) {
         scaled = size / gigabyte;
         unit = "GB";
      } else {
         scaled = size / 1048576;
         unit = "MB";
      }

      Object[] args = new Object[]{scaled};
      String formatted = String.format("%.2f", Arrays.copyOf(args, args.length));
      return new Pair<>(formatted, unit);
   }

   /**
    * Creates the coroutine for block with receiver without starting it or routing it through an
    * interceptor; a null completion throws.
    */
   public static final Continuation createCoroutineUnintercepted(Function2 block, Object receiver, Continuation completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
   }

   /**
    * Queries only the display-name column and returns the first row's value, while a null cursor
    * or an empty result yields an empty string. closeFinally closes the cursor on each path and
    * keeps any thrown error as the primary one. A null value in that column fails the not-null
    * check.
    */
   public static final String getDisplayName(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "<this>");
      Cursor cursor = PofiApplication.holder.getInstance().getContentResolver().query(uri, new String[]{"_display_name"}, (String)null, (String[])null, (String)null);
      String name;
      Throwable closeCause;
      if (cursor != null) {
         try {
            if (cursor.moveToFirst()) {
               name = cursor.getString(0);
               Intrinsics.checkNotNullExpressionValue(name, "q.getString(0)");
               CloseableKt.closeFinally(cursor, (Throwable)null);
               return name;
            }

            closeCause = null;
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseableKt.closeFinally(cursor, error);
            }
         }

         CloseableKt.closeFinally(cursor, closeCause);
      }

      boolean stillOpen;
      // Extra close guard; the isClosed check keeps the cursor from being closed twice.
      if (cursor != null && !cursor.isClosed()) {
         stillOpen = true;
      } else {
         stillOpen = false;
      }

      if (stillOpen) {
         cursor.close();
      }

      name = "";
      return name;
   }

   public static final boolean isMainThread() {
      boolean onMain;
      // myLooper returns null on a thread without a looper, which compares unequal, so such
      // threads count as not main.
      if (Looper.myLooper() == Looper.getMainLooper()) {
         onMain = true;
      } else {
         onMain = false;
      }

      return onMain;
   }

   public static final Continuation intercepted(Continuation continuation) {
      Intrinsics.checkNotNullParameter(continuation, "<this>");
      // The intercepted continuation is cached, so the interceptor is consulted at
      // most once. If none exists, or it returns null, the continuation itself is cached. Other
      // continuation types are returned unchanged.
      return IntrinsicsKt.intercepted(continuation);
   }

   /**
    * Reads the whole asset line by line and concatenates the lines with no separator, so line
    * breaks are dropped. The reader is closed in finally.
    */
   public static final String readCountriesJson() {
      try {
         PofiApplication.InstanceHolder holder = PofiApplication.holder;
         InputStream input = holder.getInstance().getResources().getAssets().open("conutries.json");
         InputStreamReader streamReader = new InputStreamReader(input);
         BufferedReader reader = new BufferedReader(streamReader);
         try {
            String json = "";

            while(true) {
               String line = reader.readLine();
               if (line == null) {
                  return json;
               }

               json = Intrinsics.stringPlus(json, line);
            }
         } finally {
            reader.close();
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   /**
    * Renders the view at its current width and height, and a zero size makes createBitmap throw.
    * The image is saved as the current time in millis plus .png, then the success toast is shown.
    * If saving throws, no toast appears.
    */
   public static final void saveViewAsImage(View view) {
      Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      view.draw(new Canvas(bitmap));
      Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
      StringBuilder name = new StringBuilder();
      name.append(System.currentTimeMillis());
      name.append(".png");
      saveBitmapToGallery(bitmap, name.toString());
      ToastManager toast = ToastManager.holder.getInstance();
      toast.showText(TextUtilKt.getResString(R.string.had_save_success));
   }

   public static final void saveBitmapToGallery(Bitmap bitmap, String fileName) {
      try {
         Intrinsics.checkNotNullParameter(fileName, "fileName");
         // On API 29 and later the image goes through MediaStore under a Pictures relative path;
         // is_pending=1 hides the row while its bytes are written.
         if (Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("mime_type", "image/png");
            values.put("relative_path", Environment.DIRECTORY_PICTURES);
            values.put("is_pending", Integer.valueOf(1));
            ContentResolver resolver = PofiApplication.holder.getInstance().getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream stream;
            // A failed insert leaves uri null, so nothing is written and no update is made.
            if (uri == null) {
               stream = null;
            } else {
               stream = resolver.openOutputStream(uri);
            }

            if (stream != null) {
               try {
                  // PNG is lossless, so the quality value 100 has no effect.
                  bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
               } catch (Throwable compressError) {
                  try {
                     throw compressError;
                  } finally {
                     CloseableKt.closeFinally(stream, compressError);
                  }
               }

               CloseableKt.closeFinally(stream, null);
            }

            // Clear the pending flag so the image becomes visible
            values.clear();
            values.put("is_pending", Integer.valueOf(0));
            if (uri != null) {
               resolver.update(uri, values, null, null);
            }
         } else {
            // Before API 29 the file is written straight into the public Pictures directory, then
            // registered with MediaStore by its _data path. The mkdirs result is ignored, so a
            // missing directory surfaces as a FileOutputStream failure.
            ContentValues values = new ContentValues();
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
               bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
               out.close();
            }
            values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
            values.put("mime_type", "image/png");
            values.put("_data", file.getAbsolutePath());
            PofiApplication.holder.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   /**
    * Encodes the view to PNG in memory, overwrites the same shareImage.png in the files directory
    * on each call, and returns a content URI. The authority, the package name plus .provider, must
    * match a FileProvider declared with a path covering this file, or getUriForFile throws.
    */
   public static final Uri shareViewAsUri(View view) {
      try {
         Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
         view.draw(new Canvas(bitmap));
         PofiApplication.InstanceHolder holder = PofiApplication.holder;
         File file = new File(Intrinsics.stringPlus(holder.getInstance().getFilesDir().getAbsolutePath(), "/shareImage.png"));
         ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytesOut);
         byte[] bytes = bytesOut.toByteArray();
         Intrinsics.checkNotNullExpressionValue(bytes, "bos.toByteArray()");
         FileOutputStream fileOut = new FileOutputStream(file);
         try {
            fileOut.write(bytes);
         } catch (Throwable writeError) {
            try {
               throw writeError;
            } finally {
               CloseableKt.closeFinally(fileOut, writeError);
            }
         }

         CloseableKt.closeFinally(fileOut, null);
         Uri uri = FileProvider.getUriForFile(view.getContext(), Intrinsics.stringPlus(holder.getInstance().getPackageName(), ".provider"), file);
         Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(context, \"\u2026ageName}.provider\", file)");
         return uri;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   /**
    * Starts a new thread for each call, running a UriBytesReader built from uri, mode and
    * callback, and returns without waiting for it.
    */
   public static final void downloadInBackground(Uri uri, ResultCallback callback, int mode) {
      Intrinsics.checkNotNullParameter(uri, "<this>");
      UriBytesReader reader = new UriBytesReader(uri, mode, callback);
      (new Thread(reader)).start();
   }

   /**
    * Euclidean distance, computed in double and narrowed to float; (0,0) to (3,4) gives 5.
    */
   public static float distance(float x1, float y1, float x2, float y2) {
      double dx = x1 - x2;
      double dy = y1 - y2;
      return (float)Math.sqrt(dy * dy + dx * dx);
   }

   /**
    * The differences are taken in int before widening, so a difference beyond int range wraps
    * before it is squared.
    */
   public static float distance(int x1, int y1, int x2, int y2) {
      double dx = x1 - x2;
      double dy = y1 - y2;
      return (float)Math.sqrt(dy * dy + dx * dx);
   }

   /**
    * Plain int sum: an empty array gives 0, overflow wraps silently, and a null array throws
    * NullPointerException.
    */
   public static int sum(int[] values) {
      int index = 0;
      int total = 0;

      for(int length = values.length; index < length; ++index) {
         total += values[index];
      }

      return total;
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Callers write throw sneakyThrow(e) so the compiler sees control end there. Because T is
      // inferred as an unchecked type, no throws clause is needed, yet the original exception
      // propagates unchanged.
      throw (T)thrown;
   }
}
