/*
 * Sets up the camera for code scanning once the provider future completes. run blocks on the
 * future, then builds a preview object and an image analysis object that both target the slide
 * view's scanSize and the given rotation. It hooks a BarcodeAnalyzer, which reports through
 * ScanResultListener, onto the slide view's executor. It then unbinds everything from the
 * provider, binds both objects to cameraLifecycle with cameraSelector, connects the preview to
 * previewView's surface provider, and stores camera and cameraInfo. The slide view is the shared
 * state: preview, imageAnalyzer, camera and cameraInfo are written on it, and scanSize, executor
 * and cameraLifecycle must be set on it beforehand.
 */
package app.slide;

import android.util.Size;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView;

import app.binding.ExchangeCodeScanBinding;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import com.renlefen.create.utils.LogUtilKt;
import app.common.BarcodeAnalyzer;
import app.common.LifecycleOwnerHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CameraBindTask implements Runnable {
   /**
    * run casts what get returns to ProcessCameraProvider, so the future must complete with one,
    * and get blocks the running thread until it does.
    */
   public final bb.a_2 cameraProviderFuture;
   public final ExchangeCodeScanSlideView slideView;
   /**
    * Stored under the option z.k0_2.g on both builders, next to scanSize under z.k0_2.h.
    */
   public final int rotation;
   public final ExchangeCodeScanBinding binding;

   public CameraBindTask(bb.a_2 cameraProviderFuture, ExchangeCodeScanSlideView slideView, int rotation, ExchangeCodeScanBinding binding) {
      this.cameraProviderFuture = cameraProviderFuture;
      this.slideView = slideView;
      this.rotation = rotation;
      this.binding = binding;
   }

   @Override
   public final void run() {
      try {
         Future future = this.cameraProviderFuture;
         ExchangeCodeScanSlideView scanView = this.slideView;
         int targetRotation = this.rotation;
         ExchangeCodeScanBinding scanBinding = this.binding;
         int defaultIndex = ExchangeCodeScanSlideView.defaultIndex;
         Intrinsics.checkNotNullParameter(future, "$cameraProviderFuture");
         Intrinsics.checkNotNullParameter(scanView, "this$0");
         Intrinsics.checkNotNullParameter(scanBinding, "$this_run");
         // Any exception from get skips all setup and is rethrown unchanged by the outer catch.
         ProcessCameraProvider cameraProvider = (ProcessCameraProvider)future.get();

         // Preview use case: target resolution and rotation
         z.u0_2 previewOptions;
         y.a1_2.b_2 previewBuilder = new y.a1_2.b_2(previewOptions = z.u0_2.y());
         Size previewSize = scanView.scanSize;
         // An unset scanSize throws here, outside the inner try, so it leaves run instead of being
         // logged; the same holds for the analysis check below.
         if (previewSize == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scanSize");
            throw null;
         }
         previewOptions.A(z.k0_2.h, previewSize);
         previewOptions.A(z.k0_2.g, targetRotation);
         z.b_2 previewAspectOption = z.k0_2.f;
         Object previewAspect = null;
         // An IllegalArgumentException from e is taken to mean the option is absent, so the value
         // stays null and the conflict check is skipped.
         try {
            previewAspect = previewOptions.e(previewAspectOption);
         } catch (IllegalArgumentException ignored) {}
         if (previewAspect != null) {
            z.y0 previewConfig = previewBuilder.a;
            z.b_2 previewResolutionOption = z.k0_2.h;
            Objects.requireNonNull(previewConfig);
            Object previewResolution = null;
            try {
               previewResolution = previewConfig.e(previewResolutionOption);
            } catch (IllegalArgumentException ignored) {}
            // Having both the z.k0_2.f and z.k0_2.h options on one config is refused; this is
            // thrown before anything is bound and leaves run through the outer catch.
            if (previewResolution != null) {
               throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
         }
         scanView.preview = new y.a1_2(previewBuilder.b());

         // Image analysis use case: target resolution and rotation
         z.u0_2 analysisOptions;
         // Configured exactly like the preview builder, so both objects ask for the same scanSize
         // and rotation.
         y.f0_2.c_2 analysisBuilder = new y.f0_2.c_2(analysisOptions = z.u0_2.y());
         Size analysisSize = scanView.scanSize;
         if (analysisSize == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scanSize");
            throw null;
         }
         analysisOptions.A(z.k0_2.h, analysisSize);
         analysisOptions.A(z.k0_2.g, targetRotation);
         z.b_2 analysisAspectOption = z.k0_2.f;
         Object analysisAspect = null;
         try {
            analysisAspect = analysisOptions.e(analysisAspectOption);
         } catch (IllegalArgumentException ignored) {}
         if (analysisAspect != null) {
            z.y0 analysisConfig = analysisBuilder.a;
            z.b_2 analysisResolutionOption = z.k0_2.h;
            Objects.requireNonNull(analysisConfig);
            Object analysisResolution = null;
            try {
               analysisResolution = analysisConfig.e(analysisResolutionOption);
            } catch (IllegalArgumentException ignored) {}
            if (analysisResolution != null) {
               throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
         }
         y.f0_2 imageAnalysis = new y.f0_2(analysisBuilder.b());
         ExecutorService executor = scanView.executor;
         Intrinsics.checkNotNull(executor);
         // previewView's width and height are read at this moment; before the view is laid out,
         // Android reports both as 0.
         BarcodeAnalyzer analyzer = new BarcodeAnalyzer(scanView.getBaseActivity(), new ScanResultListener(scanView), ((ExchangeCodeScanBinding)scanView.getContentBinding()).previewView.getWidth(),
                 ((ExchangeCodeScanBinding)scanView.getContentBinding()).previewView.getHeight());
         // The analyzer and executor are stored together under analyzerHolder.d, so a reader
         // holding that lock never sees one without the other. The c and i step runs only while n
         // is still null, so only the first analyzer set on this instance triggers it.
         synchronized (imageAnalysis.m) {
            y.i0_2 analyzerHolder = imageAnalysis.l;
            y.d0_2 wrappedAnalyzer = new y.d0_2(imageAnalysis, analyzer);
            synchronized (analyzerHolder.d) {
               analyzerHolder.a = wrappedAnalyzer;
               analyzerHolder.c = executor;
            }
            if (imageAnalysis.n == null) {
               imageAnalysis.c = 1;
               imageAnalysis.i();
            }
            imageAnalysis.n = analyzer;
         }
         scanView.imageAnalyzer = imageAnalysis;
         // Clearing the provider first means a repeated run replaces the earlier bindings instead
         // of adding to them.
         cameraProvider.unbindAll();

         // From here on, any Exception, including an unset cameraLifecycle, preview, imageAnalyzer
         // or camera, is only logged, and fields written before the failure stay set on the slide
         // view.
         try {
            LifecycleOwnerHelper cameraLifecycle = scanView.cameraLifecycle;
            if (cameraLifecycle == null) {
               Intrinsics.throwUninitializedPropertyAccessException("cameraLifecycle");
               throw null;
            }

            y.m_2 cameraSelector = scanView.cameraSelector;
            y.n1_2[] useCases = new y.n1_2[2];
            y.a1_2 preview = scanView.preview;
            if (preview == null) {
               Intrinsics.throwUninitializedPropertyAccessException("preview");
               throw null;
            }

            useCases[0] = preview;
            y.f0_2 boundAnalyzer = scanView.imageAnalyzer;
            if (boundAnalyzer == null) {
               Intrinsics.throwUninitializedPropertyAccessException("imageAnalyzer");
               throw null;
            }

            useCases[1] = boundAnalyzer;
            scanView.camera = cameraProvider.bindToLifecycle(cameraLifecycle, cameraSelector, useCases);
            y.a1_2 boundPreview = scanView.preview;
            if (boundPreview == null) {
               Intrinsics.throwUninitializedPropertyAccessException("preview");
               throw null;
            }

            // The surface provider is attached only after bindToLifecycle has returned without an
            // exception.
            boundPreview.t(scanBinding.previewView.getSurfaceProvider());
            y.h_2 camera = scanView.camera;
            if (camera == null) {
               Intrinsics.throwUninitializedPropertyAccessException("camera");
               throw null;
            }

            // Only checks that cameraControl is non-null; the value is not kept.
            Intrinsics.checkNotNullExpressionValue(camera.d(), "camera.cameraControl");
            y.h_2 boundCamera = scanView.camera;
            if (boundCamera == null) {
               Intrinsics.throwUninitializedPropertyAccessException("camera");
               throw null;
            }

            y.l_2 cameraInfo = boundCamera.b();
            Intrinsics.checkNotNullExpressionValue(cameraInfo, "camera.cameraInfo");
            scanView.cameraInfo = cameraInfo;
         } catch (Exception e) {
            LogUtilKt.loggerE(Intrinsics.stringPlus("Use case binding failed ", e));
         }
      } catch (Throwable undeclared) {
         // Every Throwable other than the logged binding failures arrives here and leaves run with
         // its original type through rethrow.
         throw rethrow(undeclared);
      }
   }

   // Rethrows checked exceptions from Future.get() without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original object is thrown without wrapping; the
      // RuntimeException return type only lets the caller write throw rethrow(...).
      throw (T) thrown;
   }
}
