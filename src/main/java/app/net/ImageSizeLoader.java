/*
 * Background half of ImageSizeCache.loadImageSizes, run on its executor with Refs shared with the
 * loop. It streams the image, reads its bounds into the item's size list and stores the pair in
 * sizeCache. It then raises the shared counter under the same lock the loop uses. If it counted
 * the last item, it posts the callback to the main thread.
 */
package app.net;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import app.camera.CallbackTask;
import com.renlefen.create.utils.LogUtilKt;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Ref;

import kotlin.Pair;

// Reads the width and height of one image, caches them and reports once every item of the list is done.
public final class ImageSizeLoader implements Runnable {
   /**
    * These Refs are shared with loadImageSizes. imageSizes holds the item's own list, which this
    * task fills.
    */
   public final Ref.ObjectRef imgUrl;
   public final Ref.ObjectRef imageSizes;
   /**
    * Counter of finished items, shared by every loader of the same list and by the loop itself.
    */
   public final Ref.IntRef num;
   public final ArrayList list;
   public final Function1 back;

   public ImageSizeLoader(Ref.ObjectRef imgUrl, Ref.ObjectRef imageSizes, Ref.IntRef num, ArrayList list, Function1 back) {
      this.imgUrl = imgUrl;
      this.imageSizes = imageSizes;
      this.num = num;
      this.list = list;
      this.back = back;
   }

   @Override
   public final void run() {
      try {
         String url = (String) this.imgUrl.element;
         ArrayList sizes = (ArrayList) this.imageSizes.element;
         InputStream stream = null;
         try {
            // Opens a connection for the URL and reads its input stream. A failure here is printed
            // and leaves the size list empty.
            stream = new URL(url).openConnection().getInputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // only the bounds are decoded, not the bitmap itself
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream, null, options);
            // Width is added before height, matching the (width, height) order of sizeCache.
            sizes.add(Integer.valueOf(options.outWidth));
            sizes.add(Integer.valueOf(options.outHeight));
            LogUtilKt.logger("options.outWidth " + options.outWidth + " options.outHeight " + options.outHeight);
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            if (stream != null) {
               // The stream is closed after either outcome.
               stream.close();
            }
         }

         // Only a complete width and height pair is cached, so a failed read is tried again the
         // next time the URL is seen.
         if (((ArrayList) this.imageSizes.element).size() == 2) {
            synchronized (ImageSizeCache.sizeCache) {
               ((HashMap) ImageSizeCache.sizeCache).put(this.imgUrl.element, new Pair<>(((ArrayList) this.imageSizes.element).get(0), ((ArrayList) this.imageSizes.element).get(1)));
            }
         }

         boolean done;
         // Counting happens whether or not the read worked, so the callback still fires when an
         // image fails.
         synchronized (this.num) {
            done = ++this.num.element == this.list.size();
         }
         if (done) {
            // The callback runs on the main thread, posted through a Handler on the main looper.
            new Handler(Looper.getMainLooper()).post(new CallbackTask(this.back, this.list, 3));
         }

         LogUtilKt.logger("imgUrl " + this.imgUrl.element + ' ' + this.num.element + ' ' + this.list.size());
      } catch (Throwable e) {
         // Rethrows any remaining failure unchanged without a throws clause.
         throw sneakyThrow(e);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
