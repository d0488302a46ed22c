/*
 * Fills each list item's image-size list with width and height. The values come from a shared
 * URL-keyed cache or are read in the background through ImageSizeLoader. The loop and the loaders
 * share one counter, and whichever step counts the last item invokes the callback with the whole
 * list. sizeCache is guarded by synchronizing on the map, and the counter by synchronizing on its
 * Ref.
 */
package app.net;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.Pair;

public final class ImageSizeCache {
   public static final ImageSizeCache INSTANCE = null;
   /**
    * Maps an image URL to its (width, height). ImageSizeLoader writes entries and loadImageSizes
    * reads them.
    */
   public static HashMap<String, Pair<Integer, Integer>> sizeCache = new HashMap<>();
   /**
    * A cached pool, so each uncached image gets a worker and idle threads are reused.
    */
   public static final ExecutorService executor = Executors.newCachedThreadPool();

   // Fills the image sizes of every item, from the cache or by loading them, and calls back once all items are counted.
   public static final void loadImageSizes(ArrayList list, Function1 back) {
      Intrinsics.checkNotNullParameter(list, "list");
      // An empty list is returned at once on the caller's thread, since no item would ever raise
      // the count.
      if (list.size() == 0) {
         back.invoke(list);
         return;
      }

      Ref.IntRef num = new Ref.IntRef();
      for (Object it : list) {
         Ref.ObjectRef imgUrl = new Ref.ObjectRef<>();
         Ref.ObjectRef imageSizes = new Ref.ObjectRef<>();
         // Only the first image of a Data item is measured.
         if (it instanceof ExperienceAndInspirationBean.Data) {
            ExperienceAndInspirationBean.Data data = (ExperienceAndInspirationBean.Data) it;
            if (data.getImgs() != null && !data.getImgs().isEmpty()) {
               imgUrl.element = ((ExperienceAndInspirationBean.Img) data.getImgs().get(0)).getImg();
               // Any earlier sizes are replaced by a new list, which the Ref exposes to the
               // loader.
               data.setImageSizes(new ArrayList<>());
               imageSizes.element = data.getImageSizes();
            }
         } else if (it instanceof ResourceDetailBean.ResourceDetailData) {
            ResourceDetailBean.ResourceDetailData data = (ResourceDetailBean.ResourceDetailData) it;
            String coverImage = data.getA0Image();
            boolean coverEmpty = coverImage == null || coverImage.length() == 0;
            if (!coverEmpty) {
               imgUrl.element = data.getA0Image();
               data.setImageSizes(new ArrayList<>());
               imageSizes.element = data.getImageSizes();
            }
         }

         // Items of other types, or with no image, still count toward the total below, just
         // without sizes.
         CharSequence url = (CharSequence) imgUrl.element;
         boolean urlEmpty = url == null || url.length() == 0;
         if (!urlEmpty && imageSizes.element != null) {
            Pair cached;
            synchronized (sizeCache) {
               cached = sizeCache.get(imgUrl.element);
            }
            if (cached == null) {
               // A cache miss is counted by the loader after it finishes, so continue skips the
               // count here.
               executor.submit(new ImageSizeLoader(imgUrl, imageSizes, num, list, back));
               continue;
            }

            ((ArrayList) imageSizes.element).add(cached.getFirst());
            ((ArrayList) imageSizes.element).add(cached.getSecond());
         }
         synchronized (num) {
            // Example with three items, two of them cached: the loop counts to 2, and the loader
            // counts the third and posts the callback. If all three are cached, the loop calls
            // back itself on the caller's thread.
            if (++num.element != list.size()) {
               continue;
            }
         }

         back.invoke(list);
      }
   }
}
