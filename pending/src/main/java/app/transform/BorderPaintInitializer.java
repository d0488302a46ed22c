/*
 * Lazily supplies the border paint for RoundedCornersBorderTransformation: each invoke builds an
 * anti-aliased stroke paint from the owning transformation's border color and width.
 */
package app.transform;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BorderPaintInitializer extends Lambda implements Function0 {
   public final RoundedCornersBorderTransformation this$0;

   @Override
   public final Object invoke() {
      Paint paint = new Paint(1);
      RoundedCornersBorderTransformation transformation = this.this$0;
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(transformation.borderColor);
      // Stroke is twice the border width, so it spreads one border width to each side of the
      // traced path; border width 1 gives stroke 2.
      paint.setStrokeWidth(transformation.borderWidth * (float)2);
      return paint;
   }

   public BorderPaintInitializer(RoundedCornersBorderTransformation transformation) {
      super(0);
      this.this$0 = transformation;
   }
}
